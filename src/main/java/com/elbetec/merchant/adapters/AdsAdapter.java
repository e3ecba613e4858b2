/*
 * Pager adapter that serves a list of advertisement fragments. The page count is the list size,
 * and each position returns the fragment at the same index. The list is held by reference, not
 * copied, and must not be null.
 */
package com.elbetec.merchant.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elbetec.merchant.fragments.posfragment.AdvertiseFragment;

import java.util.List;

public class AdsAdapter extends FragmentStatePagerAdapter {
    List<AdvertiseFragment> advertiseFragments;

    public AdsAdapter(FragmentManager fm, List<AdvertiseFragment> advertiseFragments) {
        super(fm);
        this.advertiseFragments = advertiseFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return advertiseFragments.get(position);
    }

    @Override
    public int getCount() {
        return advertiseFragments.size();
    }
}
