package com.elbetec.merchant.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elbetec.merchant.fragments.signup.AccountInformationFragment;
import com.elbetec.merchant.fragments.signup.PersonalInformationFragment;

/**
 * Pages of the merchant sign-up: personal information, then account information.
 */
public class SignupTabAdapter extends FragmentStatePagerAdapter {

    private final int numTab;

    public SignupTabAdapter(FragmentManager fm, int numTab) {
        super(fm);
        this.numTab = numTab;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new PersonalInformationFragment();
        }
        return new AccountInformationFragment();
    }

    @Override
    public int getCount() {
        return numTab;
    }
}
