/*
 * Shows one month's expenses for the current year in a list with a running total, and lets the
 * user add new expenses through a pop-up dialog. Data comes from DataStoreController: getdataMonth
 * loads a month's list, rebuilds the ExpenseAdapter, toggles between the list and the empty
 * message, and refreshes the total through updateAmount. The month spinner drives getdataMonth,
 * which also records the month and year in monthdialog and yeardialog. The save button in
 * startDialog writes the expense and then reloads with those same two values, so they must have
 * been set by a spinner selection before a save. getAmountFormat adds digit grouping to the amount
 * field as the user types.
 */
package com.elbetec.merchant.fragments.posfragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.ExpenseAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.posmodel.ExpenseDataModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class ExpenseFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var totalExpenditure: TextView
    lateinit var Item_Not: TextView
    lateinit var scroll: ScrollView
    /**
     * Year of the list on screen; stays null until getdataMonth runs, and the dialog's save
     * reloads with it.
     */
    var yeardialog: String? = null
    var linearLayoutManager: LinearLayoutManager? = null
    lateinit var expenseList: ArrayList<ExpenseDataModel>
    lateinit var expenseAdapter: ExpenseAdapter
    /**
     * Two-digit month string, such as "03", of the list on screen; set together with yeardialog
     * and read back when a new expense is saved.
     */
    var monthdialog: String? = null
    /**
     * A single Dialog is reused for every add; startDialog calls setContentView again each time,
     * so listeners attach to freshly inflated views.
     */
    lateinit var dialog: Dialog
    lateinit var utility: Utility
    lateinit var addLinear: LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_expense, container, false)

        dialog = Dialog(activity!!)
        utility = Utility(activity)
        recyclerView = view.findViewById(R.id.recyclerView_Expend)
        linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        totalExpenditure = view.findViewById(R.id.total_expenditure)
        Item_Not = view.findViewById(R.id.no_item_found)
        scroll = view.findViewById(R.id.scroll_rec)
        addLinear = view.findViewById(R.id.add_linear)
        //Month spinner
        val monthSpinner = view.findViewById<Spinner>(R.id.this_month)
        //Add expense button
        val fab = view.findViewById<FloatingActionButton>(R.id.fab)
        val adapter =
            ArrayAdapter.createFromResource(
                activity!!,
                R.array.month, android.R.layout.simple_list_item_1
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.adapter = adapter
        // The spinner starts on the index Utility computes for the current month, and that same
        // index is used for the first load below.
        val current_month = Utility.currentMoth()
        val default_month_spinner = Utility.defaultspinnerMonth(monthSpinner, current_month)
        monthSpinner.setSelection(default_month_spinner)
        //*************Fetching Month and the year
        log("default_month_spinner $default_month_spinner")
        val calendar = Calendar.getInstance()
        // Only the current calendar year is ever loaded; the spinner changes the month only.
        val currentYear = calendar[Calendar.YEAR]
        val year = currentYear.toString()
        log("************expnse List $calendar $currentYear $year")
        expenseList = DataStoreController.getMonthlyExpense(context, default_month_spinner, year)
        log("************expnse List $expenseList")
        monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val defalue_month = parent!!.getItemAtPosition(position).toString()
                // Matches the selected label to a month name, ignoring case, and loads that month
                // as a two-digit string; a label matching no name only logs.
                when {
                    defalue_month.equals("January", true) -> {
                        getdataMonth("01", year)
                    }
                    defalue_month.equals("February", true) -> {
                        getdataMonth("02", year)
                    }
                    defalue_month.equals("March", true) -> {
                        getdataMonth("03", year)
                    }
                    defalue_month.equals("April", true) -> {
                        getdataMonth("04", year)
                    }
                    defalue_month.equals("May", true) -> {
                        getdataMonth("05", year)
                    }
                    defalue_month.equals("June", true) -> {
                        getdataMonth("06", year)
                    }
                    defalue_month.equals("July", true) -> {
                        getdataMonth("07", year)
                    }
                    defalue_month.equals("August", true) -> {
                        getdataMonth("08", year)
                    }
                    defalue_month.equals("September", true) -> {
                        getdataMonth("09", year)
                    }
                    defalue_month.equals("October", true) -> {
                        getdataMonth("10", year)
                    }
                    defalue_month.equals("November", true) -> {
                        getdataMonth("11", year)
                    }
                    defalue_month.equals("December", true) -> {
                        getdataMonth("12", year)
                    }
                    else -> {
                        log("Nothing")
                    }
                }
                // Reload using the spinner position as the two-digit month number
                if (position < 10) {
                    getdataMonth("0$position", year)
                } else {
                    getdataMonth(position.toString(), year)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        fab.setOnClickListener {
            startDialog(activity!!)
        }
        addLinear.setOnClickListener {
            startDialog(activity!!)
        }
        // Sets the first screen state from the initial load: either the empty-list message or the
        // list with a new adapter.
        if (expenseList.isEmpty()) {
            Item_Not.visibility = View.VISIBLE
            Item_Not.text = getString(R.string.empty_expense)
            scroll.visibility = View.GONE
        } else {
            scroll.visibility = View.VISIBLE
            Item_Not.visibility = View.GONE
            expenseAdapter = ExpenseAdapter(expenseList)
            recyclerView.adapter = expenseAdapter
            expenseAdapter.notifyDataSetChanged()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log("Item List $expenseList")

        // Repeats the empty or non-empty branch run at the end of onCreateView, using the same
        // expenseList.
        if (expenseList.isEmpty()) {
            Item_Not.visibility = View.VISIBLE
            Item_Not.text = getString(R.string.empty_expense)
            scroll.visibility = View.GONE
        } else {
            scroll.visibility = View.VISIBLE
            Item_Not.visibility = View.GONE
            expenseAdapter = ExpenseAdapter(expenseList)
            recyclerView.adapter = expenseAdapter
            expenseAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces expenseList with the month's records and remembers the month and year for later
     * saves.
     */
    private fun getdataMonth(defalue_month: String, current_gen: String?) {
        monthdialog = defalue_month
        yeardialog = current_gen
        log("UUUU $monthdialog UUUUU--- $yeardialog")
        //Get data from Month spinner and set to the model
        expenseList = DataStoreController.getMonthlyExpense(context, defalue_month, current_gen)
        if (expenseList.isEmpty()) {
            Item_Not.visibility = View.VISIBLE
            Item_Not.text = getString(R.string.empty_expense)
            scroll.visibility = View.GONE
        } else {
            scroll.visibility = View.VISIBLE
            Item_Not.visibility = View.GONE
        }
        // The adapter is rebuilt even when the list is empty, so the rows left from the previous
        // month are cleared.
        expenseAdapter = ExpenseAdapter(expenseList)
        recyclerView.adapter = expenseAdapter
        expenseAdapter.notifyDataSetChanged()
        // Refreshes the total line for the same month and year the list was loaded with.
        updateAmount(defalue_month, current_gen, context!!)
    }

    fun startDialog(context: Context) {
        // item_name is set only for choices other than "Others", while itemName is set for every
        // choice; the save handler checks each of them in different branches.
        var item_name = ""
        var itemName = ""
        dialog.setContentView(R.layout.item_add_expense)
        //Get item Name from item_add_expense
        val selectExpense = dialog.findViewById<Spinner>(R.id.selectExpense)
        val itemSaveBtn = dialog.findViewById<ImageView>(R.id.save_btn)
        val itemCancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
        val amount_txt = dialog.findViewById(R.id.amount_txt) as EditText
        val itemNameText = dialog.findViewById(R.id.item_name) as EditText
        val title_view = dialog.findViewById(R.id.add_item) as TextView
        title_view.text = getString(R.string.add_expense)
        itemName = itemNameText.text.toString()
        val adapter =
            ArrayAdapter.createFromResource(
                context,
                R.array.expense_array, android.R.layout.simple_list_item_1
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        selectExpense.adapter = adapter
        selectExpense.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val select_itmes = parent!!.getItemAtPosition(position).toString()
                // Choosing "Others" shows the free-text name field and moves focus to it; any
                // other choice hides that field and uses the label itself as the name.
                if (select_itmes == "Others") {
                    itemNameText.visibility = View.VISIBLE
                    itemName = select_itmes
                    itemNameText.requestFocus()
                } else {
                    itemNameText.visibility = View.GONE
                    itemName = select_itmes
                    item_name = select_itmes
                }
            }
            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Cancel
        itemCancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        amount_txt.addTextChangedListener(object : TextWatcher {
            var isEdiging: Boolean = false
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Unregister self before update
                amount_txt.removeTextChangedListener(this)
                // Format the user input
                getAmountFormat(editable, amount_txt)
                amount_txt.addTextChangedListener(this)
            }
        })
        itemSaveBtn.setOnClickListener {
            // Removes the grouping commas added by getAmountFormat, so "1,500" parses as 1500.0.
            val amount_txt1 = amount_txt.text.toString().replace(",", "")
            val item_name_text = itemNameText.text.toString()
            if (amount_txt1.isEmpty()) {
                amount_txt.error = "Enter Amount"
            }
            else {
                // For "Others" the typed name is saved and must not be empty; for any other choice
                // the spinner label is saved.
                if (itemName == "Others") {
                    if (item_name_text.isEmpty()) {
                        itemNameText.error = "Enter Expense"
                    } else {

                        DataStoreController.addExpense(
                            context,
                            item_name_text,
                            1.00,
                            amount_txt1.toDouble(),
                            "1"
                        )
                        // Reloads with the remembered month and year, so the new expense shows
                        // only when it falls in that month.
                        expenseList =
                            DataStoreController.getMonthlyExpense(context, monthdialog, yeardialog)
                        expenseAdapter.notifyDataSetChanged()
                        // Hands the reloaded list to the existing adapter, and both views are then
                        // toggled according to whether that list is empty.
                        expenseAdapter.refreshUiExpense(expenseList, expenseList.size)
                        scroll.visibility = if (expenseList.isEmpty()) View.GONE else View.VISIBLE
                        Item_Not.visibility = if (expenseList.isEmpty()) View.VISIBLE else View.GONE
                        updateAmount(monthdialog, yeardialog, context)
                        dialog.dismiss()
                        Helper.hideKeyboard(activity!!)
                    }
                } else if (item_name == "Select Expense") {
                    utility.DialogMessage(context, "Select an Expense")
                } else {

                    DataStoreController.addExpense(context, item_name, 1.00, amount_txt1.toDouble(), "1")
                    expenseList =
                        DataStoreController.getMonthlyExpense(context, monthdialog, yeardialog)
                    updateAmount(monthdialog, yeardialog, context)
                    expenseAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                    Helper.hideKeyboard(activity!!)
                    expenseAdapter.refreshUiExpense(expenseList, expenseList.size)
                    scroll.visibility = if (expenseList.isEmpty()) View.GONE else View.VISIBLE
                    Item_Not.visibility = if (expenseList.isEmpty()) View.VISIBLE else View.GONE

                }
                // Clears the free-text name after any save attempt that had an amount, so the next
                // entry starts blank.
                itemNameText.text.clear()
            }
        }

        // Opening the dialog also brings the list and empty-message views into line with
        // expenseList.
        if (expenseList.isEmpty()) {
            Item_Not.visibility = View.VISIBLE
            Item_Not.text = getString(R.string.empty_expense)
            scroll.visibility = View.GONE
            log("(((((( $expenseList")
        } else {
            scroll.visibility = View.VISIBLE
            Item_Not.visibility = View.GONE
            expenseAdapter = ExpenseAdapter(expenseList)
            recyclerView.adapter = expenseAdapter
            expenseAdapter.notifyDataSetChanged()
        }

        // A transparent window background lets only the inflated layout's own shape show around
        // the dialog.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

    }


    /**
     * Strips commas, parses the digits as a Long and writes them back with US grouping, so
     * "1234567" becomes "1,234,567", then moves the cursor to the end.
     */
    private fun getAmountFormat(editable: Editable?, edittext: EditText) {

        try {
            val df: DecimalFormat
            var inputString = editable.toString()
            if (inputString.contains(",")) {
                inputString = inputString.replace(",", "")
            }
            // Empty text, a decimal point or a value too large for a Long throws
            // NumberFormatException here, and the text stays as typed.
            val n = inputString.toLong()
            df = NumberFormat.getInstance(Locale.US) as DecimalFormat
            df.applyPattern("#,###,###,###")
            edittext.setText(df.format(n))
            edittext.setSelection(edittext.getText().length)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

    }


    fun log(msg: String) {
        // Logs at error level, tagged with the class's simple name.
        Log.e(this.javaClass.simpleName, msg)
    }

    /**
     * Reads the month's total from DataStoreController and shows it formatted by
     * Helper.convertAmout in the total line.
     */
    private fun updateAmount(monthVal: String?, year: String?, context: Context) {

        val grandTotalAmt =
            DataStoreController.getMonthlyTotalExpense(context, monthVal, year)
        totalExpenditure.text = Helper.convertAmout(grandTotalAmt)

    }

    /**
     * Hides four items of the shared main_navigation menu on this screen; the safe calls skip any
     * item the inflated menu lacks.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu!!.findItem(R.id.action_back)?.isVisible = false
        menu.findItem(R.id.action_search)?.isVisible = false
        menu.findItem(R.id.action_cancel)?.isVisible = false
        menu.findItem(R.id.action_torch)?.isVisible = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the shared main_navigation menu, which onPrepareOptionsMenu then trims for this
        // screen.
        inflater!!.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


}
