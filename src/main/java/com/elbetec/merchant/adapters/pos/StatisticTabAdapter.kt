/*
 * Supplies the three pages of the statistics pager: statistics, further sales and withdrawal.
 * getItem builds a new fragment for each request.
 */
package com.elbetec.merchant.adapters.pos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.elbetec.merchant.fragments.posfragment.SalesMore
import com.elbetec.merchant.fragments.posfragment.StatisticFragment
import com.elbetec.merchant.fragments.posfragment.WithdrawFragment

class StatisticTabAdapter(fm: FragmentManager, var numTab: Int) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {

        when (position) {
            0 -> return StatisticFragment()
            1 -> return SalesMore()
            2 ->  {

              return      WithdrawFragment()}

            else -> throw IndexOutOfBoundsException("page $position")
        }
    }

    /**
     * numTab sets how many pages the pager requests; any value above three makes getItem throw for
     * the extra positions.
     */
    override fun getCount(): Int {

        return numTab
    }



}
