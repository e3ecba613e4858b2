/*
 * Sets up a category screen with a toolbar and a floating action button. The toolbar's navigation
 * icon goes back to ItemHome and the button opens CreateCategory, and both play the activity_in
 * and activity_out transition. The RecyclerView gets a vertical LinearLayoutManager and a divider
 * decoration, with no adapter attached in this class. getItem returns a fixed list of five
 * ItemModel entries.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.databinding.ActivityCategoryBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ItemModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList

class Category : AppCompatActivity() {
    lateinit var recyclerView: RecyclerView
    var binding: ActivityCategoryBinding? = null

    var linearLayoutManager: LinearLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, because the toolbar setup below reads it with !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)

        binding!!.toolbar.setNavigationIcon(R.drawable.backwhite)
        binding!!.toolbar.title = getString(R.string.create_category)
        binding!!.toolbar.setNavigationOnClickListener {
            startActivity(Intent(this, ItemHome::class.java))
            finish()
            // Called after finish so the custom transition replaces the default one when this
            // activity closes.
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        val fab: FloatingActionButton = findViewById(R.id.fab)
        fab.setOnClickListener {
            startActivity(Intent(this, CreateCategory::class.java))
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        getItem()
        recyclerView = findViewById(R.id.recyclerView)
        linearLayoutManager = LinearLayoutManager(this)

        recyclerView.layoutManager = linearLayoutManager
        // Draws a vertical-orientation divider between rows, built with the helper's third
        // argument set to 8.
        recyclerView.addItemDecoration(MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 8))
    }
    /**
     * Builds a new list on each call, holding prices as strings such as "10.000" and "5000" rather
     * than numbers.
     */
    fun getItem(): List<ItemModel> {
        val list: MutableList<ItemModel> = ArrayList()
        list.add(ItemModel("Coffee", "C", "10.000", "10.000", "#00000"))
        list.add(ItemModel("Eggs", "E", "5000", "5000", "#00000"))
        list.add(ItemModel("Katogo", "K", "8000", "8000", "#00000"))
        list.add(ItemModel("Maise", "M", "1000", "1000", "#00000"))
        list.add(ItemModel("Shoes", "S", "40.000", "40.000", "#00000"))
        return list
    }
}
