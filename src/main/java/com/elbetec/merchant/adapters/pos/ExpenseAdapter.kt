/*
 * Lists expenses as rows showing each entry's name and its amount, formatted by
 * Helper.convertAmout. The adapter keeps the list it was given, and refreshUiExpense replaces that
 * list's contents in one step and then redraws every row.
 */
package com.elbetec.merchant.adapters.pos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.posmodel.ExpenseDataModel

class ExpenseAdapter(val arraylist:ArrayList<ExpenseDataModel>):RecyclerView.Adapter<ExpenseAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val view= LayoutInflater.from(parent.context).inflate(R.layout.item_expense,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
      return arraylist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindview(arraylist[position])
    }
    /**
     * The position argument is only logged. Items must be a different list object from arraylist,
     * because the clear runs first and would empty both, leaving nothing to add back.
     */
    fun refreshUiExpense(items : ArrayList<ExpenseDataModel>, position: Int) {
        println("Item ----- $items")
        println("Position is  ----- $position")
        arraylist.clear()
        arraylist.addAll(items)
        notifyDataSetChanged()
        println("Position items  ----- $items")
    }
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        var salary = itemView.findViewById<TextView>(R.id.salary)
        var amount = itemView.findViewById<TextView>(R.id.s_amount)
        val mposition: Int =  adapterPosition
        fun bindview(model:ExpenseDataModel){
            salary.text = model.expenseName
            amount.text = Helper.convertAmout(model.amount)

        }

    }
}
