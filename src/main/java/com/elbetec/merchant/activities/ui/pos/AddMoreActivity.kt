/*
 * Lets the user change the quantity of one sale item before checkout and shows the resulting
 * total. It reads an ItemSalesModel from the "ADD_ITEM" extra and fetches the stored item with the
 * same item number through DataStoreController to get the unit price. It seeds the shared count
 * from numberOfItemsSold. Typing in the item_count field, or tapping the add and remove buttons,
 * changes count and shows count times unit price in the toolbar. Saving writes the amount and
 * quantity back through updateItemBeforeCheckout and then opens CheckOutActivity.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityAddMoreBinding
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.model.posmodel.ItemSalesModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays

class AddMoreActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddMoreBinding
    var utility = Utility()
    lateinit var arraylist: ArrayList<ItemDataModel>
    val gson: Gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
    /**
     * Current quantity, shared by the text watcher, the add and remove buttons and the save
     * handler.
     */
    var count: Int = 0
    /**
     * Total used by the add and remove buttons, recomputed on each tap as count times unit price.
     */
    var amount : Double = 0.0
    lateinit var itemsObject: ItemDataModel
    lateinit var addItems: ItemSalesModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_more)
        utility = Utility(this)

        binding.toolbar!!.idBack.setOnClickListener {

        }
        // The caller must put an ItemSalesModel under "ADD_ITEM"; a missing extra or another type
        // makes this non-null cast throw.
        addItems = intent.getParcelableExtra<Parcelable>("ADD_ITEM") as ItemSalesModel
        ItemSalesModel()
       // The unit price used by every listener below comes from this stored item, not from the
       // passed one, so this lookup must run before any listener is attached.
       itemsObject  = DataStoreController.getItemByNumber(this, addItems.itemNumber)

        // Tapping the read-only count label swaps it for the editable field, and swaps the
        // toolbar's plain amount view for the edit-amount view.
        binding.itemCountText.setOnClickListener {
            binding.itemCountText.visibility = View.GONE
            binding.itemCount.visibility = View.VISIBLE
            binding.toolbar!!.amountAdd.visibility = View.GONE
            binding.toolbar!!.amountAddEdit.visibility = View.VISIBLE
        }
        log("ADDItems $addItems")


        var itemCountValue: Int = 0
        // numberOfItemsSold is a Double; toInt drops any fraction, so 2.0 becomes 2.
        itemCountValue = addItems.numberOfItemsSold.toInt()

        val text = findViewById<EditText>(R.id.item_count)
        text.addTextChangedListener(object: TextWatcher {
            // Each edit shows the plain amount view again and recomputes the total from the typed
            // number. For example, typing 3 with a unit price of 250.0 shows the category followed
            // by "750".
            override fun afterTextChanged(s: Editable?) {

                binding.toolbar!!.amountAdd.visibility = View.VISIBLE
                binding.toolbar!!.amountAddEdit.visibility = View.GONE
                val text = findViewById<EditText>(R.id.item_count)
                var countvalue: String = text.text.toString()
                log("countvalue $countvalue")
                val value: String = s.toString()
                log("afterTextChangedSSSSSS==== $s")
                log("aaaaaa00000 $amount")
                log("itemsObjectitemsObject ${itemsObject.itemPrice}")
                log("Failing into $amount")
                try {
                    // Empty or non-numeric text throws NumberFormatException, which is caught
                    // below, so count keeps its previous value and the toolbar text stays as it
                    // was.
                    count = value.toInt()
                    itemCountValue = count
                    log("New String $itemCountValue")
                    log("HHHHHHHHHHHHHHHHHHH $value and CCC $count")
                    amount += itemsObject.itemPrice
                    log("GGGGGGGGGG $amount")
                    val itemPriceAmount = count * itemsObject.itemPrice
                    log("itemPriceAmount==== ${(count * itemsObject.itemPrice)}")
                        binding.toolbar!!.amountAdd.text = addItems.category + " "+ convertAmout(itemPriceAmount)
                }catch (e: java.lang.NumberFormatException){
                    log("ERRRR "+e.message)
                }


            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                log("beforeTextChanged $count")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                log("onTextChanged $start")

            }

        })





        log("Cout outbsite" + count+"and value "+itemCountValue)
        count = itemCountValue

        // Shows the passed item's stored amount first.
        binding.toolbar!!.amountAdd.text = addItems!!.category+" "+convertAmout(addItems!!.amount)
        // The watcher is already attached, so this setText fires afterTextChanged. That replaces
        // the text set just above with count times the stored unit price.
        binding.itemCount.setText(count.toString(), TextView.BufferType.EDITABLE)
        val length: Int = binding.itemCount.getText().length
        // Puts the cursor after the seeded number so typing appends to it.
        binding.itemCount.setSelection(length,length)
        log("textlengthtextlength $length")
        log("Item Object Number ${itemsObject.itemPrice}")
        // Add increments count, recomputes the total from scratch and re-enables Remove. For
        // example, count 2 with price 100.0 gives 300.0 after the tap.
        binding.addItem.setOnClickListener {
            binding.itemCount.visibility = View.GONE
            binding.itemCountText.visibility = View.VISIBLE
            binding.toolbar!!.amountAdd.visibility = View.GONE
            binding.toolbar!!.amountAddEdit.visibility = View.VISIBLE
            binding.RemoveItem.isEnabled = true
            count++
            amount  = count * itemsObject.itemPrice
            binding.itemCountText.text = count.toString()
            binding.toolbar!!.amountAddEdit.text = addItems.category+"  "+convertAmout(amount)
            val availableClickedItemList: MutableList<ItemSalesModel> = Arrays.asList(addItems)
            Arrays.asList(addItems.amount)
            log("01 replacereplacereplacereplace $availableClickedItemList")
            log("Arraylist $availableClickedItemList")
        }


        // Remove decrements count and recomputes the total the same way as Add.
        binding.RemoveItem.setOnClickListener {
                binding.itemCount.visibility = View.GONE
                binding.itemCountText.visibility = View.VISIBLE
                binding.toolbar!!.amountAdd.visibility = View.GONE
                binding.toolbar!!.amountAddEdit.visibility = View.VISIBLE
                count--
            amount   =  count * itemsObject.itemPrice
            binding.itemCountText.setText(count.toString(), TextView.BufferType.EDITABLE)
            binding.toolbar!!.amountAddEdit.text = addItems.category+"  "+convertAmout(amount)
            log("Counting $amount")

            // Do not go below one item
            if(amount==0.0) {
                log("Amount is 0 here stop Counting ${addItems.amount.toInt()}")
                binding.itemCountText.text = 1.toString()

                log("Amount whene is zero ${itemsObject.itemPrice}" + "itemsObject.itemPrice")
                binding.toolbar!!.amountAddEdit.text =
                    addItems.category + "  " + convertAmout(itemsObject.itemPrice)
                binding.RemoveItem.isEnabled = false

                log("Update when it zero $addItems, ${addItems.amount}, $count")
            }
        }

        binding.toolbar!!.rlSaveAmount.setOnClickListener {
            // A count of zero is saved as a single item at the unit price, matching the "1" the
            // remove handler displays.
            if(count!=0){
                log("On Save===== $count")
                log("itemsObject.itemPriceitemsObject.itemPrice ${itemsObject.itemPrice}")
                // For example, count 4 and price 50.0 store an amount of 200.0 and a
                // numberOfItemsSold of 4.0.
                val finalAmount = count.toDouble().times(itemsObject.itemPrice)
                addItems.amount = finalAmount
                addItems.numberOfItemsSold = count.toDouble()
                DataStoreController.updateItemBeforeCheckout(this, addItems)
                val intent = Intent(this@AddMoreActivity, CheckOutActivity::class.java)
                startActivity(intent)
            }else{
                log("XXXXXXXXXX $count")
                log("Amount ${addItems.amount} and u see count $count and object too ${itemsObject.itemPrice}")
                log("item sold ${addItems.numberOfItemsSold} and count double ${count.toDouble()} ")
                log("items passed $addItems")
                val finalAmount = 1.toDouble().times(itemsObject.itemPrice)
                addItems.amount = finalAmount
                addItems.numberOfItemsSold =
                    1.toDouble()
                DataStoreController.updateItemBeforeCheckout(this, addItems)

                val intent = Intent(this@AddMoreActivity, CheckOutActivity::class.java)
                startActivity(intent)
            }

        }

    }

    private fun log(msg: String) {
        // Logs at error level, tagged with the class's simple name.
        Log.e(javaClass.simpleName, msg)
    }

    /**
     * The pattern has no decimal part, so the amount is rounded to a whole number and grouped in
     * thousands using the default locale's symbols. For example, 1234567.6 becomes "1,234,568" in
     * an English locale.
     */
    fun convertAmout(amount: Double): String {
        val format = NumberFormat.getInstance() as DecimalFormat
        format.applyPattern("#,###,###,###")
        return format.format(amount)
    }

}
