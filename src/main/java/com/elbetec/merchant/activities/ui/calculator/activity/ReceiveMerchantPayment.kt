/*
 * Runs a calculator screen whose result becomes an amount to request from a customer by phone.
 * Digit buttons append to the requestAnswer text. Operator buttons fold that text into valueOne
 * through calculate() and remember the pending operator, and equals shows the whole expression and
 * stores the result under the "resultAmount" preference. The payment button settles any pending
 * sum and opens a dialog for the phone number; receivedMerchantReq then sends number and amount
 * through Retrofit, with a progress dialog shown until a callback answers. The "resultAmount"
 * preference is what carries the amount from the calculator to the payment steps.
 */
package com.elbetec.merchant.activities.ui.calculator.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.interfaces.ElbeTecService
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.databinding.ActivityCalculatorBinding
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.model.receivedPayment.SendAmount
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ReceiveMerchantPayment : AppCompatActivity() {

    private lateinit var binding: ActivityCalculatorBinding
    lateinit var elbetecCore: ElbeTecCore
    lateinit var utility: Utility
    private var decimalFormat: DecimalFormat? = null

    //        define variable constants
    private var valueOne = java.lang.Double.NaN
    /**
     * valueTwo holds the last operand parsed from the entry. valueOne, just above, is the running
     * result, and NaN there means no first operand has been taken yet; calculate() uses this to
     * choose between starting a sum and applying the pending operator.
     */
    private var valueTwo = 0.0
    private val ADDITION = '+'
    private val SUBTRACTION = '-'
    private val MULTIPLICATION = '*'
    private val DIVISION = '/'
    private val PERCENTAGE = '%'
    private var CURRENT_ACTION: Char = '\u0000'

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // receivedMerchantReq later uses elbetecCore to build the authenticated service, so it
        // must exist before any payment is sent.
        elbetecCore = ElbeTecCore()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator)
        // The pattern prints at most ten fraction digits and drops trailing zeros, so 15.0 shows
        // as "15" and 2.5 as "2.5".
        decimalFormat = DecimalFormat("#.##########")

        initUi(binding)
    }

    fun initUi(binding: ActivityCalculatorBinding) {
        // utility is created here because the listeners and the initial savePref below both use
        // it.
        utility = Utility(this)

//          initialise button attributes
//          handle 0
        binding.buttonZero.setOnClickListener {
            // Digits are appended as plain text with no checks. calculate() treats any entry that
            // does not parse as a number, such as "1.2.3", as no input.
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "0"
        }

//        handle point
        binding.buttonPoint.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "."

        }

//        handle 1
        binding.button1.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "1"

        }

//        handle two
        binding.button2.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "2"

        }

//          handle three
        binding.button3.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "3"

        }

//        handle four
        binding.button4.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "4"

        }
//        handle five
        binding.button5.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "5"

        }
// handle six
        binding.button6.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "6"

        }
// handle seven
        binding.button7.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "7"

        }
//handle eight
        binding.button8.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "8"

        }
// handle nine
        binding.button9.setOnClickListener {
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "9"
        }
//        handle double zero
        binding.buttonDoubleZero.setOnClickListener {
            // Appends two zeros at once, so "5" becomes "500".
            binding.requestAnswer.text = binding.requestAnswer.text.toString() + "00"

        }

//        handle addition
        binding.buttonAdd.setOnClickListener {
            // calculate() runs before the new operator is stored, so it applies the previous
            // operator. Chained input is therefore evaluated left to right without precedence: 2 +
            // 3 * 4 shows "5*" once * is pressed and ends as 20.
            calculate()
            CURRENT_ACTION = ADDITION
            binding.answerCal.text = decimalFormat?.format(valueOne).toString() + "+"
            // Emptying the entry lets the next digits form the second operand.
            binding.requestAnswer.text = null
        }


//        handle division
        binding.buttonDivide.setOnClickListener {
            calculate()
            CURRENT_ACTION = DIVISION
            binding.answerCal.text = decimalFormat?.format(valueOne).toString() + "/"
            binding.requestAnswer.text = null

        }

//          handle  subtraction
        binding.buttonSubtraction.setOnClickListener {
            calculate()
            CURRENT_ACTION = SUBTRACTION
            binding.answerCal.text = decimalFormat?.format(valueOne).toString() + "-"
            binding.requestAnswer.text = null

        }

//        handle multiplication
        binding.buttonMultiply.setOnClickListener {
            calculate()
            CURRENT_ACTION = MULTIPLICATION
            binding.answerCal.text = decimalFormat?.format(valueOne).toString() + "*"
            binding.requestAnswer.text = null

        }

//        handle percentage


        binding.buttonPercentage.setOnClickListener {
            calculate()
            CURRENT_ACTION = PERCENTAGE
            binding.answerCal.text = decimalFormat?.format(valueOne).toString() + "%"
            binding.requestAnswer.text = null

        }

