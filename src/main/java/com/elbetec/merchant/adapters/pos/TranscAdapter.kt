/*
 * Lists sales as rows of date, amount, time and item name, and each row opens a details screen
 * when tapped. onBindViewHolder creates utility with the context before handing the model to
 * binTransaction. binTransaction converts model.time to Long and passes it to two Utility
 * formatters for the date and time fields. A tap loads the receipt items for the row's itemName
 * from DataStoreController and logs an analytics event. It then starts TransactionDetails with
 * those items attached.
 */
package com.elbetec.merchant.adapters.pos

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.TransactionDetails
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.posmodel.ItemSalesModel

import android.content.Intent

import java.io.Serializable

class TranscAdapter(val context: Context, val arrayTransc: ArrayList<ItemSalesModel>) :
    RecyclerView.Adapter<TranscAdapter.TranscHolder>() {
    lateinit var utility: Utility
    override fun getItemCount(): Int {
        return arrayTransc.size
    }

    override fun onBindViewHolder(holder: TranscHolder, position: Int) {
        // utility is lateinit, so it must be assigned before binTransaction reads it. A read
        // before any assignment would throw UninitializedPropertyAccessException.
        utility = Utility(context)
        val items = arrayTransc[position]
        holder.binTransaction(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranscHolder {
        return TranscHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.items_transaction, parent, false)
        )
    }

    private fun log(sms: String) {
        Log.e(this.javaClass.simpleName, sms)
    }

    inner class TranscHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val transcClick: RelativeLayout?
        val transcDate: TextView?
        val transcAmount: TextView?
        val transcTime: TextView?
        val transcService: TextView?

        init {
            transcClick = itemView.findViewById(R.id.iem_click)
            transcDate = itemView.findViewById(R.id.date)
            transcAmount = itemView.findViewById(R.id.item_amount)
            transcTime = itemView.findViewById(R.id.transc_date_time)
            transcService = itemView.findViewById(R.id.trans_id)
        }

        fun binTransaction(model: ItemSalesModel) {
            transcDate?.let {
                it.text = utility.getDateFromMillisFormaterReceipt(model.time.toLong())
            }

            transcAmount?.let {
                // The amount goes through Helper.convertAmout, not through the adapter's own
                // utility.
                it.text = Helper.convertAmout(model.amount)
            }
            transcTime?.let{
                it.text = utility.getDateMillisecWithoutHoursCorrect(model.time.toLong())
            }
            transcService?.let{
                it.text = model.itemName
            }

            val c = adapterPosition
            // The listener captures this bind's model. Rebinding a recycled row replaces the
            // listener, so a tap always uses the row's current item.
            transcClick?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val models = DataStoreController.getReceiptItems(context, model.itemName)
                    // The item name is appended to the fixed prefix with no separator, so each
                    // item name yields a distinct event name.
                    Utility.logAmplitudeEvent("GO_TRANSACTION_DETAILS" + model.itemName)
                    val transcIntent = Intent(context, TransactionDetails::class.java)
                    // The Serializable cast makes putExtra use its Serializable overload. The list
                    // travels under the key "transaction_details".
                    transcIntent.putExtra("transaction_details", models as Serializable)
                    context.startActivity(transcIntent)
                }
            })


        }



    }
}
