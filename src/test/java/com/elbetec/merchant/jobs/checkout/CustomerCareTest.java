/*
 * Checks the customer-care screen's tabs: the labels of the first two tabs, which fragment the
 * pager holds at each position, and that a community-member flag in preferences puts the community
 * fragment on the second page. Each test opens the screen through Cart.show. The page helper
 * selects a tab, drains the main looper so the pager follows, and then asks the pager's adapter
 * for the fragment at that position.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.message.CommunityFragment;
import com.elbetec.merchant.fragments.message.HelpFragment;
import com.elbetec.merchant.fragments.message.InboxMessageFragment;
import com.elbetec.merchant.fragments.posfragment.CustomCareFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Job 45: the POS customer-care tabs. */
public class CustomerCareTest extends AppTest {

    /**
     * The tab selection reaches the pager only after queued main-thread work runs, so the looper
     * is idled before the pager's current item is compared with the tab. The adapter's fragment at
     * that position is then returned by class.
     */
    private static Class<?> page(CustomCareFragment f, int tab) {
        TabLayout tabs = f.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        ViewPager pager = f.getView().findViewById(R.id.viewpager);
        assertEquals(tab, pager.getCurrentItem());
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        return shown.getClass();
    }

    @Test
    public void tabsShowInboxAndHelp() {
        CustomCareFragment f = Cart.show(R.id.nav_customer_care);
        TabLayout tabs = f.getView().findViewById(R.id.tab_layout);
        assertEquals(f.getString(R.string.help), tabs.getTabAt(0).getText().toString());
        assertEquals(f.getString(R.string.inbox), tabs.getTabAt(1).getText().toString());
        // The pages are checked in reverse order, 1 and then 0, so each call really moves the
        // pager to a different tab.
        assertEquals(HelpFragment.class, page(f, 1));
        assertEquals(InboxMessageFragment.class, page(f, 0));
    }

    @Test
    public void communityMembersGetTheCommunityTab() {
        // The flag is written with commit rather than apply, so it is stored before the screen is
        // shown.
        prefs().edit().putBoolean("is_community_member", true).commit();
        CustomCareFragment f = Cart.show(R.id.nav_customer_care);
        // Drains the main-thread work queued while the screen was shown, before a tab is selected.
        ShadowLooper.idleMainLooper();
        assertEquals(CommunityFragment.class, page(f, 1));
    }
}
