/*
 * Collects one sign-up step's personal details: first and last name, date of birth, national ID
 * number and gender, plus a profile photo and an ID image from the camera or gallery. onCreate
 * sets up the date picker, which rejects anyone under 18 and stores the birth date in preferences.
 * It also wires the two photo buttons and the floating help menu, and backbtn wires the bottom
 * Next and Back controls. Next runs its checks in a fixed order, and only when all of them pass
 * does onValidationSucceeded save the fields through Utility and open HowtoContactYou. Each photo
 * button sets ACTION_SELECTED before its dialog opens, and onActivityResult reads that flag to
 * decide where the returned image goes.
 */
package com.elbetec.merchant.activities.ui.newSignup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.onFreshFQs
import com.elbetec.merchant.activities.ui.pos.onMessagingFreshDesk
import com.elbetec.merchant.activities.ui.signup.EnterSponsor
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.helper.ImageCompressor
import com.elbetec.merchant.helper.ViewAnimation
import com.mikhaellopez.lazydatepicker.LazyDatePicker

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Values passed on to later steps go only through Utility.savePref; the picked images are shown in
 * the views here and are not written to preferences.
 */
@Suppress("DEPRECATION")
class TellAboutYouActivity : AppCompatActivity() {

    private var imageCompressor: ImageCompressor? = null
    private var imageview: ImageView? = null
    /**
     * Path of the temporary file handed to the camera, with a "file:" prefix so onActivityResult
     * can turn it back into a Uri with Uri.parse; createImageFile sets it.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Holds the last camera image decoded in onActivityResult.
     */
    private var bitmap : Bitmap? = null

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera result from a gallery result, so the two values must differ.
     */
    var CAMERA_INTENT = 0
    var GALLARY_INTENT = 1
    /**
     * Set only in onValidationSucceeded to the first character of the checked radio button's
     * label; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var gender: String
    lateinit var utility: Utility
    /**
     * True only after the picker accepts a date at least 18 years back; Next will not move on
     * while this is false.
     */
    var selectedADate:Boolean = false

