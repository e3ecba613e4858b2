/*
 * Inflates fragment_favorites and returns it as this fragment's view, with no arguments, state or
 * listeners.
 */
package com.elbetec.merchant.fragments.posfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elbetec.merchant.R;

public class FavoritesFragment extends Fragment {

    public FavoritesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_favorites, container, false);
        return root;
    }
}
