/*
 * Captures merchant KYC document photos with the camera, uploads them to Firebase Storage and
 * records their download URLs in the Realtime Database. Each document button calls startCamera,
 * which has createImageFile make a temp JPEG and store its path in currentPhotoPath before the
 * camera app is launched with a FileProvider URI for that file. onActivityResult then reads
 * currentPhotoPath, appends the file URI to listUri and an "uploading" status to fileDoneList, and
 * sets uploading icons on the buttons by index. Submit uploads either the single picked filePath
 * or every URI in listUri, and each successful list upload adds its URL to allURl and calls
 * sendLink, which writes a KycModel under merchant/kyc_details/<merchantNumber>.
 */
package com.elbetec.merchant.activities.ui.settings

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.activities.ui.ky.KycModel
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityMerchantKycBinding
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.ImageCompressor
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds the capture lists between camera round trips, so they last only as long as this activity
 * instance.
 */
class MerchantKycActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMerchantKycBinding
    private lateinit var utility: Utility
    private var frontImageID: Uri? = null
    /**
     * backNationID and selfieImge are both set to the string form of the latest captured photo's
     * URI, so after any capture they hold the same value.
     */
    private var backNationID: String? = null
    private var selfieImge: String? = null
    var contentUri: Uri? = null
    var imageCompressor: ImageCompressor? = null
    private var imagePath: String? = null
    /**
     * Absolute path of the file the camera writes to; createImageFile sets it before launch and
     * onActivityResult reads it after.
     */
    private var currentPhotoPath: String? = null
    private var uploads = 0

    //firebase
    private var mStorage: StorageReference? = null
    private lateinit var database: FirebaseDatabase
    var databaseReference: DatabaseReference? = null
    /**
     * Set only by a PICK_IMAGE_REQUEST result; while it is non-null, Submit uploads this one file
     * and skips the captured list.
     */
    private var filePath: Uri? = null
    /**
     * Passed with the camera intent and matched in onActivityResult to find the capture result.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val RESULT_LOAD_IMAGE = 1
    /**
     * Matched in onActivityResult for a picked image, whose data URI becomes filePath.
     */
    private val PICK_IMAGE_REQUEST = 22
    /**
     * Request code for the CAMERA permission request, matched in onRequestPermissionsResult.
     */
    private val CAMERA_IMAGE_REQUEST = 101

    /**
     * Captured photo URIs in capture order; Submit uploads each one.
     */
    var listUri: ArrayList<Uri>? = null
    /**
     * One status per capture at the same index as listUri: "uploading" when added, replaced by
     * "done" at that index when its upload succeeds.
     */
    private var fileDoneList: ArrayList<String>? = null
    private var fileNameList: ArrayList<String>? = null
    /**
     * Download URLs in the order uploads finish, which need not be capture order.
     */
    var allURl: ArrayList<String>? = null
    var constants: Constants? = null
    /**
     * Read from preferences in onCreate and put into the KycModel by sendLink.
     */
    var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists and Firebase references below are created before any listener can fire,
        // because onActivityResult and the submit handler dereference them with !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_kyc)
        utility = Utility(this)
        imageCompressor = ImageCompressor(this)
        mStorage = FirebaseStorage.getInstance().getReference()
        fileNameList = ArrayList()
        listUri = ArrayList()
        fileDoneList = ArrayList()

        //Firebase Realtime database
        database = FirebaseDatabase.getInstance()
        // Every write goes under the "merchant" node; sendLink adds kyc_details/<merchantNumber>
        // below it.
        databaseReference = database.getReference("merchant")

        //Get info
        val email = utility.getPref(Constants.agent_email)
        // These values are read once and captured by the submit listener, so preference changes
        // made later are not seen by this instance.
        phoneNumber = utility.getPref(Constants.merchant_phone_number)
        val firstName = utility.getPref(Constants.first_name)
        val lastName = utility.getPref(Constants.last_name)
        val merchantNumber = DataStoreController.getPreference(this, Constants.merchant_number)
        // Asks for the camera permission on every start; the result only drives toasts.
        enableRuntimePermission()

        //============================ toolbar ======================================
        val toolbar = this.binding.layoutToolbar.toolbar
        toolbar.title = "Merchant Details"
        binding.layoutToolbar.toolbar.setNavigationIcon(R.mipmap.backwhite)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { v -> onBackPressed() }


        //Every document button opens the camera
        binding.frontNationId.setOnClickListener {
            startCamera();
            log("Image List Done " + fileDoneList.toString())
        }
        binding.backNationId.setOnClickListener { startCamera() }
        binding.selfieImage.setOnClickListener { startCamera() }
        binding.btnBusinessLicense.setOnClickListener { startCamera() }
        binding.btnLcLetter.setOnClickListener { startCamera() }
        binding.btnBusinessLocation.setOnClickListener { startCamera() }
        binding.btnCancel.setOnClickListener { startActivity(Intent(this, MainBottomActivity::class.java)) }
        binding.btnSubmit.setOnClickListener {
            // A picked file takes priority over captured photos; with neither, Submit only logs.
            if (filePath != null) {
                val progressDialog = ProgressDialog(this)
                progressDialog.setTitle("Uploading...")
                progressDialog.show()
                // Stored at kyc-images/<merchantNumber>_nationalID, so a second upload for the
                // same merchant overwrites the same object.
                val imageReference = mStorage!!.child("/kyc-images")
                    .child(merchantNumber + "_nationalID")
                imageReference.putFile(filePath!!)
                    .addOnSuccessListener { taskSnapshot ->
                        //Image upload success
                        progressDialog.dismiss()
                    }
                    .addOnFailureListener { e: Exception ->  //Error
                        progressDialog.dismiss()
                        log("Error " + e.message)
                    }
                    .addOnProgressListener { taskSnapshot ->
                        val progress =
                            100.0 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount
                        // Progress is 100 times bytes sent over total as a Double, e.g. 512000 of
                        // 2048000 bytes gives 25.0, shown as "Uploaded 25%" after toInt
                        // truncation.
                        progressDialog.setMessage("Uploaded " + progress.toInt() + "%")
                    }
            } else if (listUri!!.size != 0) {
                //Path is not null
                val pDialog = SweetAlertDialog(this@MerchantKycActivity, SweetAlertDialog.PROGRESS_TYPE)
                pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
                pDialog.titleText = "Uploading Please wait..."
                pDialog.setCancelable(false)
                pDialog.show()
                // A fresh list per submit, so the size check after each success counts only this
                // round's URLs.
                allURl = ArrayList()
                var i = 0
                // Starts all uploads at once without waiting; their listeners run later on the
                // main thread in any order.
                while (i < listUri!!.size) {
                    val fileUri = listUri!![i]
                    val imageName = getFileName(fileUri)
                    fileNameList!!.add(firstName)
                    // Copies the changing loop counter into a val so each listener keeps its own
                    // index.
                    val finalI = i
                    log("SOME TESTING IS HERE IF ITS FAILED NOT PRPBLE " + imageName)
                    val imageReference = mStorage!!.child("/kyc-images/" + (firstName + "/")).child(
                        imageName!!)
                    imageReference.putFile(fileUri)
                        .addOnSuccessListener { taskSnapshot ->
                                pDialog.dismiss()
                                // Removing and re-inserting at finalI swaps that capture's status
                                // from "uploading" to "done" while keeping the other indices in
                                // place.
                                fileDoneList!!.removeAt(finalI)
                                log("LOGIN IS NOW HERE " + taskSnapshot
                                    .downloadUrl)
                                //collect image in array list
                                allURl!!.add(taskSnapshot.downloadUrl.toString())
                                fileDoneList!!.add(finalI, "done")
                                // Called after every success with the URLs so far, so the database
                                // record is rewritten with a growing list; with three files it is
                                // written with one, then two, then three URLs.
                                sendLink(allURl!!, firstName, lastName, merchantNumber, email)
                                log("URL is here +++++++++++++++++++++++$allURl")
                                // Navigation happens only once every file's URL has arrived; if
                                // any upload fails the count never reaches listUri.size and the
                                // user stays here.
                                if (allURl!!.size == listUri!!.size) {
                                    startActivity(Intent(this@MerchantKycActivity, MainBottomActivity::class.java))
                                    Toast.makeText(
                                        this@MerchantKycActivity,
                                        "Data has been Uploaded pending approval ", Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        .addOnFailureListener { e: Exception ->  //Error
                            pDialog.dismiss()
                            // A failure is only logged and toasted; the file is not retried.
                            log("Error " + e.message)
                            Toast.makeText(
                                this@MerchantKycActivity,
                                "Upload failed: " + e.message, Toast.LENGTH_LONG
                            ).show()
                        }
                        .addOnProgressListener { taskSnapshot ->
                            val progress =
                                100.0 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount
                            pDialog.contentText = "Uploaded " + progress.toInt() + " %"
                        }
                    i++
                }
            } else {
                log("Path is null")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //check if file has been saved
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.data != null) {
            filePath = data.data
            getFileName(filePath!!)
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, filePath)
                log("Bit map ++++++ $bitmap")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val f = File(currentPhotoPath)
                    log("______ FILE ____ $f")
                    log("______ FILE 111____ " + Uri.fromFile(f))
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    contentUri = Uri.fromFile(f)
                    mediaScanIntent.data = contentUri
                    this.sendBroadcast(mediaScanIntent)
                    backNationID = contentUri.toString()
                    selfieImge = contentUri.toString()
                    // listUri and fileDoneList grow together so their indices keep matching.
                    listUri!!.add(contentUri!!)
                    fileDoneList!!.add("uploading")
                    log("List is not  +$fileDoneList")
                    log("Image List Done ")
                    fileDoneList!![0]

                    //mark every captured document as uploading
                    for ((index, value) in fileDoneList!!.withIndex()) {
                        when (index) {

                            0 -> {

                                binding.frontNationId.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_accepted_uploading,
                                    0
                                )
                            }
                            1 -> binding.backNationId.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_accepted_uploading,
                                0
                            )
                            2 -> binding.selfieImage.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_accepted_uploading,
                                0
                            )
                            3 -> binding.btnBusinessLocation.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_accepted_uploading,
                                0
                            )
                            4 -> binding.btnLcLetter.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_accepted_uploading,
                                0
                            )
                            5 -> binding.btnBusinessLicense.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_accepted_uploading,
                                0
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // Catches any failure in this block, e.g. File throwing NullPointerException
                    // when currentPhotoPath is null.
                    log("ExceptionException ++++++++" + ex.message)
                }
            }
        }
    }

    /**
     * Builds the record and, given a non-empty merchant number, replaces the whole
     * kyc_details/<merchantNumber> node with setValue.
     */
    fun sendLink(
        allUriList: ArrayList<String>,
        firstName: String, lastName: String,
        merchantNumber: String,
        email: String,
    ) {
        // The name joins first and last names with no separator, e.g. "A" and "B" become "AB"; the
        // status is the literal "progress" with the current time from Utility.
        val model = KycModel(
            "$firstName$lastName",
            phoneNumber, merchantNumber, allUriList, email, "progress", Utility.getCurrentDateTime()
        )
        // An empty merchant number means no database write, only a toast.
        if (merchantNumber.length != 0) {
            databaseReference!!.child("kyc_details").child(merchantNumber).setValue(model)
        } else {
            Toast.makeText(this, "Contact `chap`chap for your Merchant ID", Toast.LENGTH_LONG)
                .show()
        }
    }


    /**
     * createTempFile inserts random characters between prefix and suffix, so two photos taken in
     * the same second still get distinct names.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date());
        // App-specific external pictures directory; if it is null, createTempFile falls back to
        // the default temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = absolutePath
            log("current Photo ____ $currentPhotoPath")
        }
    }


    /**
     * Does nothing visible when no camera app resolves the intent or the file cannot be created;
     * the latter is only logged.
     */
    private fun startCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    log("_______ex_________ ${ex.message}")
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared with this exact string, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.elbetec.merchant.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    //Returns the display name of the uri, or the last segment of its path
    fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor!!.close()
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * When a rationale should be shown (the user refused before), this call only shows a toast and
     * makes no request.
     */
    private fun enableRuntimePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Toast.makeText(
                this,
                "CAMERA permission allows us to Access CAMERA app",
                Toast.LENGTH_LONG
            ).show()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_IMAGE_REQUEST
            )
        }
    }


    /**
     * Only reports the outcome with a toast; startCamera does not check whether the permission was
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_IMAGE_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        "Permission Granted, Now your application can access CAMERA.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        "Permission Canceled, Now your application cannot access CAMERA.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    //Log messages at error level
    fun log(msg: String) {
        // The tag is the runtime simple class name, so every message from this activity is logged
        // under "MerchantKycActivity".
        val tag = javaClass.simpleName
        Log.e(tag, msg)
    }
}
