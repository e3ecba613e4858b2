/*
 * Runs a ZBar barcode camera inside the host activity's content frame and matches each scanned
 * code against all stored items, adding matches to the pre-checkout cart. onActivityCreated
 * restores flash, format and camera settings, requests camera permission, wires the toolbar and
 * flash toggle, and adds the scanner view. onResume and onPause then start and stop the camera
 * using those settings. After each result, handleResult plays a notification sound, shows a custom
 * toast, and resumes the preview two seconds later. errorDialog and show build those toasts from
 * one shared layout and differ in which text view they make visible.
 */
package com.elbetec.merchant.fragments.posfragment.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class ScanFragment : Fragment(), ZBarScannerView.ResultHandler {

    private lateinit var viewModel: ScanViewModel
    /**
     * Created in onActivityCreated; onResume, onPause and handleResult dereference it with !!, so
     * they rely on that having run first.
     */
    private var mScannerView: ZBarScannerView? = null
    lateinit var toolbarBack: RelativeLayout
    private var toolbar: Toolbar? = null
    /**
     * Restored from the CAMERA_ID key, defaulting to -1 when nothing was saved, and passed
     * unchanged to startCamera in onResume.
     */
    private var mCameraId = -1
    private var mFlash: Boolean = false
    private var mAutoFocus: Boolean = false
    private var mSelectedIndices: ArrayList<Int>? = null
    private val ZXING_CAMERA_PERMISSION = 1
    private var mClss: Class<*>? = null
    /**
     * Reassigned from DataStoreController at the start of every handleResult call, so it holds
     * only the item list read for the latest scan.
     */
    lateinit var searchArrayList: ArrayList<ItemDataModel>

    companion object {
        fun newInstance() = ScanFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.scan_fragment, container, false)
    }

    override fun  onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ScanViewModel::class.java)
        // Only flash, formats and camera id are restored; mAutoFocus is turned on in both cases.
        if (savedInstanceState != null) {
            mAutoFocus = true
            mFlash = savedInstanceState.getBoolean("FLASH_STATE", false)
            mSelectedIndices = savedInstanceState.getIntegerArrayList("SELECTED_FORMATS")
            mCameraId = savedInstanceState.getInt("CAMERA_ID", -1)
        } else {
            mFlash = false
            mAutoFocus = true
            mSelectedIndices = null
            mCameraId = -1
        }
        // Only requests the permission; the rest of the setup below runs whether or not it is
        // granted.
        launchActivity()

        toolbarBack = activity!!.findViewById(R.id.layout_toolbar)
        toolbar = activity!!.findViewById(R.id.toolbar)
        toolbar!!.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        // Tapping the toolbar layout opens MainNavigationPos with the custom in and out
        // animations.
        toolbarBack.setOnClickListener {

            startActivity(Intent(activity!!, MainNavigationPos::class.java))
            activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        val contentFrame = activity!!.findViewById<View>(R.id.content_frame) as ViewGroup
        mScannerView = ZBarScannerView(activity!!)    // Programmatically initialize the scanner view
        val qrScanImage = activity!!.findViewById<View>(R.id.iv_flash) as ImageView
        val qrScan = activity!!.findViewById<View>(R.id.qr_scan) as LinearLayout

        // Each tap flips mFlash, looks up the matching icon by resource name, and applies the
        // flash to the scanner at once; onResume reapplies the same value after a camera restart.
        qrScan.setOnClickListener {

            mFlash = !mFlash
            if (mFlash) {
                val id = resources.getIdentifier("ic_flash_on_white_24dp", "drawable", activity!!.packageName)
                qrScanImage.setImageResource(id)
            } else {
                val id = resources.getIdentifier("ic_flash_off_white_24dp", "drawable", activity!!.packageName)
                qrScanImage.setImageResource(id)
            }
            mScannerView!!.flash = mFlash
        }

        // The scanner is attached to the activity's content_frame, not to the layout inflated in
        // onCreateView.
        contentFrame.addView(mScannerView)                // Set the scanner view as the content view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means inflating main_navigation replaces any items already in the menu
        // instead of adding to them.
        menu?.clear()
        inflater!!.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * While this screen is shown, the back action is made visible and search is hidden; either
     * item may be missing from the menu, hence the null checks.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        val menuItem = menu!!.findItem(R.id.action_back)
        if (menuItem != null) {

            menuItem.setVisible(true)
        }

        val searchMenuItem = menu.findItem(R.id.action_search)
        if (searchMenuItem != null) {
            searchMenuItem.setVisible(false)
        }

    }

    override fun onResume() {
        super.onResume()
        // The handler is registered before the camera starts, so results from the new preview
        // reach handleResult.
        mScannerView!!.setResultHandler(this) // Register ourselves as a handler for scan results.
        mScannerView!!.startCamera(mCameraId)         // Start camera on resume
        mScannerView!!.flash = mFlash
        mScannerView!!.setAutoFocus(mAutoFocus)
    }

    override fun onPause() {
        super.onPause()
        mScannerView!!.stopCamera()           // Stop camera on pause
    }

    /**
     * Every item whose barcode equals the scanned contents is added to the cart, so duplicate
     * barcodes add several items and itemName keeps the last match. Example: items with barcodes
     * "A" and "B" and a scan of "B" add only the "B" item, leave itemBarcode as "B", and show
     * "<name> added to cart".
     */
    override fun handleResult(rawResult: Result) {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(activity!!.applicationContext, notification)
        r.play()
        var itemBarcode = ""
        var itemName = ""

        searchArrayList = DataStoreController.getAllItems(activity!!)

        log("searchArrayList " + searchArrayList)

        for (search in searchArrayList) {

            log("BarCode " + search.barcodeNumber)

            if (search.barcodeNumber == rawResult.contents && search.barcodeNumber != null) {
                itemBarcode = search.barcodeNumber
                log("Valide BarCode " + search.barcodeNumber)
                log("Valide BarCode " + rawResult.contents)

                itemName = search.itemName

                // add item in memory
                DataStoreController.addItemBeforeCheckout(activity, search)

            } else {
                log("BarCode is not Valide-----")
                log("00Valide BarCode " + search.barcodeNumber)
                log("11Valide BarCode " + rawResult.contents)
            }

        }
        log("Barcode Is ::: " + itemBarcode)
        // When nothing matched, itemBarcode keeps its initial value, which differs from the
        // scanned contents, so the error toast is shown.
        if (itemBarcode != rawResult.contents) {
            errorDialog("Scanned item not in your item list",true)

        } else {
            Handler().postDelayed({
                show(itemName+" added to cart",true)

            },10)
        }

        // resume scanning after a short pause
        Handler().postDelayed({
            mScannerView!!.resumeCameraPreview(this)
        }, 2000)
    }

    /**
     * Builds a toast from content_custom_toast with only error_item visible; a false status
     * cancels the new toast instead of showing it.
     */
    fun errorDialog(message : String, status: Boolean){

        val context = activity!!.applicationContext
        var toast = Toast(context)
        val root = LayoutInflater.from(activity!!.applicationContext).inflate(R.layout.content_custom_toast, null, false)
        val tvAdd = root.findViewById<TextView>(R.id.error_item)
        val tvMsg = root.findViewById<TextView>(R.id.successful_added)

        tvAdd.visibility=View.VISIBLE
        tvMsg.visibility=View.GONE

        tvAdd.text=message
        tvAdd.textSize=14f
        tvAdd.setPadding(16,16,16,16)
        toast.duration=if (Duration.LONG==Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM,0,0)
        toast.view=root

        if(status){
            toast.show()
        }else{
            toast.cancel()
        }
    }
    /**
     * Mirrors errorDialog with the roles swapped: successful_added is shown and error_item hidden.
     */
    fun show(message : String, status: Boolean){

        val context = activity!!.applicationContext
        var toast = Toast(context)
        val root = LayoutInflater.from(activity!!.applicationContext).inflate(R.layout.content_custom_toast, null, false)
        val tvMsg = root.findViewById<TextView>(R.id.successful_added)
        val tvAdd = root.findViewById<TextView>(R.id.error_item)

        tvAdd.visibility=View.GONE
        tvMsg.visibility=View.VISIBLE

        tvMsg.text=message
        tvMsg.textSize=14f
        tvMsg.setPadding(16,16,16,16)
        toast.duration=if (Duration.LONG==Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM,0,0)
        toast.view=root

        if(status){
            toast.show()
        }else{
            toast.cancel()
        }
    }
    /**
     * Requests CAMERA under the ZXING_CAMERA_PERMISSION code when it is not yet granted; when it
     * is already granted, it does nothing.
     */
    fun launchActivity() {
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA), ZXING_CAMERA_PERMISSION)
            return
        }
    }

    /**
     * Handles only the camera request code; an empty or denied result shows a toast asking for the
     * permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == ZXING_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mClss != null) {
                    val intent = Intent(activity, MainNavigationPos::class.java)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(activity, "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Writes at error level, tagged with the fragment's simple class name.
     */
    fun log(msg: String) {
        Log.e(this@ScanFragment.javaClass.simpleName, msg)
    }
}
