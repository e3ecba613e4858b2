/*
 * Shows the point-of-sale checkout cart and turns it into recorded sales. Checkout items from
 * DataStoreController are loaded into a list that backs a RecyclerView, and a left swipe removes
 * an item. The toolbar badge shows the item count and a text view shows the total. Each edit of
 * the discount field is written back to the store. A Realm change listener on the raw checkout
 * total rewrites the total text whenever stored checkout data changes; it is added in onCreate and
 * removed in onDestroy. dialogPreview records every cart item as a sale under one generated
 * receipt id, saves the discount against that id and then clears the checkout.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.CheckOutAdapter
import com.elbetec.merchant.config.RecyclerItemTouchHelper
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityCheckOutBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.model.posmodel.ItemSalesModel
import io.realm.RealmResults
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Also serves as the swipe listener for RecyclerItemTouchHelper, so swipes on the cart list arrive
 * at onSwiped(viewHolder, direction, position) below.
 */
class CheckOutActivity : AppCompatActivity(),RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {


    /**
     * Kept as a field so onDestroy can remove the change listener that onCreate registers on it.
     */
    lateinit var checkoutTotalRaw: RealmResults<ItemSalesModel>
    /**
     * The same list is handed to madapter, and onSwiped indexes it by adapter position, so its
     * order must match the rows the adapter shows.
     */
    lateinit var arrayList: ArrayList<ItemSalesModel>
    /**
     * One Dialog is shared by dialogPreview and dialogwarning; each call replaces its content
     * view, and onPause dismisses it.
     */
    lateinit var dialog: Dialog
    lateinit var utility: Utility
    lateinit var madapter: CheckOutAdapter
    lateinit var mcontext: Context
    lateinit var channelAdapter: ArrayAdapter<ItemDataModel>
    lateinit var binding: ActivityCheckOutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_out)

        //Keep the keyboard hidden
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        utility = Utility(this)
        dialog = Dialog(this)
        mcontext = this


        arrayList = DataStoreController.getCheckoutItems(this)

        //set Adapter
        madapter = CheckOutAdapter(this, arrayList)

        //Set Layout Manager
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewCheckout.layoutManager = mLayoutManager

        //set divider decoration
        binding.recyclerViewCheckout.addItemDecoration(MyDividerItemDecoration(this,LinearLayoutManager.VERTICAL,8))

        binding.recyclerViewCheckout.verticalScrollbarPosition
        //Set mAdapter
        binding.recyclerViewCheckout.adapter = madapter
        binding.recyclerViewCheckout.setHasFixedSize(true)
        //Swipe left to remove an item
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = RecyclerItemTouchHelper(0,ItemTouchHelper.LEFT,this)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.recyclerViewCheckout)
        val itemtouch = object : ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        ItemTouchHelper(itemtouch).attachToRecyclerView(binding.recyclerViewCheckout)

        log("Array list $arrayList")
        // The badge shows the summed numberOfItemsSold truncated to an Int, so quantities 2.0 and
        // 1.5 give "3"; an empty cart hides the badge instead.
        if (arrayList.isNotEmpty()) {
            binding.toolbar!!.tvCartCount.text = countItem(arrayList)
        } else {
            binding.toolbar!!.tvCartCount.visibility = View.GONE
        }

        // The first total is summed locally from item amounts and shown without the "Checkout "
        // prefix that the listener and amountTest add later.
        var amountDiffernce = 0.0
        arrayList.forEachIndexed { _, item ->
            log("Itemsss "+  item.amount)
            amountDiffernce+=item.amount }

        log("Itemsss)))))) " +amountDiffernce)

        binding.totalAmount.text = convertAmout(amountDiffernce).toString()
        checkoutTotalRaw= DataStoreController.getCheckoutTotalRaw(this)

        // Runs when Realm reports a change to these results, and reads the total again from
        // DataStoreController rather than from arrayList.
        checkoutTotalRaw.addChangeListener { _ ->

            binding.totalAmount.text = "Checkout " + convertAmout(DataStoreController.getCheckoutTotal(applicationContext))
        }


        binding.toolbar!!.rlClear.setOnClickListener {
            utility.confirmClearItemsHome(
                this,
                "Clear Items",
                "Are you sure you want to clear all the items?"
            )
        }


        //ADD DISCOUNT PRICE
        binding.discountAmount.addTextChangedListener(object : TextWatcher {
            // Every edit stores a discount: text that does not parse, such as ".", falls back to
            // 0.0, and clearing the field also stores 0.0.
            override fun afterTextChanged(s: Editable?) {
               val text_parse_double = s.toString()
                if (text_parse_double.isNotEmpty()) {
                    log("Text After $s")
                    DataStoreController.addCheckoutDiscount(mcontext, text_parse_double.toDoubleOrNull() ?: 0.0)
                }
                if (text_parse_double.isEmpty()){
                    log("IS empty")
                    log(s.toString())
                    DataStoreController.addCheckoutDiscount(mcontext, 0.0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                log("Before " + s +"kk ")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.toolbar!!.idBack.setOnClickListener {
            confirmDelete()
        }
        binding.checkoutLayout.setOnClickListener {

            log("Dialog")
            val intent = Intent(this, CheckoutOption::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)

        }


    }

    private fun confirmDelete() {
        utility.confirmDeleteCheckout(this,"You have items in the cart", "Would you like to continue?")
    }



    /**
     * The net charge is the stored total minus the stored discount, so a total of 1500 with a
     * discount of 200 shows 1,300. All three values pass through convertAmout.
     */
    fun dialogPreview(context: Context,itemarray:ArrayList<ItemSalesModel>) {

        dialog.setContentView(R.layout.preview_items)
        val txTitle = dialog.findViewById(R.id.previous) as TextView
       txTitle.text = "Preview"
        val totalAmount = dialog.findViewById(R.id.totalAmount) as TextView
        val discount =  dialog.findViewById(R.id.discount) as TextView
        val totalCharge = dialog.findViewById(R.id.totalCharge) as TextView
        val number = dialog.findViewById(R.id.item_number) as TextView
        totalAmount.text = DataStoreController.getCheckoutTotal(context).toString()
            val amountDiv = DataStoreController.getCheckoutTotal(context)
            val totalDiscount = DataStoreController.getCheckoutDiscount(context)
            val getTotalCharges = amountDiv.minus(totalDiscount)
            log("AmountDIv $amountDiv ")
            log("totalDiscount $totalDiscount ")
            log("getTotalCharges $getTotalCharges ")
        totalAmount.text = convertAmout(amountDiv)
        discount.text = convertAmout(totalDiscount)
        totalCharge.text = convertAmout(getTotalCharges)


        val dialogButton = dialog.findViewById(R.id.confirm) as Button
        val dismissButton = dialog.findViewById(R.id.close) as Button
        dismissButton.setOnClickListener { dialog.dismiss()  }

        // Starts MainNavigationPos first, then writes one sale per item. The discount is saved
        // only after the sales, and the checkout is cleared last, because the item data comes from
        // itemarray.
        dialogButton.setOnClickListener {
            val intent = Intent(this, MainNavigationPos::class.java)
            startActivity(intent)
            // One id is generated before the loop so every item of this sale is stored under the
            // same receipt.
            val randomhh = randomReceiptId()
            itemarray.forEachIndexed { index, item ->
                log("in  " + index)
                log("color " + item.colorSeleced)

                println("Amount " + item + ".itemPrice,")
                log("MMMMMMMM " + index  +  " aTTTTT " + item + " Amount is " + utility.discountAmount().toInt().toDouble())
             DataStoreController.addItemSale(context,item.category,item.numberOfItemsSold,item.colorSeleced, item.amount, randomhh, item.itemNumber)

                // Overwritten on each pass, so the value kept is the time of the last item
                // written.
                utility.savePref("current_time",currentDate())
            }
            //Save the total discount
            DataStoreController.addReceiptDiscount(this, totalDiscount,randomhh)

            //Clear Checkout
            DataStoreController.clearCheckout(context)

        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Builds 6 characters, since 0..5 is inclusive. Math.random() falls in [0,1), so the floored
     * index stays within 0..61 of the 62-character alphabet. No check for duplicates is made.
     */
    fun randomReceiptId():String{
        val alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        var random = "";
        for (i in 0..5) {
            random += alphabet[Math.floor(Math.random() * alphabet.length).toInt()]
        }
        println("Receipt Number $random")
        return random
    }


    /**
     * Returns epoch milliseconds as a string; the UTC zone does not change the millis value.
     */
    fun currentDate():String {
        val c = DateTime(DateTimeZone.UTC)
        return c.millis.toString()
    }

    override fun onPause() {
        super.onPause()
        dialog.dismiss()
    }

    override fun onDestroy() {
        // Removes the listener before the activity goes, so later Realm changes no longer touch
        // this binding.
        checkoutTotalRaw.removeAllChangeListeners()
        super.onDestroy()
    }

    /**
     * With Anko's alert, "yes" clears the stored checkout and closes the activity, and "no" only
     * closes the alert.
     */
    fun cleardialog(context: Context, message: String, title: String) {
        alert(message, title) {
            yesButton {
                DataStoreController.clearCheckout(context)
                finish()
            }
            noButton { }
        }.show()
    }

    /**
     * Reads the swiped item's amount and quantity before madapter.removeItem, because after
     * removal that position would refer to a different item. With amounts 500 and 300, swiping the
     * second row shows "Checkout 500".
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is CheckOutAdapter.ViewHolder) {
            //get amount and number of items to be reduced
            val amountItems: Double =arrayList[viewHolder.adapterPosition].amount
            val numberItems: Double =arrayList[viewHolder.adapterPosition].numberOfItemsSold
            log("itemsizeRemoved $numberItems")

            // The totals are summed over the whole list, which still includes the swiped item, and
            // that item's values are then subtracted.
            var amountTotal =0.0
            var numberOfItems =0.0
            arrayList.forEachIndexed { index, model ->
                log("Itemsss "+  model.amount)
                amountTotal+=model.amount
                log("Number of List ${model.numberOfItemsSold}")
                numberOfItems+=model.numberOfItemsSold

            }
            log("Amount in $amountTotal")
            log("Number of Item Sold $numberOfItems")
            val total = amountTotal-amountItems
            log("Amount Total Is here I can $total")
            amountTest(total)
            val number = numberOfItems-numberItems
            numberOfItemsRemoved(number)
            log("Loop $arrayList")
            log("weweewewew")
            madapter.removeItem(viewHolder.adapterPosition)
        }
    }

    /**
     * Truncates the remaining quantity to an Int for the badge.
     */
    private fun numberOfItemsRemoved(numberOfItems: Double) {
        binding.toolbar!!.tvCartCount.text = numberOfItems.toInt().toString()
        log("Number of Items Removed $numberOfItems")

    }

    fun amountTest(amount: Double) {
        log("AMOUNT_TOTAL $amount")
        binding.totalAmount.text = "Checkout ${convertAmout(amount)}"
    }

    /**
     * The pattern has no fraction digits, so amounts are rounded to whole numbers by
     * DecimalFormat's default HALF_EVEN mode. Grouping uses the default locale's separator, so
     * 1234567.0 becomes "1,234,567" where the separator is a comma.
     */
    fun convertAmout(amount: Double):String{
        val formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        val formattedString = formatter.format(amount)
        return formattedString

    }

   /**
    * Logs at error level, tagged with this class's simple name.
    */
   private fun log(msg: String){
        Log.e(this::class.java.simpleName,msg)

    }


    /**
     * Returns the summed numberOfItemsSold truncated toward zero, as a string.
     */
    private fun countItem(
        marrayList: ArrayList<ItemSalesModel>
    ): String {
        var numberOfItems: Double = 0.0
        marrayList.forEachIndexed { index, model ->
            log("Item $index")
            log("Item sales ${model.numberOfItemsSold}")
            numberOfItems += model.numberOfItemsSold

        }
        return numberOfItems.toInt().toString()
    }



    /**
     * The close button is labelled "Yes" and clears the checkout before finishing, while the
     * confirm button is labelled "No" and only finishes. context must be an Activity, or the cast
     * throws a ClassCastException.
     */
    fun dialogwarning(context: Context, title: String, message_: String) {
        dialog.setContentView(R.layout.dialod_alert_item)
        val txTitle = dialog.findViewById(R.id.title) as TextView
        txTitle.text = title
        val message = dialog.findViewById(R.id.message) as TextView
        message.text = message_

        val dialogButton = dialog.findViewById(R.id.confirm) as Button
        val dismissButton = dialog.findViewById(R.id.close) as Button
        dismissButton.text = "Yes"
        dialogButton.text = "No"
        dismissButton.setOnClickListener {
            DataStoreController.clearCheckout(context)
            (context as Activity).finish()
        }
        dialogButton.setOnClickListener {
            (context as Activity).finish()
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * super finishes the activity first, then backMain applies the exit transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backMain()
    }

    fun backMain(){
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }



}
