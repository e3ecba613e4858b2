/*
 * Lists the stored inventory items, read through DataStoreController.getAllItems, in a
 * RecyclerView backed by InventoryAdapter, or shows the noStock text when the list is empty. The
 * list is reloaded every time the view is created. The options menu is inflated from
 * main_navigation, and its back and search items are hidden before it is shown. The search action
 * opens InventorySearchActivity and logs an analytics event. A back press starts
 * MainNavigationPos.
 */
package com.elbetec.merchant.fragments.posfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.interfaces.OnBackPressedListener
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.activities.ui.pos.inventory.InventorySearchActivity
import com.elbetec.merchant.adapters.pos.InventoryAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.posmodel.ItemDataModel

class InventoryFragment : Fragment(),OnBackPressedListener {
    /**
     * Built on first access, using whatever activity the fragment has at that moment.
     */
    val utility:Utility by lazy {
        Utility(activity)
    }
    /**
     * Created once per fragment instance on first access. activity!! throws if the fragment is not
     * attached by then.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activity!!)
    }
    var itemarraylist : ArrayList<ItemDataModel> = ArrayList()
    lateinit var empty:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?):View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_inventory, container, false)
        empty = view.findViewById(R.id.noStock)
        // Replaces the list with what the store returns each time the view is built.
        itemarraylist = DataStoreController.getAllItems(activity)
        val itemz = view.findViewById<RecyclerView>(R.id.recyclerInventory)
        // In the non-empty branch, noStock is left with the visibility set in the layout. Only the
        // empty branch shows it.
        if (itemarraylist.isNotEmpty()) {
            itemz.visibility = View.VISIBLE
            itemz.layoutManager = linearLayoutManager
            itemz.adapter = InventoryAdapter(activity!!, itemarraylist)
        }else{
            itemz.visibility = View.GONE
            empty.visibility = View.VISIBLE

        }
        return view

    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_back)
        if (item != null)
            item.isVisible = false
        val item2 = menu.findItem(R.id.action_search)
        if (item2 != null)
            item2.isVisible = false
    }

    @SuppressLint("NewApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Every item is reported as handled: the result of super in the else branch is discarded, and
     * true is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val intent = Intent(activity, InventorySearchActivity::class.java)
                startActivity(intent)
                Utility.logAmplitudeEvent("CLICK_BAR_CODE:")
            }
            R.id.action_back -> {

            }
            else -> super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Handles back by starting MainNavigationPos as a new activity, with no intent flags set.
     */
    override fun onBackPressed() {
        println("On back press --------Now ----")
        val intent = Intent(activity, MainNavigationPos::class.java)
        startActivity(intent)
    }

}
