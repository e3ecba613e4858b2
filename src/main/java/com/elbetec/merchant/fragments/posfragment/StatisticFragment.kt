/*
 * Shows the sales recorded for one day as a list with a formatted total, and lets the user step
 * between days. onCreateView builds the views, calls Utility.confirmStatistic when checkout items
 * are stored, starts on the current time and calls refreshList. refreshList turns
 * selectedTimeStampMili into a day key, loads that day's items and total from DataStoreController,
 * and switches between the list and the no-sale view. The next and back buttons move the timestamp
 * by 24 hours and refresh again. A chooser dialog can load today, the current instant or a picked
 * day, and passes the result to recyclerList, which applies the same visibility switch.
 */
package com.elbetec.merchant.fragments.posfragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.adapters.pos.StatisticAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityStatisticBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.posmodel.ItemSalesModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * All state lives in fields shared by the view setup, the refresh path and the dialogs, so most
 * lateinit fields must be set by onCreateView or refreshList before any other method reads them.
 */
class StatisticFragment : Fragment(){
    var binding: ActivityStatisticBinding? = null
    /**
     * Moment whose calendar day is shown; it starts at the current time and changes only in steps
     * of 86400000 ms.
     */
    var selectedTimeStampMili: Long? = null
    var linearLayoutManager: LinearLayoutManager? = null
    lateinit var arraylist: ArrayList<ItemSalesModel>
    var strings: List<AdvertiseFragment> = ArrayList()
    var month: Int?= null
    var year: Int?= null
    var day: Int?= null
    var totalArray: ArrayList<ItemSalesModel>?=null
    lateinit var days:String
    lateinit var months:String
    lateinit var timeMillisec: DateTime
    lateinit var timeMillisecLast: DateTime
    lateinit var years: String
    lateinit var last_arrayList: ArrayList<ItemSalesModel>
    lateinit var lastdays: String
    lateinit var selectedDay: String
    lateinit var selectedMonth: String
    lateinit var selectedYear: String
    lateinit var lastmonth: String
    lateinit var lastyear: String
    /**
     * One Dialog instance is reused by dialogwarning and addItemDialog, and each of them replaces
     * its content view before showing it.
     */
    lateinit var dialog: Dialog
    lateinit var viewPager: ViewPager
    lateinit var adapter: StatisticAdapter
    lateinit var displayDate: TextView
    lateinit var selectedDate: DateTime;

    lateinit var utility: Utility;
    /**
     * Holds the rows most recently loaded by refreshList or a dialog option; recyclerList builds
     * its adapter from this field.
     */
    var itemlist: ArrayList<ItemSalesModel> = ArrayList()





    /**
     * The order of steps matters. utility must exist before checkIitemsCart uses it, and
     * displayDate and selectedTimeStampMili must be set before refreshList runs, or the lateinit
     * field or the !! on the timestamp throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_statistic, container, false)
            utility = Utility(activity)
            dialog = Dialog(activity!!)
            binding!!.toolbar!!.displayDate.setOnClickListener {
            }
            // Runs once for each view creation, so the cart prompt appears each time the screen is
            // built while checkout items are stored.
            checkIitemsCart()
            val root: View = binding!!.root




            displayDate=  binding!!.toolbar!!.displayDate
            selectedTimeStampMili = System.currentTimeMillis()


            linearLayoutManager = LinearLayoutManager(activity)
            binding!!.recyclerOne.setLayoutManager(linearLayoutManager)
            binding!!.recyclerOne.addItemDecoration(MyDividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 8))


                val btnNext = binding!!.toolbar!!.btnNext
                val btnSkip = binding!!.toolbar!!.btnSkip

            binding!!.recyclerEmpty.visibility= View.GONE;
            binding!!.toolbar!!.btnSkip.visibility= View.VISIBLE;
            binding!!.toolbar!!.btnNext.visibility= View.VISIBLE;
                binding!!.toolbar!!.spinnerArrow.visibility=View.GONE


                //_____________________________REFRESH LIST HERE__________________________________
                refreshList()



                // Step one day forward, but never past the current time
                btnNext.setOnClickListener {
                    // 86400000 ms is 24 hours. If the shown moment is 30 hours before now, adding
                    // a day stays in the past and the list moves on. At the starting value, which
                    // is the current time, the sum is in the future and the tap does nothing.
                    if (selectedTimeStampMili!! + 86400000 < System.currentTimeMillis()) {
                        selectedTimeStampMili = selectedTimeStampMili!! + 86400000
                        refreshList()
                    }

                }
                // There is no lower bound, so repeated taps keep moving back one day at a time.
                btnSkip.setOnClickListener {
                    selectedTimeStampMili = selectedTimeStampMili!! - 86400000
                    refreshList()
                }

                return root
            }

    /**
     * Only reads the stored checkout items. Any prompt or follow-up action is left to
     * Utility.confirmStatistic.
     */
    private fun checkIitemsCart() {
        val items = DataStoreController.getCheckoutItems(activity)
        if (items.isNotEmpty()) {
            utility.confirmStatistic(activity, "You have items in the cart", "Would you like to continue?")

        }

     }



