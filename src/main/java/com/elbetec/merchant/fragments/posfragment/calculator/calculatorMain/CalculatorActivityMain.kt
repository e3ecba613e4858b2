/*
 * Runs a keypad calculator screen whose buttons build an arithmetic expression in one text view
 * and show its evaluated result in another. Every key but clear, back and equals goes through
 * appendOnExpresstion. That method checks whether a result is showing to decide between starting a
 * fresh expression and continuing from that result. The equals key evaluates the text with exp4j.
 * A whole-number result opens a dialog whose mobile-money buttons pass the amount on to
 * CheckoutMnt through paymentTypeActivity.
 */
package com.elbetec.merchant.fragments.posfragment.calculator.calculatorMain

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.CheckoutMnt
import com.elbetec.merchant.activities.ui.pos.PayUsingCash
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore

import kotlinx.android.synthetic.main.activity_calculator_main.*

import net.objecthunter.exp4j.ExpressionBuilder

class CalculatorActivityMain : AppCompatActivity() {
    private var elbetecCore : ElbeTecCore? = null
    private var utility: Utility? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator_main)
        elbetecCore = ElbeTecCore()
        utility = Utility(this)


        // Digits and the dot pass canClear as true, so after a result they start a new expression.
        // Operators and brackets pass false, so they carry the last result forward as their left
        // operand.
        tvOne.setOnClickListener(){
            appendOnExpresstion("1",true)
        }
        tvTwo.setOnClickListener(){
            appendOnExpresstion("2",true)
        }
        tvThree.setOnClickListener(){
            appendOnExpresstion("3",true)
        }
        tvFour.setOnClickListener(){
            appendOnExpresstion("4",true)
        }
        tvFive.setOnClickListener(){
            appendOnExpresstion("5",true)
        }
        tvSix.setOnClickListener(){
            appendOnExpresstion("6",true)
        }
        tvSeven.setOnClickListener(){
            appendOnExpresstion("7",true)
        }
        tvEight.setOnClickListener(){
            appendOnExpresstion("8",true)
        }
        tvNine.setOnClickListener(){
            appendOnExpresstion("9",true)
        }
        tvZero.setOnClickListener(){
            appendOnExpresstion("0",true)
        }
        tvDot.setOnClickListener(){
            appendOnExpresstion(".",true)
        }
        tvPlus.setOnClickListener(){
            appendOnExpresstion("+",false)
        }
        tvMinus.setOnClickListener(){
            appendOnExpresstion("-",false)
        }
        tvMul.setOnClickListener(){
            appendOnExpresstion("*",false)
        }
        tvDivide.setOnClickListener(){
            appendOnExpresstion("/",false)
        }
        tvOpen.setOnClickListener(){
            appendOnExpresstion("(",false)
        }
        tvClose.setOnClickListener(){
            appendOnExpresstion(")",false)
        }

        // Both views are emptied, so the next key press starts from nothing.
        tvClear.setOnClickListener(){
            tvExpression.text=""
            tvResult.text =""
        }
        // Only the last character is dropped, and nothing happens on an empty expression. The
        // result is cleared so that the next key press edits this expression rather than replacing
        // it.
        tvBack.setOnClickListener(){
            val string :String = tvExpression.text.toString()
            if(string.length>0){
                tvExpression.text=  string.substring(0,string.length-1)
            }
            tvResult.text =""
        }
        // Any parse or evaluation error, such as a trailing operator in "5+", is caught and only
        // logged, and the displayed result stays as it was.
        tvEquals.setOnClickListener(){
            try {
                val expression = ExpressionBuilder(tvExpression.text.toString()).build()
                val result: Double = expression.evaluate()
                val longResult = result.toLong()
                // A result equal to its Long truncation counts as whole. For example, "7*3" gives
                // 21.0, which is shown as "21" and opens the payment dialog. "7/2" gives 3.5,
                // which is shown as "3.5" and opens no dialog.
                if (result == longResult.toDouble()) {
                    tvResult.text = longResult.toString()
                    Log.e(
                        "CalculatorActivityMain",
                        "++++Calculation : " + tvResult.text
                    )
                    // The amount is parsed back from the displayed text, so the dialog gets the
                    // whole-number value as a Double.
                    paymentDialogOption((tvResult.text as String).toDouble())

                }else{
                    tvResult.text = result.toString()
                }
                Log.d("Exception"," Below Calculation : "+tvResult.text)
            }catch (e:Exception){
                Log.d("Exception"," message : "+e.message)
            }
        }
    }

    /**
     * Builds and shows a centred, full-width, untitled dialog offering ways to collect the given
     * amount.
     */
    private fun paymentDialogOption(amount: Double) {
        Log.d("CalculatorActivityMain ", " Amount : $amount")

        val mMoType = this
        val location = Dialog(mMoType)
        location.requestWindowFeature(Window.FEATURE_NO_TITLE)
        location.setContentView(R.layout.receive_merchant_dialog)
        val window = location.window!!
        val wlp = window.attributes

        // The button with id mm_airtel sends service "Airtel" and the one with id mm_mtn sends
        // "Mtn". The service string follows the view id, not the variable name.
        val mmMtn = location.findViewById<Button>(R.id.mm_airtel)
        val mmAirtel = location.findViewById<Button>(R.id.mm_mtn)
        val cash = location.findViewById<Button>(R.id.cash_item)
        // The cash button is hidden, so its listener below only runs if the button is made visible
        // again.
        cash.setVisibility(View.GONE)

        utility= Utility(mMoType)

        mmMtn.setOnClickListener{
            Log.d("Exception", " Airtel : ")
            paymentTypeActivity(this, amount, "Airtel")
            location.dismiss()
        }
        mmAirtel.setOnClickListener{
            Log.d("Exception", " mmMtn : ")
            paymentTypeActivity(this, amount, "Mtn")
            location.dismiss()
        }

       // Opens the cash screen with the amount and a "FROM_CALC" marker under CHECK_DESTINATION.
       cash.setOnClickListener{
            Log.e("Exception", " cash : ")
            val intent = Intent(this, PayUsingCash::class.java)
            intent.putExtra("CALC_AMOUNT", amount)
            intent.putExtra("CHECK_DESTINATION", "FROM_CALC")
            this.startActivity(intent)
            this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        wlp.gravity = Gravity.CENTER
        window.attributes
        location.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        location.window!!.attributes.windowAnimations = R.style.DialogAnimation
        location.show()
    }

    /**
     * Starts CheckoutMnt with the chosen service, the amount and a "CALCULATOR" direction flag.
     * mMoType is used only as the Intent context.
     */
    private fun paymentTypeActivity(mMoType: CalculatorActivityMain, amount: Double, service: String?) {
        val intent = Intent(mMoType, CheckoutMnt::class.java)
        intent.putExtra("SERVICE", service)
        intent.putExtra("CALC_AMOUNT", amount)
        intent.putExtra("DIRECTION", "CALCULATOR")
        startActivity(intent)
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * When a result is showing, the old expression is wiped first. For example, after "2+3" gives
     * "5", pressing "*" yields "5*", while pressing "4" yields just "4". With no result showing,
     * operators simply append, because tvResult is empty.
     */
    fun appendOnExpresstion(string:String,canClear:Boolean){
        if(tvResult.text.length>0){
            tvExpression.text=""
        }
        if(canClear){
            tvResult.text =""
            tvExpression.append(string)
        }else{
            tvExpression.append(tvResult.text)
            tvExpression.append(string)
            tvResult.text=""
        }
    }
}
