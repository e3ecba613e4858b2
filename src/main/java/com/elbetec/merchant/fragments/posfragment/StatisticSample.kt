/*
 * Builds a statistics screen of three tabs, Items, Sales and Withdraw, over a swipeable pager
 * whose pages come from StatisticTabAdapter. Swiping the pager moves the tab indicator, and
 * tapping a tab moves the pager, so both stay on the same index. Tapping also sends an analytics
 * event, but only for the first two tabs. The fragment takes part in the options menu only to
 * empty it.
 */
package com.elbetec.merchant.fragments.posfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.StatisticTabAdapter
import com.elbetec.merchant.config.Utility
import com.google.android.material.tabs.TabLayout

class StatisticSample : Fragment() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the onCreateOptionsMenu override below would not be invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_statistic_sample, container, false)
        tabLayout = view.findViewById(R.id.tab_layout_statistic)
        viewPager = view.findViewById(R.id.view_pager_statistic)

        tabLayout.addTab(tabLayout.newTab().setText("Items").setIcon(R.drawable.ic_item_tab))
        tabLayout.addTab(tabLayout.newTab().setText("Sales").setIcon(R.drawable.ic_sales_tab))
        tabLayout.addTab(tabLayout.newTab().setText("Withdraw").setIcon(R.drawable.ic_sales_tab))

        // The adapter is built with the current tab count, three here, so every tab must be added
        // before this line for the page count to match.
        val statisticAdapter = StatisticTabAdapter(childFragmentManager, tabLayout.tabCount)
        viewPager.setAdapter(statisticAdapter)

        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity!!, R.color.green))

        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab index and page index are the same, so tapping the tab at index 2 shows page
                // 2. Withdraw, at index 2, matches no branch of the when below and logs nothing.
                viewPager.currentItem = tab!!.position
                when (tab.position) {
                    0 -> {
                        Utility.logAmplitudeEvent("ITEMS")
                    }
                    1 ->{
                        Utility.logAmplitudeEvent("SALES")
                    }
                }
            }
        })
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menu != null) {
            // Removes any entries already added by the host, so no menu items show while this
            // screen is active.
            menu.clear()
        }
    }

}
