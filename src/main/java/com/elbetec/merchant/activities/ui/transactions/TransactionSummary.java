package com.elbetec.merchant.activities.ui.transactions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.transact.TransactionAllFragment;
import com.elbetec.merchant.fragments.transact.TransactionInFragment;
import com.elbetec.merchant.fragments.transact.TransactionOutFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Transaction history in three tabs: all, money in and money out.
 */
public class TransactionSummary extends AppCompatActivity {

    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_summary);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        toolbar.setTitle(getString(R.string.transctions_txt));
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager.setAdapter(new TransactionPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        log("Transaction tabs " + tabLayout.getTabCount());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    private void log(String s) {
        Log.d(this.getClass().getSimpleName(), s);
    }

    static class TransactionPagerAdapter extends FragmentPagerAdapter {
        private static final String[] TITLES = {"All", "In", "Out"};

        TransactionPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new TransactionAllFragment();
                case 1:
                    return new TransactionInFragment();
                default:
                    return new TransactionOutFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}
