/*
 * Lists item sales figures. Each row shows the item name and its first letter as an icon over a
 * coloured background. It also shows the sales amount with digit grouping and the count sold.
 * onBindViewHolder assigns a fresh Utility before delegating to the holder's bindItems, which
 * reads that adapter-level field and calls convertAmout.
 */
package com.elbetec.merchant.adapters.pos

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.model.posmodel.ItemSalesModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Random

class StatisticAdapter(private val itemslist: ArrayList<ItemSalesModel>) :
    RecyclerView.Adapter<StatisticAdapter.ViewHolder>() {

    /**
     * Read inside bindItems, so it must be assigned before bindItems runs; onBindViewHolder does
     * that on every bind.
     */
    lateinit var utility: Utility

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticAdapter.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(items: View) : RecyclerView.ViewHolder(items) {

        //widgets
        var itemName: TextView
        var itemPrice: TextView
        var numberOfItemsSold: TextView
        var itemIcon: TextView
        var itemBackground: RelativeLayout

        val rand = Random()
        /**
         * The colour is drawn once, when the holder is created, so a recycled holder carries it to
         * whatever item it shows next.
         */
        val mcolor = Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256))
        val rgb: String = String.format("#%X", mcolor)

        init {
            itemName = items.findViewById(R.id.item_name)
            itemPrice = items.findViewById(R.id.item_price)
            numberOfItemsSold = items.findViewById(R.id.item_description)
            itemIcon = items.findViewById(R.id.icon_text)
            itemBackground = items.findViewById(R.id.icon_front)
        }

        fun bindItems(itemSalesModel: ItemSalesModel) {

            itemName.text = utility.toTitleCase(itemSalesModel.itemName)
            itemIcon.text = utility.toTitleCase(itemSalesModel.itemName.substring(0, 1))
            itemPrice.text = convertAmout(itemSalesModel.amount)
            // The sold count goes through toInt before display; e.g. a count of 3 shows as "x 3".
            numberOfItemsSold.text = "x " +itemSalesModel.numberOfItemsSold.toInt()
            itemBackground.setBackgroundColor(mcolor)
            numberOfItemsSold.setTextColor(Color.RED)
        }
    }

    /**
     * Uses the same pattern as the inventory adapter: thousands grouping and no decimals, e.g.
     * 25000.0 gives "25,000" in an English locale.
     */
    fun convertAmout(amount: Double):String {
        val formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("#,###,###,###")

        var formattedNumber = formatter.format(amount)

        println("HHHHHHHUUUUUUU $formattedNumber")

        return formattedNumber
    }


    override fun onBindViewHolder(holder: StatisticAdapter.ViewHolder, position: Int) {


        utility = Utility()
        val o = itemslist[position]
        holder.bindItems(o)
    }

    override fun getItemCount(): Int {
        return itemslist.size
    }
}
