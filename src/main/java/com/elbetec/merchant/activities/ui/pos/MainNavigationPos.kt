/*
 * Hosts the point-of-sale section: it wires the toolbar, drawer and optional bottom bar to the
 * navigation controller of nav_host_fragment_pos, fills the drawer header from stored preferences,
 * and branches on the agent_country preference. For Rwanda it checks the completed_pos_signup flag
 * and either syncs items or offers a signup dialog, whose form posts a PosRegModel through
 * Retrofit and stores the flag, business name and category on success. Back presses go first to
 * the drawer, then the navigation back stack, then a country-specific exit. State is shared
 * through the utility preference wrapper, one reusable myDialog, and mbusinessCategoty, which the
 * spinner sets and the register button reads.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.fragments.posfragment.PosHomeFragment
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.messages.GMUnreadCountModel
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.model.posmodel.PosRegModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import io.realm.RealmResults

import java.util.ArrayList

import kotlin.system.exitProcess

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most per-country behaviour is decided by comparing the agent_country preference
 * case-insensitively with "Uganda" and "Rwanda"; any other value takes the default paths.
 */
class MainNavigationPos : AppCompatActivity(){
    /**
     * Assigned twice in onCreate; onSupportNavigateUp reads whichever value was assigned last.
     */
    private lateinit var appBarConfiguration : AppBarConfiguration
    lateinit var toolbar: Toolbar
    lateinit var myDialog: Dialog
    /**
     * Starts as a Utility built without a context and is replaced in onCreate by Utility(context)
     * before any preference is read.
     */
    var utility = Utility()
    /**
     * Holds the activity itself until coming() replaces it with the context passed in.
     */
    var context: Context = this
    lateinit var elbeTecCore: ElbeTecCore
    /**
     * Set only when the spinner in the signup dialog reports a selection, which is why the
     * register button checks isInitialized before reading it.
     */
    lateinit var mbusinessCategoty: String
    lateinit var customerCare: TextView
    lateinit var searchArrayList: ArrayList<ItemDataModel>
    lateinit var generalMessageUnreadCount: RealmResults<GMUnreadCountModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_navigation_pos)
        // The unread-message results are loaded once here and counted later for the customer-care
        // badge.
        generalMessageUnreadCount=DataStoreController.getUnReadMessageTotalResults(context)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.elevation= 0f
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        myDialog = Dialog(context)
        elbeTecCore   = ElbeTecCore()
        utility = Utility(context)
        // The toggle turns the toolbar's home icon into a drawer switch; syncState runs after the
        // listener is added so the icon matches the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, findViewById<DrawerLayout>(R.id.drawer_layout), toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        invalidateOptionsMenu()

        val navView: NavigationView = findViewById(R.id.nav_drawer_pos)
        val navController = findNavController(R.id.nav_host_fragment_pos)

        // Destinations in this set are treated as top level, so the toolbar shows the drawer icon
        // there instead of an Up arrow.
        appBarConfiguration     = AppBarConfiguration(
            setOf(R.id.nav_home,R.id.nav_item,R.id.nav_inventory,R.id.nav_pos_calculator,
                R.id.nav_expense,R.id.nav_transaction,R.id.nav_statistic,
                ),
            findViewById(R.id.drawer_layout)
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)




     val drawerLayoutt:DrawerLayout? = null
        // Everything else in onCreate, including the header, the country branch, the default
        // fragment and hideItem, runs only when the host fragment is found.
        var navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_pos) as NavHostFragment?
        if (navHostFragment != null) {
            var navController = navHostFragment!!.navController
            // From here on appBarConfiguration is built from the whole graph with a null drawer,
            // and this is the value onSupportNavigateUp uses.
            appBarConfiguration = AppBarConfiguration(
                navController.graph, drawerLayoutt
            )
            val headerView: View = navView.getHeaderView(0)
            var username   = headerView.findViewById<TextView>(R.id.username)
            var merchant_number   = headerView.findViewById<TextView>(R.id.merchant_number)
            var businessName   = headerView.findViewById<TextView>(R.id.businessName)
            val fname = utility.getPref(Constants.first_name)
            val lname = utility.getPref(Constants.last_name)
            log(""+fname + lname)

            setupBottomNavMenu(navController)
            // Logs each destination by resource name; an id with no resource entry throws
            // NotFoundException and is logged as its plain number instead.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                val dest: String = try {
                    resources.getResourceName(destination.id)
                } catch (e: Resources.NotFoundException) {
                    Integer.toString(destination.id)
                }
                Log.d("NavigationActivity", "Navigated to $dest")
            }



            // Case-insensitive match, so a stored "UGANDA" or "uganda" takes this branch; other
            // countries leave the header texts as laid out.
            if(utility.getPref(Constants.agent_country).equals("Uganda",true))
            {
                username.text= "Full Name : "+utility.toTitleCase(fname)+" "+utility.toTitleCase(lname)
                merchant_number.text ="Telephone : "+utility.getPref(Constants.merchant_phone_number)
            }
            else if(utility.getPref(Constants.agent_country).equals("Rwanda",true))
            {
                // In this branch the merchant number is read through DataStoreController, while
                // the phone number still comes from utility.
                username.text= "Merchant "+DataStoreController.getPreference(context,Constants.merchant_number)
                merchant_number.text ="Telephone : "+ utility.getPref(Constants.merchant_phone_number)
                log("Merchant Number "+ utility)
                utility = Utility(context)
                // A finished signup with synced_pos not yet true runs syncPosItems behind a
                // non-cancelable progress dialog; an unfinished signup opens the signup prompt
                // instead.
                if(utility.getPrefBoolean(Constants.completed_pos_signup))
                {
                    if (!utility.getPrefBoolean("synced_pos")){

                        val pDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText(getString(R.string.please_wait))
                        pDialog.show()
                        pDialog.setCancelable(false)
                        DataStoreController.syncPosItems(context)
                        pDialog.dismiss()
                    }

                }else{
                    coming(context)
                }

                // The customer-care menu item's action view is used as a TextView badge for the
                // unread message count.
                val item = navView.menu.findItem(R.id.nav_customer_care)
                customerCare = MenuItemCompat.getActionView(item) as TextView
                customerCare.gravity= Gravity.CENTER_VERTICAL
                customerCare.setTypeface(null, Typeface.BOLD)
                customerCare.setTextColor(resources.getColor(R.color.colorAccent))
                // The count sits in a one-element array; below 1 the badge is only made visible,
                // otherwise it shows the number, so a count of 3 displays "3".
                val noviews = intArrayOf(DataStoreController.getUnreadCountFromResults(generalMessageUnreadCount))
                if(noviews[0] < 1)
                {
                    log("Equal to 0 : "+noviews[0] )
                    customerCare.visibility =View.VISIBLE
                }else
                {
                    log("Total Message : "+noviews[0].toString() )
                    customerCare.text  = noviews[0].toString()
                }
            }
            // Shows the "business_name" preference, which updateMerchantRegistrationPos saves
            // after a successful signup.
            if(businessName != null)
            {
                var name   = utility.getPref("business_name")
                businessName.text = name
                log("Bussiness Name ------------ "+businessName)
            }
            // Loads PosHomeFragment into flContent, then adjusts drawer item visibility for the
            // stored country.
            setDefaultFragment()
            hideItem()

        }
    }

    /**
     * The bottom bar is optional in the layout; when nav_view_bottom is absent the safe call skips
     * binding.
     */
    private fun setupBottomNavMenu(navController: NavController) {
        Helper.log("Setup Bottom Clicked")
        val mbottom_nav_view: BottomNavigationView? = findViewById(R.id.nav_view_bottom)
        mbottom_nav_view?.let {
            it.setupWithNavController(navController)
        }
    }

    /**
     * Binds the drawer menu to the controller when nav_drawer_pos exists; onCreate performs the
     * same binding directly.
     */
    private fun setupNavigationMenu(navController: NavController) {
        val navigationView = findViewById<NavigationView>(R.id.nav_drawer_pos)
        navigationView?.let {
            it.setupWithNavController(navController)
        }
    }

    private fun setupActionBar(navController: NavController, appBarConfig: AppBarConfiguration) {
        setupActionBarWithNavController(navController, appBarConfig)
    }
    /**
     * Tries navigateUp with the current appBarConfiguration and falls back to the default handling
     * when the controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_pos)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }


    /**
     * Readable from anywhere, but the private setter means only this class can change it.
     */
    companion object{
        var BARCODE_KEY = "BARCODE"
            private set
    }
    /**
     * Order matters: an open drawer is closed first, then the navigation back stack is popped, and
     * only when both fail does the country-specific handling below run.
     */
    override fun onBackPressed() {
        if(findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            log("Bac pressssssssssss")
            return
        }else if (findNavController(R.id.nav_host_fragment_pos).popBackStack())
        {
            return
        }else if (!utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)
            && !utility.getPref(Constants.agent_country).equals("Rwanda", ignoreCase = true))
        {
            super.onBackPressed()
        }
        // This runs only when the drawer was closed and the graph had nothing left to pop.
        if (utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)) {
            val drawer: DrawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                // CLEAR_TOP reuses an existing MainBottomActivity and clears activities above it;
                // the "SAVING" preference is set to "YES" before the start, and this activity is
                // finished with a custom transition.
                val intent = Intent(this, MainBottomActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                utility.savePref("SAVING","YES")
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }
        }else if(utility.getPref(Constants.agent_country).equals("Rwanda", ignoreCase = true)){
            // Sends the user to the home screen, finishes this activity and then ends the whole
            // process with exitProcess(0), so nothing runs after it.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            exitProcess(0)
        }
    }



    /**
     * Shows the signup warning; confirming opens the registration form, while cancelling runs the
     * same back logic as the back key, which for Rwanda can end at the home screen with the
     * process stopped.
     */
    private fun coming(mcontext: Context)
    {
        context = mcontext

        val sDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        sDialog.setTitleText("Complete Signup")
        sDialog.setContentText("Please Complete Signup to Start Using POS")
        sDialog.setCancelText("No,Later!")
        sDialog.setConfirmText("Yes,Signup")
        sDialog.showCancelButton(true)
        sDialog.setConfirmClickListener {

            registerPointOfSale(mcontext)
            sDialog.dismiss()
        }
        sDialog.setCancelClickListener { onBackPressed() }
        sDialog.show()

    }
    /**
     * Reuses myDialog by replacing its content view with the registration layout; the category
     * spinner is filled from R.array.category_item.
     */
    private fun registerPointOfSale(mcontext: Context){
        myDialog.setContentView(R.layout.registerpos_dialog)
        val mbusinessName = myDialog.findViewById(R.id.businessName) as EditText
        val mbusinessCategory = myDialog.findViewById(R.id.businessSpinner) as Spinner
        val registerPos = myDialog.findViewById(R.id.accept) as Button
        val cancel = myDialog.findViewById(R.id.cancelPosSignup) as TextView
        val dueDate = ArrayAdapter.createFromResource(this,
            R.array.category_item, android.R.layout.simple_spinner_item)
        dueDate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mbusinessCategory.adapter = dueDate
        mbusinessCategory!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                 // Stores every selection, including the "-- Choose category --" placeholder,
                 // which the register button rejects with a case-insensitive match.
                 mbusinessCategoty = parent.getItemAtPosition(position).toString()
                if (mbusinessCategoty.equals("-- Choose category --",true)) {
                    //do nothing
                } else {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        cancel.setOnClickListener {
            myDialog.dismiss()
        }
        registerPos.setOnClickListener {
            val businessName = mbusinessName.text.toString()
            // An empty name shows a field error and keeps the dialog open, as does the
            // category placeholder.
            if (businessName.isEmpty()) {
                mbusinessName.error = "Enter Your Business Name Please"
            } else if (!::mbusinessCategoty.isInitialized || mbusinessCategoty.equals("-- Choose category --", true)) {
                utility.DialogMessage(this, "Please choose your business category")
            } else {
                // The request is sent asynchronously, so the form closes right after enqueueing
                // while the progress dialog stays up until a callback arrives.
                val builder = PosRegModel()
                builder.business_name    = businessName
                builder.business_category = mbusinessCategoty
                log("BusinessssssModel "+ builder)
                updateMerchantRegistrationPos(builder)
                myDialog.dismiss()
            }

        }

        val window: Window? = myDialog.getWindow()
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog.show()
    }
    /**
     * Blocks the screen with a non-cancelable progress dialog, builds an authenticated service
     * from the stored agent phone and password, and enqueues the update; Retrofit delivers the
     * callbacks on Android's main thread, where the dialogs are dismissed.
     */
    private fun updateMerchantRegistrationPos(builder: PosRegModel) {
        val progress = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.please_wait))
        progress.show()
        progress.setCancelable(false)
        val phone     = utility.getPref(Constants.agent_phone_number)
        var password  = utility.getPref(Constants.agent_password)
        val call: Call<PosRegModel> = elbeTecCore.getElbeTecServiceWithAuth(this,phone, password).get_merchant_update_pos(builder)
        call.enqueue(object : Callback<PosRegModel?> {
            override fun onResponse(call: Call<PosRegModel?>, response: Response<PosRegModel?>) {
                val response_getMerchantProfile = response.body()
                log("Result========= $response_getMerchantProfile")
                val merchantbusinessname = response_getMerchantProfile?.reponse_business
                log("Business Name + $merchantbusinessname")
                // On success the completed_pos_signup flag is set, so the next Rwanda launch takes
                // the sync path instead of the signup prompt, and the name and category are saved
                // for the drawer header.
                if (response.isSuccessful()) {
                    progress.dismiss()
                    log("Business is Correct " + response.message())
                    utility.savePrefBoolean(Constants.completed_pos_signup, true)
                    utility.savePref("business_name",builder.business_name)
                    utility.savePref("business_category",builder.business_category)
                } else {
                    log("Failure")
                    progress.dismiss()
                    // An unsuccessful response usually has no body; fall back to the HTTP message
                    utility.DialogMessage(this@MainNavigationPos, response.body()?.message ?: response.message())

                }
            }


            // Called when no HTTP response was obtained at all, such as a network error, and shows
            // the connection dialog.
            override fun onFailure(call: Call<PosRegModel?>, t: Throwable) {
                progress.dismiss()
                utility.NoConnectionDiaologSetting(this@MainNavigationPos)
            }
        })
    }

    /**
     * Only Rwanda changes anything here, turning customer care and settings visible; other
     * countries keep the visibility set in the menu resource.
     */
    fun hideItem() {
        val navView: NavigationView = findViewById(R.id.nav_drawer_pos)
        val nav_Menu: Menu = navView.getMenu()
        if(utility.getPref(Constants.agent_country).equals("Rwanda",true)) {
            val dashboard = nav_Menu.findItem(R.id.nav_customer_care)
            dashboard.setVisible(true)
            val balance = nav_Menu.findItem(R.id.nav_settings)
            balance.setVisible(true)
        }
    }
    /**
     * Inflates the custom toast layout with the success text shown and the error text hidden; a
     * false status cancels the toast instead of showing it.
     */
    fun show(message: String, status: Boolean) {
        val toast = Toast(applicationContext)
        val inflater: LayoutInflater = LayoutInflater.from(applicationContext)
        val view: View = inflater.inflate(R.layout.content_custom_toast, null, false)
        val successful_added: TextView = view.findViewById(R.id.successful_added)
        val error_item: TextView = view.findViewById(R.id.error_item)
        error_item.visibility=View.GONE
        successful_added.visibility=View.VISIBLE
        successful_added.text = message
        successful_added.textSize = 14f
        successful_added.setPadding(16, 16, 16, 16)
        toast.duration = if (Duration.LONG == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.view = view
        if (status) {
            toast.show()
        } else {
            toast.cancel()
        }

    }
    /**
     * Same as show but with the error text visible and the success text hidden.
     */
    fun errorDialog(message: String, status: Boolean) {
        val toast = Toast(applicationContext)
        val inflater: LayoutInflater = LayoutInflater.from(applicationContext)
        val view: View = inflater.inflate(R.layout.content_custom_toast, null, false)
        val error_item: TextView = view.findViewById(R.id.error_item)
        val successful_added: TextView = view.findViewById(R.id.successful_added)
        error_item.visibility=View.VISIBLE
        successful_added.visibility=View.GONE
        error_item.text = message
        error_item.textSize = 14f
        error_item.setPadding(16, 16, 16, 16)
        val duration    = Duration.LONG
        toast.duration = if (duration == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.view = view
        if (status) {
            toast.show()
        } else {
            toast.cancel()
        }

    }

    /**
     * Replaces whatever fragment is in flContent; commit is scheduled, so the fragment is attached
     * after onCreate returns.
     */
    private fun setDefaultFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContent, PosHomeFragment())
        transaction.commit()

    }
    /**
     * Logs at error level, tagged with the runtime class's simple name.
     */
    fun log(msg:String)
    {
        Log.e(javaClass.simpleName, msg)
    }
    /**
     * Reuses myDialog as a full-width bar pinned to the top of the window, whose QR button opens
     * QrCodeActivity.
     */
    private fun dialogDetail()
    {
        myDialog.setContentView(R.layout.activity_top_toolbar)
        val qr = myDialog.findViewById(R.id.qr_scan) as ImageView
        val search = myDialog.findViewById(R.id.search) as ImageView

        search.setOnClickListener {

        }
        qr.setOnClickListener {
            val intent = Intent(this, QrCodeActivity::class.java)
            startActivity(intent)
        }
        // The layout size is set after the content view so the dialog spans the screen width, and
        // its gravity is set on the window's attribute object to pin it to the top.
        myDialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutParams: WindowManager.LayoutParams = myDialog.getWindow()!!.getAttributes()
        layoutParams.gravity = Gravity.TOP
        myDialog.show()


    }
}
