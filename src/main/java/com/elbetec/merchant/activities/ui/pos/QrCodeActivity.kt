/*
 * Scans barcodes with a ZBar camera view and adds every stored item whose barcode matches to the
 * pre-checkout cart. onCreate restores or defaults the scanner settings, asks for camera
 * permission and places the scanner view in content_frame. onResume hands scans to this activity
 * and starts the camera, and onPause stops it. onSaveInstanceState writes the same four keys that
 * onCreate reads back. Each scan goes to handleResult, which checks it against all items from
 * DataStoreController, shows a custom toast and restarts the preview two seconds later.
 */
package com.elbetec.merchant.activities.ui.pos

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elbetec.merchant.R
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class QrCodeActivity : AppCompatActivity(),
    ZBarScannerView.ResultHandler {
    /**
     * Created in onCreate and then used by onResume, onPause and the flash listener; the lifecycle
     * runs onCreate first, so it is set by then.
     */
    private lateinit var mScannerView: ZBarScannerView
    lateinit var toolbarBack: RelativeLayout

    /**
     * Reloaded from DataStoreController on each scan, so items added elsewhere are matched without
     * restarting the screen.
     */
    lateinit var searchArrayList: ArrayList<ItemDataModel>

    private var mFlash = false
    private var mAutoFocus = false
    private var mSelectedIndices: ArrayList<Int>? = null
    private var mCameraId = -1
    private var mClss: Class<*>? = null
    /**
     * Request code sent with the permission request and checked again in
     * onRequestPermissionsResult.
     */
    private val ZXING_CAMERA_PERMISSION = 1


    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        log("+++++++LAUNCH ++++++ GALLERY")
        // After recreation, flash, autofocus, formats and camera id come back from the bundle.
        if (state != null) {
            mFlash = state.getBoolean("FLASH_STATE", false)
            mAutoFocus = state.getBoolean("AUTO_FOCUS_STATE", true)
            mSelectedIndices = state.getIntegerArrayList("SELECTED_FORMATS")
            mCameraId = state.getInt("CAMERA_ID", -1)
        } else {
            // These fresh-start defaults match the fallbacks given to the bundle getters above:
            // flash off, autofocus on, camera id -1.
            mFlash = false
            mAutoFocus = true
            mSelectedIndices = null
            mCameraId = -1
        }
        setContentView(R.layout.activity_qr_code)
        // Only asks for permission; the camera opens later in onResume.
        launchActivity()

        toolbarBack = findViewById(R.id.layout_toolbar)
        // Opens MainNavigationPos but does not finish this activity, unlike the back handling in
        // PaymentActivity.
        toolbarBack.setOnClickListener { v: View? ->
            startActivity(Intent(this@QrCodeActivity, MainNavigationPos::class.java))
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        val contentFrame = findViewById<View>(R.id.content_frame) as ViewGroup
        mScannerView = ZBarScannerView(this)

        val mFlashSwitch = findViewById<ImageView>(R.id.iv_flash)

        val qrScan = findViewById<LinearLayout>(R.id.qr_scan)

        // Tapping toggles mFlash, swaps the icon and applies the flash to the live scanner at
        // once; onResume applies mFlash again after a pause.
        qrScan.setOnClickListener { v: View? ->
            mFlash = !mFlash
            if (mFlash) {
                // Looks up the drawable by name at runtime; getIdentifier returns 0 when no such
                // resource exists.
                val intID = resources.getIdentifier(
                    "ic_flash_on_white_24dp", "drawable", packageName
                )
                mFlashSwitch.setImageResource(intID)
            } else {
                val intID = resources.getIdentifier(
                    "ic_flash_off_white_24dp", "drawable", packageName
                )
                mFlashSwitch.setImageResource(intID)
            }
            mScannerView.flash = mFlash
        }

        contentFrame.addView(mScannerView)
    }

    public override fun onResume() {
        super.onResume()
        // The handler is set before startCamera so that the first decoded code already reaches
        // handleResult.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera(mCameraId)
        mScannerView.flash = mFlash
        mScannerView.setAutoFocus(mAutoFocus)
    }

    /**
     * Plays the default notification sound for every scan, whether or not the code matches an
     * item.
     */
    override fun handleResult(rawResult: Result) {
        val notificationUri = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(getApplicationContext(), notificationUri)
        r.play()
        searchArrayList = DataStoreController.getAllItems(this)
        log("searchArrayList ${searchArrayList}")
        var itemName = ""
        var barCodeno: String? = ""
        // Every stored item whose barcode matches the scan is added to the cart
        for (filter in searchArrayList) {
            log("BarCode ${filter.barcodeNumber}")
            val getBarCode = filter.barcodeNumber
            // A stored item with a null barcode never counts as a match.
            if (getBarCode == rawResult.contents && getBarCode != null) {
                log("Valide BarCode ${getBarCode}")
                log("Valide BarCode ${rawResult.contents}")
                // With several matching items, each one is added to the cart, but itemName and
                // barCodeno keep only the last match.
                itemName = filter.itemName.toString()
                DataStoreController.addItemBeforeCheckout(this, filter)
                barCodeno = filter.barcodeNumber
            } else{
                log("BarCode is not Valide-----")
                log("00Valide BarCode ${getBarCode}")
                log("11Valide BarCode ${rawResult.contents}")
            }
        }

        log("Barcode Is ::: $barCodeno")
        // barCodeno starts as "" and changes only on a match, so this choice rests on whether the
        // loop found one.
        if (barCodeno == rawResult.contents){
            val handler = Handler()
            handler.postDelayed({
                // Posted 10 ms later, so the toast is shown outside the scan callback.
                show("${itemName} added to cart", true)
            }, 10)
        }else{
            errorDialog("Scanned item not in your item list", true)
        }


        val handler = Handler()
        handler.postDelayed({
            // Decoding stays paused after a result until resumeCameraPreview runs, so the 2000 ms
            // delay spaces out repeated reads of the same code.
            mScannerView.resumeCameraPreview(this@QrCodeActivity)
        }, 2000)
    }

    public override fun onPause() {
        super.onPause()
        // Releases the camera while the screen is hidden; onResume opens it again.
        mScannerView.stopCamera()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("FLASH_STATE", mFlash)
        outState.putBoolean("AUTO_FOCUS_STATE", mAutoFocus)
        // Writes null when no formats were chosen; onCreate then reads null back.
        outState.putIntegerArrayList("SELECTED_FORMATS", mSelectedIndices)
        outState.putInt("CAMERA_ID", mCameraId)
    }

    /**
     * Inflates the shared custom toast layout and shows only its error text view. When status is
     * false the toast is cancelled before it is ever shown, so nothing appears.
     */
    fun errorDialog(message: String, status: Boolean) {
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
            .inflate(R.layout.content_custom_toast, null, false)
        val tv_error_item = view.findViewById<TextView>(R.id.error_item)
        val tv_successful_added = view.findViewById<TextView>(R.id.successful_added)
        tv_error_item.visibility = View.VISIBLE
        tv_successful_added.visibility = View.GONE
        tv_error_item.text = message
        tv_error_item.textSize = 14f
        tv_error_item.setPadding(16, 16, 16, 16)
        toast.duration =
            if (Duration.LONG == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.view = view
        if (status) {
            toast.show()
        } else {
            toast.cancel()
        }
    }

    /**
     * Mirrors errorDialog but shows the success text view instead, with the same size, padding,
     * duration and bottom placement.
     */
    fun show(message: String, status: Boolean) {
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
            .inflate(R.layout.content_custom_toast, null, false)
        val tv_successful_added = view.findViewById<TextView>(R.id.successful_added)
        val tv_error_item = view.findViewById<TextView>(R.id.error_item)

        tv_error_item.visibility = View.GONE

        tv_successful_added.visibility = View.VISIBLE
        tv_successful_added.text = message
        tv_successful_added.textSize = 14f
        tv_successful_added.setPadding(16, 16, 16, 16)
        toast.duration =
            if (Duration.LONG == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.view = view
        if (status) {
            toast.show()
        } else {
            toast.cancel()
        }
    }

    fun launchActivity() {
        // Asks only when permission is not yet granted; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                ZXING_CAMERA_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == ZXING_CAMERA_PERMISSION) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading index 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mClss != null) {
                    startActivity(Intent(this, MainNavigationPos::class.java))
                }
            } else {
                Toast.makeText(
                    this,
                    "Please grant camera permission to use the QR Scanner",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Logs at error level, tagged with the runtime class's simple name.
     */
    fun log(msg: String) {
        Log.e(
            this::class.java.simpleName,
            msg
        )
    }


}
