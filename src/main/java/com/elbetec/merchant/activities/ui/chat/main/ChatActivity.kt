/*
 * Shows a two-tab messaging screen, with a help tab first and then either a community or an inbox
 * tab, picked from a stored preference. A TabMessageAdapter supplies the ViewPager's pages. Two
 * listeners keep the tabs and the pages in step: the page listener selects tabs and the tab
 * listener moves pages. The launching intent decides which page opens first.
 */
package com.elbetec.merchant.activities.ui.chat.main

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.message.TabMessageAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants
import com.google.android.material.tabs.TabLayout

class ChatActivity : AppCompatActivity() {

    /**
     * Current Tab layout item
     */
    private var currentTab: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_home_chat)

        initializeViews()
    }


    private fun initializeViews() {

        val toolbar: Toolbar = findViewById(R.id.tool_bar)
        toolbar.setNavigationIcon(R.mipmap.backwhite)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Notifications"
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val tabLayout = findViewById<View>(R.id.tab_layout) as TabLayout
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.help)))

        // A community member gets the community tab and an analytics event, and anyone else gets
        // the inbox tab, so there are two tabs either way.
        if(Utility(this).getPrefBoolean(Constants.is_community_member)) {
            Utility.logAmplitudeEvent("COMMUNITY_CHAT")
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.community)))
        }else{
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.inbox)))
        }


        val intent = intent
        // Index of the starting page, which is 0 (the help tab) when there are no extras or no
        // "frgToLoad" key. For example, 1 opens the second tab.
        val i = intent?.extras?.getInt("frgToLoad") ?: 0


        // The tab count is read after both tabs are added, so it is 2 here.
        val adapter = TabMessageAdapter(
            supportFragmentManager, this,
            tabLayout.tabCount
        )

        val viewPager: ViewPager = findViewById<View>(R.id.viewpager) as ViewPager
        viewPager.adapter = adapter
        // Makes the tab strip's selection follow swipes between pages.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))


        tabLayout.setTabTextColors(
            ContextCompat.getColorStateList(this, R.color.white)
        )
        tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.green
            )
        )

        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                log("postion === ___ "+tab.position)
                val viewPager = findViewById<View>(R.id.viewpager) as ViewPager
                viewPager.currentItem = tab.position
                currentTab = tab.position
                log("Current Item  " + tab.position)
                log("onTabSelected 000000")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                log("onTabUnselected 00000")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                log("onTabReselected 00000 ")
            }
        })


        // Set after both listeners are attached so the tab strip follows the starting page.
        // ViewPager clamps an index outside its page range.
        viewPager.currentItem = i

    }




    override fun onResume() {
        super.onResume()
        log("onResume")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    private fun log(txt: String){
        // Writes every trace at error level, tagged with the class's simple name.
        Log.e(javaClass.simpleName, txt)
    }
}