    /**
     * Parses an ISO local date-time with Joda and adds one calendar day, so the last day of a
     * month rolls over to the first day of the next. The result is printed in Joda's full ISO
     * form, with milliseconds.
     */
    fun addOnDay(date: String): String {
        val mdate = LocalDateTime.parse(date)
        val addedDate = mdate.plusDays(1)

        return addedDate.toString()
    }


    fun getdateWithzero(date: String): String {
        val df = DecimalFormat("00")
        df.format(date.toDouble())
        val formattedDays = df.format(days.toDouble())
        log("FORMATER NOW $formattedDays")
        // The "00" pattern pads to two integer digits and rounds away fractions, so "7" gives
        // "07", "12" stays "12" and "7.6" gives "08".
        return df.format(date.toDouble())
    }

    /**
     * viewPager is lateinit, so it must be assigned before this call or Kotlin throws.
     */
    fun getItem(i: Int) {
        viewPager.currentItem = i
    }

    /**
     * Uses the default-locale number format with a grouping-only pattern and no fraction digits,
     * so 1234567.6 is shown as 1,234,568 with the locale's grouping separator.
     */
    fun convertAmout(amount: Double): String {
        val number: NumberFormat = NumberFormat.getInstance()
        val dec = number as DecimalFormat
        val p = "#,###,###,###"
        dec.applyPattern(p)
        return dec.format(amount)
    }

    fun log(msg: String) {
        Log.e(javaClass.simpleName,msg)
    }

