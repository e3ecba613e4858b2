// Stand-in for Yalantis' ContextMenuDialogFragment (com.yalantis:contextmenu, not served by any
// registry): a dialog listing the menu objects, one row each (icon and title, at least the action bar's
// height); a tap or long tap calls the listener with the row's position and closes the menu.
package com.yalantis.contextmenu.lib;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;

import java.util.List;

public class ContextMenuDialogFragment extends DialogFragment {
    public static final String TAG = ContextMenuDialogFragment.class.getSimpleName();

    private MenuParams menuParams = new MenuParams();
    private OnMenuItemClickListener itemClickListener;
    private OnMenuItemLongClickListener itemLongClickListener;

    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        fragment.menuParams = menuParams;
        return fragment;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnMenuItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(menuParams.isClosableOutside());
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        List<MenuObject> menuObjects = menuParams.getMenuObjects();
        for (int i = 0; i < menuObjects.size(); i++) {
            MenuObject menuObject = menuObjects.get(i);
            TextView row = new TextView(requireContext());
            row.setMinHeight(menuParams.getActionBarSize());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setText(menuObject.getTitle());
            Drawable icon = null;
            if (menuObject.getResource() != 0) {
                icon = ContextCompat.getDrawable(requireContext(), menuObject.getResource());
            } else if (menuObject.getBitmap() != null) {
                icon = new BitmapDrawable(getResources(), menuObject.getBitmap());
            }
            row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            int position = i;
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onMenuItemClick(v, position);
                }
                dismiss();
            });
            row.setOnLongClickListener(v -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onMenuItemLongClick(v, position);
                }
                dismiss();
                return true;
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }
}
