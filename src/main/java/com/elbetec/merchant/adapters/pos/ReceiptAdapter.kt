/*
 * Binds a fixed list of receipt lines into a RecyclerView, one item_receipt row per ReceiptModel,
 * showing product name, price and amount.
 */
package com.elbetec.merchant.adapters.pos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.model.posmodel.ReceiptModel

class ReceiptAdapter(private val itemList: List<ReceiptModel>) :
    RecyclerView.Adapter<ReceiptAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_receipt, parent, false)
        val mViewHolder = ViewHolder(view)
        return mViewHolder
    }

    /**
     * All three fields read the same list entry, and the list is never replaced, so position
     * always indexes itemList directly.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    holder.name.text = itemList[position].productname
    // The holder field named amount, found under the time_stamp id, receives the price string.
    holder.amount.text = itemList[position].price
    holder.amountbalance.text = itemList[position].amount.toString()

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Registers itself as the row click listener, but onClick does nothing, so taps have no
     * effect.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var name: TextView = itemView.findViewById(R.id.product_name) as TextView
        var amount: TextView = itemView.findViewById(R.id.time_stamp) as TextView
        var amountbalance: TextView = itemView.findViewById(R.id.amountBalance) as TextView

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Row clicks need no handling
        }
    }
}
