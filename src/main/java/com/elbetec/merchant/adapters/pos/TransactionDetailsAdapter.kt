/*
 * Shows a list of ItemSalesModel entries in a RecyclerView, one row per entry, with its category,
 * sold count and amount. onCreateViewHolder inflates item_transaction_details. Each ViewHolder
 * looks up its three TextViews once and loads a font from the app assets. onBindViewHolder passes
 * the row's model to bindSalesItems, which fills the views and formats the amount through
 * convertAmout.
 */
package com.elbetec.merchant.adapters.pos

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.model.posmodel.ItemSalesModel

import java.text.DecimalFormat
import java.text.NumberFormat

class    TransactionDetailsAdapter(val context: Context, val arrayList: ArrayList<ItemSalesModel>) : RecyclerView.Adapter<TransactionDetailsAdapter.ViewHolder>() {

    lateinit   var utility: Utility

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_details, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        utility = Utility()
        val items = arrayList[position]
        holder.bindSalesItems(items)
    }

    fun convertAmout(amount: Double): String {
        val formatter = NumberFormat.getInstance() as DecimalFormat
        // The pattern has no fraction part, so amounts are rounded to whole units. With the
        // default HALF_EVEN rounding, 1234567.89 becomes "1,234,568", and the grouping separator
        // follows the default locale.
        formatter.applyPattern("#,###,###,###")
        return formatter.format(amount)

    }

    fun convertQuantity(items: Double): String {

        return items.toString()

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: TextView?
        val quantity: TextView?
        val amount: TextView?
        val fontface = Typeface.createFromAsset(this@TransactionDetailsAdapter.context.assets, "fonts/Doublesize.ttf")

        init {
            itemName = itemView.findViewById<TextView>(R.id.itemName)
            quantity = itemView.findViewById<TextView>(R.id.quantity)
            amount = itemView.findViewById<TextView>(R.id.amountItem)


        }


        fun bindSalesItems(itemSalesModel: ItemSalesModel) {

            // The ?. calls leave a row's text unset when the layout lacks that view.
            itemName?.text = itemSalesModel.category
            // toInt drops any fraction, so a count of 2.9 shows as "2".
            quantity?.text = itemSalesModel.numberOfItemsSold.toInt().toString()
            amount?.text = convertAmout(itemSalesModel.amount)
            itemName?.setTypeface(fontface)
            quantity?.setTypeface(fontface)
            amount?.setTypeface(fontface)

        }


    }

}
