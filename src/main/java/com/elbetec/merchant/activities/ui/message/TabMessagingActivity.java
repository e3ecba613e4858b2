/*
 * Hosts a two-tab messaging screen with a help tab and a second tab that is either community or
 * inbox, chosen by a stored preference. A ViewPager and the TabLayout are kept in step by
 * listeners in both directions. The selected index is tracked in currentTab, saved in
 * onSaveInstanceState and read back in onCreate. The first page shown comes from the optional
 * intent extra frgToLoad.
 */
package com.elbetec.merchant.activities.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.message.TabMessageAdapter;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;
import com.google.android.material.tabs.TabLayout;

public class TabMessagingActivity extends AppCompatActivity  {
    TabLayout tabLayout;
    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.viewpagerMessagingFirst) ViewPager viewpager;
     /**
      * Updated only by the tab-selection listener and persisted under the key CurrentChoice.
      */
     int currentTab = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_messaging);
        // Must run after setContentView, since the binding looks the pager up in the inflated
        // layout and fails if it is absent.
        ButterKnife.bind(this);
        if(savedInstanceState != null){
            // Reads the value written at onSaveInstanceState; if the key is missing, the current
            // field value, 0, is kept.
            currentTab = savedInstanceState.getInt("CurrentChoice",currentTab);
            log("currentab onCreat "+currentTab);
            viewpager.setCurrentItem(currentTab);
        }
        initializeViews();
    }
    private void initializeViews() {

        tabLayout =  findViewById(R.id.tabs);
        //Bundle is used for checking
        Bundle bundle = getIntent().getExtras();
        // The open_help extra is only logged and does not affect which tab opens.
        if(bundle != null){
            String openHelp = bundle.getString("open_help");
            log("Value Open Now "+openHelp);
        }else{
            log("not the value");
        }
        Utility.logAmplitudeEvent("HELP_CHAT");
        // Set the text for each tab
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.help)));
        //check if is_community_member
        Utility u = new Utility(this);
        boolean is_community_member = u.getPrefBoolean(Constants.is_community_member);
        // Exactly one of the two branches adds a tab, so the layout always ends up with two tabs,
        // and that count is passed to the adapter.
        if (is_community_member){
            Utility.logAmplitudeEvent("COMMUNITY_CHAT");
            //show community if a member
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.community)));
        }else{
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.inbox)));

        }

        Intent intent;
        intent  = getIntent();
        // Defaults to the first tab, help; getInt also yields 0 when extras exist but lack
        // frgToLoad.
        int frgToLoad = 0;

        if (intent != null &&intent.getExtras() != null){

            //Load the pass frg
            frgToLoad = intent.getExtras().getInt("frgToLoad");
        }

        // Using PagerAdapter to manage page views in fragments
        // Each page is represented by its respective fragment
        final TabMessageAdapter adapter = new TabMessageAdapter
                (getSupportFragmentManager(), this, tabLayout.getTabCount());
        // Setting the ViewPager For the SlidingTabsLayout

        viewpager.setAdapter(adapter);

        // Create a change listener for TabScreen selections
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.white));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.green));

        // Tapping a tab moves the pager and records the index so it survives recreation.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                log("postion === ___ "+position);
                // Switch to the selected TabScreen in the ViewPager
                viewpager.setCurrentItem(tab.getPosition());
                currentTab = tab.getPosition();
                log("Current Item  "+tab.getPosition());
                log("onTabSelected 000000");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                log("onTabUnselected 00000");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                log("onTabReselected 00000 ");
            }
        });
        // Opens the requested page, for example frgToLoad of 1 shows the community or inbox tab.
        viewpager.setCurrentItem(frgToLoad);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putInt("CurrentChoice",currentTab);
        log( "Current Tab Choice "+currentTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        log("onResume");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow behaves like back but plays the reverse animation.
            case android.R.id.home:
                onBackPressed();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void log(String s) {
        // Logs at error level, tagged with the runtime class name.
        Log.e(this.getClass().getSimpleName(), s);
    }

}
