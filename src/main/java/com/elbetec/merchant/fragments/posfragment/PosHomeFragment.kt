/*
 * Shows the point-of-sale item list in a RecyclerView, keeps a cart badge showing how many units
 * are in the checkout, and shows pushed messages in a bottom bar. onCreateView inflates the
 * layout, loads the items from DataStoreController, attaches the adapter and wires the tap
 * handlers. Tapping an item runs a fly-to-cart animation, and when it ends the badge is refreshed
 * through countItem. The fragment keeps no running count: countItem sums the stored checkout items
 * again on each call. One BroadcastReceiver is registered in onCreateView, onStart and onResume
 * and unregistered in onPause and onStop; it fills the bottom bar and caches strings for
 * dialogBottombar.
 */
package com.elbetec.merchant.fragments.posfragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity
import com.elbetec.merchant.activities.ui.pos.CheckOutActivity
import com.elbetec.merchant.activities.ui.pos.SearchActivity
import com.elbetec.merchant.adapters.pos.AllItemsAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.helper.CircleAnimationUtil
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ItemDataModel

class PosHomeFragment : Fragment(){

    @SuppressLint("UseRequireInsteadOfGet")
    lateinit var utility: Utility
    lateinit var recyclerView: RecyclerView;
    private  var itemAdater: AllItemsAdapter? = null;
    private var itemCounter: Int = 0
    lateinit var itemIsEmpty: LinearLayout;
    /**
     * Cart icon; a tap on it, like a tap on the toolbar, goes through iconItemClicked to checkout.
     */
    var relativecart: ImageView? = null;
    /**
     * Loaded once in onCreateView. It is passed to checkIsEmpty cast to ArrayList, so getAllItems
     * must return an ArrayList or the cast throws ClassCastException.
     */
    var  itemlist : List<ItemDataModel> = emptyList()

    lateinit var  notifyTextCount:TextView;
    private lateinit var linearLayoutManager:LinearLayoutManager
    lateinit var toolbar: LinearLayout;
    lateinit var gotoadd: Button

    var  messageTitle:TextView? = null;
     var  messageBody:TextView? = null;
    lateinit var  messageId:TextView;
    private var  titleTV:TextView? = null;
    lateinit var dialog : Dialog;
    lateinit var bottomBar : RelativeLayout;
    lateinit var mtoolbar : Toolbar;

    /**
     * These three strings are written by mReceiver so that dialogBottombar can show the last
     * received message later.
     */
    private var userNameString: String? = null
    private var messageTitleString: String? = null
    private var messageBodyString: String? = null

    private fun recyclerInit(view1 : View) {

        recyclerView=view1.findViewById(R.id.recyclerView);
        // The manager is built with no orientation argument, so the list scrolls vertically.
        linearLayoutManager= LinearLayoutManager(activity)
        recyclerView.layoutManager=linearLayoutManager
        recyclerView.addItemDecoration(MyDividerItemDecoration(activity, DividerItemDecoration.VERTICAL, 8))

    }
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
            // Without this call the fragment would not receive onCreateOptionsMenu and
            // onOptionsItemSelected.
            setHasOptionsMenu(true)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view= inflater.inflate(R.layout.fragment_pos_home, container, false)
        utility = Utility(activity);
        // The Dialog is created once here and reused by dialogBottombar; activity!! throws if the
        // fragment is not attached.
        dialog = Dialog(activity!!)
        // The first registration listens only for the popup_message action; onStart and onResume
        // register again with new filters.
        mIntentFilter = IntentFilter()
        mIntentFilter!!.addAction("popup_message")
        registerMessageReceiver(mIntentFilter!!)
        relativecart = view.findViewById (R.id.cartButtonIV)
        notifyTextCount=view.findViewById (R.id.textNotify)
        bottomBar=view.findViewById (R.id.design_bottom_sheet)
        messageId=view.findViewById (R.id.messageId)
        messageTitle=view.findViewById (R.id.messageTitle)
        messageBody=view.findViewById (R.id.textView8)
        notifyTextCount=view.findViewById (R.id.textNotify)
        itemIsEmpty= view.findViewById(R.id.item_is_empty)
        toolbar=view.findViewById(R.id.mtoolbar)
        gotoadd = view.findViewById(R.id.go_to_add)

        messageId.setText(" ")

        gotoadd.setOnClickListener {
        }
        // Attendant accounts get no add button.
        if (utility.getPrefBoolean(Constants.is_attendant)) {
            gotoadd.visibility=View.GONE
        }
        recyclerInit(view)

        itemlist= DataStoreController.getAllItems(activity)
        itemAdater=AllItemsAdapter(itemlist, activity!!)
        recyclerView.adapter=itemAdater
        itemAdater!!.notifyDataSetChanged()
        // Switches between the empty-state view and the list, and also sets the badge.
        checkIsEmpty(itemlist as ArrayList<ItemDataModel>)
        toolbar.setOnClickListener {
            iconItemClicked()

        }

