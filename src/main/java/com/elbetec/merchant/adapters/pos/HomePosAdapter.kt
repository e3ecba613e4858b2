/*
 * Supplies a ViewPager with fragments and tab titles, which are added in pairs so that index i of
 * both lists describes the same page.
 */
package com.elbetec.merchant.adapters.pos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomePosAdapter(fm: FragmentManager):FragmentPagerAdapter(fm) {
    private val list = ArrayList<Fragment>()
    private val title = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
      return list[position]
    }

    /**
     * The count comes from the titles, which always match the fragments in length because
     * addNewFragment appends to both.
     */
    override fun getCount(): Int {
      return title.size
    }

    /**
     * Nothing here notifies the pager, so a pager already showing this adapter needs
     * notifyDataSetChanged from the caller before the new page appears.
     */
    fun addNewFragment(fragment: Fragment, mtitle:String){
        list.add(fragment)
        title.add(mtitle)
    }
    override fun getPageTitle(position: Int): CharSequence? {

        return title[position]
    }

}
