/*
 * Shows a receipt as a vertical RecyclerView list. The rows come from a fixed sample built in
 * getSample rather than from stored sales. In onCreate the layout manager is set, the divider
 * decoration is added and then the adapter is attached, in that order.
 */
package com.elbetec.merchant.activities.ui.pos

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.ReceiptAdapter
import com.elbetec.merchant.databinding.ActivityPosReceiptBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ReceiptModel

class PosReceipt : AppCompatActivity() {
    lateinit var binding: ActivityPosReceiptBinding
    /**
     * Assigned in onCreate before the RecyclerView uses it; reading it earlier would throw.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@PosReceipt, R.layout.activity_pos_receipt)

        val items = getSample()
        linearLayoutManager = LinearLayoutManager(this)

        binding.recyclerReceipt.layoutManager = linearLayoutManager
        // Adds the decoration once in onCreate; each extra call would add another divider set,
        // because decorations stack.
        binding.recyclerReceipt.addItemDecoration(
            MyDividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL, 8
            )
        )

        // Gets the list built above; the adapter owns the row data from here on.
        val receiptAdapter = ReceiptAdapter(items)

        binding.recyclerReceipt.adapter = receiptAdapter

    }

    /**
     * Builds a fresh list on each call with four entries, and the three identical "Eggs" entries
     * stay separate. That gives four rows on screen.
     */
    fun getSample(): List<ReceiptModel> {
        val posItems: MutableList<ReceiptModel> = ArrayList()
        posItems.add(ReceiptModel("Coffee", "100.000", 100.0))
        posItems.add(ReceiptModel("Eggs", "100.000", 100.0))
        posItems.add(ReceiptModel("Eggs", "100.000", 100.0))
        posItems.add(ReceiptModel("Eggs", "100.000", 100.0))
        return posItems
    }
}
