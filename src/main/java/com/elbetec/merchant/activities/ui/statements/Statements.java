package com.elbetec.merchant.activities.ui.statements;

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
import com.elbetec.merchant.fragments.statement.CashBacksFragment;
import com.elbetec.merchant.fragments.statement.CommissionFragment;
import com.elbetec.merchant.fragments.statement.FloatFragment;
import com.elbetec.merchant.fragments.statement.NewCommissionFragment;
import com.elbetec.merchant.fragments.statement.UsageFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Statement tabs: float, commission, this month's commission, cashbacks and usage.
 */
public class Statements extends AppCompatActivity {

    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statements);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        toolbar.setTitle("Statements");
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager.setAdapter(new StatementsPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        log("Statements tabs " + tabLayout.getTabCount());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    private void log(String s) {
        Log.d(this.getClass().getSimpleName(), s);
    }

    static class StatementsPagerAdapter extends FragmentPagerAdapter {
        private static final String[] TITLES = {"Float", "Commission", "This Month", "Cashbacks", "Usage"};

        StatementsPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FloatFragment();
                case 1:
                    return new CommissionFragment();
                case 2:
                    return new NewCommissionFragment();
                case 3:
                    return new CashBacksFragment();
                default:
                    return new UsageFragment();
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
