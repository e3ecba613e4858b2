/*
 * Drives the merchant home screen: it shows the stock float balance read from Realm, sends taps on
 * the home tiles to the deposit, withdraw, float, bill, top-up, POS, loan and statement screens,
 * and shows pop-up messages that arrive as in-app broadcasts. onCreateView must run first, because
 * it assigns binding, pdialog, utility and payleoSDK, which the click handlers, the broadcast
 * receiver and onActivityResult all use later. A Realm change listener refreshes the balance
 * whenever the stock data is written. The lifecycle methods register mReceiver, unregister it,
 * dismiss any showing progress dialog and reconnect the websocket, and onDestroyView releases the
 * Realm instance.
 */
package com.elbetec.merchant.activities.ui.home

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.sendMoney.SendMoneyActivity
import com.elbetec.merchant.activities.ui.MobileTopUps
import com.elbetec.merchant.activities.ui.PayBills
import com.elbetec.merchant.activities.ui.chat.main.ChatActivity
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity
import com.elbetec.merchant.activities.ui.pos.AddFloatNew
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.activities.ui.pos.deposite.DepositeActivity
import com.elbetec.merchant.activities.ui.pos.withdraw.WithDrawActivity
import com.elbetec.merchant.activities.ui.settings.SettingsActivity
import com.elbetec.merchant.activities.ui.statements.Statements
import com.elbetec.merchant.activities.ui.transactions.TransactionSummary
import com.elbetec.merchant.config.AppVerUpdater
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.FragmentHomeBinding
import com.elbetec.merchant.exception.UpdateErrors
import com.elbetec.merchant.fragments.posfragment.calculator.calculatorMain.CalculatorActivityMain
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.model.MerchantLocationModel
import com.elbetec.merchant.model.dbrealm.AvailableStockModel
import com.elbetec.merchant.model.messages.GMUnreadCountModel
import com.elbetec.merchant.model.posmodel.PosRegModel
import com.elbetec.merchant.services.ItemSyncService
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnSuccessListener
import com.quarovan.mattb240.payleoloans.PayleoSDK
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment
import com.yalantis.contextmenu.lib.MenuObject
import com.yalantis.contextmenu.lib.MenuParams
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment implements the context-menu listener interfaces itself, so initMenuFragment can
 * pass `this` as both the click and the long-click listener.
 */
class HomeFragment : Fragment(), OnMenuItemClickListener, OnMenuItemLongClickListener {

    /**
     * Kept in a field after NotificationMessagesDisplay has counted unread general messages from
     * it.
     */
    private var generalMessageUnreadCount: RealmResults<GMUnreadCountModel>? = null
    /**
     * Request code that requestLocationPermission passes when asking for coarse location.
     */
    private val PERMISSION_REQUEST_CODE = 277
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private val DISPLACEMENT = 1000f
    private val FASTEST_INTERVAL: Long = 2 * 60 * 1000 // 2 minute

    private val INTERVAL: Long = 30 * 60 * 1000 // 30 minutes

    private val FORTY_EIGHT_HOURS: Long = 48 * 60 * 60 * 1000 //48 hours

    private val REQUEST_CHECK_SETTINGS = 3455
    lateinit var payleoSDK: PayleoSDK
    /**
     * Assigned in onCreateView and then read by the broadcast receiver and the click handlers, so
     * none of them may run before the view exists.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Shared progress dialog. The POS and loan handlers replace it with a new instance, and
     * onStart, onResume, onPause and onStop dismiss whichever instance it currently holds.
     */
    lateinit var pdialog: ProgressDialog
    /**
     * Holds the last category the registration spinner reported. It stays null until the spinner
     * reports one, and it keeps its value across registration dialogs.
     */
    var mbusinessCategoty: String? = null

    /**
     * Last total returned by DataStoreController.getAvailableStockTotal, as formatted into
     * floatBalanceTxt.
     */
    private var float_balance: Double = 0.0

    private var elbeTecCore: ElbeTecCore? = null
    /**
     * Realm instance opened in onCreateView and closed and set to null in onDestroyView.
     */
    var realm: Realm? = null
    /**
     * Kept in a field so onDestroyView can remove exactly this listener before it closes the
     * Realm.
     */
    private var realmListener: RealmChangeListener<Realm>? = null

    internal var constants: Constants? = null
    private var availableStockModels: RealmResults<AvailableStockModel>? = null
    private val arrayList = ArrayList<AvailableStockModel>()

    internal var mainGridContent = arrayOf("Mobile TopUp", "Pay bills", "Add Float", "Send Float")