    fun dialogwarning(context:Context,title: String, message_: String) {
        dialog.setContentView(R.layout.dialod_alert_item)
        val textview = dialog.findViewById<View>(R.id.title) as TextView
        textview.text = title
        val message = dialog.findViewById<View>(R.id.message) as TextView
        message.text = message_
        val done = dialog.findViewById<View>(R.id.confirm) as Button
        val cancel = dialog.findViewById<View>(R.id.close) as Button

        // Both buttons open MainNavigationPos and finish the host activity. Only this one also
        // clears the stored checkout, and it does so after finish() is requested, which does not
        // stop the rest of the listener.
        cancel.setOnClickListener{
            val intent = Intent(context, MainNavigationPos::class.java)
            startActivity(intent)
            activity!!.finish()
            DataStoreController.clearCheckout(context)
        }
        done.setOnClickListener{

            val intent = Intent(context, MainNavigationPos::class.java)
            startActivity(intent)
            activity!!.finish()

        }

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Returns at most two characters: "March" gives "Ma", and "5" is returned unchanged.
     */
    fun firstTwo(str: String): String {
        return if (str.length < 2) str else str.substring(0, 2)
    }


    /**
     * Also stores the parts in the last* fields. The parts are joined with no separator, so day 5
     * in March becomes "5March" followed by the four-digit year, with the month name taken from
     * the default locale.
     */
    fun daysMonthYear(date:DateTime):String{
        lastdays = "${date.dayOfMonth}"
        lastmonth = "${date.monthOfYear().asText}"
        lastyear = "${date.year}"
        return lastdays +lastmonth + lastyear

    }

    fun refreshList(){
        // Day, month and year are read in the device zone, as the day key below is.
        selectedDate = DateTime(selectedTimeStampMili!!, DateTimeZone.getDefault())
        selectedDay = "${selectedDate.dayOfMonth}"
        selectedMonth = "${selectedDate.monthOfYear().asText}"
        selectedYear = "${selectedDate.year}"
        displayDate.text = "$selectedDay $selectedMonth $selectedYear"




        // The same key is used for both the item list and the total, so the two always describe
        // the same stored day.
        val mdayInMillisec = Utility.convertToDayMonthYearDataFormat(selectedTimeStampMili!!)
        log("convertToDayMonthYearDataFormatconvertToDayMonthYearDataFormat $mdayInMillisec")
        itemlist = DataStoreController.getDailySales(activity,mdayInMillisec)

        // An empty result shows the no-sale view and hides the list, the total, the bottom bar and
        // the pager.
        if (itemlist.isEmpty()) {
            binding!!.noSale!!.visibility = View.VISIBLE
            binding!!.viewpager!!.visibility = View.GONE
            binding!!.amountText!!.visibility = View.GONE
            binding!!.recyclerOne.visibility = View.GONE
            binding!!.linearBottom.visibility = View.GONE

        }else{
            binding!!.recyclerOne.visibility = View.VISIBLE
            binding?.noSale!!.visibility = View.GONE
            binding!!.linearBottom.visibility = View.VISIBLE
            binding!!.amountText.visibility = View.VISIBLE
            // A new adapter is built on every refresh instead of updating the old one in place.
            adapter = StatisticAdapter(itemlist)
            binding!!.recyclerOne.adapter = adapter
            binding!!.amountText.setText(convertAmout(DataStoreController.getDailyTotalSales(activity,mdayInMillisec)))
            // Calls getDailyTotalSales a second time, only to log the value.
            log("Total Amount is here ${convertAmout(DataStoreController.getDailyTotalSales(activity,mdayInMillisec))}")
        }





    }

    private fun addItemDialog(context: Context) {
        dialog.setContentView(R.layout.dialog_date_statistic)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val radionToday = dialog.findViewById(R.id.radion_today) as RadioButton
        val radioMonth = dialog.findViewById(R.id.radio_this_month) as RadioButton
        val radioCustom = dialog.findViewById(R.id.radio_custom_period) as RadioButton

        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.MONTH)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.MONTH)


        radionToday.setOnClickListener {
            val calendar = Calendar.getInstance()
                val today: Long = calendar.timeInMillis

                log("Today in Millis $today")

                log("00000Today in Millis $totalArray")
            log("sdsdsd $today")
            // Here the key is the current instant in milliseconds as a string, and the same string
            // is passed on to recyclerList for the total.
            itemlist = DataStoreController.getDailySales(context,today.toString())
            recyclerList(today.toString(),itemlist)
            Utility.logAmplitudeEvent("TAP_TODAY_$itemlist")
            dialog.dismiss()


        }

        radioMonth.setOnClickListener {
            val mtoday: Int = GregorianCalendar().get(Calendar.MONTH) +1
            log("0000 $mtoday")
            itemlist = DataStoreController.getDailySales(context,returnCurrentMonth().toString())


            log("Heeeee----- ${returnCurrentMonth()}")
            log("My array ==== $itemlist")

            recyclerList(returnCurrentMonth().toString(),itemlist)

            // returnCurrentMonth gives the current instant, so the header shows today's day, month
            // name and year.
            selectedDate = DateTime(returnCurrentMonth(), DateTimeZone.getDefault())
            selectedDay = "${selectedDate.dayOfMonth}"
            selectedMonth = "${selectedDate.monthOfYear().asText}"
            selectedYear = "${selectedDate.year}"
            displayDate.text = "$selectedDay $selectedMonth $selectedYear"

            log("$selectedDay $selectedMonth $selectedYear")


            Utility.logAmplitudeEvent("TAP_MONTHLY_"+"$selectedDay")
            dialog.dismiss()




        }