        relativecart!!.setOnClickListener {
            iconItemClicked()

        }

        // The adapter passes in the tapped row's ImageView, which becomes the starting point of
        // the fly animation.
        itemAdater!!.setActionListener (object : AllItemsAdapter.ProductItemActionListener {
            override fun onItemTap(cartItemID: ImageView) {
                makeFlyAnimation(cartItemID)
            }

        });

        bottomBar.setOnClickListener{
            openBottomDialog()
        }


        return view

    }

    /**
     * Starts TabMessagingActivity only when the agent_country preference equals Uganda or Rwanda,
     * ignoring case. For any other value nothing is started, but the bottom bar is still hidden.
     */
    private fun openBottomDialog() {
        if(utility.getPref(Constants.agent_country).equals("Uganda",ignoreCase = true)){
            activity!!.startActivity(Intent(activity,TabMessagingActivity::class.java))
        } else if(utility.getPref(Constants.agent_country).equals("Rwanda",ignoreCase = true)){
            activity!!.startActivity(Intent(activity,TabMessagingActivity::class.java))
        }
        bottomBar.visibility=View.GONE


    }

    private fun openAdditemFragment () {
        itemIsEmpty.visibility=View.GONE;
        val fragmentManager: FragmentManager = activity!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.nav_host_fragment_pos, ItemFragment())
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    }

    /**
     * countItem returns a string, so the cart is treated as empty only when it returns exactly
     * "0". For example, two checkout items whose numberOfItemsSold values are both 0 give "0", and
     * no screen opens.
     */
    private fun iconItemClicked() {
        log("++++++++++++++ICON NOT SURE+++++++++++++++++++++++++++++ " + countItem())
        if (!countItem().equals("0", ignoreCase = true)){
            var intent = Intent(activity, CheckOutActivity::class.java)
        startActivity(intent)
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

    }


    /**
     * An empty list shows the empty state and hides both the list and the toolbar. The badge is
     * only touched when the cart count is not "0", so a zero count leaves the badge as it was.
     */
    private fun checkIsEmpty(listItem: ArrayList<ItemDataModel>) {
        log("++++++++++++++ICON NOT SURE++++++++++++++++WWWWWWWWWWWW+ " + listItem)
        if (listItem.size==0) {
            itemIsEmpty.visibility=View.VISIBLE;
            recyclerView.visibility=View.GONE;
            toolbar.visibility=View.GONE;
        } else {
            recyclerView.visibility=View.VISIBLE;
            toolbar.visibility=View.VISIBLE;
        }
        if(!countItem().equals("0")){
            log("+++++++++++++++++++++++++++ Counting +++++++++++++ ${countItem()}")
            val uri = R.drawable.notification_circle.toString()
            val imageResource = resources.getIdentifier(uri, "drawable", activity!!.packageName)
            notifyTextCount.setBackgroundResource(imageResource)
            notifyTextCount.text=countItem()
        }

    }


    /**
     * Fills bottom_custom_dialog from the cached strings: the message title goes into textView12,
     * the body into textView11 and the username into titlemsg. Tapping the content follows the
     * same country rule as openBottomDialog but does not dismiss the dialog.
     */
    private fun dialogBottombar () {
        val posButton: TextView
        dialog.setContentView(R.layout.bottom_custom_dialog)
        posButton = dialog.findViewById(R.id.cancel_btn)
        val messageBody = dialog.findViewById(R.id.textView12) as TextView
        val messageBodyupdated = dialog.findViewById(R.id.textView11) as TextView
        val messageTitle = dialog.findViewById(R.id.titlemsg) as TextView
        val constraintLayoutNew = dialog.findViewById(R.id.constaint_id) as ConstraintLayout

        messageBody.text = messageTitleString
        messageBodyupdated.text = messageBodyString
        messageTitle.text = userNameString

        posButton.setOnClickListener {
            dialog.dismiss()
        }
        constraintLayoutNew.setOnClickListener {

            if(utility.getPref(Constants.agent_country).equals("Uganda",ignoreCase = true)){
                activity!!.startActivity(Intent(activity,TabMessagingActivity::class.java))
            } else if(utility.getPref(Constants.agent_country).equals("Rwanda",ignoreCase = true)){
                activity!!.startActivity(Intent(activity,TabMessagingActivity::class.java))
            }


        }
        val window = dialog.window
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialog.show()

    }


    /**
     * Returns one item name for each index of the input, in the same order. An empty list gives an
     * empty array.
     */
    private fun prepareDeliveryArray(deliveryServices: ArrayList<ItemDataModel>): Array<String?> {
        val stringArray = arrayOfNulls<String?>(deliveryServices.size)
        for (i in 0 until deliveryServices.size) {
            stringArray[i] =  deliveryServices[i].itemName
            log("deli " + deliveryServices[i].itemName)
        }
        return stringArray
    }

    private fun makeFlyAnimation(targetView: ImageView) {
        // The destination is looked up in the fragment's own view, so view!! requires onCreateView
        // to have returned already.
        val desiView = view!!.findViewById<RelativeLayout>(R.id.cartRelativeLayout)
        log("desiView  $desiView")
        // The move takes 500 ms, and only onAnimationEnd does work. A cancelled animation leaves
        // the badge unchanged unless cancellation also ends it.
        CircleAnimationUtil().attachActivity(activity).setTargetView(targetView).setMoveDuration(500)
            .setDestView(desiView).setAnimationListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    addItemToCart()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).startAnimation()
    }

    /**
     * Changes no cart data. It reads the stored count again and either hides the badge when the
     * count is zero or shows the number on the notification_circle background.
     */
    private fun addItemToCart() {

        if(countItem().equals("0")){
            notifyTextCount.visibility = View.GONE;

        }else{
            notifyTextCount.text=countItem()
            val uri = R.drawable.notification_circle.toString()
            val imageResource = resources.getIdentifier(uri, "drawable", activity!!.packageName)
            notifyTextCount.setBackgroundResource(imageResource)
        }

    }

    /**
     * Every message is logged at error level, tagged with the class's simple name.
     */
    private fun log(msg: String) {
        Log.e(javaClass.simpleName, msg)
    }

    /**
     * Sums numberOfItemsSold over every stored checkout item into a Double, then truncates it to a
     * whole number. For example, items with 2 and 3 give 5.0, which becomes "5". If
     * getCheckoutItems returns null, the !! throws NullPointerException.
     */
    private fun countItem() : String {
        var list = DataStoreController.getCheckoutItems(activity)

        var counter = 0.0
        for (position in list?.indices!!) {
            val item = list!![position]
            log("Item " + position.toInt())
            log("Item sales " + item.numberOfItemsSold)
            counter += item.numberOfItemsSold

        }
        return counter.toInt().toString()
    }

    /**
     * Replaced on each registration, so it holds only the most recent filter.
     */
    private var mIntentFilter: IntentFilter? = null

    /**
     * The intent's action is not checked. The receiver reacts only when the extra "popup_message"
     * equals "popup_message" ignoring case; a missing extra gives null, the comparison is false,
     * and the broadcast is ignored.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // intent!! throws if a null intent is delivered.
            Log.e("onReceive", """receivede${intent!!.action} ${intent.extras}${intent.getBooleanExtra("end_message", false)}"""
            )
            if (intent.extras != null) {
                if (intent.extras!!.getString("popup_message").equals("popup_message", ignoreCase = true)) {
                    bottomBar.visibility=View.VISIBLE;
                    messageTitleString = intent.extras!!.getString("title")
                    messageBodyString = intent.extras!!.getString("message")
                    userNameString = intent.extras!!.getString("username")
                    // The bar shows the username and the message body. The title is only cached,
                    // for the dialog.
                    messageTitle!!.setText(intent.extras!!.getString("username"))
                    messageBody!!.setText(intent.extras!!.getString("message"))

                }

            }
        }
    }

    private fun registerMessageReceiver(filter: IntentFilter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(activity!!, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStart() {
        super.onStart()
        // Only "message" is registered again here; onResume registers "popup_message" again
        // after a pause.
        mIntentFilter = IntentFilter()
        mIntentFilter!!.addAction("message")
        registerMessageReceiver(mIntentFilter!!)
    }

    override fun onResume() {
        log("onResume ============== ")
        super.onResume()
        mIntentFilter = IntentFilter()
        mIntentFilter!!.addAction("message")
        mIntentFilter!!.addAction("popup_message")
        registerMessageReceiver(mIntentFilter!!)

    }

    override fun onPause() {
        log("onPause ============== ")
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. This is logged rather than rethrown, because onStop normally runs right
            // after onPause has already unregistered it.
            activity!!.unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e("mReceiver", "probaly not regsitered " + e.message)
        }
        super.onPause()
    }

    override fun onStop() {
        log("onStop ============== ")
        try {
            // Same guard as in onPause, since both methods unregister the same receiver.
            activity!!.unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e("mReceiver", "probaly not regsitered " + e.message)
        }
        super.onStop()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items that the host activity already added, so only
        // main_navigation's items remain.
        menu.clear()
        inflater.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the two ids handled here. Any other id is passed on to the superclass.
        return when (item.itemId) {
            R.id.action_back ->
            { log("action_back")
                backMain()
                true
            }
            R.id.action_search ->
            {
                startActivity(Intent(activity, SearchActivity::class.java))
                activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                // Records an analytics event each time search is opened from the menu.
                Utility.logAmplitudeEvent("CLICK_BAR_CODE:")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Starts MainBottomActivity and then finishes the host activity, so pressing back from the
     * main screen does not return here.
     */
    fun backMain() {
        var intent = Intent(context, MainBottomActivity::class.java)
        startActivity(intent)
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        Utility.logAmplitudeEvent("CLICK_BACK_TO_MAIN_APP")
        activity!!.finish()
    }
}
