/*
 * Builds a two-tab messaging screen. The first tab is always Help. The second is Community when
 * the stored is_community_member preference is true, and Inbox otherwise. TabMessageAdapter gets
 * the tab count and feeds the ViewPager, and listeners in both directions keep the pager and the
 * tabs in step. currentTab holds the selected index: it is saved under CurrentChoice when state is
 * saved and read back in onCreateView.
 */
package com.elbetec.merchant.fragments.posfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.message.TabMessageAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants
import com.google.android.material.tabs.TabLayout

class CustomCareFragment : Fragment() {
    internal var tab_layout: TabLayout? = null
    internal var viewpager: ViewPager? = null
    lateinit var toolbar: Toolbar
    /**
     * Index of the selected tab. It starts at 0, only onTabSelected changes it after creation, and
     * it is the value written to the saved state.
     */
    var currentTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called, and that method empties the menu.
        setHasOptionsMenu(true)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            com.elbetec.merchant.R.layout.activity_tab_messaging, container,
            false
        )

        tab_layout = view.findViewById(com.elbetec.merchant.R.id.tab_layout) as TabLayout?
        viewpager = view.findViewById(com.elbetec.merchant.R.id.viewpager) as ViewPager?
        toolbar = view.findViewById(R.id.tool_bar)
        toolbar.visibility = View.GONE

        if (savedInstanceState != null) {
            // The key must match the one used in onSaveInstanceState. If the key is missing, the
            // current value is kept.
            currentTab = savedInstanceState.getInt("CurrentChoice", currentTab)
            log("currentab onCreat " + currentTab)
            viewpager!!.currentItem = currentTab
        }


        Utility.logAmplitudeEvent("HELP_CHAT")
        tab_layout!!.addTab(tab_layout!!.newTab().setText(getString(R.string.help)))
        // Exactly two tabs are always added, one here and one in the branch below.
        val isCommMember =
            Utility(activity).getPrefBoolean(Constants.is_community_member)
        if (isCommMember) {
            Utility.logAmplitudeEvent("COMMUNITY_CHAT")
            tab_layout!!.addTab(tab_layout!!.newTab().setText(getString(R.string.community)))
        } else {
            tab_layout!!.addTab(tab_layout!!.newTab().setText(getString(R.string.inbox)))
        }

        // tabCount is read after both tabs exist, so the adapter is always built with 2 pages.
        val adapter = TabMessageAdapter(
            childFragmentManager,
            activity, tab_layout!!.tabCount
        )
        viewpager!!.adapter = adapter
        // Swiping the pager moves the tab indicator. The tab listener below handles the other
        // direction.
        viewpager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_layout))
        //Default Color of Tabs Text
        tab_layout!!.setTabTextColors(
            if (activity != null) ContextCompat.getColorStateList(
                activity!!,
                R.color.white
            ) else null
        )
        //Tabs Indicator Color
        tab_layout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(activity!!, R.color.green))
        // Selecting a tab moves the pager to the same position and records it in currentTab so it
        // survives recreation. The unselected and reselected callbacks only log.
        tab_layout!!.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                log("postion === ___ $position")
                viewpager!!.currentItem = tab.position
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


        // Applies the restored index again now that the adapter is attached. The assignment in the
        // restore branch ran while the pager had no adapter.
        viewpager!!.currentItem = currentTab

        return view
    }

    private fun log(msg: String) {
        // Logs at error level, using the class's simple name as the tag.
        Log.e("" + javaClass.simpleName, msg)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("CurrentChoice", currentTab)
    }

    @SuppressLint("NewApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Empties the menu passed in, so items added to it before this callback are not shown for
        // this screen.
        menu?.clear()

    }

}