    private val RECORD_REQUEST_CODE = 101
    /**
     * Whether the help menu is expanded; toggleFabMode flips it.
     */
    private var rotate = false
    /**
     * True means the next image is the ID and false means the profile photo; it stays null until
     * either button is tapped, and onActivityResult compares it with true, so null is handled like
     * false.
     */
    private var ACTION_SELECTED:Boolean? = null

    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tell_about_you)
        // Created before the date listener and the national ID prefill below, because both of them
        // use it.
        utility= Utility(this)

        imageCompressor = ImageCompressor(this)
        imageview = findViewById(R.id.btn_uploadID)

        Helper.hideKeyboard(this@TellAboutYouActivity)

        backbtn()

        findViewById<LazyDatePicker>(R.id.selectDate).setDateFormat(com.mikhaellopez.lazydatepicker.LazyDatePicker.DateFormat.DD_MM_YYYY)
        // Compares the picked date with the current time moved back 18 years: a birth date 17
        // years ago falls after that cutoff and is rejected, while one 20 years ago falls before
        // it and is accepted.
        findViewById<LazyDatePicker>(R.id.selectDate).setOnDatePickListener{ date: Date? ->
            val calDOB: java.util.Calendar? = java.util.Calendar.getInstance()
            calDOB!!.time = date
//for 18 years old
            val finalCalendar: GregorianCalendar = java.util.GregorianCalendar()
            finalCalendar.setTime(date)
            val cal_18 = java.util.GregorianCalendar()
            cal_18.add(java.util.Calendar.YEAR, -18)
            if (cal_18.before(finalCalendar)) {
                utility.DialogMessage(this@TellAboutYouActivity, getString(R.string.age_above))
                // Clears any earlier acceptance, so Next blocks again after a rejected pick.
                selectedADate = false
                return@setOnDatePickListener
            }
            val calendar = Timestamp(calDOB.timeInMillis)
            // Stored as whole seconds since the epoch, as a string; for example, 86_400_500 ms
            // becomes "86400".
            utility.savePref(Constants.agent_dob,"" + (calendar.time / 1000))

            selectedADate = true
        }
        // Prefills the ID number from preferences, so the last saved value shows when this screen
        // is reached again.
        findViewById<EditText>(R.id.nationalId).setText(utility.getPref(Constants.national_id_number))
        findViewById<CircleImageView>(R.id.reg_profile_pic).setOnClickListener {

            // Must be set before the dialog opens so that onActivityResult sends the result to the
            // profile picture.
            ACTION_SELECTED = false
            dialogImageCapture("Upload Photo", "Please Choose One Option to Upload Your Profile Photo")
        }
        findViewById<ImageView>(R.id.btn_uploadID).setOnClickListener {
            // Marks the coming image as the ID, so the result updates the uploadId hint instead of
            // the profile picture.
            ACTION_SELECTED = true
            dialogImageCapture("Upload ID", "Please Choose One Option to Upload Your National ID")
        }
        /** --------------------------------------------FreshDesk ----------------------------------------*/
        ViewAnimation.initShowOut(findViewById<LinearLayout>(R.id.lyt_mic))
        ViewAnimation.initShowOut(findViewById<LinearLayout>(R.id.lyt_call))
        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab_chat)
            .setOnClickListener { v: View -> toggleFabMode(v) }
        val fragment: com.google.android.material.floatingactionbutton.FloatingActionButton = findViewById(R.id.fab_message_us)
        fragment.setOnClickListener {
            onMessagingFreshDesk(
                this
            )
        }
        val fab2 =
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab_faqs)
        fab2.setOnClickListener { onFreshFQs(this) }
    }



    /**
     * The positive button opens the camera and the negative button opens the gallery; closing the
     * dialog any other way starts nothing and leaves ACTION_SELECTED as it was.
     */
    private fun dialogImageCapture(title: String, message: String) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(
            "Camera"
        ) { _, _ ->
            takePhotoFromCamera()
        }
        builder.setNegativeButton(
            "Gallery"
        ) { _, _ ->
            choosePhotoFromGallary()
        }

        builder.create()
        builder.show()
    }



    /**
     * rotateFab returns the new expanded state, which is stored in rotate; when it is true, both
     * options and the backdrop are shown, and when it is false they are hidden.
     */
    private fun toggleFabMode(v: View) {

        rotate = ViewAnimation.rotateFab(v, !rotate)
        if (rotate) {
            ViewAnimation.showIn(findViewById<LinearLayout>(R.id.lyt_mic))
            ViewAnimation.showIn(findViewById<LinearLayout>(R.id.lyt_call) )
            findViewById<View>(R.id.back_drop).setVisibility(View.VISIBLE)
        } else {
            ViewAnimation.showOut(findViewById(R.id.lyt_mic))
            ViewAnimation.showOut(findViewById(R.id.lyt_call))
            findViewById<View>(R.id.back_drop).setVisibility(View.GONE)
        }
    }
    @SuppressLint("QueryPermissionsNeeded")
    fun choosePhotoFromGallary() {
        // The picked image comes back as a content Uri in data.data and is handled by the
        // GALLARY_INTENT branch of onActivityResult.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(galleryIntent, GALLARY_INTENT)
    }
    @SuppressLint("QueryPermissionsNeeded")
    private fun takePhotoFromCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Only continues if some app can handle image capture; otherwise the tap does nothing.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // Also sets mCurrentPhotoPath, which onActivityResult needs to find the picture.
                photoFile = createImageFile()
                log("1. Date Shared +++++++++ : $photoFile")
            } catch (ex: IOException) {
                Log.i("TellAboutYouActivity", "IOException")
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show()
            }
            if (photoFile != null) {
                log("1. Date Shared +++++++++ : $photoFile")
                // The camera writes the picture into this file through a FileProvider content Uri,
                // so the result intent carries no image; onActivityResult reads the file instead.
                // The authority must match a provider declared for it.
                cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.elbetec.merchant.fileprovider", photoFile)
                )
                startActivityForResult(cameraIntent, CAMERA_INTENT)
            }
        }
    }

    /**
     * Makes both bottom controls visible and attaches their click handlers.
     */
    fun backbtn() {
        val backBtn = findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout)
        backBtn.visibility = (LinearLayout.VISIBLE)

        (findViewById<View>(R.id.bottom_signup) as View).findViewById<LinearLayout>(R.id.next_layout).visibility =
            LinearLayout.VISIBLE
        val c = Calendar.getInstance()
        println("CURRENT DATE $$$ " + c.time)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)


        val currentDate = LocalDate()

        val yesterdayDay  = org.joda.time.DateTime()


        val tomorrowDate = LocalDateTime()

        val dt: GregorianCalendar = yesterdayDay.getDayOfYear()?.let {
            GregorianCalendar(it, yesterdayDay.dayOfMonth, yesterdayDay.dayOfWeek)
        }!!
