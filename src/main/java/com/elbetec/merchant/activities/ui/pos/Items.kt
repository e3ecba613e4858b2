/*
 * Shows the stored items in a vertically scrolling list and offers a floating button that moves to
 * AddItemActivity. onCreate inflates the layout through data binding, sets the toolbar as the
 * action bar and wires the button. It then loads every item from DataStoreController and hands
 * that list to an AddItemAdatapter, so the list reflects the store only at the moment this screen
 * is created.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.AddItemAdatapter
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityItemsBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

class Items : AppCompatActivity() {
    var binding: ActivityItemsBinding? = null
    lateinit var recyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    var itemlist = arrayListOf<ItemDataModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding sets the content view; the toolbar, button and list below are still looked
        // up by id in that same view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_items)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)


        val fab = findViewById<View>(R.id.fab) as FloatingActionButton
        fab.setOnClickListener {

            val intent = Intent(this, AddItemActivity::class.java)
            startActivity(intent)
            // Finishing here keeps Items off the back stack, so the list is rebuilt from the store
            // the next time Items is started.
            this.finish()
            overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out)
        }
        recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        //verticalDivider
        recyclerView.addItemDecoration(
            MyDividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL,
                8
            )
        )


        //load item list
        itemlist = DataStoreController.getAllItems(this)
        // The store is queried a second time only for this log line; the adapter receives itemlist
        // from the line above.
        log("DDDD000 " + DataStoreController.getAllItems(this))
        val adatapter = AddItemAdatapter(itemlist, this)
        recyclerView.adapter = adatapter
        adatapter.notifyDataSetChanged()

    }

    /**
     * Logs at error level, tagged with the runtime class name.
     */
    private fun log(theLog: String) {
        val TAG = this.javaClass.simpleName
        Log.e(TAG, theLog)
    }


}
