/*
 * Shows the stored receipts in a list, switching to an empty-state message when there are none.
 * Before the list loads, it checks the checkout cart and, if items remain, asks the user through
 * Utility.confirmStatistic whether to continue. The dialog and utility fields are set in
 * onCreateView, so dialogwarning and the cart check only work after that point. The fragment
 * inflates the main navigation menu but hides its back and search entries.
 */
package com.elbetec.merchant.fragments.posfragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.adapters.pos.TranscAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.posmodel.ItemSalesModel

class TransactionFragmentPos : Fragment() {
    lateinit var arrayTransc : ArrayList<ItemSalesModel>
    lateinit var scrollRec : ScrollView
    lateinit var linearlayout: androidx.recyclerview.widget.LinearLayoutManager
    lateinit var utility : Utility
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the options-menu callbacks below are invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.transaction_fragment_pos, container, false)
        val transLis: RecyclerView = view.findViewById(R.id.trans_recyclerview)
        val scrollRec: ScrollView = view.findViewById(R.id.scroll_rec)
        var emptyTransaction : TextView = view.findViewById(R.id.empty_transaction)
        // Must be assigned before checkIitemsCart runs, because that method calls it.
        utility = Utility(activity)
        dialog = Dialog(activity!!)

        checkIitemsCart()
        linearlayout = LinearLayoutManager(activity);
        transLis.layoutManager = linearlayout
        // Receipts are read after the layout manager is set and before the adapter is built from
        // them.
        arrayTransc = DataStoreController.getReceipts(activity)



        transLis.adapter = TranscAdapter(activity!!, arrayTransc)
        // With receipts present, the views keep the visibility set in the layout. With none, the
        // list's scroll container is hidden and the message is shown.
        if (arrayTransc.isEmpty()){
            log("+++++++++++++++Testing now ++++++++++++++++++++++ "+ arrayTransc.size)
            emptyTransaction.visibility = View.VISIBLE
            scrollRec.visibility = View.GONE
        }




        return view
    }

    private fun clearBackstack() {
        log("---------clear now")
        val fm = activity!!.supportFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
        getFragmentManager()!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun log(msg:String){
        // Logs at error level, tagged with the runtime class name.
        Log.e(this.javaClass.simpleName,msg)
    }

    private fun checkIitemsCart() {
        var items = DataStoreController.getCheckoutItems(activity)
        // Only a non-empty cart triggers the prompt and the analytics event.
        if (items.isNotEmpty()){
            utility.confirmStatistic(activity,"You have items in the cart","Would you like to continue?" )
            Utility.logAmplitudeEvent("YOU_HAVE_ITEMS_IN_THE_CART")
        }
    }

    fun dialogwarning(context: Context, title: String, message_: String) {

        // Setting the content on each call rebuilds the views, so the listeners below attach to
        // fresh buttons.
        dialog.setContentView(R.layout.dialod_alert_item)
        val textview = dialog.findViewById(R.id.title) as TextView
        textview.text = title
        val message_msg = dialog.findViewById(R.id.message) as TextView
        message_msg.text = message_
        val btn = dialog.findViewById(R.id.confirm) as Button
        val cancle = dialog.findViewById<Button>(R.id.close)
        // Close returns to MainNavigationPos, finishes the host activity and then empties the
        // checkout, whereas confirm leaves the cart intact.
        cancle.setOnClickListener { v ->
            startActivity(Intent(context, MainNavigationPos::class.java))
            activity!!.finish()
            DataStoreController.clearCheckout(context)
        }
        btn.setOnClickListener { v ->
            startActivity(Intent(context, MainNavigationPos::class.java))
            activity!!.finish()
        }
         // A transparent window background lets the inflated layout define the dialog's visible
         // shape.
         dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val mCart = menu!!.findItem(R.id.action_back)
        // Each item is hidden only if the inflated menu contains it; a missing ID is skipped.
        if (mCart != null) {
            mCart.isVisible = false
        }
        val search = menu.findItem(R.id.action_search)
        if (search != null) {
            search.isVisible = false
        }

    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the main navigation entries, which onPrepareOptionsMenu then trims.
        inflater!!.inflate(R.menu.main_navigation,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