//for 18 years old
        val cal_18 = GregorianCalendar()
        cal_18.add(java.util.Calendar.YEAR, -18)

        (findViewById<View>(R.id.bottom_signup) as View).findViewById<LinearLayout>(R.id.next_layout)
            .setOnClickListener {

                // The checks run in order and stop at the first failure: first name, last name,
                // birth date, national ID, then gender. Names must contain a non-space character,
                // while the ID only has to be non-empty. Some branches clear the error that the
                // check before them set.
                val firstName = findViewById<EditText>(R.id.fname).text.toString()
                val lastName = findViewById<EditText>(R.id.lname).text.toString()
                val nationalId = findViewById<EditText>(R.id.nationalId).text.toString()
                if (firstName.isBlank()) {
                    findViewById<EditText>(R.id.fname).error = getString(R.string.enter_first_name)
                    println("Is black " + firstName.isBlank())
                } else if (lastName.isBlank()) {
                    findViewById<EditText>(R.id.fname).error = null
                    println("Error lname" + firstName.isEmpty())
                    findViewById<EditText>(R.id.lname).error = getString(R.string.enter_last_name)

                }
                else if(!selectedADate){

                    findViewById<EditText>(R.id.lname).error = null
                    utility.DialogMessage(this@TellAboutYouActivity, getString(R.string.enter_date_of_birth))
                } else if (nationalId.isEmpty()) {

                    findViewById<EditText>(R.id.nationalId).error = getString(R.string.national_id_number)

                } else if (findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {

                    findViewById<EditText>(R.id.nationalId).error = null
                    utility.DialogMessage(this@TellAboutYouActivity, getString(R.string.select_gender))

                } else {
                    onValidationSucceeded()
                }
            }

        val backSubmitBTN = findViewById<View>(R.id.bottom_signup).findViewById<LinearLayout>(R.id.back_layout)
        // Starts EnterSponsor as a new activity rather than finishing this one, using the
        // back-style transition.
        backSubmitBTN.setOnClickListener {
            startActivity(Intent(this@TellAboutYouActivity, EnterSponsor::class.java))
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
        }
    }

    /**
     * Finds the checked button's index in the group and takes the first character of its label;
     * for example, a label "Male" gives "M". The caller has already made sure a button is checked.
     * The birth date was already saved by the picker, so it is only logged here.
     */
    private fun onValidationSucceeded() {
        val selectId: Int = findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId;
        val radioButton : View? = findViewById<RadioGroup>(R.id.radioGroup).findViewById(selectId)
        val idx: Int = findViewById<RadioGroup>(R.id.radioGroup).indexOfChild(radioButton)
        val r: RadioButton = findViewById<RadioGroup>(R.id.radioGroup).getChildAt(idx) as RadioButton
        gender = r.text[0].toString()
        utility.savePref(Constants.first_name ,findViewById<EditText>(R.id.fname).text.toString() )
        utility.savePref(Constants.last_name ,findViewById<EditText>(R.id.lname).text.toString() )
        log("Date Shared : " + utility.getPref(Constants.agent_dob))
        utility.savePref(Constants.national_id_number , findViewById<EditText>(R.id.nationalId).text.toString())
        utility.savePref(Constants.agent_gender , gender)
        startActivity(
            Intent(
                this,
                HowtoContactYou::class.java
            )
        )
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }



    private fun log(message: String) {
        // Logs at error level, tagged with the class's simple name.
        Log.e(javaClass.simpleName, message)
    }

    /**
     * Hides the soft keyboard using the content view's window token, and does nothing if the
     * content view is absent.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.findViewById<View>(android.R.id.content)
        if (view != null) {
            val imm =
                activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onBackPressed() {
        // Plays the same back transition that the Back control uses.
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_INTENT && resultCode == RESULT_OK) {
            Helper.log("---------------CAMERA CALLING ---------------- ")
            if (mCurrentPhotoPath != null) {
                try {

                    Log.e("TellAbout", "Photo File Save ! $mCurrentPhotoPath" )
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(mCurrentPhotoPath))
                    if (ACTION_SELECTED == true) {
                        Log.e("TellAbout", "Photo ID is+++++ ! $bitmap" )
                        findViewById<EditText>(R.id.uploadId).setHint("Nation ID Uploaded Successful")
                        findViewById<EditText>(R.id.uploadId).setHintTextColor(Color.GREEN)

                    } else {
                        Log.e("TellAbout", "Photo UPLOAD is+++++ ! $bitmap" )
                        findViewById<CircleImageView>(R.id.reg_profile_pic).setImageBitmap(bitmap)
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show()
                }
            }


        }
        else if (requestCode == GALLARY_INTENT && data != null) {
            Helper.log("---------------GALLERY ---------------- ")
            val selectedImage = data.data
            Log.e("TellAbout", "selectedImage! $selectedImage" )
            // Returns early when the intent has no Uri, so nothing is decoded.
            if (selectedImage == null) return
            val selectedImageBitmap = try {
                MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show()
                // Stops here so that neither view is touched when decoding fails.
                return
            }
            if (ACTION_SELECTED == true) {
                Log.e("TellAbout", "ID IS SELECTED! $selectedImageBitmap" )
                findViewById<EditText>(R.id.uploadId).setHint("Nation ID Uploaded Successful")
                findViewById<EditText>(R.id.uploadId).setHintTextColor(Color.GREEN)
            }else {
                Helper.log("UPLOAD IMAGE IS SELECTED! $selectedImageBitmap" )
                findViewById<CircleImageView>(R.id.reg_profile_pic).setImageBitmap(selectedImageBitmap)
            }
            Log.e("TellAbout", "bitmapDrawable! ")


            if (selectedImage == null) return
            Log.e("TellAbout", "selectedImage! $selectedImage" )
        }

    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The file name is "JPEG_" plus a yyyyMMdd_HHmmss time stamp and "_"; createTempFile adds
        // random digits and ".jpg" so that names never collide. If the app's Pictures directory is
        // null, Java falls back to the default temporary directory.
        @SuppressLint("SimpleDateFormat") val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        // The "file:" prefix makes Uri.parse return a file-scheme Uri that the content resolver
        // can open.
        mCurrentPhotoPath = "file:" + image.absolutePath
        return image
    }
    /**
     * For request code 1, a granted permission starts image capture directly with no output file,
     * and either outcome is reported with a long toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        "camera permission granted",
                        Toast.LENGTH_LONG
                    ).show()
                    val takePictureIntent =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(takePictureIntent, 1)
                } else {
                    Toast.makeText(
                        this,
                        "camera permission denied",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }


}