//        handle equal to sign

        binding.buttonEqual.setOnClickListener {
            // With "12+" shown and "3" typed, calculate() makes valueOne 15, "15.0" is stored as
            // resultAmount, and the display reads "12+3 = 15".
            calculate()
            utility.savePref("resultAmount", valueOne.toString())
            // The replace acts only on the formatted result, removing the text of a NaN result,
            // such as when equals is pressed before any number was entered.
            binding.answerCal.text = binding.answerCal.text.toString() +
                    decimalFormat?.format(valueTwo).toString() +
                    " = " + decimalFormat?.format(valueOne)!!
                .replace("NaN", "")

            log("+ d=====ppppppppp" +
                    decimalFormat?.format(valueOne)!!.replace("NaN", ""))
            // Once the result is stored, valueOne goes back to NaN and the operator to '0'. The
            // next digits then start a new sum instead of continuing from 15, while the preference
            // keeps the result for the payment button.
            valueOne = java.lang.Double.NaN
            CURRENT_ACTION = '0'
            log("valueon :::== " + binding.answerCal.text.toString().replace("NaN", ""))
            log("==== "+decimalFormat?.format(valueTwo))
            log("+ decimalFormat?.format(valueOne) " +decimalFormat?.format(valueOne))
            log("Doubleoooo "+Double.toString())
            binding.requestAnswer.text = null
        }



        // This overrides the 0.0 initial value, so both operands start out unset, and no earlier
        // result is left to be charged.
        valueTwo = java.lang.Double.NaN
        // valueOne is still NaN here, so resultAmount holds "NaN" until a calculation stores a
        // number.
        utility.savePref("resultAmount", valueOne.toString())
        binding.requestAnswer.text = ""
        binding.answerCal.text = ""


