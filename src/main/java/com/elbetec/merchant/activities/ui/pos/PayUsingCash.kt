/*
 * Cash checkout screen that works out the amount due, takes the cash received in a comma-grouped
 * field, checks that it covers the due amount and then shows a receipt dialog with total, received
 * and balance. Confirming the dialog opens the next screen, records each checkout line as a sale
 * under one random receipt id, stores the receipt discount, clears the checkout and finishes. The
 * CHECK_DESTINATION extra selects the path: "FROM_CALC" checks against the local getAmount and
 * goes to MainBottomActivity, while any other value checks against totalAmount and goes to
 * MainNavigationPos.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.posmodel.ItemSalesModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PayUsingCash : AppCompatActivity() {
    lateinit var dialog: Dialog
    /**
     * Checkout total minus checkout discount; it stays 0.0 when CALC_AMOUNT is 0.0 and the
     * destination is "FROM_CALC".
     */
    var totalAmount = 0.0
    /**
     * Checkout lines read once in onCreate; each one becomes a sale row when the receipt is
     * confirmed.
     */
    lateinit var arrayList: ArrayList<ItemSalesModel>
    lateinit var utility: Utility
    lateinit var checkDestination : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_using_cash)

        utility = Utility(this)
        arrayList = DataStoreController.getCheckoutItems(this)

        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.item_title).text = getString(R.string.checkout_option)

        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            onBackPressed()
        }
        dialog = Dialog(this)
        var getAmount  = intent.getDoubleExtra("CALC_AMOUNT",0.0)
         // The !! throws if the extra is absent, so every caller has to pass CHECK_DESTINATION.
         checkDestination =intent.getStringExtra("CHECK_DESTINATION")!!



        // With a non-zero CALC_AMOUNT, say 50.0, the label shows 50.0 and totalAmount is still set
        // from the store, so the "FROM_CALC" check compares against 50.0 and any other destination
        // compares against totalAmount.
        if (getAmount != 0.0){

            log("Amount to not equal 0.0 " +getAmount)

            totalAmount = (DataStoreController.getCheckoutTotal(this)) - (DataStoreController.getCheckoutDiscount(this))
            //total amount
            log("Amount to not equal 0.0 Total " + totalAmount)
            findViewById<TextView>(R.id.total_amount).text = Helper.convertAmout(getAmount)
        }else{
            //total amount
            log("Amount to not equal 0.0 " +getAmount)


            // Here getAmount is replaced by checkout total minus discount, and the total_amount
            // label is left unset.
            if (checkDestination == "FROM_CALC"){
                getAmount = (DataStoreController.getCheckoutTotal(this)) - (DataStoreController.getCheckoutDiscount(this))


            }else{
                totalAmount = (DataStoreController.getCheckoutTotal(this)) - (DataStoreController.getCheckoutDiscount(this))
                log("Amount to Else " + totalAmount)

                findViewById<TextView>(R.id.total_amount).text = Helper.convertAmout(totalAmount)
            }
        }




            //amount received
            findViewById<EditText>(R.id.cash_receive).isFocusable = false
            // The field starts unfocusable; the first touch turns on focus in touch mode, and
            // returning false leaves the touch to the EditText's own handling.
            findViewById<EditText>(R.id.cash_receive).setOnTouchListener { v, event ->
                findViewById<EditText>(R.id.cash_receive).isFocusableInTouchMode = true
                false
            }

            findViewById<EditText>(R.id.cash_receive).addTextChangedListener (object : TextWatcher {
                var isEdiging: Boolean = false
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    // The watcher is detached so that setText below does not call afterTextChanged
                    // again, and it is reattached at the end.
                    findViewById<EditText>(R.id.cash_receive).removeTextChangedListener(this)
                    try {

                        var originalString = s.toString()
                        var longval: Long
                        // Commas are removed and the text is parsed as a Long and regrouped, so
                        // "12345" becomes "12,345". Empty text, a decimal point or a value beyond
                        // Long range throws NumberFormatException, which is caught and leaves the
                        // text as typed.
                        if (originalString.contains(",")) {
                            originalString = originalString.replace(",", "")
                        }
                        longval = originalString!!.toLong()
                        var formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        formatter.applyPattern("#,###,###,###")
                        var formattedString = formatter.format(longval)

                        //setting text after format to EditText
                        findViewById<EditText>(R.id.cash_receive).setText(formattedString)
                        // setText moves the cursor, so it is put back at the end of the formatted
                        // text.
                        findViewById<EditText>(R.id.cash_receive).setSelection(
                            findViewById<EditText>(R.id.cash_receive).getText().length
                        )
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    }

                    findViewById<EditText>(R.id.cash_receive).addTextChangedListener(this)
                }


            })


            findViewById<Button>(R.id.cash_proceed).setOnClickListener {
                // Commas are removed before comparing, so with "1,200" entered and 1500.0 due the
                // field shows an error, while 1500 or more opens the receipt.
                val amountReceive =  findViewById<EditText>(R.id.cash_receive).text!!.toString()
                val result: Boolean = (checkDestination == "FROM_CALC")
                if (result){
                    if (amountReceive.isEmpty()){
                        findViewById<EditText>(R.id.cash_receive).error = getString(R.string.enter_amount)
                    } else if (amountReceive.replace(",","").toDouble() < getAmount)
                    {
                        findViewById<EditText>(R.id.cash_receive).error ="Amount is Less than Total Cash"

                    }else{
                        dialogReceipt(getAmount,findViewById<EditText>(R.id.cash_receive).text.toString().replace(",",""))
                    }

                }
                else if (amountReceive.isEmpty()){
                    findViewById<EditText>(R.id.cash_receive).error = getString(R.string.enter_amount)
                } else if (amountReceive.replace(",","").toDouble() < totalAmount)
                {
                    findViewById<EditText>(R.id.cash_receive).error ="Amount is Less than Total Cash"

                }else{
                    dialogReceipt(totalAmount,findViewById<EditText>(R.id.cash_receive).text.toString().replace(",",""))
                }

            }



    }

    /**
     * totalDiscount is the amount due; the balance is received minus due, so 2000 received against
     * 1500.0 due shows 500.
     */
    private fun dialogReceipt(totalDiscount: Double, amountRec: String) {
        // The same Dialog is reused, and setting its content again replaces the views and
        // listeners from any earlier opening.
        dialog.setContentView(R.layout.cash_receipt)
        val close_receipuDialog = dialog.findViewById<TextView>(R.id.close_receipuDialog)
        val total = dialog.findViewById<TextView>(R.id.total)
        val receive = dialog.findViewById<TextView>(R.id.cash_receive_dialog)
        val balance = dialog.findViewById<TextView>(R.id.balance)
        val proceed = dialog.findViewById<Button>(R.id.proceed)
        total.text = Helper.convertAmout(totalDiscount)
        val newAmountRec = amountRec.toDouble()
        receive.text = Helper.convertAmout(newAmountRec)
        //balance
        balance.text = Helper.convertAmout((newAmountRec - totalDiscount!!))


        proceed.setOnClickListener {
            //get random receiptId
             var randomReceiptId =Helper.randomReceiptId()

            if (checkDestination == "FROM_CALC"){
                // The next screen is started before the sales are written and before this activity
                // finishes.
                startActivity(Intent(this@PayUsingCash,MainBottomActivity::class.java))

            }else{
                startActivity(Intent(this@PayUsingCash,MainNavigationPos::class.java))

            }


                var i = 0
                arrayList.forEach { a ->
                    log("in  " +i)
                    log ("color " + a.colorSeleced)
                    println("Amount " + a + ".itemPrice,")
                    log ("MMMMMMMM " + i + " aTTTTT " + a + " Amount is " + utility.discountAmount().toInt().toDouble())
                    // Each checkout line is stored as a sale carrying its category, count, colour,
                    // amount, item number and the shared receipt id.
                    DataStoreController.addItemSale(
                        this,
                        a.category,
                        a.numberOfItemsSold,
                        a.colorSeleced,
                        a.amount,
                        randomReceiptId,
                        a.itemNumber
                    )
                    // Written once per line, so the value from the last line is the one kept.
                    utility.savePref("current_time", Helper.currentDate())
                 i= i +1
                }

                DataStoreController.addReceiptDiscount(
                    this,
                    Helper.totalDiscount(this),
                    randomReceiptId
                )

                // The checkout is cleared only after every sale row and the discount row have been
                // written.
                DataStoreController.clearCheckout(this)
                dialog.dismiss()
                finish()


        }
        // Closing records nothing, so the amount can be changed and the receipt opened again.
        close_receipuDialog.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window lets the receipt layout's own background show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    fun log(msg: String) {
        val TAG = this.javaClass.simpleName
        Log.e(TAG, msg)
    }

    /**
     * Plays the back transition when leaving this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }
}