    /**
     * The receiver fills this field and the two below from broadcast extras, and the bottom-sheet
     * click shows them in a dialog. They stay null until a pop-up broadcast has arrived.
     */
    var userNameString: String? = null
    private lateinit var myDialog: Dialog
    var messageBodyString: String? = null
    var messageTitleString: String? = null
    private var homeViewModel: HomeViewModel? = null
    /**
     * Reassigned in onCreateView, onStart, onResume and inside the POS click handler, so each of
     * those code paths works with a fresh Utility.
     */
    private lateinit var utility: Utility
    /**
     * Each registration builds a new filter and stores it here. Only the most recent one is kept.
     */
    private var mIntentFilter: IntentFilter? = null
    private var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot set to false, because the fragment manager adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The view model's text LiveData is observed in bindingViews, so this has to be assigned
        // before bindingViews is called.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)


        // set intiallisation for location
        intilializeLocationPermission()

        bindingViews(binding)


        // Created here so that the lifecycle methods and the POS handler always find a pdialog
        // instance, even before any handler has replaced it.
        pdialog = ProgressDialog(activity)
        // Changes the locale of the activity's resources to the one built from the tag below;
        // updateConfiguration then applies the changed configuration together with the current
        // display metrics.
        val res = activity!!.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // Configuration.setLocale exists from API 17 onward; on older devices the configuration
        // goes to updateConfiguration unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            conf.setLocale(Locale("aa".toLowerCase()))
        res.updateConfiguration(conf, dm)

        utility = Utility(activity)

        // An attendant whose POS items are already synced skips home and opens the POS navigation.
        // finish() does not return from this method, so the rest of onCreateView still runs and
        // the view is still returned.
        if (utility.getPrefBoolean(Constants.is_attendant) && utility.getPrefBoolean("synced_pos")) {
            startActivity(Intent(activity, MainNavigationPos::class.java))
            activity!!.finish()
        }
        updateApplication() // checks for a newer app version

        // broad cast message to receive
        mIntentFilter = IntentFilter()
        // Only "popup_message" broadcasts reach this registration, and the receiver reacts to
        // those by showing the bottom sheet.
        mIntentFilter!!.addAction("popup_message")
        // RECEIVER_NOT_EXPORTED limits mReceiver to broadcasts sent from inside this app. This
        // filter carries "popup_message"; onStart registers the same receiver again with "message",
        // onResume with both.
        ContextCompat.registerReceiver(activity!!, mReceiver, mIntentFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)

        myDialog = Dialog(activity!!.applicationContext)

        // Realm instance owned by this fragment. Everything read from it below stays tied to it
        // until onDestroyView closes it.
        realm = ElbeTecCore.getRealmInstance(activity)
        utility.connectWebsocket(activity)
        elbeTecCore = ElbeTecCore()
        // Live results of every AvailableStockModel row. They are used to test whether any stock
        // exists; the balance itself comes from DataStoreController.
        availableStockModels = realm!!.where(AvailableStockModel::class.java).findAll()

        // Fills the balance once at start-up. After that the listener below keeps it current.
        fetch_realmResult(availableStockModels!!, binding)


        // Runs after every commit to this Realm, whichever table changed. It queries the stock
        // rows again and rewrites the balance text.
        realmListener = RealmChangeListener<Realm> {
            // Realm data is now refreshed.
            availableStockModels = realm!!.where(AvailableStockModel::class.java).findAll()

            fetch_realmResult(availableStockModels!!, binding)

        }
        realm!!.addChangeListener(realmListener!!)

        log("User Country :: " + utility.getPref(Constants.agent_country))
        initialiseViews(binding)
        initMenuFragment()
        initToolbar(binding)


        log("Now check Boolean " + utility.getPref(Constants.my_setPin))

        // The bottom sheet starts hidden, and only mReceiver makes it visible, when a pop-up
        // broadcast arrives.
        binding.designBottomSheet.visibility = View.GONE

        // A tap hides the sheet and opens a dialog with the title, body and user name the receiver
        // saved. The dialog is stored in the shared dialog field, replacing the ProgressDialog
        // that gotoActivity put there.
        binding.designBottomSheet.setOnClickListener {
            binding.designBottomSheet.visibility = View.GONE


            dialog = Dialog(context!!)
            dialog!!.setContentView(R.layout.bottom_custom_dialog)

            val cancelBtn = dialog!!.findViewById<TextView>(R.id.cancel_btn)
            val title = dialog!!.findViewById<TextView>(R.id.textView12)
            val messagebody = dialog!!.findViewById<TextView>(R.id.textView11)
            val messagename = dialog!!.findViewById<TextView>(R.id.titlemsg)
            title.text = messageTitleString
            messagebody.text = messageBodyString
            messagename.text = userNameString
            cancelBtn.setOnClickListener {
                dialog!!.dismiss()
            }
            // A transparent window background lets the rounded shape of the custom layout show
            // without the default dialog frame behind it.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.show()


        }

