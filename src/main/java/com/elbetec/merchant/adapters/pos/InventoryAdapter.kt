/*
 * Lists inventory items in a RecyclerView and lets the user add stock to one of them through a
 * dialog. Each bound row shows the item's title-cased name, its first letter as a badge, its
 * description, and its count tinted with the item's stored color. Tapping a row opens the
 * add-stock dialog for that row's position. On confirm, the dialog strips thousands separators
 * from the cost, passes count and cost to DataStoreController.addInventory, reads the item back by
 * its number, and puts it into the list at the same index. onBindViewHolder must set utility
 * before bindview runs.
 */
package com.elbetec.merchant.adapters.pos

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.posmodel.ItemDataModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Random

class InventoryAdapter (
    var context: Context,
    var arraylist: ArrayList<ItemDataModel>
) : RecyclerView.Adapter<InventoryAdapter.ViewHolder>() {

    /**
     * Assigned in onBindViewHolder; bindview dereferences it with !!, so it must be set before any
     * row is bound.
     */
    var utility: Utility? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_inventory, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arraylist!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set here so that bindview, called on the next line, finds utility non-null.
        utility = Utility(context)
        holder.bindview(context, arraylist[position])
    }

    /**
     * Declared inner so bindview and its click handler can reach the adapter's utility, arraylist
     * and addItemDialog.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productName: TextView = itemView.findViewById(R.id.productName)
        val productOne: TextView = itemView.findViewById(R.id.productOne)
        val itemsubName: TextView = itemView.findViewById(R.id.itemsubName)
        val itemPrice: TextView = itemView.findViewById(R.id.itemPrice)
        val itemUnit: TextView = itemView.findViewById(R.id.itemUnit)
        val constraintId: ConstraintLayout = itemView.findViewById(R.id.constraintId)



        fun bindview(context: Context, model: ItemDataModel) {

            productName.setText(utility!!.toTitleCase(model.itemName))
            val alphabet = model.itemName
            // The badge is the first character of the name; an empty itemName makes substring
            // throw.
            val one = alphabet.substring(0, 1).uppercase(Locale.getDefault())

            productOne.setText(one)
            itemsubName.setText(model.itemDescription.toString())
            itemPrice.setText(model.numberOfItems.toString())
            itemUnit.setText("Units")
            println("Color ${model.colorSeleced}")
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; any other string
            // throws IllegalArgumentException.
            itemPrice.setTextColor(Color.parseColor(model.colorSeleced))
            // Captured at bind time, so the click handler passes the index the row held when it
            // was last bound.
            val myposition: Int = adapterPosition

            constraintId.setOnClickListener {
                addItemDialog(context, myposition, model, arraylist)
            }

        }

    }



    /*
    Shows the dialog for adding stock to an item
     */
    internal fun addItemDialog(
        context: Context,
        myposition: Int,
        model: ItemDataModel,
        arraylist: ArrayList<ItemDataModel>
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.item_inventory_add)
        val itemName = dialog.findViewById<TextView>(R.id.itemName)
        val costprice = dialog.findViewById<EditText>(R.id.costprice)
        val ok = dialog.findViewById<ImageView>(R.id.ok_btn)
        val cancel = dialog.findViewById<ImageView>(R.id.cancel_btn)
        val numberOfItem = dialog.findViewById<EditText>(R.id.numberOfItem)


        itemName.text = model.itemName

        // Reformats the cost while the user types; for example, "1234567" becomes "1,234,567".
        costprice.addTextChangedListener(
            object : TextWatcher{
                private var isEdiging = false
                override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The watcher is detached before setText so the reformat does not re-enter
                    // afterTextChanged; it is attached again at the end of this method.
                    costprice!!.removeTextChangedListener(this)

                    try {
                        val originalStrinh = s.toString()
                        var longval: Long = 0
                        // Commas from the previous pass are stripped before parsing; for example,
                        // "1,2345" parses to 12345 and is shown as "12,345".
                        if (originalStrinh.contains(",")){
                            val cleanstring = originalStrinh.replace(",", "")
                            longval = cleanstring.toLong()
                        }else{
                            longval = originalStrinh.toLong()
                        }
                        val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        formatter.applyPattern("#,###,###,###")
                        val formattedString: String = formatter.format(longval)
                        costprice.setText(formattedString)
                        // setText resets the cursor, so it is moved back to the end of the new
                        // text.
                        costprice.setSelection(costprice!!.getText().length)


                    }catch (nfe: NumberFormatException){
                        nfe.printStackTrace()
                    }

                    costprice!!.addTextChangedListener(this)

                }

            }
        )



        ok.setOnClickListener {
            val getcostprice = costprice.text.toString()
            val getnumberOfItem = numberOfItem.text.toString()
            val cleanstring = getcostprice.replace(",", "")
            // Cost is checked first and count only after it; an empty count just moves focus
            // there, with no error message.
            if ((costprice.text.toString().length == 0)) {
                costprice.error = context.getString(R.string.enter_item_price)
            }else if (getnumberOfItem.isEmpty()) {
                numberOfItem.requestFocus()
            }else{
                val r = Random()
                val argb = Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256))
                val hexColor = String.format("#%X", argb)

                // The new stock is written first, then the item is re-read by itemNumber so that
                // the row shows the stored values.
                DataStoreController.addInventory(
                    context,
                    model.itemName,
                    getnumberOfItem.toDouble(),
                    cleanstring.toDouble(),
                    model.itemNumber)

                val getitemdata = DataStoreController.getItemByNumber(context, model.itemNumber)
                refreshUi(getitemdata, myposition)
                costprice.inputType = InputType.TYPE_NULL
                numberOfItem.inputType = InputType.TYPE_NULL
                dialog.dismiss()
            }

        }
        cancel.setOnClickListener {
            dialog.dismiss()
            costprice.inputType = InputType.TYPE_NULL
            numberOfItem.inputType = InputType.TYPE_NULL
        }

        // The transparent background lets the layout's own shape show; the window fills the width,
        // wraps its height and is centered.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }

    /**
     * Replaces the element at position with the freshly read item by removing it and inserting a
     * one-element list at the same index, so the list size stays the same; the final
     * notifyDataSetChanged makes every visible row rebind.
     */
    fun refreshUi(
        items: ItemDataModel,
        position: Int,
    ) {
        val list = listOf<ItemDataModel>(items)
        arraylist.removeAt(position)
        arraylist.addAll(position, list)

        notifyItemInserted(position)
        notifyItemRangeChanged(position, itemCount)
        notifyDataSetChanged()

    }

    /**
     * Removes the entry at position and signals that the row is gone and that the rows after it
     * shifted; position must be in range or removeAt throws IndexOutOfBoundsException. The list
     * passed must be the adapter's own arraylist, or the signals will not match getItemCount.
     */
    fun updateuiRemove(
        items: ArrayList<ItemDataModel>,
        position: Int,

    ) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }



    /**
     * Logs at error level, tagged with the runtime class's simple name.
     */
    fun log(msg: String) {
        Log.e(javaClass.simpleName, msg);
    }


}
