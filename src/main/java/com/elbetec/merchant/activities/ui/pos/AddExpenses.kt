/*
 * Records one expense entered by the user. A spinner offers categories, and choosing "Others"
 * reveals a field for a custom name. The amount field is reformatted with thousands separators as
 * the user types. The spinner listener stores the chosen category in local state (name and _set),
 * and the save button's click handler later reads that state to decide which name to store. On a
 * valid save, the expense goes to DataStoreController, the monthly list is reloaded for
 * monthdialog and yeardialog, and the screen closes through onBackPressed.
 */
package com.elbetec.merchant.activities.ui.pos

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.ExpenseAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.model.posmodel.ExpenseDataModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class AddExpenses : AppCompatActivity() {

    lateinit var utility: Utility
    lateinit var expenseList: ArrayList<ExpenseDataModel>
    lateinit var madapter: ExpenseAdapter
    /**
     * These are the month and year passed when reloading the list after a save; this class never
     * assigns them, so both stay null.
     */
    var  monthdialog: String? = null
    var  yeardialog: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_add_expense)

        utility = Utility(this)
        // The initial list is loaded with month "0" and an empty year, and it feeds the first
        // adapter.
        expenseList = DataStoreController.getMonthlyExpense(this, "0", "")
        madapter = ExpenseAdapter(expenseList)

        var name = ""
        val spinner = findViewById<Spinner>(R.id.selectExpense)
        val addExpense = findViewById<ImageView>(R.id.save_btn)
        val cancel = findViewById<ImageView>(R.id.cancel_btn)
        val amountET = findViewById<EditText>(R.id.item_unit)
        val nameET = findViewById<EditText>(R.id.item_name)
        val titleTV = findViewById<TextView>(R.id.addTitleTV)

        titleTV.text = getString(R.string.add_expense)
        // This holds "Others" while that category is selected and an empty string otherwise; the
        // save handler branches on it.
        var _set = nameET.text.toString()
        ArrayAdapter.createFromResource(
            this,
            R.array.expense_array,
            android.R.layout.simple_list_item_1
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }

        spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val sell = parent!!.getItemAtPosition(position).toString()
                // "Others" shows the free-text name field. Any other entry hides that field and
                // becomes the name to save, including the "Select Expense" entry, which the save
                // handler rejects with a dialog.
                when (sell) {
                    "Others" -> {
                        nameET.visibility = View.VISIBLE
                        _set = parent.getItemAtPosition(position).toString()
                        nameET.requestFocus()
                    }
                    else -> {
                        nameET.visibility = View.GONE
                        _set = ""
                        name = parent.getItemAtPosition(position).toString()
                    }
                }
            }
        }

        // Reformats the amount with thousands separators while typing
        amountET.addTextChangedListener(object: TextWatcher{
            var editing = false
            override fun afterTextChanged(editable: Editable?) {
                // The watcher removes itself before calling setText, so rewriting the field cannot
                // fire afterTextChanged again in a loop, and it re-adds itself at the end.
                amountET.removeTextChangedListener(this)
                try {
                    var _string = editable.toString()
                    val amount: Long
                    // Commas from the previous formatting pass are stripped before parsing, so
                    // typing a digit after "12,345" gives "12,3456", which parses to 123456 and is
                    // shown as "123,456".
                    if (_string.contains(","))
                        _string = _string.replace(",", "")
                    // Empty text, a decimal point or a value outside the Long range throws
                    // NumberFormatException, and the field is left as typed.
                    amount = _string.toLong()
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###")
                    val fomattedString = formatter.format(amount)
                    amountET.setText(fomattedString)
                    // This moves the cursor to the end, because setText would otherwise place it
                    // at the start.
                    amountET.setSelection(amountET.text.length)

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

                amountET.addTextChangedListener(this)
            }

            override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })


        addExpense.setOnClickListener {
            // The separators added by the watcher are removed before validation; an empty or
            // non-numeric amount sets an error on the field and nothing is saved.
            val money = amountET.text.toString().replace(",", "")
            val _name = nameET.text.toString()
            if (money.toDoubleOrNull() == null) amountET.error = "Enter Amount" else {
                // For "Others", the typed name is stored and must not be empty; for any other
                // category, the spinner's selection is stored.
                if(_set == "Others"){
                    if(_name.isEmpty()){
                        val string = "Enter Expense"
                        nameET.error = string
                    } else {
                        val amount = money.toDouble()
                        // Each save records a quantity of 1.0 with the entered amount and the flag
                        // "1".
                        DataStoreController.addExpense(this, _name, 1.0, amount, "1")
                        expenseList = DataStoreController.getMonthlyExpense(this@AddExpenses, monthdialog, yeardialog)
                        madapter.notifyDataSetChanged()
                        madapter = ExpenseAdapter (expenseList)
                        onBackPressed()
                    }
                } else if (name == "Select Expense") {
                    utility.DialogMessage(this, "Select an Expense")
                } else {
                    val amount = money.toDouble()
                    DataStoreController.addExpense(this, name, 1.0, amount, "1")
                    expenseList = DataStoreController.getMonthlyExpense(this@AddExpenses, monthdialog, yeardialog)
                    madapter = ExpenseAdapter(expenseList)
                    madapter.notifyDataSetChanged()
                    onBackPressed()
                }
                // This runs for every parseable amount, whether the save went through or was
                // rejected for a missing name or category.
                nameET.text.clear()
            }
        }

    }

    /**
     * This only delegates to the default back behaviour, which the save paths use to leave the
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