        radioCustom.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(activity!!, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->


                val input = "${monthOfYear + 1}-$year-$dayOfMonth"
                // The pattern follows the order of the built input string. For example,
                // monthOfYear 2 and dayOfMonth 9 become "3-<year>-9" because the picker counts
                // months from 0, and parsing gives local midnight of the ninth of March.
                val formatter = SimpleDateFormat("M-yyyy-d")
                val date = formatter.parse(input)
                val Mlll = date.time
                log("Mlll $Mlll")

                val mdayInMillisec: String = Utility.convertToDayMonthYearDataFormat(Mlll)
                log("mdayInMillisecmdayInMillisec $mdayInMillisec")
                log("UUUUU  $totalArray")
                // getMonth adds 1 ms to the parsed midnight, which stays within the same month, so
                // the header shows the picked day, the full month name and the year.
                binding!!.toolbar!!.displayDate.setText(dayOfMonth.toString() + " " + getMonth(Mlll) + " " + year);//set the date to textbox

                itemlist = DataStoreController.getDailySales(context,mdayInMillisec)

                recyclerList(mdayInMillisec.toString(),itemlist)
                Utility.logAmplitudeEvent("CUSTOM_CALENDAR")


           }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.show()
            // The chooser closes right away while the date picker stays open; the listener above
            // runs only once a date is confirmed.
            dialog.dismiss()

        }

        dialog.show()

    }

    /**
     * mdayInMillisec is used only for the total. Emptiness is checked on the parameter, but the
     * adapter is built from the itemlist field, and shown callers assign that field first.
     */
    fun recyclerList(mdayInMillisec:String, arraylist: ArrayList<ItemSalesModel>) {
        if (arraylist.isEmpty()) {
            binding!!.noSale!!.visibility = View.VISIBLE
            binding!!.viewpager!!.visibility = View.GONE
            binding!!.amountText!!.visibility = View.GONE
            binding!!.recyclerOne.visibility = View.GONE
            binding!!.linearBottom.visibility = View.GONE

        }else{
            binding!!.recyclerOne.visibility = View.VISIBLE
            binding?.noSale!!.visibility = View.GONE
            binding!!.linearBottom.visibility = View.VISIBLE
            binding!!.amountText.visibility = View.VISIBLE
            adapter = StatisticAdapter(itemlist)
            binding!!.recyclerOne.adapter = adapter
            // Unlike refreshList, this path puts a text prefix in front of the formatted total.
            binding!!.amountText.setText("Total Amount sold : "+convertAmout(DataStoreController.getDailyTotalSales(activity,mdayInMillisec)))
        }

    }

    /**
     * Adding zero months leaves the calendar unchanged, so this returns the current instant. The
     * UTC zone affects only calendar fields, not timeInMillis.
     */
    fun returnCurrentMonth(): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.add(Calendar.MONTH, 0)
        return calendar.timeInMillis
    }

    /**
     * Updates the same selected* fields as refreshList but does not write displayDate or load any
     * data.
     */
    fun daymonthYear(millisec: Long){
         selectedDate = DateTime(millisec, DateTimeZone.getDefault())
         selectedDay = "${selectedDate.dayOfMonth}"
         selectedMonth = "${selectedDate.monthOfYear().asText}"
         selectedYear = "${selectedDate.year}"


    }





     @Throws(ParseException::class)
     fun getMonth(date: Long): String {
         // DateFormat.format accepts a Number as epoch milliseconds. It prints the full month name
         // in the default locale and time zone.
         val name_of_months = SimpleDateFormat("MMMM").format(1 + date)
         log("MILLISECONDS -$name_of_months")
         return name_of_months


    }
}
