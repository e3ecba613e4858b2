/*
 * A point-of-sale calculator screen that builds an amount and hands it to a payment flow. Digit
 * buttons append to the requestAnswer text, and operator buttons fold that entry into a running
 * value through calculate(). calculate() shares three fields with the listeners: valueOne (the
 * running result, NaN when there is no first operand), valueTwo (the last second operand) and
 * CURRENT_ACTION (the pending operator). The payment button finishes the sum, checks that it is a
 * finite amount of at least 100, and opens a dialog that starts a mobile-money checkout or a cash
 * payment activity with that amount.
 */
package com.elbetec.merchant.fragments.posfragment.calculator

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.interfaces.ElbeTecService
import com.elbetec.merchant.activities.ui.pos.CheckoutMnt
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.activities.ui.pos.PayUsingCash
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.databinding.CalculatorFragmentBinding
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.model.receivedPayment.SendAmount
import com.google.android.material.snackbar.Snackbar
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CalculatorFragment : Fragment() {



    private lateinit var viewModel: CalculatorViewModel
    lateinit var utility: Utility
    private lateinit var binding: CalculatorFragmentBinding
    lateinit var elbetecCore: ElbeTecCore


    /**
     * NaN means no first operand is stored yet, and calculate() tests this to choose between
     * storing the entry and applying CURRENT_ACTION. Equals, payment and a full clear set it back
     * to NaN.
     */
    private var valueOne = Double.NaN
    /**
     * Holds the operand parsed by the last successful calculate() and feeds only the equals and
     * payment display text. initUi and a full clear set it to NaN.
     */
    private var valueTwo = 0.0
    /**
     * Set in onActivityCreated before initUi, because the equals and payment listeners call format
     * through !!. The pattern prints up to ten decimals and drops trailing zeros, so 12.50 shows
     * as "12.5" and 3.0 as "3".
     */
    private var decimalFormat: DecimalFormat? = null

    private val ADDITION = '+'
    private val SUBTRACTION = '-'
    private val MULTIPLICATION = '*'
    private val DIVISION = '/'
    private val PERCENTAGE = '%'

    /**
     * Starts as the character with code zero, which matches no operator, so a first calculate() on
     * a fresh screen only stores valueOne.
     */
    private var CURRENT_ACTION =0.toChar()

    /**
     * Copied from valueOne by equals and payment, so it keeps the result after valueOne is reset.
     * It is NaN when nothing was computed and 0.0 after a full clear.
     */
    var totalAmountToPay: Double? = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu below are not invoked
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // binding must be assigned here, because onActivityCreated passes it to initUi to wire
        // every button.
        binding = DataBindingUtil.inflate(inflater, R.layout.calculator_fragment, container, false)


        binding.coordinatorLayout.setBackgroundColor(Color.WHITE)


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(CalculatorViewModel::class.java)
        (activity as AppCompatActivity).supportActionBar?.hide()
        // The action bar is hidden here and again in onResume, and onStop shows it again, so the
        // full-screen look only lasts while this screen is visible.
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )



        //calculator
        elbetecCore = ElbeTecCore()
        decimalFormat = DecimalFormat("#.##########")
        initUi(binding)

    }


    fun initUi(binding: CalculatorFragmentBinding){
        binding.backHome.setOnClickListener {
            backMain()
        }

        binding.layoutToolbar.setOnClickListener {
            backMain()
        }


        utility = Utility(activity)

        // Digit buttons append text with no checks, so entries such as "1..2" are possible.
        // calculate() then fails to parse them and ignores that entry.
        binding.buttonZero.setOnClickListener {
                binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "0" )
        }

        binding.buttonPoint.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "." )
        }



        binding.button1.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "1" )
        }
        binding.button2.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "2" )
        }
        binding.button3.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "3" )
        }
        binding.button4.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "4" )
        }
        binding.button5.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "5" )
        }
        binding.button6.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "6" )
        }
        binding.button7.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "7" )
        }
        binding.button8.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "8" )
        }
        binding.button9.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "9" )
        }


        // Appends two zeros at once, so "5" becomes "500".
        binding.buttonDoubleZero.setOnClickListener {
            binding.requestAnswer.text =(binding.requestAnswer.text.toString() +  "00" )
        }


        //add action
        binding.buttonAdd.setOnClickListener {
            // Each operator button first applies the previous pending operator and then records
            // the new one. For example, 2 + 3 then * leaves valueOne at 5 and shows "5*".
            calculate()
            CURRENT_ACTION = ADDITION
             binding.answerCal.text =(decimalFormat?.format(valueOne) + "+")
            // The entry is emptied so the next digits form the second operand.
            binding.requestAnswer.text = null

        }
        //divide
        binding.buttonDivide.setOnClickListener {
            calculate()
            CURRENT_ACTION = DIVISION
            binding.answerCal.text = (decimalFormat?.format(valueOne) + "/")
            binding.requestAnswer.text = null


        }
        //subtract action
        binding.buttonSubtraction.setOnClickListener {
            calculate()
            CURRENT_ACTION = SUBTRACTION
            binding.answerCal.text=(decimalFormat?.format(valueOne) + "-")
            binding.requestAnswer.text = null


        }
        //multiply
        binding.buttonMultiply.setOnClickListener {
            calculate()
            CURRENT_ACTION = MULTIPLICATION
            binding.answerCal.text=(decimalFormat?.format(valueOne) + "*")
            binding.requestAnswer.text = null


        }
        //percentage
        binding.buttonPercentage.setOnClickListener {
            // Percentage takes valueTwo percent of valueOne. For example, 200 % 15 gives 200 * 15
            // / 100 = 30.
            calculate()
            CURRENT_ACTION = PERCENTAGE
            binding.answerCal.text=( decimalFormat?.format(valueOne) + "%")
            binding.requestAnswer.text = null


        }
        //equal button
        binding.buttonEqual.setOnClickListener {
            // Equals applies the pending operator, then shows the expression together with its
            // result.
            calculate()

            totalAmountToPay = valueOne
            // With answerCal "5+" and an entry of 3, this writes "5+3 = 8". The replace removes
            // the "NaN" text that DecimalFormat prints for NaN when no result exists.
            binding.answerCal.text=(binding.answerCal.text.toString() + decimalFormat?.format(valueTwo) + " = " + decimalFormat!!.format(
                valueOne).replace("NaN",""))


            log("+ d=====ppppppppp" + decimalFormat!!.format(valueOne).replace("NaN",""))

            // Resetting valueOne makes the next entry start a new calculation rather than chain
            // onto the result. totalAmountToPay still keeps the result.
            valueOne = Double.NaN
             // '0' matches none of the operator characters, so a later calculate() only stores a
             // new first operand.
             CURRENT_ACTION = '0'

            log("valueon :::== " + binding.answerCal.text.toString().replace("NaN",""))
            log("==== " + decimalFormat?.format(valueTwo))
            log("+ decimalFormat?.format(valueOne) " + decimalFormat?.format(valueOne))

            log("Doubleoooo " + Double.toString())
            binding.requestAnswer.text = null

        }

        // Initial state of the screen before any button is pressed.
        valueTwo = Double.NaN
        binding.requestAnswer.text = ""
        binding.answerCal.text = ""
        binding.buttonClearText.setOnClickListener {
                // Works as a backspace on the entry. Once the entry is empty, a further press
                // clears both operands, the total and both displays.
                if (binding.requestAnswer.text.length > 0) {
                    binding.requestAnswer.text = binding.requestAnswer.text.subSequence(0,binding.requestAnswer.text.length - 1)
                } else {
                    valueOne = Double.NaN
                    valueTwo = Double.NaN
                    totalAmountToPay = 0.0
                    binding.requestAnswer.text = ""
                    binding.answerCal.text = ""
                }
            }


        // Uses the same backspace-then-full-clear behavior as buttonClearText.
        binding.buttonClear.setOnClickListener {
            if (binding.requestAnswer.text.length > 0) {
                binding.requestAnswer.text = binding.requestAnswer.text.subSequence(0,binding.requestAnswer.text.length - 1)
            } else {
                valueOne = Double.NaN
                valueTwo = Double.NaN
                totalAmountToPay = 0.0
                binding.requestAnswer.text = ""
                binding.answerCal.text = ""
            }
        }


        valueTwo = Double.NaN
        binding.requestAnswer.text = ""
        binding.answerCal.text = ""
        // Payment repeats the equals steps so the latest entry is included, then validates
        // totalAmountToPay.
        binding.btnPayment.setOnClickListener {

            calculate()

            totalAmountToPay = valueOne
            binding.answerCal.text=(binding.answerCal.text.toString() + decimalFormat?.format(valueTwo) + " = " + decimalFormat!!.format(
                valueOne).replace("NaN",""))


            log("+ d=====ppppppppp" + decimalFormat!!.format(valueOne).replace("NaN",""))

            valueOne = Double.NaN
            CURRENT_ACTION = '0'

            log("valueon :::== " + binding.answerCal.text.toString().replace("NaN",""))
            log("==== " + decimalFormat?.format(valueTwo))
            log("+ decimalFormat?.format(valueOne) " + decimalFormat?.format(valueOne))

            log("Doubleoooo " + Double.toString())
            binding.requestAnswer.text = null
            // The string comparison catches NaN, when no operand was entered. isInfinite catches a
            // division by zero such as 5/0.
            if (totalAmountToPay.toString() == "NaN" || totalAmountToPay!!.isInfinite()){

                snackBar(getString(R.string.missing_amount))

            }else{
                // Amounts below 100 are refused, so 99.5 shows a message while 100 opens the
                // payment options.
                if (totalAmountToPay!! < 100.0){
                    snackBar(getString(R.string.amount_below_hundrend))
                }
                else{
                    paymentDialogOption(totalAmountToPay!!)
                }


            }
        }

    }


    private fun backMain(){
        // Opens MainNavigationPos with back animations. The hosting activity is not finished here.
        startActivity(Intent(activity,MainNavigationPos::class.java))
        activity!!.overridePendingTransition(
            R.anim.activity_back_in,
            R.anim.activity_back_out)
    }

        private fun snackBar(txtMsg: String) {
        // The snackbar is anchored to the coordinator layout inflated in onCreateView.
        val snackbar = Snackbar.make(binding.coordinatorLayout, txtMsg, Snackbar.LENGTH_LONG)
        snackbar.show()

    }

    private fun paymentDialogOption(amountPay: Double){


        // context!! requires the fragment to be attached when payment is pressed.
        var dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.receive_merchant_dialog)
        val lp = dialog.window!!.attributes


        val mm_airtel = dialog.findViewById<Button>(R.id.mm_airtel)
        val mm_mtn    = dialog.findViewById<Button>(R.id.mm_mtn)

        val cash_item      = dialog.findViewById<Button>(R.id.cash_item)
        utility = Utility(activity)

        // Each mobile-money button resets the entry, valueTwo and the display, starts CheckoutMnt
        // for its provider, then dismisses the dialog.
        mm_airtel.setOnClickListener {

            valueTwo = Double.NaN
            binding.requestAnswer.text = ""
            binding.answerCal.text = ""
            paymentTypeActivity(activity,"Airtel",amountPay)
            dialog.dismiss()
        }

        mm_mtn.setOnClickListener {
            valueTwo = Double.NaN
            binding.requestAnswer.text = ""
            binding.answerCal.text = ""
            paymentTypeActivity(activity,"Mtn",amountPay)
            dialog.dismiss()
        }

        // The cash button sends the amount and a "FROM_CALC" marker to PayUsingCash. It leaves the
        // dialog open and the calculator display unchanged.
        cash_item.setOnClickListener {
            val intent = Intent(context, PayUsingCash::class.java)
            intent.putExtra("CALC_AMOUNT",amountPay)
            intent.putExtra("CHECK_DESTINATION","FROM_CALC")
            context!!.startActivity(intent)
            activity!!.overridePendingTransition(
                R.anim.activity_in,
                R.anim.activity_out)
        }

        // lp is the object read from the dialog window's attributes earlier, and its gravity and
        // flags are assigned here before show().
        lp.gravity = Gravity.CENTER
        lp.flags = WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        val windows = dialog.window!!.attributes
        // The dialog spans the full screen width and is only as tall as its content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }


    private fun paymentTypeActivity(contect: FragmentActivity?,mMoType: String,amount:Double){
        // CheckoutMnt receives the provider name under "SERVICE" ("Airtel" or "Mtn") and the
        // amount under "CALC_AMOUNT".
        val i = Intent(contect,CheckoutMnt::class.java)
        i.putExtra("SERVICE",mMoType)
        i.putExtra("CALC_AMOUNT",amount)
        startActivity(i)
        activity!!.overridePendingTransition(
            R.anim.activity_in,
            R.anim.activity_out)
    }


    /**
     * Shows a non-cancelable progress dialog, sends the amount and phone number through a client
     * authenticated with the agent phone and password from preferences, and reports the outcome.
     * The success flag in the body chooses between the success and server-error messages, and a
     * transport failure shows the connection dialog.
     */
    private fun receivedMerchantReq(phoneNumb:String,Amount:String){
        val progressDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.show()


        val sendAmount =  SendAmount()
        // The amount string is parsed as a double, then truncated to a whole number, so "150.75"
        // is sent as 150.
        sendAmount.amount=Amount.toDouble().toLong()
        sendAmount.phone_number=phoneNumb.toString()


        utility = Utility(activity)
        val phone_agent = utility.getPref(Constants.agent_phone_number)
        val agent_password = utility.getPref(Constants.agent_password)

        log("get $")
        val getproject =  elbetecCore.getElbeTecServiceWithAuth(activity,phone_agent,agent_password)
            .get_receive_merchant_payment(sendAmount)
        val phone = phone_agent

        log("get--- $phone")
        getproject.enqueue(object : Callback<SendAmount> {

            override fun onResponse(call: Call<SendAmount>, response: Response<SendAmount>) {
                if (response.body()!!.success == true){

                    progressDialog.dismiss()
                    utility.SuccessMessage(activity, response.body()!!.message)

                    log("response ${response.body()!!.message}")
                    log("PayLoad ${response.body()!!.payload}")

                }else{
                    progressDialog.dismiss()
                    log("response ${response.body()!!.message}")
                    utility.MessageErrorServer(activity,response.body()!!.message)
                }

            }

            // Called when the request cannot complete or the response cannot be converted. The
            // progress dialog is still dismissed first.
            override fun onFailure(call: Call<SendAmount>, t: Throwable) {
                log("p1 ${t.message}")
                progressDialog.dismiss()
                utility.NoConnectionDiaologSetting(activity)
            }
        })
    }

         companion object {
            /**
             * Builds a separate Retrofit client with RxJava2 call adapters and Gson conversion.
             * Its base URL comes from ElbeTecCore.url, given a key and a fallback address.
             */
            fun receive() : ElbeTecService{
                return Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ElbeTecCore.url("pos_service_url", "https://www.pos-service.example:9097/"))
                    .build()
                    .create(ElbeTecService::class.java)
            }

        }

    // Applies the pending operator to valueOne and the typed operand, or stores the first operand
    private fun calculate(){
        // valueOne is NaN only before a first operand is stored, or after equals, payment or a
        // full clear.
        if(!java.lang.Double.isNaN(valueOne)){
                log("9999$valueTwo")

            try {


                // Empty or non-numeric text throws here, and the pending action is then skipped.
                valueTwo = binding.requestAnswer.text.toString().toDouble()
                binding.requestAnswer.text= null
                log("Values 1 :"+valueOne.toString()+"Values 2: "+valueTwo.toString())
        

            }catch (e:NumberFormatException){
                log("NumberFormat ${e.message}")
                // Returning early leaves valueOne as it was, and the caller then overwrites
                // CURRENT_ACTION. For example, pressing + and then * on an empty entry only
                // replaces + with *.
                return
            }


            // Any other action, such as the reset values 0.toChar() and '0', leaves valueOne
            // unchanged.
            if(CURRENT_ACTION == ADDITION){
                valueOne += valueTwo

            } else if(CURRENT_ACTION == SUBTRACTION){
                valueOne -= valueTwo

            } else if(CURRENT_ACTION == MULTIPLICATION){
                valueOne *= valueTwo

            }else if(CURRENT_ACTION == DIVISION){
                // Dividing by zero yields Infinity, or NaN for 0/0. The payment button refuses
                // both.
                valueOne /= valueTwo
            }else if(CURRENT_ACTION == PERCENTAGE){
                valueOne = valueOne * valueTwo / 100
            }
        }else{
            try{
                // An empty or unparsable entry throws here, so valueOne stays NaN and the next
                // operator press tries again.
                valueOne = binding.requestAnswer.text.toString().toDouble()

            }catch (e:Exception){
                // invalid input leaves valueOne unset
            }

        }
    }


    fun log(msg: String) {
        // Every message is logged at error level, tagged with the class's simple name.
        Log.e(this.javaClass.simpleName, msg)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu before the main_navigation items are
        // inflated.
        menu.clear()
        inflater.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // Hides the back and search items, so only the remaining main_navigation items are shown.
        val item = menu.findItem(R.id.action_back)
        item?.isVisible = false

        val itemsearch = menu.findItem(R.id.action_search)
        itemsearch?.isVisible = false

    }

    override fun onStart() {
        log("onStart CAL ============== ")
        super.onStart()
    }

    override fun onResume() {
        // The action bar is hidden again on every resume, because onStop shows it.
        super.onResume()
        log("onResume CAL ============== ")
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onPause() {
        log("onPause CAL ============== ")
        super.onPause()
    }

    override fun onStop() {
        log("onStop CAL ============== ")
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onDestroy() {
        log("onDestroy CAL ============== ")
        super.onDestroy()
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == android.R.id.home) {
            // The home button goes back through backMain, then still returns the default handling
            // result.
            backMain()
        }
        return super.onOptionsItemSelected(item)
    }


}
