/*
 * A RecyclerView adapter that shows a list of items as product rows and narrows them by a search
 * string. The filter's performFiltering builds a subset of the constructor list, and
 * publishResults stores it in itemsListFiltered and refreshes the view. Binding, the item count
 * and click handling all read that filtered list, so positions always refer to what is currently
 * on screen. Prices are shown as grouped whole numbers.
 */
package com.elbetec.merchant.adapters.pos

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.model.posmodel.ItemDataModel

import java.text.DecimalFormat
import java.text.NumberFormat

class AllItemsAdapterSearch(private val context: Context,
                  private val itemlistmodel: List<ItemDataModel>,
                  val listener: ItemsAdapterListener): RecyclerView.Adapter<AllItemsAdapterSearch.MyViewHolder>(),Filterable {

    interface ItemsAdapterListener {
        fun onItemSelected(contact: ItemDataModel)
    }

    lateinit var utility: Utility

    /**
     * Starts as the full list, so every item is shown before any search runs.
     */
    private var itemsListFiltered: List<ItemDataModel>? =itemlistmodel

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSearch = charSequence.toString()
                var filtered: List<ItemDataModel>
                // An empty query brings back the full, unfiltered list.
                if (charSearch.isEmpty()) {
                    filtered = itemlistmodel
                    println("itemsListFiltered ${filtered}")
                    println("itemlistmodel ${itemlistmodel}")
                } else {
                    val resultList = ArrayList<ItemDataModel>()
                    for (row in itemlistmodel) {
                        // The name check ignores case, but the description check uses the raw
                        // query and is case-sensitive. For example, the query "Tea" matches the
                        // name "green tea" and the description "Tea leaves", but not the
                        // description "tea leaves".
                        if (row.itemName.toLowerCase().contains(charSearch.toLowerCase())||row.itemDescription.contains(charSequence)) {
                            resultList.add(row)
                        }
                    }
                    filtered = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                println("MY RESULTSS ${filterResults}")

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                itemsListFiltered= filterResults.values as ArrayList<ItemDataModel>
                notifyDataSetChanged()

            }
        }
    }

    inner class  MyViewHolder( view: View): RecyclerView.ViewHolder(view){

        var icon_title: TextView
        var itemName: TextView
        var itemPrice: TextView
        var itemDescription:TextView
        var icon_profile:ImageView
        var placeholder:ImageView


        init {
                 icon_title = itemView.findViewById(R.id.icon_text);
                 itemName = view.findViewById(R.id.item_name)
                 itemPrice = view.findViewById(R.id.item_price)
                 itemDescription= view.findViewById(R.id.item_description)
                 icon_profile= itemView.findViewById(R.id.icon_profile)
                 placeholder= itemView.findViewById(R.id.place_holder)
            view.setOnClickListener{
                // adapterPosition indexes the filtered list, so the listener gets the item as it
                // appears in the current search results.
                listener.onItemSelected(itemsListFiltered!![adapterPosition])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllItemsAdapterSearch.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
       return MyViewHolder(itemView)

    }


    override fun onBindViewHolder(holder: AllItemsAdapterSearch.MyViewHolder, position: Int) {
        val itemModel:ItemDataModel = itemsListFiltered!![position]
         utility = Utility(context)
        // The icon text is the item name's first character, upper-cased.
        holder.icon_title.setText((itemModel.itemName.substring(0, 1).toUpperCase()))
        holder.itemName.setText(utility.toTitleCase(itemModel.itemName))

        holder.itemPrice.setText(convertAmout(itemModel.itemPrice))
        holder.itemDescription.setText(itemModel.itemDescription)
        // colorSeleced must be a color string that Color.parseColor accepts; the same color fills
        // both the placeholder and the icon background.
        holder.placeholder.setBackgroundColor(Color.parseColor(itemModel.colorSeleced));
        holder.icon_profile.setBackgroundColor(Color.parseColor(itemModel.colorSeleced))

    }

    override fun getItemCount(): Int {
        // The count follows the filtered list, so it shrinks and grows with each search.
        return itemsListFiltered!!.size
    }

    fun convertAmout(d:Double):String{
        val df =  NumberFormat.getInstance() as DecimalFormat
        // The pattern has no fraction digits, so amounts are rounded to whole numbers using
        // DecimalFormat's default half-even rounding. For example, 1234567.6 becomes "1,234,568",
        // with the grouping separator set by the default locale.
        df.applyPattern("#,###,###,###")
        val AMOUNT = df.format(d)
        println("HHHHHHHUUUUUUU $AMOUNT")
        return  AMOUNT

    }
}