//          handle clear click
        binding.buttonClear.setOnClickListener {
            // While there is text, clear acts as backspace, turning "125" into "12". Only on an
            // empty entry does it reset both operands and both displays; CURRENT_ACTION is left as
            // it was.
            val text = binding.requestAnswer.text
            if (text.isNotEmpty()) {
                binding.requestAnswer.text = text.subSequence(0, text.length - 1)
            } else {
                valueOne = java.lang.Double.NaN
                valueTwo = java.lang.Double.NaN
                binding.requestAnswer.text = ""
                binding.answerCal.text = ""

            }
        }

        binding.btnPayment.setOnClickListener {
            // An amount typed, or a sum still pending, when equals was not pressed is charged.
            calculate()
            // Only a real number overwrites the preference. After equals, valueOne is NaN and the
            // entry is empty, so calculate() leaves it NaN and the result stored by equals is
            // charged. With only "50" typed and no operator, calculate() takes 50 as valueOne and
            // "50.0" is stored.
            if (!valueOne.isNaN()) utility.savePref("resultAmount", valueOne.toString())
            log("ut "+utility.getPref("resultAmount"))
            // The stored amount is the string form of a Double, such as "50.0" or "NaN", which
            // receivedMerchantReq converts.
            val amount = utility.getPref("resultAmount")
            askuserinput(amount)
        }

    }




    /**
     * Builds a custom dialog showing the amount, the country code looked up from the agent's
     * stored country, and a phone field. Confirm passes the number and the amount on to
     * receivedMerchantReq.
     */
    private fun askuserinput(amount: String) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.receive_merchant_dialog)

        val window: Window = dialog.window!!
        val wlp = window.attributes

        val confirm = dialog.findViewById(R.id.confirm) as Button
        val cancel = dialog.findViewById(R.id.cancel_btn) as Button

        val phoneNumber =
            dialog.findViewById(R.id.phone_number) as EditText
        val countryC = dialog.findViewById(R.id.country_code) as TextView
        val amount_txt = dialog.findViewById(R.id.amount) as TextView

        // The label reads the preference again rather than the amount parameter; at this moment
        // both come from the same "resultAmount" key.
        amount_txt.text = "Amount " + utility.getPref("resultAmount")

        utility = Utility(this)


        val country_code = Utility.getCountryCode(
            utility.getPref(Constants.agent_country)

        )

        countryC.text = country_code
        confirm.setOnClickListener {
            val phoneNo: String = phoneNumber.text.toString()
            // An empty number puts an error on the field and keeps the dialog open.
            if (phoneNo.isEmpty()) {
                phoneNumber.error = "Enter Phone Number"
            } else {
                dialog.dismiss()
                val phoneformatted = (country_code + phoneNo)
                // A code "256" with "0712" typed gives "2560712". Its first four characters match
                // "2560", so that first occurrence becomes "256", giving "256712". Any other
                // prefix sends phoneNo as typed, without the country code.
                val substring = phoneformatted.substring(0, 4)
                if (substring == "2560") {
                    receivedMerchantReq(phoneformatted.replaceFirst("2560", "256"), amount)
                } else {
                    receivedMerchantReq(phoneNo, amount)
                }

            }
        }
        cancel.setOnClickListener { dialog.dismiss() }
        // These changes go to the window's attributes object. The dialog is then sized to full
        // width and content height before it is shown.
        wlp.gravity = Gravity.CENTER
        wlp.flags = WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        window.attributes
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    private fun receivedMerchantReq(
        phoneNumb: String,
        amount: String
    ) {
        val pDialog =
            SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.setTitleText("Loading...")
        pDialog.setCancelable(false)
        pDialog.show()
        // The amount is truncated to a whole number: "50.75" becomes 50. "NaN" parses to NaN,
        // which Kotlin's toLong turns into 0.
        val amt = amount.toDouble().toLong()
        val amount1 = SendAmount()
        amount1.amount = amt
        amount1.phone_number = phoneNumb
        utility = Utility(this)
        // The agent's stored phone number and password are passed to getElbeTecServiceWithAuth
        // together with the request body.
        val userName: String = utility.getPref(Constants.agent_phone_number)
        val pass: String = utility.getPref(Constants.agent_password)

        log("get $")


        val call =
            elbetecCore.getElbeTecServiceWithAuth(this, userName, pass)
                .get_receive_merchant_payment(amount1)
        log("get--- " + userName)

        // The progress dialog cannot be cancelled by the user, so every branch of both callbacks
        // dismisses it before showing a message.
        call.enqueue(object : Callback<SendAmount> {
            override fun onResponse(
                call: Call<SendAmount>?,
                response: Response<SendAmount>?
            ) {
                // Retrofit gives a null body for a response it does not parse, such as an error
                // status. That case shows the HTTP message, and return leaves onResponse.
                val paymentFeed: SendAmount = response?.body() ?: run {
                    pDialog.dismiss()
                    utility.MessageErrorServer(this@ReceiveMerchantPayment, response?.message() ?: "")
                    return
                }
                // Any value of success other than true takes the error branch with the server's
                // message.
                if (paymentFeed.success == true) {
                    pDialog.dismiss()

                    utility.SuccessMessage(this@ReceiveMerchantPayment, paymentFeed.message)
                    log("response " + paymentFeed.message)
                    log("PayLoad " + paymentFeed.payload)

                } else {
                    pDialog.dismiss()
                    log("response " + paymentFeed.message)

                    utility.MessageErrorServer(this@ReceiveMerchantPayment, paymentFeed.message)
                }
            }

            // Failures that produce no response, such as a lost connection, end in the connection
            // dialog instead of a server message.
            override fun onFailure(call: Call<SendAmount>?, t: Throwable?) {
                log("p1 " + t!!.message)
                pDialog.dismiss()
                utility.NoConnectionDiaologSetting(this@ReceiveMerchantPayment)
            }
        })
    }

    companion object {
        /**
         * Each call builds a new Retrofit instance with an RxJava2 call adapter and a Gson
         * converter. The base URL comes from ElbeTecCore.url, called with a key and a fallback
         * address.
         */
        fun receive(): ElbeTecService {
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .baseUrl(ElbeTecCore.url("payments_url", "https://api.payments.example:9097/"))
                .build()
            return retrofit.create(ElbeTecService::class.java)
        }
    }

    /**
     * There are two modes, chosen by whether valueOne is NaN. Without a first operand, the entry
     * is parsed into valueOne and the display is left for the operator handlers to clear.
     * Otherwise the entry becomes valueTwo, is cleared, and the pending operator folds it into
     * valueOne.
     */
    private fun calculate() {
        if (!java.lang.Double.isNaN(valueOne)) {
            log("9999" + valueTwo)


            try {
                // If the display is empty or not a number, no pending operation is applied and
                // valueOne is kept as it is.
                valueTwo = binding.requestAnswer.text.toString().toDouble()
                binding.requestAnswer.text = null
                log("Values 1 :" + valueOne.toString() + "Values 2: " + valueTwo)
            } catch (e: NumberFormatException) {
                log("NumberFormat " + e.message)
                return
            }

            if (CURRENT_ACTION == ADDITION) {
                valueOne += valueTwo
            } else if (CURRENT_ACTION == SUBTRACTION) {
                valueOne = valueOne - valueTwo
            } else if (CURRENT_ACTION == MULTIPLICATION) {
                valueOne = valueOne * valueTwo
            } else if (CURRENT_ACTION == DIVISION) {
                // Division on Doubles raises no exception: 5 / 0 gives Infinity and 0 / 0 gives
                // NaN.
                valueOne = valueOne / valueTwo

            } else if (CURRENT_ACTION == PERCENTAGE) {
                // 200 % 15 gives 200 * 15 / 100 = 30.
                valueOne = valueOne * valueTwo / 100
            }

        } else {
            try {
                // A failed parse, such as on an empty entry, is swallowed, so valueOne stays NaN.
                valueOne = binding.requestAnswer.text.toString().toDouble()
            } catch (e: Exception) {

            }
        }
    }

    fun log(msg: String) {
        // All debug output of this screen is logged at error level, tagged with the class name.
        Log.e(javaClass.simpleName, msg)
    }


}
