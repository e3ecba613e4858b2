/*
 * Shows a list of ItemDataModel entries as rows, lets the user edit each row in a dialog and
 * delete rows. Each row shows the name in title case, the description, the price with digit
 * grouping, a one-letter icon and a colour swatch. Tapping the icon container opens a dialog
 * filled with the item's values. Saving the dialog builds a new ItemDataModel that keeps the same
 * itemNumber, sends it to DataStoreController and puts it in place of the row. The adapter, its
 * rows and the dialog all change the itemListarray passed to the constructor in place, so the
 * caller's list always matches what is on screen.
 */
package com.elbetec.merchant.adapters.pos

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays
import java.util.Locale
import java.util.Random

class AddItemAdatapter(val itemListarray: ArrayList<ItemDataModel>, var context: Context) : RecyclerView.Adapter<AddItemAdatapter.ViewHolder>() {

    /**
     * Stays null until the first onBindViewHolder, and bindItem dereferences it with !!, so
     * bindItem is only safe to call from onBindViewHolder.
     */
    var utility: Utility? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_added, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new Utility is created on every bind, and it has to exist before bindItem runs.
        utility = Utility(context)
        holder.bindItem(context, itemListarray[position])
    }

    override fun getItemCount(): Int {
        return itemListarray.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemIcon: TextView = itemView.findViewById(R.id.icon_text)
        var name: TextView = itemView.findViewById(R.id.item_name)
        var itemPrice: TextView = itemView.findViewById(R.id.item_price)
        var itemNumber: TextView = itemView.findViewById(R.id.item_number)
        var itemplaceholder: ImageView = itemView.findViewById(R.id.place_holder)
        var relative_clicked: FrameLayout = itemView.findViewById(R.id.linearcashback)
        var rlinear_clicked: RelativeLayout = itemView.findViewById(R.id.view_background)
        var golinearlayout: LinearLayout = itemView.findViewById(R.id.go_linearlayout)
        var removeItem: ImageView = itemView.findViewById(R.id.remove_item)
        val viewBackground: RelativeLayout = itemView.findViewById(R.id.view_background)
        var viewForeground: RelativeLayout = itemView.findViewById(R.id.view_foreground)
        val mcontainer: RelativeLayout = itemView.findViewById(R.id.icon_container)


        fun bindItem(context: Context, items: ItemDataModel) {
            name.text = utility!!.toTitleCase(items.itemName)
            // This is the position at bind time, and the edit click handler below keeps it, so the
            // dialog replaces whatever row sat at that index when the view was bound.
            val itemPosion = adapterPosition
            itemNumber.text = items.itemDescription
            itemPrice.text = convertAmout(items.itemPrice)
            // The icon letter is the first character of itemName, so itemName must not be empty;
            // substring(0, 1) throws on an empty string.
            val iconText = items.itemName.substring(0, 1).toUpperCase()
            itemIcon.text = iconText
            // colorSeleced must be a value Color.parseColor accepts, such as the "#FFFF0010" form
            // the save path writes; any other value throws IllegalArgumentException.
            itemplaceholder.setBackgroundColor(Color.parseColor(items.colorSeleced))
            mcontainer.setOnClickListener(View.OnClickListener {
                addItemDialog(context, itemPosion, items, itemListarray)
            })
            removeItem.setOnClickListener {
                // The position is read again at click time, so it reflects rows removed earlier.
                // NO_POSITION means the holder is not currently tied to a list entry, and the
                // click is then ignored.
                val adapterPosition = adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is removed from the store by itemNumber first, and then from the list
                // that updateuiRemove gets.
                DataStoreController.deleteItem(context, items.itemNumber)
                updateuiRemove(itemListarray, adapterPosition)
                Utility.logAmplitudeEvent("REMOVE_ITEM" + items.itemName)
            }
        }

        /**
         * The pattern has no decimal places, so DecimalFormat rounds half-even: 1234567.5 becomes
         * "1,234,568" and 2.5 becomes "2". The grouping symbol comes from the default locale.
         */
        fun convertAmout(amount: Double): String {
            val formatter =
                    NumberFormat.getInstance() as DecimalFormat
            val pattern = "#,###,###,###"
            formatter.applyPattern(pattern)
            return formatter.format(amount)
        }
    }

    internal fun addItemDialog(context: Context, posit: Int, items: ItemDataModel, itemListarray: ArrayList<ItemDataModel>) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.activity_add_item_dialog)
        val enterItem: EditText = dialog.findViewById(R.id.item_name)
        val itemDescription: EditText = dialog.findViewById(R.id.item_description)
        val price: EditText = dialog.findViewById(R.id.price)
        val saveBtn: ImageView = dialog.findViewById(R.id.save_btn)
        val cancelBtn: ImageView = dialog.findViewById(R.id.cancel_btn)
        val itemNumber: EditText = dialog.findViewById(R.id.item_number)
        val successful_added: TextView = dialog.findViewById(R.id.successful_added)
        val input_barcode: EditText = dialog.findViewById(R.id.input_barcode)
        val numberOfitem: TextView = dialog.findViewById(R.id.number_of_item)
        numberOfitem.visibility = View.GONE
        enterItem.setText(items.itemName.toString())
        if (itemDescription != null) {
            itemDescription.setText(items.itemDescription)
        }
        if (price != null) {
            // toInt drops the fraction, so a price of 12.75 is shown as "12" and is saved that way
            // unless the user changes it.
            price.setText(items.itemPrice.toInt().toString())
        }
        input_barcode.setText(items.barcodeNumber)
        // The count field is hidden, but it keeps the count so the save path can read it back
        // unchanged.
        numberOfitem.setText(items.numberOfItems.toInt().toString())
        // A barcode of "unknown" is shown as an empty field, and saving without typing a barcode
        // stores that empty text.
        if (items.barcodeNumber == "unknown") {
            input_barcode.setText("")
        }

        val handler = Handler()
        // The item number can't be edited, and the save path never reads this field; the saved
        // item always reuses items.itemNumber.
        itemNumber.setEnabled(false)
        price.addTextChangedListener(object : TextWatcher {
            var isEdiging = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This is where your are going to pass your string to the formatter
            override fun afterTextChanged(s: Editable?) {
                // The watcher is detached first because setText below would call afterTextChanged
                // again and loop without end.
                price.removeTextChangedListener(this)
                try {
                    var userInput = s.toString()
                    if (userInput.contains(",")) {
                        userInput = userInput.replace(",", "")
                    }
                    // Text that is empty or not a number throws NumberFormatException; the catch
                    // then leaves the text as typed. For example, "1234567" is rewritten as
                    // "1,234,567" and the cursor moves to the end.
                    val longval = userInput.toLong()
                    val formatter =
                            NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val formattedString = formatter.format(longval)
                    //setting text after format to EditText
                    price.setText(formattedString)
                    price.setSelection(price.text.length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                // The watcher is attached again on both the success path and the exception path.
                price.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        saveBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The checks run in the order name, price, description. The first empty field gets
                // an error and the save stops there; only emptiness is checked.
                val item_name = enterItem.getText().toString()
                if (item_name.length == 0) {
                    enterItem.error = context.getString(R.string.enter_item_name)
                } else {
                    val item_prices = price.getText().toString()
                    if (item_prices.length == 0) {
                        price.error = context.getString(R.string.enter_item_price)
                    } else {
                        val item_description = itemDescription.getText().toString()
                        if (item_description.length == 0) {
                            itemDescription.error = context.getString(R.string.enter_description)
                        } else {
                            successful_added.visibility = View.GONE
                            // Every save picks a new opaque colour, so an item's swatch changes
                            // each time it is edited. For example, r=255, g=0, b=16 gives argb
                            // 0xFFFF0010, which %X formats as "#FFFF0010". The alpha of 255 keeps
                            // the result at eight hex digits.
                            val rand = Random()
                            val r = rand.nextInt(256)
                            val g = rand.nextInt(256)
                            val b = rand.nextInt(256)
                            val cl = Color.argb(255, r, g, b)
                            val randomColour = String.format("#%X", cl)
                            val enterPrice = price.getText().toString().replace(",", "")
                            val nItem = numberOfitem.getText().toString()
                            val data = ItemDataModel(enterItem.getText().toString(),
                                    enterPrice.toDouble(),
                                    nItem.toLong(),
                                    randomColour,
                                    itemDescription.getText().toString(),
                                    input_barcode.getText().toString(),
                                    items.itemNumber)
                            Utility.logAmplitudeEvent("SAVE_ITEM" + items.itemName)
                            // The same data is passed to addItem and then to updateItem, and only
                            // addItem's result is printed.
                            val update = DataStoreController.addItem(context, data)
                            println("DataStoreController " + update)
                            DataStoreController.updateItem(context, data)
                            // posit is the position captured at bind time, not the position at
                            // click time.
                            refreshUi(data, posit)
                            dialog.dismiss()
                        }
                    }
                }
            }
        })
        cancelBtn.setOnClickListener({
            dialog.dismiss()
        })
        // A transparent window background means only the dialog layout is drawn.
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun refreshItemsAdapter(modelarray: ArrayList<ItemDataModel>, itemsposition: Int) {
        notifyDataSetChanged()
        notifyItemInserted(itemsposition)
    }

    /**
     * Removes from the store and then from the list; position must be a valid index in
     * itemListarray.
     */
    fun removeItem(position: Int) {
        DataStoreController.deleteItem(context, itemListarray[position].itemNumber)
        itemListarray.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    /**
     * Changes neither the list nor the store. It only sends notifications, ending with a full
     * rebind.
     */
    fun cancelUpdate(position: Int) {
        notifyItemRemoved(position + 1);
        notifyItemRangeChanged(position, itemCount)
        notifyDataSetChanged()
    }

    /**
     * The item at position is replaced: removeAt followed by addAll of a one-element list at the
     * same index leaves the size unchanged. Then the change is notified and a toast confirms the
     * edit.
     */
    fun refreshUi(items: ItemDataModel, position: Int) {
        val itemList = Arrays.asList(items)
        itemListarray.removeAt(position)
        itemListarray.addAll(position, itemList)
        notifyItemInserted(position)
        notifyItemRangeChanged(position, itemCount)
        notifyDataSetChanged()
        show("You have edited:  " + items.itemName)
    }

    fun addItem(itemList: ItemDataModel) {
        notifyDataSetChanged()
    }

    fun updateui(items: ArrayList<ItemDataModel>, mposition: Int, model: ItemDataModel) {
        println("items ===== " + items)
        println("items01 ===== " + items)
        notifyItemInserted(mposition)
        notifyItemRangeChanged(mposition, items.size)
    }

    /**
     * This changes the list it is given, which from bindItem is itemListarray itself. The range
     * notification then rebinds the rows that moved up.
     */
    fun updateuiRemove(items: ArrayList<ItemDataModel>, position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }

    /**
     * Hides the soft keyboard only while it accepts text, and it needs the activity to have a
     * focused view.
     */
    fun hideKeyboardClose(activity: Activity) {
        var imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText)
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    public fun log(msg: String) {
        Log.e(javaClass.simpleName, msg)
    }

    /**
     * Shows the message in the content_custom_toast layout at the top of the screen, with 16px
     * padding and 14sp text.
     */
    fun show(message: String) {
        val toast = Toast(context.applicationContext)
        val inflater =
                LayoutInflater.from(context)
        val layout =
                inflater.inflate(R.layout.content_custom_toast, null, false)

        val text = layout.findViewById<TextView>(R.id.successful_added)
        text.text = message
        text.setTextSize(14f)
        text.setPadding(16, 16, 16, 16)
        // The comparison is always true, so the duration is always LENGTH_LONG.
        val duration =
                if (Duration.LONG == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.duration = duration
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.view = layout
        toast.show()

    }

}
