/*
 * Shows the merchant's point-of-sale items in a list, lets the user add items through a reusable
 * dialog and delete them by swiping left. onCreateView loads the stored items into itemarraylist
 * and hands that same list to the adapter, so adding to the list and notifying the adapter shows
 * new rows. New items are only saved locally through DataStoreController, while deletion waits for
 * the remote service to confirm before the row is removed. onCreateView must run before the dialog
 * or swipe handlers, because it sets the lateinit fields and binding they use.
 */
package com.elbetec.merchant.fragments.posfragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.AddItemAdatapter
import com.elbetec.merchant.config.RecyclerItemTouchHelperItem
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityItemsBinding
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.model.posmodel.PosRegModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.ArrayList
import java.util.Locale
import java.util.Random

import org.jetbrains.anko.alert
import org.jetbrains.anko.yesButton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemFragment : Fragment(), RecyclerItemTouchHelperItem.RecyclerItemTouchHelperListener {

    /**
     * Stays null until onCreateView inflates the layout, so every binding!! access depends on that
     * call having run.
     */
    var binding: ActivityItemsBinding? = null
    var linearLayoutManager: LinearLayoutManager? = null
    lateinit var adapter: AddItemAdatapter
    lateinit var elbeTecCore: ElbeTecCore
    lateinit var utility: Utility
    lateinit var dialog: Dialog
    /**
     * Replaced in onCreateView by the stored items; the adapter receives this same list instance.
     */
    var itemarraylist = ArrayList<ItemDataModel>()
    private var search: MenuItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not be
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_items, container, false)
        val root = binding!!.root

        dialog = Dialog(activity!!)
        utility = Utility(activity)
        elbeTecCore = ElbeTecCore()
        linearLayoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.addItemDecoration(MyDividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 8))

        itemarraylist = DataStoreController.getAllItems(activity)
        adapter = AddItemAdatapter(itemarraylist, activity!!)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.invalidate()
        updateRecycler(itemarraylist)
        adapter.notifyDataSetChanged()
        log("itemarraylist $itemarraylist")
        hideText(itemarraylist)

        // Swipe-left only with no drag directions, and this fragment is the listener, so completed
        // swipes reach onSwiped(viewHolder, direction, position) below.
        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =  RecyclerItemTouchHelperItem(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding!!.recyclerView)

        val simpleItemTouchCallbackRight:  ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Returning false means a drag never reorders rows.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }

        ItemTouchHelper(simpleItemTouchCallbackRight).attachToRecyclerView(binding!!.recyclerView)


        val fab = root.findViewById<FloatingActionButton>(R.id.fab)
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                addItemDialog(adapter, itemarraylist)
            }
        })

        println("""ArrayList $itemarraylist""")

        return root
    }

    /**
     * Reuses the one dialog created in onCreateView; setContentView runs on every call, so each
     * lookup below finds the views of the freshly set layout.
     */
    private fun addItemDialog(adapter: AddItemAdatapter, itemlist: List<ItemDataModel>) {
        dialog.setContentView(R.layout.activity_add_item_dialog)
        val itemName = dialog.findViewById<EditText>(R.id.item_name)
        val itemDescription = dialog.findViewById<EditText>(R.id.item_description)
        val price = dialog.findViewById<EditText>(R.id.price)
        val saveBtn = dialog.findViewById<ImageView>(R.id.save_btn)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
        val itemNumber = dialog.findViewById<EditText>(R.id.item_number)
        val itemAdded = dialog.findViewById<TextView>(R.id.successful_added)
        val itemBarcode = dialog.findViewById<EditText>(R.id.input_barcode)
        val title_item = dialog.findViewById<TextView>(R.id.title_item)
        val numberOfItem = dialog.findViewById<EditText>(R.id.number_of_item)
        title_item.text = "Add Item"
        // The item number is generated, not typed, so the field is read-only.
        itemNumber.isEnabled = false
        price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Removing the listener first stops setText from triggering this method again. Typing
            // 12345 yields value 12345, shown as "12,345" with the cursor at the end. Text that is
            // not a whole number, such as "12.5", gives null and is left as typed.
            override fun afterTextChanged(s: Editable?) {
                // Group whole-number prices with thousands separators while typing
                price.removeTextChangedListener(this)
                val value = s.toString().replace(",", "").toLongOrNull()
                if (value != null) {
                    val formatted = String.format(Locale.US, "%,d", value)
                    price.setText(formatted)
                    price.setSelection(formatted.length)
                }
                price.addTextChangedListener(this)
            }
        })
        itemNumber.setText(randomNumber().toString(), TextView.BufferType.EDITABLE)
        // Fields are checked in order name, price, quantity, description; only the first empty one
        // gets an error and nothing is saved. The barcode may stay empty.
        saveBtn.setOnClickListener {
            if (itemName.text.toString().isEmpty()) {
                itemName.error = getString(R.string.enter_item_name)
            } else if (price.text.toString().isEmpty()) {
                price.error = getString(R.string.enter_item_price)
            } else if (numberOfItem.text.toString().isEmpty()) {
                numberOfItem.error = getString(R.string.enter_item_number)
            } else if (itemDescription.text.toString().isEmpty()) {
                itemDescription.error = getString(R.string.enter_description)
            } else {
                itemAdded.visibility = View.GONE
                val random = Random()
                // Alpha is fixed at 255, so the int is negative and %X prints its unsigned hex,
                // giving eight digits; red 0x12, green 0x34, blue 0x56 becomes "#FF123456".
                val newcolor = Color.argb(255, random.nextInt(256), random.nextInt(256),
                    random.nextInt(256))
                val completetColor = String.format("#%X", newcolor)
                // Commas added by the price formatter are stripped before parsing, so "12,345" is
                // stored as 12345.0.
                val addItem = ItemDataModel(itemName.text.toString(),
                    price.text.toString().replace(",", "").toDouble(),
                    numberOfItem.text.toString().toLong(),
                    completetColor,
                    itemDescription.text.toString(),
                    itemBarcode.text.toString(),
                    itemNumber.text.toString()
                )

                val addItemTojson = randomNumber().toString()

                println("""FACECEEEEEEEEEE $addItem""")
                Utility.logAmplitudeEvent("ADD_NEW_ITEM_" + itemName.text.toString())
                // The item is only persisted locally; no network call is made when adding.
                DataStoreController.addItem(context, addItem)

                itemarraylist.add(addItem)
                println("""Item is empty $itemarraylist""")
                hideText(itemarraylist)
                adapter.notifyDataSetChanged()
                show("You added:  " + addItem.itemName)
                adapter.addItem(addItem)
                // The dialog stays open after a save: fields are cleared, a new item number is
                // drawn and focus returns to the name for the next entry.
                itemName.text.clear()
                itemDescription.text.clear()
                price.text.clear()
                itemBarcode.text.clear()
                numberOfItem.text.clear()
                itemNumber.setText(randomNumber().toString(), TextView.BufferType.EDITABLE)
                itemName.isCursorVisible = true
                itemName.requestFocus()
            }
        }
        cancelBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // The keyboard is hidden after dismissing so it does not stay over the list.
                hideKeyboard()
            }
        })
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Only rows of AddItemAdatapter react, and only a left swipe opens the confirmation.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is AddItemAdatapter.ViewHolder) {
            viewHolder.adapterPosition
            when (direction) {
                ItemTouchHelper.LEFT -> {
                    requireActivity().alert("Are you sure you want to delete this Item?", "Delete") {
                        // The item number and position are read at confirmation time and passed
                        // on, so the later removal uses that captured position.
                        yesButton { calltoDeleteItem(context!!, adapter.itemListarray[viewHolder.adapterPosition].itemNumber, viewHolder.adapterPosition) }
                        // Redraws the swiped row so it returns to place when the user cancels.
                        onCancelled { adapter.notifyItemChanged(viewHolder.adapterPosition) }
                    }.show()
                }
            }
        }
    }

    /**
     * Blocks the screen with a non-cancelable progress dialog, sends the item number with the
     * stored agent phone number and password to the delete service, and removes the row only after
     * the server reports success. Each callback branch dismisses the progress dialog.
     */
    fun calltoDeleteItem(context: Context, itemNumber: String, adapterPosition: Int) {
        val progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.please_wait))
        progressDialog.show()
        progressDialog.setCancelable(false)

        val getContext = utility.getPref(Constants.agent_phone_number)
        val getAgentPassword = utility.getPref(Constants.agent_password)
        // Only item_number is set; that is all the delete request carries.
        val posRegModel = PosRegModel()
        posRegModel.item_number = itemNumber

        val posCallToDeleteMerchantItemPosts =
            elbeTecCore.getElbeTecServiceWithAuth(activity, getContext, getAgentPassword).delete_merchant_item(posRegModel)
        posCallToDeleteMerchantItemPosts.enqueue(object : Callback<PosRegModel> {
            // Any transport failure is treated as having no connection and is logged as such.
            override fun onFailure(call: Call<PosRegModel>, t: Throwable) {
                progressDialog.dismiss()
                utility.NoConnectionDiaologSettingMessage(context, "No internet", "Connect to the internet to delete an item", "OK")
                Utility.logAmplitudeEvent("NO_INTERNET_TO_DELETE_ITEM")
            }

            override fun onResponse(call: Call<PosRegModel>, response: Response<PosRegModel>) {
                if (response.isSuccessful) {
                    // A successful HTTP status can still carry success false, in which case the
                    // server's message is shown and the row stays.
                    if (response.body()!!.success) {
                        progressDialog.dismiss()
                        adapter.removeItem(adapterPosition)
                        utility.PostMessage(context, "Item Deleted")
                        log("------------ADAPTER TEST POSTION-------------------------- $adapterPosition")
                        // Shows the empty-list text once the last row has been deleted.
                        if (adapter.itemCount == 0) binding!!.itemIsEmpty.visibility = View.VISIBLE
                    } else {
                        progressDialog.dismiss()
                        utility.DialogMessage(context, response.body()!!.message)
                        Utility.logAmplitudeEvent("ITEM_DELETED_" + response.body()!!.message)
                    }
                } else {
                    progressDialog.dismiss()
                    utility.DialogMessage(context, response.message())
                    Utility.logAmplitudeEvent("ITEM_DELETED_" + response.message())
                }
            }
        })
    }

    private fun updateRecycler(array: ArrayList<ItemDataModel>) {

    }

    /**
     * Toggles the empty-list text from the list's contents; it must follow every change that can
     * empty or fill the list.
     */
    fun hideText(myarraylst: ArrayList<ItemDataModel>) {
        if (myarraylst.isEmpty()) {
            binding!!.itemIsEmpty.visibility = View.VISIBLE
            println("""Item is Empty f(x) $myarraylst""")
        } else {
            println("""Item is not Emptyf(XX) $myarraylst""")
            binding!!.itemIsEmpty.visibility = View.GONE
        }
    }

     /**
      * Builds a centred long toast with a dark grey, bold serif text view in place of the default
      * look, and returns the message unchanged.
      */
     fun timerdisplay(message: String): String {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG) // Set the location of the Toast
        toast.setGravity(Gravity.CENTER, toast.xOffset / 2, toast.yOffset / 2)
        //Create a TextView
        val textview_format = TextView(context)
        textview_format.setBackgroundColor(Color.DKGRAY)
        textview_format.setTextColor(Color.WHITE)
        textview_format.textSize = 14f
        textview_format.typeface = Typeface.create("serif", Typeface.BOLD)
        textview_format.setPadding(10, 10, 10, 10)
        textview_format.text = message
        toast.view = textview_format
        toast.show()
        return message
    }

    /**
     * Shows the message in the custom toast layout at the top of the screen, for example after an
     * item is added.
     */
    fun show(message: String){
        val mContext = context!!
        val appContext = mContext.applicationContext
        val toast = Toast(appContext)
        val layout =
            LayoutInflater.from(mContext).inflate(R.layout.content_custom_toast, null, false)
        val text = layout.findViewById<TextView>(R.id.successful_added)
        text.text = message
        val paddingPx = 16
        text.textSize = 14f
        text.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        toast.duration = if (Duration.LONG === Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.view = layout
        toast.show()
    }

    private fun randomNumber(): Long {
        // nextInt(799001) gives 0 to 799000, so the result ranges from 1000 to 800000 inclusive;
        // uniqueness is not checked.
        return (Random().nextInt(799001) + 1000).toLong()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_navigation, menu)
        // The added search entry is shown as an action but kept invisible.
        search = menu.add(R.string.action_search)
        search!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        search!!.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides the back and search entries of the inflated menu whenever it is prepared; a missing
     * entry is skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_back)
        if (item != null) {
            item.isVisible = false
        }
        val item1 = menu.findItem(R.id.action_search)
        if (item1 != null) {
            item1.isVisible = false
        }
    }

    fun hideKeyboard() {
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow gets a null token when no view has focus.
        if (imm.isAcceptingText) { // verify if the soft keyboard is open
            imm.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken, 0)
        }
    }

    /**
     * Uses the activity's content view token instead of the focused view, so it does not depend on
     * which view holds focus.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.findViewById<View>(android.R.id.content)
        if (view != null) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

     /**
      * Logs at error level with the class's simple name as the tag.
      */
     fun log(msg:String){
        Log.e(javaClass.simpleName,msg)
    }
}
