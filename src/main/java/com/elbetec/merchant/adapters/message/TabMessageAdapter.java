/*
 * Supplies the message tabs to a fragment pager. Position 0 holds the inbox, and position 1 holds
 * either the community or the help fragment, depending on a stored flag.
 */
package com.elbetec.merchant.adapters.message;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.fragments.message.CommunityFragment;
import com.elbetec.merchant.fragments.message.HelpFragment;
import com.elbetec.merchant.fragments.message.InboxMessageFragment;
import com.elbetec.merchant.helper.Constants;

public class TabMessageAdapter extends FragmentStatePagerAdapter {
    int numTab;
    Utility utility;

    public TabMessageAdapter(FragmentManager fm, Context context, int numTab) {
        super(fm);
        // Built with the context so that getItem can later read the stored is_community_member
        // flag.
        utility = new Utility(context);
        this.numTab = numTab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No tab titles are supplied.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                InboxMessageFragment infragment = new InboxMessageFragment();
                return infragment;

            case 1:
                // Checked each time the pager asks for this page's fragment, so a changed flag
                // shows up when the page is next built.
                if (utility.getPrefBoolean(Constants.is_community_member)){
                    CommunityFragment communityFragment =new CommunityFragment();
                    return communityFragment;
                } else {
                    HelpFragment helpFragment =new HelpFragment();
                    return helpFragment;
                }

        }
        // Positions other than 0 and 1 get null, and getCount returns numTab, so any count above 2
        // would ask for positions that return null.
        return null;
    }

    @Override
    public int getCount() {
        return numTab;
    }
}
