/*
 * Hosts a bottom navigation bar that switches between StatisticFragment and SalesMore. The chosen
 * fragment is shown in the activity's content_area container. onCreateView registers this fragment
 * as the bar's listener and shows StatisticFragment first. Each later selection creates a new
 * fragment instance and replaces the container's content through the activity's fragment manager.
 * The options menu is inflated from main_navigation, and then its back, search, cancel and torch
 * items are hidden.
 */
package com.elbetec.merchant.fragments.posfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elbetec.merchant.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class HomeStatisticFragment : Fragment(), BottomNavigationView.OnNavigationItemSelectedListener {


    lateinit var bottomNav : BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home_statistic, container, false)
        bottomNav = view.findViewById(R.id.bottom_navigation)
        bottomNav.setOnNavigationItemSelectedListener(this)
        displayFragment(StatisticFragment())

        return view

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Fallback for an item id that matches neither branch: a plain Fragment with no layout,
        // which leaves content_area with no view.
        var fraument : Fragment = Fragment()

        when(item.itemId){
            R.id.nav_item ->{
                fraument = StatisticFragment()
                println("000000statist")

            }
            R.id.nav_sales ->{
                fraument = SalesMore()
                println("000000sale")

            }
        }
        displayFragment(fraument)
        // Returning true lets the bar mark the tapped item as selected.
        return true
    }

    private fun displayFragment(fraument: Fragment) {
        // Uses the activity's fragment manager, not the child manager, so content_area must exist
        // in the activity's layout. activity!! throws if the fragment is detached.
        activity!!.supportFragmentManager.beginTransaction().replace(R.id.content_area,fraument).commit()
    }


    /**
     * findItem returns null for an item the menu does not have, so each item is hidden only when
     * it is present.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        val item = menu.findItem(R.id.action_back)
        if (item != null)
            item.isVisible = false
        val item2 = menu.findItem(R.id.action_search)
        if (item2 != null)
            item2.isVisible = false
        val item3 = menu.findItem(R.id.action_cancel)
        if (item3 != null)
            item3.isVisible = false
        val item4 = menu.findItem(R.id.action_torch)
        if (item4 != null)
            item4.isVisible = false
    }


    @SuppressLint("NewApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }


}
