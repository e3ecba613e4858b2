/*
 * Shows inventory items in a RecyclerView list and narrows them by a search query. The constructor
 * list stays fixed, while itemsListFiltered is what rows are drawn from and what getItemCount
 * reports. The Filter rebuilds that list from the fixed one and refreshes every row. A row tap
 * looks up the tapped item in the filtered list and hands it to the listener together with the
 * full list.
 */
package com.elbetec.merchant.adapters.pos

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.model.posmodel.ItemDataModel

import java.text.DecimalFormat
import java.text.NumberFormat

class InventorySearchAdapter(
    val context: Context,
    val itemlistmodel: List<ItemDataModel>,
    val listener: InventoryAdapterListener
) :
   RecyclerView.Adapter<InventorySearchAdapter.MyViewHolder>(), Filterable {

    /**
     * Starts as the full list, so every item shows before any search; only publishResults replaces
     * it.
     */
    var itemsListFiltered: List<ItemDataModel>? = itemlistmodel
    lateinit var utility: Utility

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            var     productName               = itemView.findViewById(R.id.productName) as TextView
            val productOne = itemView.findViewById(R.id.productOne) as TextView
            val itemsubName = itemView.findViewById(R.id.itemsubName) as TextView
            val itemPrice = itemView.findViewById(R.id.itemPrice) as TextView
            val itemUnit = itemView.findViewById(R.id.itemUnit) as TextView
            val constraintId = itemView.findViewById(R.id.constraintId) as ConstraintLayout

            init {
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {

                        // adapterPosition indexes the filtered list, so after a search leaves
                        // three matches, tapping the second row passes the second match, not
                        // itemlistmodel[1].
                        listener.onInventory(context,adapterPosition,itemsListFiltered!!.get(adapterPosition),itemlistmodel)
                    }

                })
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_inventory, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
       val model = itemsListFiltered!!.get(position)
        utility = Utility(context)
        holder.productName.text = utility.toTitleCase(model.itemName)
        // One-letter badge from the first character of itemName, upper-cased; e.g. "sugar" gives
        // "S".
        holder.productOne.text = model.itemName.substring(0,1).toUpperCase()
        holder.itemsubName.text = model.itemDescription.toString()

        // The view named itemPrice shows the stock count, next to the fixed "Units" label.
        holder.itemPrice.text = model.numberOfItems.toString()

        holder.itemUnit.text = "Units"

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse.
        holder.itemPrice.setTextColor(Color.parseColor(model.colorSeleced))

    }

    override fun getItemCount(): Int {

        return itemsListFiltered!!.size
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Runs on the Filter's worker thread and only builds a new list; the shown list
             * changes later, in publishResults.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val charString = charSequence.toString()
                val newList: List<ItemDataModel>

                if (charString.isEmpty()) {
                    newList = itemlistmodel
                    println("itemsListFiltered ${newList}")
                    println("itemlistmodel ${itemlistmodel}")
                } else {
                    val filteredList: ArrayList<ItemDataModel> = ArrayList()
                    for (row in itemlistmodel) {


                        // The name check ignores case, but the description check uses the raw
                        // query and so keeps case: "Rice" matches the description "Brown Rice",
                        // while "rice" does not.
                        if (row.itemName.toLowerCase().contains(charString.toLowerCase()) || row.itemDescription.contains(charSequence)) {
                            filteredList.add(row)
                        }
                    }


                    newList = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = newList
                println("MY RESULTSS ${filterResults}")

                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Runs on the UI thread; notifyDataSetChanged redraws all rows because no per-item
                // changes are tracked.
                itemsListFiltered = filterResults.values as ArrayList<ItemDataModel>
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Groups digits by thousands with no fraction digits, using the default locale's symbols; e.g.
     * 1234567.6 becomes "1,234,568" in an English locale.
     */
    fun convertAmout(amount: Double):String {
        val formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        var formattedNumber = formatter.format(amount)

        println("HHHHHHHUUUUUUU $formattedNumber")

        return formattedNumber
    }

   interface InventoryAdapterListener {

        fun onInventory(contact: Context, adapterPosition: Int, itemDataModel: ItemDataModel,itemlistmodel: List<ItemDataModel>)
    }
}
