/*
 * Shows the checkout basket as one row per sold item, with the category, the formatted amount, a
 * colored one-letter badge and the quantity. The row's remove icon deletes the item from storage
 * through DataStoreController and from the shared list, then notifies the RecyclerView. Tapping
 * the row opens AddMoreActivity with that item. Removals lead RecyclerView to query getItemCount
 * again, and the existing check there sends the user back once the list is empty.
 */
package com.elbetec.merchant.adapters.pos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.AddMoreActivity
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.posmodel.ItemSalesModel

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Keeps the caller's list object rather than a copy, so every removal made here also changes the
 * list the caller holds.
 */
class CheckOutAdapter(val context: Context, val itemlist: ArrayList<ItemSalesModel>) :
    RecyclerView.Adapter<CheckOutAdapter.ViewHolder>() {
    /**
     * Bind sets this before each row is filled, so binItem finds it non-null.
     */
    var utility: Utility? = null
    /**
     * It is set once and never reset, so refilling the list and emptying it again on this adapter
     * does not return to the main screen a second time.
     */
    private var returnedToMain = false

    private fun log(msg: String) {
        Log.e(javaClass.simpleName, msg)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        utility = Utility(context)
        holder.binItem(context, itemlist[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        log("onCreateViewHolder Called")
        val view = LayoutInflater.from(context).inflate(R.layout.item_checkout_, parent, false)
        return ViewHolder(view)
    }


    // An empty checkout sends the user back to the POS main screen
    override fun getItemCount(): Int {
        log("GET MY SIZZEEEEEEEEEE ${itemlist.size}")
        // Runs on every count query; the first time the list is empty it restarts the POS main
        // screen and finishes this screen; the context must be an Activity or the cast throws.
        if (itemlist.size == 0 && !returnedToMain) {
            returnedToMain = true
            log("Lok the app")
            val intent = Intent(context, MainNavigationPos::class.java)
            context.startActivity(intent)
            (context as Activity).finish()
        }
        return itemlist.size
    }

    /**
     * In this adapter, binItem passes itemlist itself. The position must be a valid index or
     * removeAt throws. Rows from that position onward are rebound so the positions they show match
     * the shortened list.
     */
    fun updateui(items: ArrayList<ItemSalesModel>, position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }

    /**
     * Deletes from storage first, then from memory, then redraws the whole list. The row's remove
     * icon does the same two deletions but goes through updateui instead.
     */
    fun removeItem(position: Int) {
        DataStoreController.removeCheckoutItem(context, itemlist[position])
        itemlist.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun addItem(items: ItemSalesModel) {
        val intent = Intent(context, AddMoreActivity::class.java)
        // The cast throws ClassCastException unless ItemSalesModel implements Parcelable. The item
        // travels under the key ADD_ITEM.
        intent.putExtra("ADD_ITEM", items as Parcelable)
        context.startActivity(intent)
    }

    /**
     * The pattern has no fraction digits, so DecimalFormat rounds half-even and groups by threes
     * with the locale's separator. For example, 1234567.6 gives 1,234,568 in an English locale,
     * and 2.5 gives 2.
     */
    fun convertAmout(amount: Double): String {
        var formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        var formattedString = formatter.format(amount)

        println("HHHHHHHUUUUUUU " + formattedString)
        return formattedString


    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemName: TextView = itemView.findViewById(R.id.checkout_item_name)
        var itemPrice: TextView = itemView.findViewById(R.id.checkout_price)
        var itemTitle: TextView = itemView.findViewById(R.id.item_name_title)
        var itemDesc: TextView = itemView.findViewById(R.id.item_description)
        var linearBackground: LinearLayout = itemView.findViewById(R.id.item_background)
        var openData: RelativeLayout = itemView.findViewById(R.id.view_foreground)
        var removeItem: ImageView = itemView.findViewById(R.id.remove_item)
        var productCount: TextView = itemView.findViewById(R.id.product_quantity)
        val viewBackground: RelativeLayout = itemView.findViewById(R.id.view_background)
        var viewForeground: RelativeLayout = itemView.findViewById(R.id.view_foreground)
        fun binItem(mcontext: Context, items: ItemSalesModel) {
            log("TTTTTOOOOO ${items}")
            itemName?.text = utility?.toTitleCase(items.category)
            itemPrice?.text = convertAmout(items.amount)
            // A blank category makes substring throw.
            itemTitle.text = items.category.substring(0, 1).toUpperCase()
            // Color.parseColor throws IllegalArgumentException unless colorSeleced is a color
            // string it accepts, such as #RRGGBB.
            linearBackground.setBackgroundColor(Color.parseColor(items.colorSeleced))
            // toInt truncates, so a quantity of 2.9 shows as x 2.
            productCount.text = "x ${items.numberOfItemsSold.toInt()}"
            log("Couuuuuntttt ${utility?.getAmountInt("count_items")}")


            log("Item to be removed $items")
            log("Postion ${items.amount}")
            removeItem.setOnClickListener(View.OnClickListener {
                // The position is read at click time, not at bind time, so it stays right after
                // rows above this one were removed and this one moved up.
                var officePos = adapterPosition

                log("Office pos $officePos")
                // This removes only this row's item from the stored checkout.
                DataStoreController.removeCheckoutItem(mcontext, itemlist[officePos])
                updateui(itemlist, officePos)
            })
            log("Total Amount ")

            openData.setOnClickListener(View.OnClickListener {
                addItem(items)
            })
        }

    }
}
