/*
 * Shows a POS agent's withdrawable balance fetched from the backend and opens either a withdraw
 * screen or a float-conversion screen from it. onCreateView binds the views, hides both action
 * buttons and starts getchargesDetails, which sends an authenticated Retrofit request. On success
 * it fills the amount labels, stores amountAv and withdrawCharges, and reveals buttons according
 * to the stored agent country. The click handlers read those stored fields, so they depend on the
 * request having succeeded first. The options menu reuses the shared navigation menu with its back
 * and search items hidden.
 */
package com.elbetec.merchant.fragments.posfragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.pos.ConvertFloat
import com.elbetec.merchant.activities.ui.pos.WithdrawOption
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.ElbeTecModel
import com.elbetec.merchant.model.posmodel.Withdraw
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawFragment : Fragment() {
    lateinit var mainAmount: TextView
    lateinit var amountReceive: TextView
    lateinit var amountAvailable: TextView
    lateinit var amountWithdraw: TextView
    lateinit var dialog: Dialog
    lateinit var btngo: Button
    lateinit var convert: Button
    /**
     * Null until a successful response sets it from payload.amount_available; the click handlers
     * unwrap it with !!, so they rely on the buttons staying hidden until then.
     */
    var amountAv: Int? = null
    /**
     * Filled from payload.withdraw_charge and passed to ConvertFloat as the "WithdrawCharge"
     * extra.
     */
    var withdrawCharges: Int? = null
    lateinit var elbeTecModel: ElbeTecModel
    /**
     * Holds amount received minus amount available as a Double, for example 2500.0 when 10000 was
     * received and 7500 is available.
     */
    var Totalamount: Double? = null
    lateinit var btnConvert: Button
    lateinit var utility: Utility
    lateinit var elbeTecCore: ElbeTecCore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onPrepareOptionsMenu are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater!!.inflate(R.layout.fragment_withdraw, container, false)
        utility = Utility(activity)
        elbeTecCore= ElbeTecCore()

        // Created once per view and reused by showOptionDialog, which replaces its content layout
        // each time it runs.
        dialog = Dialog(activity!!)
        btngo = root.findViewById(R.id.btn_withdraw)
        convert = root.findViewById(R.id.btn_convert)
        mainAmount = root.findViewById(R.id.mobile_money_withdraw)
        amountReceive = root.findViewById(R.id.amount_received)
        amountWithdraw = root.findViewById(R.id.amount_withdraw)
        amountAvailable = root.findViewById(R.id.amount_available)
        btnConvert = root.findViewById(R.id.btn_convert)

        // Buttons stay hidden until the withdraw details have been loaded
      btngo.visibility=View.GONE
        btnConvert.visibility=View.GONE




        // Runs on every view creation, so the figures are fetched again whenever the fragment's
        // view is rebuilt.
        getchargesDetails()
        println("Open Activity" + utility.getPref(Constants.agent_country))


        btngo.setOnClickListener {

            println("5Open Activity" + utility.getPref(Constants.agent_country))
            // Country matching ignores case, so a stored "uganda" takes this branch.
            if (utility.getPref(Constants.agent_country).equals("Uganda", true)) {

                println("2Open Activity" + utility.getPref(Constants.agent_country))

                val intent = Intent(activity, WithdrawOption::class.java)
                intent.putExtra("AVAILABLE_AMOUNT", amountAv!!)
                log("amountAv " + amountAv)
                startActivity(intent)

            } else if (utility.getPref(Constants.agent_country).equals("Rwanda", true)) {

                val intent = Intent(activity, WithdrawOption::class.java)
                // The cast selects the Serializable overload of putExtra, which accepts a null
                // amount instead of unwrapping it.
                intent.putExtra("AVAILABLE_AMOUNT", amountAv as Serializable?)
                startActivity(intent)

            }else{


                println("000000000Open Activity" + utility.getPref(Constants.agent_country))


            }



        }

        // Passes both the available amount and the withdraw charge; both must already be set by a
        // successful response.
        convert.setOnClickListener {

            val intent = Intent(activity, ConvertFloat::class.java)
            intent.putExtra("AmountConvert", amountAv!!)
            intent.putExtra("WithdrawCharge", withdrawCharges!!)
            startActivity(intent)
        }




        return root
    }


    private fun getchargesDetails() {

        if (this.utility.isOnline(activity)) {

            // The request is authenticated with the agent phone number and password read from
            // stored preferences.
            val call = elbeTecCore.getElbeTecServiceWithAuth(activity, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password)).get_receive_amount_withdraw()
            // The progress dialog is shown before the request is queued and must be dismissed on
            // every outcome path below.
            val dialog2 =SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.please_wait))
            dialog2.show()
            // The user cannot dismiss the progress dialog, so it blocks input until a response
            // or onFailure dismisses it.
            dialog2.setCancelable(false)


            // The request runs asynchronously; on Android, Retrofit delivers these callbacks on
            // the main thread, so views can be updated directly.
            call.enqueue(object : Callback<Withdraw> {

                override fun onResponse(call: Call<Withdraw>, response: Response<Withdraw>) {
                    log("Response " + response.body()?.payload)
                    // isSuccessful only means an HTTP 2xx status; the body's own success flag is
                    // checked separately below.
                    if (response.isSuccessful) {
                        dialog2.dismiss()
                        if (response.body()!!.success) {
                            dialog2.dismiss()

                            // Uganda offers withdraw and convert, Rwanda only withdraw
                            if (utility.getPref(Constants.agent_country).equals("Uganda", true)){

                                btngo.visibility = View.VISIBLE
                                btnConvert.visibility= View.VISIBLE
                            }else if(utility.getPref(Constants.agent_country).equals("Rwanda", true)){

                                btngo.visibility = View.VISIBLE
                                btnConvert.visibility= View.GONE
                            }


                            // Example: amount_received 10000 and amount_available 7500 give
                            // withdrawn 2500. mainAmount and amountAvailable both show 7500, and
                            // amountWithdraw shows 2500, each formatted through
                            // Helper.convertAmout.
                            var amountrec = response.body()!!.payload.amount_received
                            amountAv = (response.body()!!.payload.amount_available)
                            var withdrawn = amountrec - amountAv!!
                            var charge = amountrec - amountAv!!
                            mainAmount.text = Helper.convertAmout(amountAv!!)
                            amountReceive.text = Helper.convertAmout(amountrec)
                            amountAvailable.text = Helper.convertAmout(amountAv!!)
                            amountWithdraw.text = Helper.convertAmout(withdrawn)
                            Totalamount = charge.toDouble()
                            withdrawCharges = response.body()!!.payload.withdraw_charge
                        }  else {
                            // Shows the server's own message when it reports failure inside a 2xx
                            // response.
                            utility.DialogMessage(activity, response.body()!!.message)
                        }

                    } else {
                        dialog2.dismiss()
                        // response.message() is the HTTP reason phrase, not a field from the body.
                        utility.DialogMessage(activity, response.message())
                    }
                }

                override fun onFailure(call: Call<Withdraw>, t: Throwable) {
                    dialog2.dismiss()
                    // Reached on network errors or when the response cannot be converted into a
                    // Withdraw.
                    utility.NoConnectionDialogSettingWithdraw(activity,"Limited internet connection", "Check your internet")
                }
            })
        } else {
            // No request is sent while offline, so the buttons stay hidden and the amounts stay
            // unset.
            utility.NoConnectionDiaologSetting(activity)
        }

    }

    /**
     * Builds the option dialog from withdraw_dialog, shows the available amount, and sends MTN or
     * Airtel choices to WithdrawOption with the provider name in SERVICE_WITHDRAW.
     */
    private fun showOptionDialog(context: Context, totalamount: Double?) {

        dialog.setContentView(R.layout.withdraw_dialog)
        val imagecancel = dialog.findViewById<TextView>(R.id.txtclose)
        val btnMtn: ImageView = dialog.findViewById(R.id.mtn_mobile)
        val btnAirtel:ImageView = dialog.findViewById(R.id.airtel_mobile)
        val convert:Button = dialog.findViewById(R.id.convert_float)
        val amountAvail:TextView = dialog.findViewById(R.id.amountAvailable)
        amountAvail.text = Helper.convertAmout(amountAv!!)


        imagecancel.setOnClickListener {

            dialog.dismiss()
        }

        btnMtn.setOnClickListener {

            val intent = Intent(context, WithdrawOption::class.java)
            intent.putExtra("SERVICE_WITHDRAW", "Mtn")
            intent.putExtra("AVAILABLE_AMOUNT", amountAv!!)
            log("amountAv " + amountAv)
            startActivity(intent)


        }

        btnAirtel.setOnClickListener {

            val intent = Intent(context, WithdrawOption::class.java)
            intent.putExtra("SERVICE_WITHDRAW", "Airtel")
            intent.putExtra("AVAILABLE_AMOUNT", amountAv!!)
            startActivity(intent)


        }
        convert.setOnClickListener {

            val intent = Intent(context, ConvertFloat::class.java)
            intent.putExtra("AmountConvert", amountAv!!)
            intent.putExtra("WithdrawCharge", withdrawCharges!!)
            startActivity(intent)
        }

        // Clears the window background so only the dialog layout's own background is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()

    }

    private fun log(msg: String) {
        // Uses the class's simple name as the log tag at error level.
        Log.e(WithdrawFragment::class.java.simpleName, msg)

    }

    /**
     * Hides the back and search entries of the shared menu; the null checks let this run even when
     * the menu lacks those items.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        var item = menu!!.findItem(R.id.action_back)
        if (item != null) {
            item.isVisible = false
        }
        var item2 = menu.findItem(R.id.action_search)
        if (item2 != null) {
            item2.isVisible = false
        }

    }

    /**
     * Inflates the shared main_navigation menu, whose items are then adjusted in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


}
