/*
 * Renders product items as RecyclerView rows and turns a tap on a row into an optional
 * ProductItemActionListener callback plus a call to DataStoreController.addItemBeforeCheckout with
 * the tapped item. Each bind fills the name, initial, grouped price, description and two color
 * swatches from the item at that position. The click handler reads the listener field when the row
 * is clicked, so a listener set after binding still receives taps.
 */
package com.elbetec.merchant.adapters.pos

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.posmodel.ItemDataModel
import java.util.Arrays
import java.util.Locale

class AllItemsAdapter(
    private val itemList: List<ItemDataModel>,
    var context: Context
    ):RecyclerView.Adapter<AllItemsAdapter.ViewHolder>() {

    /**
     * Stays null until setActionListener is called, and taps then skip the callback but still
     * store the item.
     */
    private var actionListener: ProductItemActionListener? = null
    lateinit var utility: Utility

    fun setActionListener(actionListener: ProductItemActionListener) {
        this.actionListener = actionListener
        log("accc $actionListener")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return  ViewHolder(inflate)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A new Utility is built on every bind, and it supplies the title casing and the
        // comma-grouping pattern.
        utility = Utility(context)
        holder.itemName.text = utility.toTitleCase(itemList[position].itemName)
        // Shows the first character of the name in upper case for the default locale, so an empty
        // itemName makes substring throw.
        holder.icon_title.text = itemList[position].itemName.substring(0,1).uppercase(Locale.getDefault())

       holder.itemPrice.text = itemList[position].itemPrice.toInt().toString().replace(".","")

        // Splits the whole-number price text at dots. With two parts only the part before the dot
        // is grouped, and otherwise the else branch groups the whole text.
        val result = itemList[position].itemPrice.toInt().toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (result.size == 2){
            holder.itemPrice.text = "${result[0].replace(utility.regexCommafy().toRegex(), "$1,")}.${result[1]}"
        }else{
            // Each match of the Utility.regexCommafy() pattern is replaced by its first captured
            // group followed by a comma, which inserts the thousands separators.
            holder.itemPrice.text = "${itemList[position].itemPrice.toInt().toString().replace(utility.regexCommafy().toRegex(), "$1,")}"
        }

        holder.itemDescription.text = itemList[position].itemDescription
        // Color.parseColor throws IllegalArgumentException when colorSeleced is not a recognized
        // color string, so the stored value must be a valid color.
        holder.placeholder.setBackgroundColor(Color.parseColor(itemList[position].colorSeleced))
        holder.icon_profile.setBackgroundColor(Color.parseColor(itemList[position].colorSeleced))

        holder.iemClickable.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                if (actionListener != null) {
                    actionListener?.onItemTap(holder.icon_profile)
                }

                val arr = arrayListOf(itemList[position])
                listOf(itemList[position])

                val arrr = HashSet(Arrays.asList(arr))

                log("Arr:: $arr")
                var prevItems = HashSet<ItemDataModel>()

               // The item passed to the data store is chosen by the position captured when the row
               // was bound.
               DataStoreController.addItemBeforeCheckout(context,itemList[position])

            }
        })

    }
    override fun getItemCount(): Int {
        log("Item SS ${itemList.size}")
        return  itemList.size
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

              var icon_title:TextView = itemView.findViewById(R.id.icon_text)
              var itemName:TextView = itemView.findViewById(R.id.item_name)
              var itemPrice:TextView = itemView.findViewById(R.id.item_price)
              var itemDescription:TextView = itemView.findViewById(R.id.item_description)
              var icon_profile:ImageView = itemView.findViewById(R.id.icon_profile)
              var placeholder:ImageView = itemView.findViewById(R.id.place_holder)

              var iemClickable:RelativeLayout = itemView.findViewById(R.id.iem_click)

    }

     /**
      * Writes at error level, tagged with the adapter's simple class name.
      */
     private  fun log(sms:String){
        Log.e(javaClass.simpleName,sms)
    }

    interface ProductItemActionListener {
        fun onItemTap(imageView: ImageView)
    }
}
