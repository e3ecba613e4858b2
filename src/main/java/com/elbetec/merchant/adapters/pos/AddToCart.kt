/*
 * Binds a list of ItemDataModel entries to RecyclerView rows inflated from the item_product
 * layout, showing only each entry's itemCategory in the icon_text view. The adapter keeps the
 * caller's list reference and reads it on every count and bind.
 */
package com.elbetec.merchant.adapters.pos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.model.posmodel.ItemDataModel

class AddToCart(
    private val itemList: ArrayList<ItemDataModel>,
    ): RecyclerView.Adapter<AddToCart.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return  ViewHolder(inflate)

    }

    override fun getItemCount(): Int {
        return  itemList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row count equals the list size, so position is always a valid index into itemList
        // here.
        holder.icon_title.text = itemList[position].itemCategory
    }
    class ViewHolder(view:View):RecyclerView.ViewHolder(view){
        var icon_title:TextView = view.findViewById(R.id.icon_text)
    }
}
