/*
 * Shows sales totals, discounts, cost of goods, expenses, net sales and net profit or loss for
 * either a single day or a whole month. When the view is created, it binds its views, shows
 * today's figures and sets a month-and-year heading. Tapping the heading or the arrow opens a
 * dialog with three options: today, this month, or a month chosen in a month picker. Each option
 * updates the heading and the net row's visibility, then calls displayDailyStat or
 * displayMonthlyStat. Those methods query DataStoreController with a date key built by Utility and
 * write amounts formatted by convertAmout.
 */
package com.elbetec.merchant.fragments.posfragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.rackspira.kristiawan.rackmonthpicker.RackMonthPicker
import com.rackspira.kristiawan.rackmonthpicker.listener.DateMonthDialogListener
import com.rackspira.kristiawan.rackmonthpicker.listener.OnCancelMonthDialogListener

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SalesMore : Fragment() {
    lateinit var toolbar: TextView
    lateinit var totalSales: TextView
    lateinit var discount: TextView
    lateinit var cost_good: TextView
    lateinit var expense_: TextView
    lateinit var net_sales: TextView
    lateinit var net_profit_or_loss: TextView
    lateinit var net_profit: TextView
    /**
     * Set once in onCreateView to the creation time; the dialog options use their own fresh
     * timestamps instead.
     */
    var selectedTimeStampMili: Long? = null
    lateinit var img: ImageView

    /**
     * Together with the three strings below, written by onCreateView and by the today and
     * this-month options; the custom picker path sets the heading directly and leaves them
     * unchanged.
     */
    lateinit var selectedDate: DateTime
    lateinit var selectedDay: String
    lateinit var selectedMonth: String
    lateinit var selectedYear: String
    lateinit var hideNet: LinearLayout
    /**
     * Replaced with a new Dialog each time addItemDialog runs; the option listeners dismiss the
     * instance stored at that moment.
     */
    lateinit var dialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.statistic_item, container, false)
        totalSales = view.findViewById(R.id.totalSales)
        discount = view.findViewById(R.id.discount)
        cost_good = view.findViewById(R.id.cost_good)
        expense_ = view.findViewById(R.id.expense_)
        net_sales = view.findViewById(R.id.net_sales)
        net_profit_or_loss = view.findViewById(R.id.net_profit_or_loss)
        net_profit = view.findViewById(R.id.net_profit)
        toolbar = view.findViewById(R.id.displayDate)
        hideNet = view.findViewById(R.id.net_profit_linearlayout)
        // The net-profit row starts hidden because the first view is the daily one; the monthly
        // and custom options make it visible again.
        hideNet.visibility = View.GONE
        img = view.findViewById(R.id.spinner_arrow)

        img.setOnClickListener {
            // activity!! throws if the fragment is no longer attached when the arrow is tapped.
            addItemDialog(activity!!, totalSales, discount, cost_good, expense_, net_sales, net_profit_or_loss, net_profit, toolbar)
        }

        //assign today date

        selectedTimeStampMili = System.currentTimeMillis()
        val todayTimestamp = selectedTimeStampMili!!
        // Loads figures for the current moment; displayDailyStat reduces it to a day key, so only
        // the date part matters.
        displayDailyStat(todayTimestamp,totalSales, discount, cost_good, expense_, net_sales, net_profit_or_loss, net_profit,toolbar )
        // Day, month and year are read in the device zone, so the heading follows the local
        // calendar.
        selectedDate = DateTime(selectedTimeStampMili!!, DateTimeZone.getDefault())
        selectedDay = selectedDate.dayOfMonth.toString()
        selectedMonth = selectedDate.monthOfYear().asText
        selectedYear = selectedDate.year.toString()

        // Even the daily view shows only the month name (Joda asText, default locale) and the
        // year.
        toolbar.text = selectedMonth + " " + selectedYear
        toolbar.setOnClickListener {
            addItemDialog(activity!!, totalSales, discount, cost_good, expense_, net_sales, net_profit_or_loss, net_profit, toolbar)
        }
        return view
    }

    /**
     * The views are passed in rather than read from the fields, but onCreateView passes those same
     * fields, so both refer to the same widgets.
     */
    fun addItemDialog(
        context: Context,
        totalSales: TextView,
        discount: TextView,
        cost_good: TextView,
        expense_: TextView,
        net_sales: TextView,
        net_profit_or_loss: TextView,
        net_profit: TextView,
        toolbar: TextView
    ) {
        dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_date_statistic)
        // A transparent window background lets the dialog layout's own shape and corners show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val today = dialog.findViewById<RadioButton>(R.id.radion_today)
        val monthly = dialog.findViewById<RadioButton>(R.id.radio_this_month)
        val custom = dialog.findViewById<RadioButton>(R.id.radio_custom_period)

        today.setOnClickListener {
            val calander = Calendar.getInstance()
            val timeInMilliseconds = calander.timeInMillis
            log("Today in Millis $timeInMilliseconds")
            log("sdsdsd "+timeInMilliseconds)
            selectedDate = DateTime(timeInMilliseconds, DateTimeZone.getDefault())
            selectedDay = selectedDate.dayOfMonth.toString()
            selectedMonth = selectedDate.monthOfYear().asText
            selectedYear = selectedDate.year.toString()
            toolbar.text = selectedMonth + " " + selectedYear
            // The daily view hides the net-profit row, which undoes the visibility set by the
            // monthly or custom option.
            hideNet.visibility = View.GONE

            displayDailyStat(timeInMilliseconds,totalSales, discount, cost_good, expense_, net_sales, net_profit_or_loss, net_profit,toolbar )
            dialog.dismiss()
        }

        monthly.setOnClickListener {
            val calendar = GregorianCalendar()
            val monthInt = calendar.get(Calendar.MONTH)
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; this value is only logged.
            val newInt = monthInt + 1
            log("0000 $newInt")
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.add(Calendar.MONTH, 0)
            // Adding zero months leaves the calendar unchanged, so this is the current instant;
            // the UTC zone affects how fields are read, not the millisecond value.
            val monthMillisc = c.timeInMillis
            log("&&&&&&&&&&& $monthMillisc")
            hideNet.visibility = View.VISIBLE
            // The heading comes from returnCurrentMonth, which yields the same current instant,
            // read here in the device zone.
            selectedDate = DateTime(returnCurrentMonth(), DateTimeZone.getDefault())
            selectedDay = selectedDate.dayOfMonth.toString()
            selectedMonth = selectedDate.monthOfYear().asText
            selectedYear = selectedDate.year.toString()
            toolbar.text = selectedMonth + " " + selectedYear

            displayMonthlyStat(monthMillisc, totalSales, discount, cost_good, expense_, net_sales, net_profit_or_loss, net_profit,toolbar)
            dialog.dismiss()
        }

        custom.setOnClickListener {
            // Shown before the picker opens, so the row stays visible even if the picker is
            // cancelled.
            hideNet.visibility = View.VISIBLE
            RackMonthPicker(context)
                .setLocale(Locale.ENGLISH)
                .setColorTheme(R.color.colorPrimary)
                .setPositiveButton(object : DateMonthDialogListener {
                    // The picker reports the month, its first and last day, the year and a label;
                    // only the month and the year affect the figures below.
                    override fun onDateMonth(month: Int, startDate: Int, endDate: Int, year: Int, monthLabel: String) {
                        log("--- $month, $startDate, $endDate, $year, $monthLabel")
                        val day = month.toString() + "-" + year + "-" + endDate
                        log("What am passing $month and $year also $endDate")
                        log("Day nad $day")
                        // The string carries no offset, so it is read at midday in the device zone.
                        // Only its month and year are used below.
                        val fakeDate = "$year-$month-$month" + "T12:00:00.616"
                        log("Fake $fakeDate")
                        val ss = DateTime(fakeDate)
                        log("DDDD $ss")
                        log("ANd " + ss.millis)
                        // The month name comes from getMonth in the device locale and zone, while
                        // the year is the picker's own value.
                        toolbar.text = getMonth(ss.millis) + " "+ year
                        displayMonthlyStat(ss.millis, totalSales, discount, cost_good, expense_, net_sales, net_profit_or_loss, net_profit,toolbar)

                    }
                })
                .setNegativeButton(object : OnCancelMonthDialogListener {
                    override fun onCancel(alertDialog: AlertDialog?) {
                        // The listener receives a nullable dialog, and !! throws if the picker
                        // passes null.
                        alertDialog!!.dismiss()

                    }
                }).show()
            // The options dialog closes as soon as the picker opens, regardless of whether the
            // picker is later confirmed or cancelled.
            dialog.dismiss()

        }
        dialog.show()
    }

    fun log(msg: String){
        // Every message is logged at error level, tagged with the runtime class's simple name.
        Log.e(javaClass.simpleName,msg)
    }
    @Throws(ParseException::class)
    fun getMonth(date: Long): String {
        // "MMMM" produces the full month name in the default locale and is formatted in the device
        // time zone.
        val sdf = SimpleDateFormat("MMMM")
        val miliseconds = date
        val stringdate = sdf.format(miliseconds)
        log("MILLISECONDS -$stringdate")
        return stringdate
    }

    fun displayDailyStat(todayMilisc: Long, totalSales: TextView, discount: TextView, cost_good: TextView, expense_: TextView, net_sales: TextView, net_profit_or_loss: TextView, net_profit: TextView, toolbar: TextView){
        // Each of the four queries converts the same timestamp to the same day key.
        val totalSal = DataStoreController.getDailyTotalSales(activity,Utility.convertToDayMonthYearDataFormat(todayMilisc))
        val totalDiscount = DataStoreController.getDailyDiscountTotal(activity,Utility.convertToDayMonthYearDataFormat(todayMilisc))
        val totalCost = DataStoreController.getDailyTotalCost(activity,Utility.convertToDayMonthYearDataFormat(todayMilisc))
        val totalExpense = DataStoreController.getDailyTotalExpense(activity,Utility.convertToDayMonthYearDataFormat(todayMilisc))
        // Worked example: sales 10000, discount 500, cost 6000 and expense 4000 give net 9500 and
        // profit 9500 minus 10000, which is -500, so the label becomes "Net Loss" in red and the
        // amount shows "-500".
        val net =  totalSal - totalDiscount
        val netProfit = net - totalCost - totalExpense
        totalSales.text = convertAmout(totalSal)
        discount.text = convertAmout(totalDiscount)
        cost_good.text = convertAmout(totalCost)
        expense_.text = convertAmout(totalExpense)
        net_sales.text = convertAmout(net)
        if (netProfit < 0){
            net_profit_or_loss.text = "Net Loss"
            net_profit.setTextColor(Color.RED)
        }
        net_profit.text = convertAmout(netProfit)

    }
    fun displayMonthlyStat(montMilisc: Long, totalSales: TextView, discount: TextView, cost_good: TextView, expense_: TextView, net_sales: TextView, net_profit_or_loss: TextView, net_profit: TextView, toolbar: TextView){
        // Same calculation as displayDailyStat, except each query is keyed by a month-year string
        // built from the timestamp.
        val totalSal = DataStoreController.getMonthlyTotalSales(activity,Utility.convertToMonthYearDataFormat(montMilisc))
        val totalDiscount = DataStoreController.getMonthlyDiscountTotal(activity,Utility.convertToMonthYearDataFormat(montMilisc))
        val totalCost = DataStoreController.getMonthlyTotalCost(activity,Utility.convertToMonthYearDataFormat(montMilisc))
        val totalExpense = DataStoreController.getMonthlyTotalExpense(activity,Utility.convertToMonthYearDataFormat(montMilisc))
        val net =  totalSal - totalDiscount
        val netProfit = net - totalCost - totalExpense
        totalSales.text = convertAmout(totalSal)
        discount.text = convertAmout(totalDiscount)
        cost_good.text = convertAmout(totalCost)
        expense_.text = convertAmout(totalExpense)
        net_sales.text = convertAmout(net)
        // The profit branch resets the label and takes the text colour of the net-sales amount.
        if (netProfit < 0){
            net_profit_or_loss.text = "Net Loss"
            net_profit.setTextColor(Color.RED)
        }else{
            net_profit_or_loss.text = "Net Profit"
            // Copies the whole colour state list from the net-sales amount, which undoes any red
            // set by an earlier loss.
            net_profit.setTextColor(net_sales.textColors)
        }
        log("Net Profit $netProfit")
        net_profit.text = convertAmout(netProfit)

    }

    /**
     * Formats an amount with digit grouping and no fraction digits, using the separators of the
     * default locale.
     */
    fun convertAmout(amount:Double):String {
        val yourFormattedString: String
        val format = NumberFormat.getInstance() as DecimalFormat
        // With no fraction part in the pattern, DecimalFormat rounds to a whole number using
        // HALF_EVEN. For example, 1234567.6 becomes "1,234,568" with comma grouping, and -1500.0
        // becomes "-1,500".
        format.applyPattern("#,###,###,###")
        yourFormattedString = format.format(amount)
        System.out.println("HHHHHHHUUUUUUU $yourFormattedString")
        return yourFormattedString
    }
    /**
     * Returns the current time in milliseconds; the UTC calendar and the zero-month add do not
     * change the instant.
     */
    fun returnCurrentMonth(): Long {
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        c.add(Calendar.MONTH, 0)
        val monthMillisc = c.timeInMillis
        log("&&&&&&&&&&& $monthMillisc")
        return monthMillisc
    }
}
