/*
 * Runs a payout screen: the typed phone number is normalized to international form, looked up for
 * a holder name, checked locally with the amount, and sent to the server for charges. The charges
 * land in fields that the confirmation dialog reads. Accepting that dialog opens a password
 * prompt, and a matching password sends the authenticated payout request, whose result
 * statusReport shows before returning to the main screen on success. A separate spinner path
 * converts a chosen package amount to stock with agent or customer credentials. The Realm opened
 * in onCreate is closed in onDestroy.
 */
package com.elbetec.merchant.activities.ui.statements;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.sendMoney.SendMoneyActivity;
import com.elbetec.merchant.activities.ui.pos.ConstantKt;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.dbrealm.AvailablePayoutModel;
import com.elbetec.merchant.model.dbrealm.CommissionModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBacksModel;
import com.elbetec.merchant.model.withdraw.MnoValidation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Payout extends AppCompatActivity {

	EditText Amount,phoneNumber;
	TextView errorMsg,phone_txt,tax_amount_txt, amounttext,mobile_money_txt, title ;
	CardView card_viewtwo;
	Button submit;
	Toolbar toolbar;
	Utility utility;
	ElbeTecCore elbeTecCore;
	Realm realm;
	ProgressDialog loading;
	String accountType;
	/**
	 * Filled from the charges response in getchargesDetails before showTaxesDialog reads them.
	 * mobile_money_charge is overwritten with the sum of the mobile money and third-party charges.
	 */
	String mobile_money_charge, tax_amount, third_party_charge;
	ElbeTecModel elbeTecModel;
	/**
	 * Realm result holders and running totals kept by the activity. The four totals are read from
	 * DataStoreController once, in onCreate.
	 */
	RealmResults<CashBackBonusModel> realmResultsCashBackBonus;
	RealmResults<CashBacksModel> realmResults;
	RealmResults<AvailablePayoutModel> realmResultsPayout;
	RealmResults<CommissionModel> commissionModelRealmResults;

	double cashBackAgent = 0;
	double cashBackBonus = 0;
	double availableCommission = 0;
	double availableCashback = 0;
	double commissionTotal = 0, cashbackTotal =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.sendmm);
		utility = new Utility(this);
		elbeTecCore = new ElbeTecCore();
		// Realm instance held for the activity's life and closed in onDestroy only if it is still
		// open.
		realm = ElbeTecCore.getRealmInstance(this);
		toolbar = findViewById(R.id.toolbar_id);
		toolbar.setNavigationIcon(R.mipmap.backwhite);
		toolbar.setNavigationIcon(R.drawable.backwhite);

		// Back in the toolbar starts SendMoneyActivity instead of only finishing, matching
		// onBackPressed.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Payout.this, SendMoneyActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			}
		});
		title = findViewById(R.id.title);
		availableCommission = DataStoreController.getAvailablePayoutTotal(this);
		availableCashback = DataStoreController.getDeducatableTotal(this);

		commissionTotal = DataStoreController.getTotalCommissionTotal(this);
		// The cashback total adds the plain cashback total and the cashback bonus total.
		cashbackTotal = DataStoreController.getCashbackTotal(this)+ DataStoreController.getCashbackbonusTotal(this);


		Intent i = getIntent();
		// The "payout" extra defaults to 0 when absent. Here 0 switches the title to the
		// send-money text, and makeCallToInitiatePayout reuses the same value to choose its
		// progress message.
		int payoutType = i.getIntExtra("payout", 0);
		// Read once and passed through to the charges and payout requests. showTaxesDialog reads
		// the same extra again from the intent.
		accountType = i.getStringExtra("accountType");
		accountType.equalsIgnoreCase("available_stock");

		log("Payout ID::: "+payoutType);

		if (payoutType==0){
			title.setText(getString(R.string.send_money_title));
			log("error "+payoutType);
		}

		submit = findViewById(R.id.proceed);
		Amount = findViewById(R.id.amount);
		errorMsg = findViewById(R.id.errorMsg);
		phoneNumber = findViewById(R.id.phone);
		// Resolved once from the saved agent country and captured by the click listener below, so
		// a country change needs the screen to be recreated.
		String defaultCountryCode = Utility.getCountryCode(utility.getPref(Constants.agent_country));
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Turn local numbers into international format
				String userPhone = phoneNumber.getText().toString();
				// A leading 0 is replaced by the country code, and a leading 7 or 3 gets the code
				// prefixed. Any other input is kept as typed. For example, with code "250",
				// "0712345678" becomes "250712345678" and "712345678" becomes the same.
				if (userPhone.startsWith("0")){
					userPhone = defaultCountryCode+phoneNumber.getText().toString().substring(1);
				}else if (userPhone.startsWith("7") || userPhone.startsWith("3")) {
					userPhone = defaultCountryCode+phoneNumber.getText().toString();
				}
				log("PhoneNumber::::: "+userPhone);

				try {
					final String finalUserPhone = userPhone;
					SweetAlertDialog pDialog = new SweetAlertDialog(Payout.this, SweetAlertDialog.PROGRESS_TYPE)
							.setTitleText( getString( R.string.getting_customer_data) );
					pDialog.show();
					pDialog.setCancelable( false );
					// The lookup only decides the name shown later. A valid number passes the
					// holder's full name, an invalid one passes an empty name, and both continue
					// to payout's own checks. An HTTP error or network failure stops the flow with
					// a connection message.
					ConstantKt.requestCustomApi(userPhone).enqueue(new Callback<MnoValidation>() {
						@Override
						public void onResponse(Call<MnoValidation> call, Response<MnoValidation> response) {
							if (response.isSuccessful()){
								pDialog.dismiss();
								if (response.body().isValidPhoneNumber()){
									payout(finalUserPhone, response.body().getFullName());
								}else{
									payout(finalUserPhone,"");
								}
								Utility.logAmplitudeEvent("SUCCESS_BUY_AIRTIME "+Amount.getText().toString());
							} else {
								pDialog.dismiss();
								utility.MessageErrorServer(Payout.this, getString(R.string.err_connection));
							}
						}

						@Override
						public void onFailure(Call<MnoValidation> call, Throwable t) {
							pDialog.dismiss();
							utility.MessageErrorServer(Payout.this, getString(R.string.err_connection));
						}
					});
				}catch (WindowManager.BadTokenException e){
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Shows a non-cancelable progress dialog with a fixed title and the given message. It has no
	 * dismiss path of its own, so the caller must keep a way to close it.
	 */
	public void confirmingPayment(Context context, String message) {
		try {
			SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
					.setTitleText("Confirming payment")
					.setContentText(message);
			alertDialog.show();
			alertDialog.setCancelable(false);
		}catch(WindowManager.BadTokenException e){
			e.printStackTrace();}
	}

	final void payout(String userPhone, String fullName) {

		// Accepts exactly 12 digits: one of the prefixes 256, 250 or 254, then 3, 4 or 7, then any
		// digit but 6, then seven more digits. For example, "256712345678" passes and
		// "256762345678" fails on the 6.
		if(!userPhone.matches("^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$")) {
			utility.DialogMessage(this, getString(R.string.check_number));

		}else if( Amount.getText().toString().isEmpty() ){
			log("amount empty");
			utility.DialogMessage(this, getString(R.string.check_input));
		}
		else {
			log("====Show Taxes=====");
			log("Phone Number : " + userPhone);
			log("Phone jaa " + userPhone);
			log("Amount : " + Amount.getText().toString());



			// The empty case is ruled out above. parseInt still throws NumberFormatException for
			// text that is not a whole number or is beyond the int range.
			int integerRepAmount = Integer.parseInt(Amount.getText().toString());
			log("Amount Entered : " + integerRepAmount);
			//Api Call  Want to Show Charges
			getchargesDetails(userPhone, integerRepAmount, accountType, Amount, phoneNumber, fullName);


			log("=== Account Type : " + accountType);
			log("Nummm : " + userPhone);
			log("Phone Number Details +++++ : " + userPhone);
		}

	}

	/**
	 * Same flow as payout but with a narrower pattern: 256, then 7, then 7 or 8, then seven
	 * digits, with its own error text.
	 */
	private void payoutMtn(String userPhone, String fullName) {


		if (!userPhone.matches("^((256))7[78][0-9]\\d{6}$")) {
			utility.DialogMessage(this, getString(R.string.check_mtnNumber));
		}
		 else if( Amount.getText().toString().isEmpty() ){
            log("amount empty");
            utility.DialogMessage(this, getString(R.string.check_input));
        }
		else {
            log("====Show Taxes=====");
            log("Phone Number : " + userPhone);
            log("Phone jaa " + userPhone);
            log("Amount : " + Amount.getText().toString());

            int integerRepAmount = Integer.parseInt(Amount.getText().toString());
            log("Amount Entered : " + integerRepAmount);
            //Api Call  Want to Show Charges
            getchargesDetails(userPhone, integerRepAmount, accountType, Amount, phoneNumber, fullName);


            log("=== Account Type : " + accountType);
            log("Nummm : " + userPhone);

        }
	}

	/**
	 * Same flow as payout but with a narrower pattern: 256, then 7, then 0 or 5, then seven
	 * digits, with its own error text.
	 */
	private void payoutAirtel(String userPhone, String fullName) {


		if (!userPhone.matches("^((256))7[05][0-9]\\d{6}$")) {
			utility.DialogMessage(this, getString(R.string.check_airtelNumber));
		} else if( Amount.getText().toString().isEmpty() ){
            log("amount empty");
            utility.DialogMessage(this, getString(R.string.check_input));
        }
        else {
            log("====Show Taxes=====");
            log("Phone Number : " + userPhone);
            log("Phone jaa " + userPhone);
            log("Amount : " + Amount.getText().toString());

            int integerRepAmount = Integer.parseInt(Amount.getText().toString());
            log("Amount Entered : " + integerRepAmount);
            //Api Call  Want to Show Charges
            getchargesDetails(userPhone, integerRepAmount, accountType, Amount, phoneNumber, fullName);


            log("=== Account Type : " + accountType);
            log("Nummm : " + userPhone);
        }
	}


	/**
	 * Builds the confirmation dialog from the charge fields set by getchargesDetails, so it must
	 * run only after those fields are assigned. The amount text is re-read from the EditText at
	 * accept time.
	 */
	private void showTaxesDialog(EditText Amount, String phoneNumber, String accountType, String fullName) {
		log("showTaxesDialog Account Type :" + accountType);
		final Dialog dialog = new Dialog( this );
		String dTitle = "Confirm Details";
		// The title becomes "Information" for the available_stock account type and "Confirm
		// Details" otherwise.
		if (getIntent().getStringExtra( "accountType" ).equalsIgnoreCase( "available_stock" )) {
			dTitle = "Information";
		}
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.showtaxes_dialog );

		Button accept = dialog.findViewById( R.id.accept );
		Button cancel = dialog.findViewById( R.id.cancel );
		TextView text_phone = dialog.findViewById( R.id.text_phone );
		TextView dialog_title = dialog.findViewById( R.id.dialogTitle );
		amounttext = dialog.findViewById( R.id.amount );
		LinearLayout tax_linearLayout = dialog.findViewById( R.id.tax_linearLayout );
		amounttext.setText( Amount.getText().toString() );
		mobile_money_txt = dialog.findViewById( R.id.mobile_money_charge );
		tax_amount_txt = dialog.findViewById( R.id.tax_changes );
		mobile_money_txt.setText( mobile_money_charge );
		tax_amount_txt.setText( tax_amount );
		dialog_title.setText( dTitle );

		// The tax row is always hidden, so only the combined mobile money charge is visible even
		// though the tax text is filled.
		tax_linearLayout.setVisibility( View.GONE );


		log("======Show Taxe Dialog=====");
		log("Amount Text : " + Amount.getText().toString());
		TextView countryCode=dialog.findViewById( R.id.countryCode );
		phone_txt= dialog.findViewById( R.id.phone_enter );
		countryCode.setText( "+"+Utility.getCountryCode(utility.getPref(Constants.agent_country)) );

		// The phone row is reused to show the holder's name, which is empty when the lookup did
		// not validate the number.
		text_phone.setText( "Name : ");
		phone_txt.setText(fullName);

		log("Phone Enter : " + phoneNumber);


		accept.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				log( "===Phone Number & Amount Getting from the Previous Dialog ====");
				log( "Phone Number : " + phoneNumber );
				log( "Amount : " + Amount.getText().toString() );
				log( "Account Type :" + accountType );

				// The return value is discarded, and the password dialog receives the original
				// number either way.
				validatePhoneNumber( phoneNumber );

				showPasswordDialog( phoneNumber, Amount.getText().toString(), accountType );

			}
		} );



		cancel.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		} );

		dialog.show();
	}

	/**
	 * Drops the first three characters and prefixes "0" when the rest starts with 7. For example,
	 * "256712345678" becomes "0712345678". The input must have at least three characters, or
	 * substring throws.
	 */
	private String removeCountryCode(String phone) {
		String subCode = phone.substring(3);
		if (subCode.startsWith("7")){
			return "0"+subCode;
		}else{
			return subCode;
		}
	}

	/**
	 * The country preference picks the package list for Uganda, Rwanda or Kenya. Any other country
	 * adds no adapter to the spinner.
	 */
	private void inputAmountConvertStockDialog(final String accountType) {// (Convert to Stock)
		AppCompatSpinner Amount;
		Button proceed,cancel;
		TextView errorMsg;
		final Dialog dialog = new Dialog( this );
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.buystock_dialog );
		cancel = dialog.findViewById( R.id.cancel );
		proceed = dialog.findViewById( R.id.proceed );
		Amount = dialog.findViewById( R.id.amount );
		errorMsg = dialog.findViewById( R.id.errorMsg );
		if(utility.getPref( Constants.agent_country ).equalsIgnoreCase("Uganda")) {
			log("Payout country " + utility.getPref( Constants.agent_country ));
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.amount_buystock, android.R.layout.simple_spinner_item );
			adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
			Amount.setAdapter(adapter);
		}
		else if(utility.getPref( Constants.agent_country ).equalsIgnoreCase("Rwanda")) {
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.amount_buystock_rwa, android.R.layout.simple_spinner_item );
			adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
			Amount.setAdapter(adapter);
			log("Payout country " + utility.getPref( Constants.agent_country ));
		}
		else if(utility.getPref( Constants.agent_country ).equalsIgnoreCase("Kenya")) {
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this, R.array.amount_buystock_ke, android.R.layout.simple_spinner_item );
			adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
			Amount.setAdapter(adapter);
			log("Payout country " + utility.getPref( Constants.agent_country ));
		}

		cancel.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		} );

		proceed.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The "Select Package" placeholder gets a dialog and "Amount" gets an inline
				// error. Any other entry is treated as a package.
				if (Amount.getSelectedItem().toString().equalsIgnoreCase( "Select Package" ) ){
					utility.DialogMessage( Payout.this, getString(R.string.select_package) );

				}
				else if (!Amount.getSelectedItem().toString().equalsIgnoreCase( "Amount" )) {
					// The amount is the part of the selected package after the colon
					dialog.dismiss();
					String s = Amount.getSelectedItem().toString();
					// The delimiters are the colon and the space, and the repeated spaces add
					// nothing. The second token is taken as the amount, so "Gold:5000" gives
					// "Gold" and "5000". A label with a space before the colon would give its
					// second word instead.
					StringTokenizer stringTokenizer = new StringTokenizer( s, ":   " );
					String first = stringTokenizer.nextToken();
					String last = stringTokenizer.nextToken();
					log( "Amount Stock SplitAfter --: " + last );
					log( "Amount Stock Before : " + first );
					log( "=== Account Type : " + accountType );
					showPasswordConvertToStockDialog( last, accountType );
				}
				else {
					errorMsg.setText( R.string.error_msg );
				}

			}
		} );
		dialog.show();

	}

	/**
	 * Only the stored agent password is accepted here. On a match the amount string is parsed to
	 * int and the payout request is sent, and a mismatch only shows an inline error.
	 */
	private void showPasswordDialog(final String phoneNumber, final String amount, final String accountType) {
		final Dialog dialog = new Dialog( this );
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.password_dialog );
		Button cancel, proceed;
		cancel = dialog.findViewById( R.id.cancel_btn );
		proceed = dialog.findViewById( R.id.proceed );
		final TextView errorMsg = dialog.findViewById( R.id.errorMsg );
		final EditText password = dialog.findViewById( R.id.password );
		cancel.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		} );
		proceed.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!password.getText().toString().isEmpty() && password.getText().toString().equals( utility.getPref( Constants.agent_password ) )) {
					dialog.dismiss();
					makeCallToInitiatePayout( phoneNumber, Integer.parseInt( amount ), accountType );
					log( "=== Account Type : " + accountType );
					log( "Phone  : " + phoneNumber );
				} else {
					errorMsg.setText( R.string.valid_password );
				}

			}
		} );

		dialog.show();
	}

	private void showPasswordConvertToStockDialog(final String amount, final String accountType) {
		final Dialog dialog = new Dialog( this );
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.password_dialog );
		Button cancel, proceed;
		cancel = dialog.findViewById( R.id.cancel );
		proceed = dialog.findViewById( R.id.proceed );
		final TextView errorMsg = dialog.findViewById( R.id.errorMsg );
		final EditText password = dialog.findViewById( R.id.password );
		cancel.setOnClickListener( v -> dialog.dismiss() );
		proceed.setOnClickListener( v -> {
			// This path accepts either the stored agent password or the stored customer password.
			if (!password.getText().toString().isEmpty() && ( password.getText().toString().equals( utility.getPref( Constants.agent_password ) ) ||
					password.getText().toString().equals( utility.getPref( Constants.customer_password ) ) ) ) {
				// makeCallToInitiateBuyStock already dismisses this dialog, so the dismiss below
				// runs on a dialog that is already closed.
				makeCallToInitiateBuyStock( Integer.parseInt( amount ), dialog, accountType );
				dialog.dismiss();
			} else {
				errorMsg.setText( R.string.valid_password );
			}
		} );

		dialog.show();
	}

	/**
	 * Posts phone, amount and account type with the agent's stored credentials and shows a
	 * blocking progress dialog. On success it stores the tax and charges and then opens the
	 * confirmation dialog. A server-side failure message is shown as a dialog, and HTTP or network
	 * errors show the connection message.
	 */
	private void getchargesDetails(String phoneNumber, int Amount, final String accountType, EditText amount, EditText phoneNumberTV, String fullName) {
		log("--------------AccoutType :: details: "+accountType);
		Call<ElbeTecModel> elbeTecModelCall;
			elbeTecModelCall = elbeTecCore.getElbeTecServiceWithAuth(this,
					utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password))
					.get_payout_details(new ElbeTecModel(phoneNumber, Amount, accountType));
	    SweetAlertDialog pDialog;
		pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
				.setTitleText( getString( R.string.getting_customer_data) );
		SweetAlertDialog finalPDialog = pDialog;
		pDialog.show();
		pDialog.setCancelable( false );
		if (pDialog != null && pDialog.isShowing()) {
			try {
				elbeTecModelCall.enqueue(new Callback<ElbeTecModel>() {
					@Override
					public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
						if (response.isSuccessful()) {
							if (finalPDialog != null) {
								finalPDialog.dismiss();
							}
							if (response.body().getSuccess()) {
								finalPDialog.dismiss();
								log(" Payload body "+response.body().getPayloadModel().toString());
								mobile_money_charge = response.body().getPayloadModel().getMobile_money_charge();
								tax_amount = response.body().getPayloadModel().getTax_amount();
								third_party_charge = response.body().getPayloadModel().getThird_party_charge();

								log("====Response is Ok===");
								log(" Tax " + response.body().getPayloadModel().getTax_amount());
								log(" mobile_money_charge " + response.body().getPayloadModel().getMobile_money_charge());
								log("Third Party : " + response.body().getPayloadModel().getThird_party_charge());

								// Spaces are removed before parsing, so "1 000" plus "500" gives
								// 1500, which is written back into mobile_money_charge as "1500".
								// Other non-digit text makes parseInt throw inside the callback,
								// outside the surrounding try.
								String mobileMoneyCharge = response.body().getPayloadModel().getMobile_money_charge().replace(" ", "" );
								String thirdPartyCharge = response.body().getPayloadModel().getThird_party_charge().replace(" ", "" );
								int mobile_money_charge_int, third_party_charge_int, mobileMoney_thirdParty_charge ;
								mobile_money_charge_int = Integer.parseInt(mobileMoneyCharge);
								third_party_charge_int = Integer.parseInt(thirdPartyCharge);
								mobileMoney_thirdParty_charge = mobile_money_charge_int + third_party_charge_int;
								log("" + mobileMoney_thirdParty_charge);
								mobile_money_charge = String.valueOf(mobileMoney_thirdParty_charge);
								showTaxesDialog( amount, phoneNumber, accountType, fullName);
								log("Success Message : "+response.body().getMessage());

							} else {
								finalPDialog.dismiss();
								utility.DialogMessage( Payout.this,response.body().getMessage() );
							}

						} else {
							finalPDialog.dismiss();

							utility.MessageErrorServer(Payout.this, getString(R.string.err_connection));

						}
					}

						@Override
						public void onFailure(Call<ElbeTecModel> call, Throwable t) {
							if (finalPDialog != null)
								finalPDialog.dismiss();
							utility.MessageErrorServer(Payout.this, getString(R.string.err_connection));

						}
					});
				} catch(
						Exception ignored){
				}
			}
		}


		private void makeCallToInitiatePayout ( final String phone, final int amount, final String accountType){
			try {
				Call<ElbeTecModel> call;
				call = elbeTecCore.getElbeTecServiceWithAuth( this, utility.getPref( Constants.agent_phone_number ), utility.getPref( Constants.agent_password ) ).
						pay_out_agent( new ElbeTecModel( phone, amount, accountType ) );
				String msg;
				// The same "payout" extra used in onCreate chooses between the
				// voucher-confirmation text and the payout-request text.
				int payoutYpe = getIntent().getIntExtra( "payout", 0 );
				if (payoutYpe==0){
					msg = getString(R.string.confirm_voucher);
				}else{
					msg = getString(R.string.making_payout_request);
				}

				final SweetAlertDialog alertDialog = new SweetAlertDialog( this, SweetAlertDialog.PROGRESS_TYPE ).setTitleText( msg );
				alertDialog.show();

				alertDialog.setCancelable( false );

				call.enqueue(new Callback<ElbeTecModel>() {
					@Override
					public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
						alertDialog.dismiss();

						if (response.isSuccessful()) {
							// A successful HTTP response is stored in the elbeTecModel field and
							// judged by statusReport from its success flag. A non-2xx response
							// shows the connection error instead.
							elbeTecModel = response.body();
							statusReport( elbeTecModel );
						} else {
							utility.MessageErrorServer(Payout.this, getString(R.string.err_connection));
						}
					}

					@Override
					public void onFailure(Call<ElbeTecModel> call, Throwable t) {
						alertDialog.dismiss();
						NoInternetDialog( getString( R.string.err_connection ) );
					}
				});
			} catch (WindowManager.BadTokenException ignored) {

			}
		}

		public void NoInternetDialog(String message) {
			SweetAlertDialog pDialog = new SweetAlertDialog( this, SweetAlertDialog.ERROR_TYPE );
			pDialog.setTitleText( "No Network..." );
			pDialog.setContentText( message );
			pDialog.setCancelable( true );
			pDialog.setCanceledOnTouchOutside( true );
			pDialog.show();
		}

		/**
		 * Dismisses the password dialog first, then signs with agent or customer credentials
		 * depending on whether the isAgent preference is "yes". An unsuccessful HTTP response only
		 * closes the progress dialog.
		 */
		private void makeCallToInitiateBuyStock ( final int amount, Dialog dialog, final String accountType){
			dialog.dismiss();

			Call<ElbeTecModel> call;
			if (utility.getPref( Constants.isAgent ).equalsIgnoreCase( "yes" )) {
				call = elbeTecCore.getElbeTecServiceWithAuth( this, utility.getPref( Constants.agent_phone_number ), utility.getPref( Constants.agent_password ) )
						.convert_stock_agent( new ElbeTecModel( amount, accountType ) );
			} else {
				call = elbeTecCore.getElbeTecServiceWithAuth( this, utility.getPref( Constants.customer_phone_number ), utility.getPref( Constants.customer_password ) ).
						convert_stock_customer( new ElbeTecModel( amount, accountType ) );
			}
			log("======Send to the Server  ====");
			log( "Amount : " + amount );
			log( "Account Type : " + accountType );

			final SweetAlertDialog dialogs = new SweetAlertDialog( this, SweetAlertDialog.PROGRESS_TYPE ).
					setTitleText( getString( R.string.make_buy_req ) );
			dialogs.show();
			dialogs.setCancelable( false );

			call.enqueue(new Callback<ElbeTecModel>() {
				@Override
				public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
					dialogs.dismiss();

					if (response.isSuccessful()) {
						elbeTecModel = response.body();
						statusReport( elbeTecModel );
					}
				}

				@Override
				public void onFailure(Call<ElbeTecModel> call, Throwable t) {
					dialogs.dismiss();
					NoInternetDialog( getString( R.string.err_connection ) );
				}
			});
		}


		/**
		 * A null body is ignored. On success the success dialog is shown and the activity then
		 * moves to the main screen and finishes. Otherwise the server's message is shown.
		 */
		private void statusReport (ElbeTecModel elbeTecModel){
			if (elbeTecModel != null) {
				if (elbeTecModel.getSuccess())
				{
					utility.SuccessDialogHome(this, getString(R.string.payout_initiated));
					goToMainPage();
				} else {
					utility.DialogMessage( this, elbeTecModel.getMessage() );

				}
			}
		}

		@Override
		protected void onDestroy () {
			if (realm != null && !realm.isClosed()) {
				realm.close();
			}
			super.onDestroy();
		}

		@Override
		public void onBackPressed () {
			super.onBackPressed();
			Intent intent = new Intent(this, SendMoneyActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

		}


		/**
		 * Uses the same 12-digit pattern as payout and returns the number unchanged when it
		 * matches, or an empty string when it does not.
		 */
		private String validatePhoneNumber (String phone){
			String validNum = "";
			if (phone.matches("^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$")) {
				validNum = phone;
			}

			return validNum;
		}

		private void log (String msg){
			// Verbose log tagged with the runtime class's simple name.
			Log.v( getClass().getSimpleName(), msg );
		}

		private void goToMainPage () {
			Intent intent = new Intent(this, MainBottomActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			// finish removes this screen, so back from the main screen does not return to the
			// completed payout.
			finish();
		}
	}