        // The request below is made if any of the four permissions is missing. Earlier,
        // intilializeLocationPermission may already have asked for coarse location under code 277.
        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            // The request goes through the activity, so Android delivers its result, with code 1,
            // to the activity's onRequestPermissionsResult rather than this fragment's.
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 1)


        }

        binding.transactionSummary.setOnClickListener { transac() }

        return binding.root
    }

    /**
     * Connects the deposit, withdraw, add-float, send-float and collect controls to their
     * navigation methods. The text views and frames of one action share a handler, so tapping
     * either one does the same thing.
     */
    private fun bindingViews(binding: FragmentHomeBinding) {


        binding.depositFrame.setOnClickListener { deposit() }

        binding.withdrawFrame.setOnClickListener { withdraw() }

        binding.withdrawTxt.setOnClickListener { withdraw() }

        binding.addFloatTxt.setOnClickListener { addfloat() }

        binding.addFloatFrame.setOnClickListener { addfloat() }

        binding.depositTxt.setOnClickListener { deposit() }


        binding.sendFloat.setOnClickListener { makePay() }

        val textView = binding.welcome
        textView.setText(getString(R.string.welcome_to_elbetec))
        // The observer is tied to the fragment's own lifecycle, so LiveData stops delivering to it
        // once the fragment is destroyed.
        homeViewModel!!.text.observe(this as LifecycleOwner,
                Observer<String> { })


        binding.fmCollect.setOnClickListener { commisionActivity() }


    }

    /**
     * Opens the deposit screen with the shared slide animation. This activity stays on the back
     * stack, so Back returns to home.
     */
    private fun deposit() {
        activity!!.startActivity(Intent(activity, DepositeActivity::class.java))
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    private fun withdraw() {
        activity!!.startActivity(Intent(activity, WithDrawActivity::class.java))
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * Opens Statements and then finishes this activity, so Back from Statements does not come back
     * here.
     */
    private fun commisionActivity() {
        startActivity(Intent(activity, Statements::class.java))
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        activity!!.finish()

    }

    /**
     * The "accountType" extra tells SendMoneyActivity to send from "available_stock". The host
     * activity finishes before the transition override is applied.
     */
    private fun makePay() {

        val intent = Intent(activity, SendMoneyActivity::class.java);
        intent.putExtra("accountType", "available_stock");
        startActivity(intent)
        activity!!.finish()
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * Asks for coarse location only when it has not already been granted, so a repeat call does
     * nothing once the user has accepted.
     */
    private fun intilializeLocationPermission() {

        if (!isLocationPermissionGranted()) {
            requestLocationPermission()
        }

    }


    /**
     * Fills the header and wires the tiles. It runs after bindingViews and after utility has been
     * assigned, because it reads preferences through utility.
     */
    private fun initialiseViews(root: FragmentHomeBinding) {

        // The currency label depends on the stored agent country, compared without regard to case.
        // Any country other than the two checked keeps the label the layout defines.
        if (utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)) {
            root.amountText.setText(R.string.ugx)
        } else if (utility.getPref(Constants.agent_country).equals("Rwanda", ignoreCase = true)) {
            root.amountText.setText(R.string.frw)
        }

        val userNameText = binding.username
        // Shows the stored merchant number, not a personal name, in the username field.
        userNameText.text = DataStoreController.getPreference(activity, Constants.merchant_number)

        // Builds payleoSDK here. onActivityResult depends on it, so any activity result that
        // arrives before this call throws UninitializedPropertyAccessException.
        gotoActivity(root)

        // Reads the extras of the host activity's launching intent. They are only logged here.
        extras = activity!!.intent.extras
        if (extras != null) {
            log("intent messages $extras")
        }

        NotificationMessagesDisplay(root)

        // A view keeps only its last setOnClickListener, so this "Coming soon" handler replaces
        // the one NotificationMessagesDisplay set just above.
        root.counterRelative.setOnClickListener {
            utility!!.ComingSoon(activity, "Coming soon")
        }


    }

    /**
     * Shows a warning asking the merchant to finish POS sign-up. Confirming opens the registration
     * form with the same context, and cancelling only closes the warning.
     */
    private fun coming(mcontext: Context) {

        val dialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
        dialog.titleText = "Complete Signup"
        dialog.contentText = "Please Complete Signup to Start Using POS"
        dialog.cancelText = "No,Later!"
        dialog.confirmText = "Yes,Signup"
        dialog.showCancelButton(true)
        dialog.setConfirmClickListener { sDialog ->
            // Have not yet registered for point of Sales Section
            registerPointOfSale(mcontext)
            dialog.dismiss()
        }
        dialog.setCancelClickListener { sDialog ->
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Shows the POS registration form. It validates the business name and category and then hands
     * a PosRegModel to updateMerchantRegistrationPos.
     */
    private fun registerPointOfSale(mcontext: Context) {
        // The layout is inflated with a null parent because the dialog becomes its parent through
        // setView.
        val inflaterView = LayoutInflater.from(mcontext).inflate(R.layout.registerpos_dialog, null)
        val alertDialog = AlertDialog.Builder(mcontext).setView(inflaterView).show()

        // The views are looked up after show(), because an AlertDialog creates its content views
        // only once it is shown.
        val businessName = alertDialog.findViewById<TextView>(R.id.businessName)
        val businessSpinner = alertDialog.findViewById<Spinner>(R.id.businessSpinner)
        val buyMore = alertDialog.findViewById<Button>(R.id.accept)
        val cancelDialog = alertDialog.findViewById<TextView>(R.id.cancel)


        // The spinner items come from the R.array.category_item string array. The "-- Choose
        // category --" entry counts as no choice.
        val adapter = ArrayAdapter.createFromResource(
                activity!!, R.array.category_item, android.R.layout.simple_spinner_item
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        businessSpinner!!.adapter = adapter

        businessSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                mbusinessCategoty = parent.getItemAtPosition(position).toString()
                if (mbusinessCategoty.equals(
                                "-- Choose category --", ignoreCase = true)) {

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        cancelDialog!!.setOnClickListener { alertDialog.dismiss() }

        // Example: name "Shop A" with category "-- Choose category --" shows the category message;
        // name "" shows a field error whatever the category is. Only a non-empty name together
        // with a real category sends the request and closes the form.
        buyMore!!.setOnClickListener {
            val shopBusinessName_str = businessName!!.text.toString()
            // The business name and a chosen category are checked. The category is whatever the
            // spinner last reported.
            if (shopBusinessName_str.isEmpty()) {
                businessName.error = "Enter Your Business Name Please"
            } else if (mbusinessCategoty == null || mbusinessCategoty.equals("-- Choose category --", ignoreCase = true)) {
                utility.DialogMessage(activity, "Please choose your business category")
            } else {

                val posReg = PosRegModel()
                posReg.business_name = shopBusinessName_str
                posReg.business_category = mbusinessCategoty
                updateMerchantRegistrationPos(posReg)
                alertDialog.dismiss()
            }
        }

        // The background is changed on the dialog that is already showing. The show() below then
        // brings that same dialog to the front again.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()
    }

    /**
     * Sends the POS registration with basic-auth credentials taken from the stored agent phone and
     * password. A blocking, non-cancellable progress dialog stays up until Retrofit calls back.
     */
    private fun updateMerchantRegistrationPos(model: PosRegModel) {
        val pDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.titleText = getString(R.string.please_wait)
        pDialog.show()
        pDialog.setCancelable(false)

        val user = utility.getPref(Constants.agent_phone_number)
        val password = utility.getPref(Constants.agent_password)

        // enqueue runs the call asynchronously, and Retrofit on Android delivers both callbacks on
        // the main thread, so they can update the UI directly.
        val call = elbeTecCore!!.getElbeTecServiceWithAuth(activity, user, password).get_merchant_update_pos(model)
        call.enqueue(object : Callback<PosRegModel> {
            override fun onResponse(call: Call<PosRegModel>, response: Response<PosRegModel>) {
                if (response.isSuccessful) {
                    pDialog.dismiss()
                    log("Business is Correct " + response.message())
                    // These preferences mark sign-up as done. Afterwards the POS tile goes to
                    // syncing or to the POS screen and no longer shows the sign-up prompt.
                    utility.savePrefBoolean(Constants.completed_pos_signup, true)
                    utility.savePref("business_name", model.business_name)
                    utility.savePref("business_category", model.business_category)

                    startActivity(Intent(activity, MainNavigationPos::class.java))
                    activity!!.finish()

                } else {
                    log("Failure")
                    pDialog.dismiss()
                    // The toast text is the parsed body's message when a body exists; otherwise it
                    // is the HTTP reason phrase from response.message().
                    Toast.makeText(context, response.body()?.message ?: response.message(), Toast.LENGTH_LONG).show()
                }
            }

            // Reached on network or conversion errors. The user sees "No Network" whatever the
            // underlying cause.
            override fun onFailure(call: Call<PosRegModel>, t: Throwable) {
                pDialog.dismiss()
                Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Updates the balance only when at least one stock row exists; with an empty result set the
     * previous text stays. Example: a total of 1234567.5 is shown as "1,234,567.5" with US
     * grouping.
     */
    private fun fetch_realmResult(availableStockModels: RealmResults<AvailableStockModel>,
                                  root: FragmentHomeBinding) {
        if (availableStockModels.size > 0) {
            root.amountText.visibility = View.VISIBLE

            // The total comes from DataStoreController rather than being summed from the results
            // passed in. The results only decide whether there is anything to show.
            float_balance = DataStoreController.getAvailableStockTotal(activity);
            root.floatBalanceTxt.text = NumberFormat.getNumberInstance(Locale.US).format(float_balance)

            log("Float Balance=== :: $float_balance")
        }
    }


    fun transac() {
        startActivity(Intent(activity, TransactionSummary::class.java))

        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * Counts unread general messages and hides the badge area when there are none. Tapping the
     * area clears the chat counts and opens messaging.
     */
    private fun NotificationMessagesDisplay(root: FragmentHomeBinding) {
        generalMessageUnreadCount = DataStoreController.getUnReadMessageTotalResults(activity)
        val count = intArrayOf(DataStoreController.getUnreadCountFromResults(generalMessageUnreadCount!!))
        // Example: a count of 0 hides both the counter and its container. A count of 3 writes "3"
        // into the counter.
        if (count[0] < 1) {
            log("Equal to 0 : " + count[0])
            root.counter.visibility = View.GONE
            root.counterRelative.visibility = View.GONE
        } else {
            root.counter.visibility = View.GONE
            log("Total Message : " + count[0].toString())
            root.counter.text = count[0].toString()

        }

        // initialiseViews replaces this listener right after this method returns.
        root.counterRelative.setOnClickListener {
            log("Start Messages Activity")
            Utility.logAmplitudeEvent("OPEN_MESSAGING")
            DataStoreController.clearAllChatMessageCount(context)
            val intent = Intent(activity, TabMessagingActivity::class.java)
            startActivity(intent)
        }
    }

    // The Top SideBar Menu Options
    private var menuDialogFragment: ContextMenuDialogFragment? = null

    /**
     * Builds the context menu once. Closing it by tapping outside is turned off, so the user has
     * to pick an entry, including the close entry.
     */
    private fun initMenuFragment() {
        val menuParams = MenuParams()
        // Converts the toolbar height dimension to whole pixels so the menu lines up under the
        // toolbar.
        menuParams.actionBarSize = resources.getDimension(R.dimen.tool_bar_height).toInt()
        menuParams.menuObjects = menuObjects
        menuParams.isClosableOutside = false
        menuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams)
        menuDialogFragment!!.setItemClickListener(this)
        menuDialogFragment!!.setItemLongClickListener(this)
    }

    /**
     * Each read builds a new list. The order in which entries are added sets the positions that
     * onMenuItemClick switches on.
     */
    private val menuObjects: List<MenuObject>
        get() {
            val menuObjects = ArrayList<MenuObject>()

            val close = MenuObject()
            close.setResource(R.mipmap.close)

            val chat = MenuObject("Chat ")
            chat.setResource(R.drawable.ic_chat)

            val statements = MenuObject("Statements")
            val bd = BitmapFactory.decodeResource(resources, R.mipmap.statements)
            statements.bitmap = bd

            val pos = MenuObject(getString(R.string.transctions_txt))
            pos.setResource(R.mipmap.transaction_summary)

            val banks = MenuObject("Contacts")
            banks.setResource(R.mipmap.contacts)

            val settings = MenuObject("Settings")
            settings.setResource(R.mipmap.settings)


            // Positions are 0 close, 1 chat, 2 statements, 3 transactions and 4 settings. Adding
            // or reordering entries here means changing onMenuItemClick to match.
            menuObjects.add(close)
            menuObjects.add(chat)
            menuObjects.add(statements)
            menuObjects.add(pos)
            menuObjects.add(settings)

            return menuObjects

        }


    private fun calculator() {
        startActivity(Intent(activity, CalculatorActivityMain::class.java))
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        Utility.logAmplitudeEvent("GO_CALCULATOR")
    }

    /**
     * Opens the add-float screen and logs a GO_ADD_FLOAT analytics event after navigating.
     */
    private fun addfloat() {
        startActivity(Intent(activity, AddFloatNew::class.java))
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        Utility.logAmplitudeEvent("GO_ADD_FLOAT")
    }

    /**
     * Shared dialog field. gotoActivity puts a ProgressDialog in it, and the bottom-sheet click
     * replaces that with the message dialog.
     */
    internal var dialog: Dialog? = null

    /**
     * Wires the loan, pay-bills, mobile top-up and POS tiles. Each action has one listener shared
     * by four views, so all copies of a tile behave the same way.
     */
    private fun gotoActivity(root: FragmentHomeBinding) {
        dialog = ProgressDialog(activity)
        val merchantNumber = utility.getPref(Constants.merchant_phone_number)
        android.util.Log.e("MerchantNumber", merchantNumber)
        // The SDK is set up with the merchant phone number and credentials from string resources.
        // It must exist before any loan tap or any call to onActivityResult.
        payleoSDK = PayleoSDK(getString(R.string.payleo_username), merchantNumber,  getString(R.string.payleo_auth_key), getString(R.string.payleo_auth_secret))

        // Each tap creates a new progress dialog and starts a loan request. Both SDK callbacks
        // dismiss the dialog.
        val loanRequestListener = View.OnClickListener {
            pdialog = ProgressDialog(activity)
            pdialog.setMessage("Initializing loan processor")
            pdialog.show()
            payleoSDK.loanRequest(object : PayleoSDK.LoanResultCallback {
                override fun onSuccess() {
                    pdialog.dismiss()
                }

                override fun onFailed(error_msg: String) {
                    pdialog.dismiss()

                    // Only the "non_registered" error, compared without regard to case, produces a
                    // message. Any other failure just closes the progress dialog.
                    if (error_msg.equals("non_registered", ignoreCase = true)) {
                        Toast.makeText(activity, getString(R.string.you_are_not_registered_for_loan), Toast.LENGTH_SHORT).show()
                    }
                }
            }, activity)
        }
        root.loanbtn.setOnClickListener(loanRequestListener)
        root.loanbtn1.setOnClickListener(loanRequestListener)
        root.loanbtn2.setOnClickListener(loanRequestListener)
        root.loanbtn3.setOnClickListener(loanRequestListener)

        // Pay Bills
        val paybill = View.OnClickListener {
            val intent = Intent(activity, PayBills::class.java)
            startActivity(intent)
            activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            Utility.logAmplitudeEvent("GO_PAY_BILLS")
        }

        val mobiletoppup = View.OnClickListener {
            log("01 MobileTopUps")
            val intent = Intent(activity, MobileTopUps::class.java)
            startActivity(intent)
            activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            Utility.logAmplitudeEvent("GO_MOBILE_TOPUP")
        }

        // POS Function
        val POS = View.OnClickListener { v: View ->
            utility = Utility(activity)
            // With no network the user gets the connection dialog instead. When online, the stored
            // POS sign-up flag decides what happens next.
            if (utility!!.isOnline(activity)) {
                log("------ " + utility!!.getPrefBoolean(Constants.completed_pos_signup))
                if (utility!!.getPrefBoolean(Constants.completed_pos_signup)) {

                    // This dialog stays up while ItemSyncService runs. The lifecycle methods below
                    // dismiss it if it is still showing when the fragment is started, resumed,
                    // paused or stopped.
                    pdialog = ProgressDialog(activity)
                    pdialog.setTitle(getString(R.string.please_wait))
                    pdialog.setMessage(getString(R.string.fetching_data))
                    pdialog.setCanceledOnTouchOutside(false)
                    pdialog.show()
                    log("------Call UI --------- ")
                    // sync the POS items if they have not been synced yet
                    if (!utility!!.getPrefBoolean("synced_pos")) {
                        // First POS use: the item sync service is started and navigation is left
                        // to whatever follows the sync.
                        Utility.logAmplitudeEvent("NEW_POS_USER:")
                        // call to sync data from the server
                        val intent = Intent(context, ItemSyncService::class.java)
                        context!!.startService(intent)
                    } else {
                        // Items are already synced, so the handler goes straight to the POS screen
                        // and finishes this activity.
                        pdialog.dismiss()
                        startActivity(Intent(activity, MainNavigationPos::class.java))
                        activity!!.finish()
                        Utility.logAmplitudeEvent("GO_POS_USER:")
                    }
                } else {
                    // Dismisses whichever pdialog is currently stored, which was created earlier,
                    // before showing the sign-up prompt.
                    pdialog.dismiss()
                    // not signed up for
                    coming(activity!!)
                }
            } else {
                utility!!.NoConnectionDiaologSetting(activity)
            }
        }

        root.posLinear1.setOnClickListener(POS)
        root.posLinear2.setOnClickListener(POS)
        root.posLinear3.setOnClickListener(POS)
        root.posLinear.setOnClickListener(POS)

        root.mobiletopup1.setOnClickListener(mobiletoppup)
        root.mobiletopup2.setOnClickListener(mobiletoppup)
        root.mobiletopup3.setOnClickListener(mobiletoppup)
        root.mobiletopup.setOnClickListener(mobiletoppup)

        root.paybillbtn1.setOnClickListener(paybill)
        root.paybillbtn2.setOnClickListener(paybill)
        root.paybillbtn3.setOnClickListener(paybill)
        root.paybillbtn.setOnClickListener(paybill)
    }

    /**
     * Opens the context menu from the toolbar. The tag lookup stops a second copy from being added
     * while one is already showing.
     */
    private fun initToolbar(root: FragmentHomeBinding) {
        root.openmenu.setOnClickListener {
            if (fragmentManager!!.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                menuDialogFragment!!.show(fragmentManager!!, ContextMenuDialogFragment.TAG)
            }
        }
    }

    /**
     * Positions match the order in menuObjects. Position 0, the close entry, and any other
     * position fall through without starting anything.
     */
    override fun onMenuItemClick(clickedView: View, position: Int) {
        when (position) {
            1 -> {
                startActivity(Intent(activity, ChatActivity::class.java))
                activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }
            2 -> {
                startActivity(Intent(activity, Statements::class.java))
                activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }
            3 -> {
                startActivity(Intent(activity, TransactionSummary::class.java))
                activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }
            4 -> {
                startActivity(Intent(activity, SettingsActivity::class.java))
                activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }
        }
    }

    override fun onMenuItemLongClick(clickedView: View, position: Int) {

    }

    /**
     * Takes the user to the launcher's home screen, finishes the host activity, and then ends the
     * whole process with System.exit.
     */
    fun onBackPressed() {
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        activity!!.finish()
        System.exit(0)
    }

    /**
     * Every message is logged at error level, tagged with the runtime class's simple name.
     */
    private fun log(msg: String) {
        Log.e(javaClass.simpleName, msg)
    }

    // Location Permission

    private fun requestLocationPermission() {
        // Requests only coarse location, under PERMISSION_REQUEST_CODE. ActivityCompat sends the
        // result to the activity.
        ActivityCompat.requestPermissions(activity!!,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PERMISSION_REQUEST_CODE)
    }

    /**
     * Returns true only when coarse location is granted. Fine location is not checked here.
     */
    private fun isLocationPermissionGranted(): Boolean {
        val v = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION)
        return v == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.size > 0) {
            val grantResult = grantResults[0]
        }

    }


    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = INTERVAL
        locationRequest.fastestInterval = FASTEST_INTERVAL
        locationRequest.smallestDisplacement = DISPLACEMENT
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status = result.status

                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> Log.i("PosHomeFragment", "All location settings are satisfied.")
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i("PosHomeFragment", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ")

                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                            Log.i("PosHomeFragment", "PendingIntent unable to execute request.")
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Log.i("PosHomeFragment", "Location settings are inadequate, and cannot be " + "fixed here. Dialog not created.")
                        buildAlertMessageNoGps()
                    }
                }
            }
        })
    }

    private fun buildAlertMessageNoGps() {
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(activity!!)
        builder.setMessage("Please enable your GPS to use the Locate Merchant functionality")
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, which -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                .setNegativeButton("No") { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    private fun initializeCaptureMerchantLocation() {

        val lastSync = utility!!.lastSync
        if (lastSync == 0L || System.currentTimeMillis() - lastSync >= FORTY_EIGHT_HOURS) {
            //sync the table
            utility!!.saveLastSync(System.currentTimeMillis())

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
            Log.d("PosHomeFragment", "onCreate: BUILD VERSION" + Build.VERSION.SDK_INT)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isLocationPermissionGranted()) {
                        getMerchantLocation()
                        Log.d("permission", "Permission already granted")
                    } else {
                        requestLocationPermission()
                        Log.d("permission", "Request permission")
                    }
                } else {
                    getMerchantLocation()
                }

            } catch (e: SecurityException) {
                Log.e("PosHomeFragment", "onCreate: ", e)
            }
        }
    }

    @Throws(SecurityException::class)
    private fun getMerchantLocation() {
        val location = mFusedLocationClient!!.lastLocation
        location.addOnSuccessListener(activity!!, object : OnSuccessListener<Location> {
            override fun onSuccess(currentLocation: Location?) {
                if (currentLocation != null) {
                    Log.d("PosHomeFragment", "onSuccess: Got location")
                    Log.d("PosHomeFragment", "LAT:" + currentLocation.latitude + "\nLNG: " + currentLocation.longitude)
                    sendMerchantLocationToServer(currentLocation.longitude, currentLocation.latitude)
                }
            }
        })
    }

    private fun sendMerchantLocationToServer(longitude: Double, latitude: Double) {
        Log.d("PosHomeFragment", "sendMerchantLocationToServer: started")
        ElbeTecCore().getElbeTecServiceWithAuth(context, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password))
                .sendMerchantLocation(MerchantLocationModel(longitude, latitude))
                .enqueue(object : Callback<MerchantLocationModel> {
                    override fun onResponse(call: Call<MerchantLocationModel>, response: Response<MerchantLocationModel>) {
                        if (response.isSuccessful) {
                            Log.d("PosHomeFragment", "onResponse: success")
                        }
                    }

                    override fun onFailure(call: Call<MerchantLocationModel>, t: Throwable) {
                        Log.e("PosHomeFragment", "onFailure: failed to send location", t)
                    }
                })
    }

    private var appVerUpdater: AppVerUpdater? = null

    /**
     * Sets up the update checker. The JSON location comes from ElbeTecCore.url with the given key
     * and a fallback address, and the check starts with buildMain.
     */
    private fun updateApplication() {
        appVerUpdater = AppVerUpdater(activity!!)
                .setUpdateJSONUrl(ElbeTecCore.url("update_url", "https://updates.example/update_app_merchant.json"))
                .setCallback(object : com.elbetec.merchant.interfaces.Callback {
                    override fun onFailure(error: UpdateErrors) {

                    }
                })
                .buildMain()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the loan SDK so it can finish any flow it started,
        // whatever the request code.
        payleoSDK.onResponse(requestCode, resultCode, data)
    }

    // run when merchant has a pop_up message in top of messages
    private val mReceiver = object : BroadcastReceiver() {
        // Only reacts when the extras exist. The "popup_message" extra must then be present as a
        // string, because messagePop!! throws when it is missing.
        override fun onReceive(context: Context, intent: Intent) {
            Log.e("onReceive", "receivede" + intent.action + " " + intent.extras + intent.getBooleanExtra("end_message", false))

            if (intent.extras != null) {
                val messagePop = intent.extras!!.getString("popup_message")
                // Example: extras with popup_message="POPUP_MESSAGE", title, message and username
                // show the bottom sheet and store all three strings. Any other value leaves the
                // screen as it is.
                if (messagePop!!.equals("popup_message", ignoreCase = true)) {
                    val designBottomSheet = binding.designBottomSheet
                    designBottomSheet.visibility = View.VISIBLE
                    // Got a pop up message
                    messageTitleString = intent.extras!!.getString("title")
                    messageBodyString = intent.extras!!.getString("message")
                    userNameString = intent.extras!!.getString("username")
                }
            }
        }
    }

    /**
     * Registers mReceiver for "message" broadcasts, dismisses a leftover progress dialog, and
     * reconnects the websocket with a new Utility.
     */
    override fun onStart() {
        super.onStart()

        // broad cast message to receive
        mIntentFilter = IntentFilter()
        mIntentFilter!!.addAction("message")
        ContextCompat.registerReceiver(activity!!, mReceiver, mIntentFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)

        if (pdialog != null && pdialog.isShowing) {
            pdialog.dismiss()
        }
        utility = Utility(activity)
        utility.connectWebsocket(activity)
    }

    override fun onResume() {
        super.onResume()

        // broad cast message to receive
        mIntentFilter = IntentFilter()
        mIntentFilter!!.addAction("message")
        mIntentFilter!!.addAction("popup_message")
        // Registers the same receiver again, this time for both actions. onPause's
        // unregisterReceiver removes every filter registered for mReceiver in one call.
        ContextCompat.registerReceiver(activity!!, mReceiver, mIntentFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)

        if (pdialog != null && pdialog.isShowing) {
            pdialog.dismiss()
        }
        utility = Utility(activity)
        utility.connectWebsocket(activity)
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException. The catch
     * logs that case and dismisses the progress dialog.
     */
    override fun onPause() {
        try {
            // Removes mReceiver together with all its filters, whether they came from
            // onCreateView, onStart or onResume.
            activity!!.unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
            pdialog.dismiss()
            Log.e("mReceiver", "probaly not regsitered " + e.message)
        }

        if (pdialog != null && pdialog.isShowing) {
            pdialog.dismiss()
        }
        super.onPause()
    }

    /**
     * When onPause has already unregistered the receiver, this call throws and jumps to the catch,
     * which skips the dismiss inside the try. The isShowing check after it still closes a visible
     * dialog.
     */
    override fun onStop() {
        try {
            activity!!.unregisterReceiver(mReceiver)
            pdialog.dismiss()
        } catch (e: IllegalArgumentException) {
            Log.e("mReceiver", "probaly not regsitered " + e.message)
        }

        if (pdialog != null && pdialog.isShowing) {
            pdialog.dismiss()
            pdialog.dismiss()
        }
        super.onStop()
    }

    /**
     * The listener is removed before the Realm is closed. Setting realm to null makes any later
     * realm?.-guarded access skip it.
     */
    override fun onDestroyView() {
        realmListener?.let { realm?.removeChangeListener(it) }
        realm?.close()
        realm = null
        super.onDestroyView()
    }
}
