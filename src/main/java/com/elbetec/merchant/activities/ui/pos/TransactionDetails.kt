/*
 * Shows a receipt for one sale. It reads a serialized list of sold items from the launching intent
 * and converts it through Gson into ItemSalesModel objects. It shows them in a RecyclerView, sets
 * the date line, and fills the total, discount and charge lines. The totals come from
 * DataStoreController lookups keyed by the last item's itemName. The toolbar's back button commits
 * a fragment transaction and then finishes the activity, and its share button opens a "Coming
 * Soon" dialog.
 */
package com.elbetec.merchant.activities.ui.pos

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.TransactionDetailsAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityTransactionDetailsBinding
import com.elbetec.merchant.fragments.posfragment.TransactionFragmentPos
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ItemSalesModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.alert
import java.text.DecimalFormat
import java.text.NumberFormat

class TransactionDetails : AppCompatActivity() {
    lateinit var binding: ActivityTransactionDetailsBinding
    lateinit var adapter: TransactionDetailsAdapter

    /**
     * Assigned only when the "transaction_details" extra is present; adapter is too, so both stay
     * uninitialized otherwise.
     */
    lateinit var arrayList: ArrayList<ItemSalesModel>
    lateinit var utility: Utility

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_transaction_details
        )
        utility = Utility(this)
        binding.toolbar!!.shareRec.setVisibility(View.VISIBLE)
        
        // finish() runs right after commit(), so this activity closes whatever the transaction
        // does.
        binding.toolbar!!.backBtn.setOnClickListener {
            val mfragment = TransactionFragmentPos()
            var mFragmentManager = supportFragmentManager
            var mFragmentTransaction = mFragmentManager.beginTransaction()
            mFragmentTransaction.replace(R.id.flContent, mfragment)
            mFragmentTransaction.addToBackStack(null)
            mFragmentTransaction.commit()
            finish()
        }

        binding.toolbar!!.itemTitle.text = getString(R.string.receipt)
        val myFont = Typeface.createFromAsset(
            assets,
            "fonts/Doublesize.ttf"
        ) //use this.getAssets if you are calling from an Activity
        // Every receipt text view that gets a value below uses the same asset font.
        binding.itemName.typeface = myFont
        binding.quantity.typeface = myFont
        binding.amount.typeface = myFont
        binding.dateTime.typeface = myFont
        binding.discountAmount.typeface = myFont
        binding.totalAmount.typeface = myFont
        binding.totalCharge.typeface = myFont

        // With no extra, only the toolbar, fonts and share listener are set up and the receipt
        // fields keep their layout defaults.
        val transaction = intent.getSerializableExtra("transaction_details")
        log("transaction##### $transaction")
        if (transaction != null) {
            log("my transaction $transaction")
            val gson = GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create()
            // The extra (the receipt's lines) is turned into a JSON array, and the pretty string
            // is parsed back into a typed list.
            val je = JsonParser().parse(gson.toJson(transaction))
            // asJsonArray throws IllegalStateException if the extra does not serialize to a JSON
            // array, so the extra must be a list-like object.
            val prettyJson = gson.toJson(je.asJsonArray)
            val listType =
                object : TypeToken<ArrayList<ItemSalesModel>>() {}.type
            arrayList = Gson()
                .fromJson<ArrayList<ItemSalesModel>>(prettyJson, listType)
            var date: Double? = null
            var discounts: String? = null
            log("My Arraylist is $arrayList")
            // Each pass overwrites dateTime, date and discounts, so afterwards they hold the last
            // item's values. For example, items with times t1, t2, t3 show t3. A null time throws
            // at the !! before anything is set for that item.
            for (itemSalesModel in arrayList) {
                binding.dateTime.text = utility.getDateFromMillisFormaterReceipt(itemSalesModel?.time!!.toLong())
                log("itemSalesModel.date ${itemSalesModel?.time}")
                date = itemSalesModel?.time
                log("DATTTEE " + date)
                discounts = itemSalesModel?.itemName
                log("discounts $discounts")
            }
            log("itemSalesModel.date $date")
            log("Outside $discounts")
            // Both lookups use the last item's itemName as their key. For an empty list, the loop
            // never runs, the key stays null, and the date line keeps its layout text.
            val total = DataStoreController.getReceiptTotal(this, discounts)
            val totalDiscount = DataStoreController.getReceiptDiscount(this, discounts)
            // For example, a total of 1500.0 and a discount of 200.0 give a charge of 1300.0.
            val totalcharge = total - totalDiscount
            binding.totalAmount.text = "Total Amount : ${convertAmout(total)}"
            binding.discountAmount.text = "Discount : ${convertAmout(totalDiscount)}"
            binding.totalCharge.text = "Total Charge : ${convertAmout(totalcharge)}"
            adapter = TransactionDetailsAdapter(this, arrayList!!)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.itemTransaction.layoutManager = linearLayoutManager
            binding.itemTransaction.addItemDecoration(
                MyDividerItemDecoration(
                    this,
                    RecyclerView.VERTICAL,
                    8
                )
            )
            binding.itemTransaction.verticalScrollbarPosition
            binding.itemTransaction.adapter = adapter
            // This tells RecyclerView that adapter content changes do not resize the list view
            // itself.
            binding.itemTransaction.setHasFixedSize(true)
        }
        binding.toolbar!!.shareRec.setOnClickListener {
            alert("Coming Soon", "") {
                positiveButton(android.R.string.yes) { }
                negativeButton(android.R.string.no) { }
            }.show()
        }

    }

    /**
     * The pattern has no fraction digits, so amounts are rounded to whole numbers with grouping
     * using DecimalFormat's default HALF_EVEN mode. For example, 1234.5 gives "1,234" and 1235.5
     * gives "1,236". The separator follows the default locale, and the cast assumes that locale's
     * NumberFormat is a DecimalFormat.
     */
    fun convertAmout(amount: Double): String {
        val formatter: DecimalFormat = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        return formatter.format(amount)
    }

    private fun log(msg: String) {
        // All diagnostic messages go out at error level, tagged with the class's simple name.
        Log.e(javaClass.simpleName, msg)
    }
}
