/*
 * Shows a merchant's spending split into airtime, service and TV categories as amounts and
 * percentage bars, plus a total for a chosen month and year. onCreateView binds the views, sets
 * the labels and bar drawables and, only when the device is online, wires three spinners. The
 * period spinner calls get_usages, and the month and year spinners call get_monthAndyear. Both
 * methods send an authenticated request built from a ChapMainModel and update the views in an
 * asynchronous Retrofit callback. The month and year spinners share state through preferences:
 * each listener writes its own value under Constants.month or Constants.year, then reads both back
 * to build the request.
 */
package com.elbetec.merchant.fragments.statement;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ChapMainModel;
import com.elbetec.merchant.model.Payload;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound by ButterKnife in onCreateView, so every annotated field stays null until that
 * call has run.
 */
public class UsageFragment extends Fragment {
  @BindView(R.id.bill_amount)
  TextView bill_amount;
  @BindView(R.id.tv_amount)
  TextView tv_amount;
  @BindView(R.id.airtime_percentage)
  TextView airtime_percentage;
  @BindView(R.id.airtime_data)
  TextView airtime_data;
  @BindView(R.id.bills_)
  TextView bills_;
  @BindView(R.id.bills_tv)
  TextView bills_tv;
  @BindView(R.id.tv_bills_bar)
  ProgressBar tv_bills_bar;
  /**
   * Unlike its neighbours this spinner carries no binding annotation; it is looked up by id inside
   * the online branch of onCreateView.
   */
  Spinner spinner_services;
  @BindView(R.id.progress_bar)
  ProgressBar progress_airtime_data;
  @BindView(R.id.ProgressBar_bills)
  ProgressBar progress_service_bills;
  @BindView(R.id.linear_network)
  LinearLayout linear_network;

  @BindView(R.id.spinner_month)
  Spinner spinner_month;
  @BindView(R.id.spinner_year)
  Spinner spinner_year;
  @BindView(R.id.total_amount)
  TextView total_amount;

  /**
   * Agent credentials are re-read from preferences before every request, so these fields only hold
   * the values from the last call.
   */
  String phoneNumber = null;
  String password = null;

  /**
   * One progress drawable per bar, all loaded from the same green resource and applied after each
   * usage response.
   */
  Drawable airtimeDrawable;
  Drawable serviceDrawable;
  Drawable tvDrawable;
  ElbeTecCore elbeTecCore;
  Utility utility;


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_usages, container, false);
    // Binding must happen before any annotated view field is touched below.
    ButterKnife.bind(this, view);
    utility = new Utility(getActivity());
    elbeTecCore = new ElbeTecCore();

    airtime_data.setText(getString(R.string.airtime_data));
    bills_.setText(getString(R.string.umeme_nws));
    bills_tv.setText(getString(R.string.tv));

    Resources res = getResources();
    airtimeDrawable = res.getDrawable(R.drawable.greenprogress);
    serviceDrawable = res.getDrawable(R.drawable.greenprogress);
    tvDrawable = res.getDrawable(R.drawable.greenprogress);


    // When offline, no spinner gets an adapter or listener and no request is sent, so the view
    // shows only its static labels.
    if (utility.isOnline(getActivity())) {


      spinner_services = (Spinner) view.findViewById(R.id.spinner_services);
      // Entries come from the expendi array; only the labels Daily, Weekly and Monthly trigger a
      // request below.
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.expendi, android.R.layout.simple_spinner_item);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner_services.setAdapter(adapter);

      // Android calls onItemSelected for the initial selection once the spinner is laid out, so
      // the first entry's usage loads without user input.
      spinner_services.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // Matching is case-insensitive; any other label is only logged and leaves the current
          // figures in place.
          String periods = parent.getItemAtPosition(position).toString();
          log("Position " + periods);
          if (periods.equalsIgnoreCase("Daily")) {
            log("Position Daily " + periods);
            get_usages(periods);
          } else if (periods.equalsIgnoreCase("Weekly")) {
            log("Position : Weekly " + periods);
            get_usages(periods);
          } else if (periods.equalsIgnoreCase("Monthly")) {
            log("Position : Monthly " + periods);
            get_usages(periods);
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });
      // The month and year spinners are set up only inside the online branch, after the period
      // spinner.
      commissionUsage(view);
    }
    return view;
  }

  /**
   * Fills the month and year spinners from array resources, preselects the current month and wires
   * listeners that store the chosen month or year and fetch that period's total.
   */
  private void commissionUsage(View view) {

    ArrayAdapter<CharSequence> month_adapter = ArrayAdapter.createFromResource(getActivity(), R.array.month, android.R.layout.simple_spinner_item);
    month_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    ArrayAdapter<CharSequence> year_adapter = ArrayAdapter.createFromResource(getActivity(), R.array.year, android.R.layout.simple_spinner_item);
    year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    spinner_month.setAdapter(month_adapter);
    spinner_year.setAdapter(year_adapter);

    int default_month = Utility.defaultspinnerMonth(spinner_month, Utility.currentMoth());
    log("Month 000 --- " + spinner_month.toString() + Utility.currentMoth());

    // The position returned for the current month is applied to the spinner, so the month
    // listener's first callback is for the current month.
    spinner_month.setSelection(default_month);
    log("default_month ++++++++ " + default_month);

    // The year default position only goes into the log; the year spinner keeps its initial
    // position.
    log("default_Year " + Utility.defaultspinnerYear(spinner_year, Utility.getCurrentYear()));
    log("Year " + spinner_year.toString() + Utility.getCurrentYear());
    // The current year is stored before the listeners are attached, so the month listener's first
    // call already finds a year in preferences.
    utility.savePref(Constants.year, String.valueOf(Utility.getCurrentYear()));

    // Maps a month name to its number as a string, stores it under Constants.month, then requests
    // the total using the stored month and year; for example "March" stores "3" and calls
    // get_monthAndyear("3", storedYear).
    spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String month_positionpp = parent.getItemAtPosition(position).toString();
        log("spinner_month ++++  " + month_positionpp);
        log("Position " + position);
        if (month_positionpp.equalsIgnoreCase("January")) {

          log("Month " + null + "1 month_positionpp" + month_positionpp);
          utility.savePref(Constants.month, "1");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year, (String) null));

        } else if (month_positionpp.equalsIgnoreCase("February")) {
          utility.savePref(Constants.month, "2");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year, (String) null));
        } else if (month_positionpp.equalsIgnoreCase("March")) {
          utility.savePref(Constants.month, "3");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year, (String) null));
        } else if (month_positionpp.equalsIgnoreCase("April")) {
          utility.savePref(Constants.month, "4");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("May")) {
          utility.savePref(Constants.month, "5");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("June")) {
          utility.savePref(Constants.month, "6");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("July")) {
          utility.savePref(Constants.month, "7");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("August")) {
          utility.savePref(Constants.month, "8");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("September")) {
          utility.savePref(Constants.month, "9");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("October")) {
          utility.savePref(Constants.month, "10");
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("November")) {
          utility.savePref(Constants.month, "11");
          get_monthAndyear(utility.getPref(Constants.month, "11"), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("December")) {
          utility.savePref(Constants.month, "12");
          get_monthAndyear(utility.getPref(Constants.month, "12"), utility.getPref(Constants.year));
        } else {
          // A label that matches no month name sends no request.
          log("Nothing");
        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    // Only the labels 2017 to 2020 store a year and refetch; the stored month is reused, so
    // changing the year keeps the selected month.
    spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String month_positionpp = parent.getItemAtPosition(position).toString();
        log("spinner_month ++++  " + null);

        if (month_positionpp.equalsIgnoreCase("2017")) {
          utility.savePref(Constants.year, month_positionpp);
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("2018")) {
          utility.savePref(Constants.year, month_positionpp);
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("2019")) {
          utility.savePref(Constants.year, month_positionpp);
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else if (month_positionpp.equalsIgnoreCase("2020")) {
          utility.savePref(Constants.year, month_positionpp);
          get_monthAndyear(utility.getPref(Constants.month), utility.getPref(Constants.year));
        } else {
          log("Nothing");
        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

  }

  //==============Total Amount per Month=========
  private void get_monthAndyear(String month, String year) {


    // Requests the total amount for one month of one year and shows it in total_amount.
    ChapMainModel monthYear = new ChapMainModel();
    log("spinner_month" + utility.getPref(Constants.month));
    log("spinner_year" + utility.getPref(Constants.year));
    log("spinner_month?????? " + month);
    log("spinner_month?????? " + year);

    // Both arguments must be decimal integer strings; Integer.parseInt throws
    // NumberFormatException otherwise, and nothing in this method catches it.
    monthYear.month = Integer.parseInt(month);
    monthYear.year = Integer.parseInt(year);

    phoneNumber = utility.getPref(Constants.agent_phone_number);
    password = utility.getPref(Constants.agent_password);
    // The service is built with the stored agent phone number and password, so every request is
    // authenticated.
    Call<ChapMainModel> call = elbeTecCore.getElbeTecServiceWithAuth(getActivity(), phoneNumber, password)
        .get_month_day_amount(monthYear);

    log("Day And Month " + monthYear);

    // enqueue runs the call off the main thread; Retrofit on Android delivers these callbacks on
    // the main thread, which is what lets them set views directly.
    call.enqueue(new Callback<ChapMainModel>() {
      @Override
      public void onResponse(Call<ChapMainModel> call, Response<ChapMainModel> response) {
        ChapMainModel result = response.body();
        log("result " + result);

        // A null body or a null payload list raises an exception here, which is only logged, so
        // the displayed total stays unchanged.
        try {
          ArrayList<Payload> payload = result.payload;
          if (payload.isEmpty()) {
            total_amount.setText(" 0 " + getString(R.string.ugx));
            log("null");
            log("payload1 " + payload.size());
          } else {
            log("payload2 " + payload.size());
            // Each pass overwrites the text, so the last entry's total is what remains; for totals
            // 5000 then 7000 the view shows 7000.
            for (int i = 0; i < payload.size(); i++) {
              Integer amount = payload.get(i).total;
              total_amount.setText(amount + " " + getString(R.string.ugx));

            }
          }
        } catch (Exception ex) {
          log("ex " + ex.getMessage());
        }
      }

      @Override
      public void onFailure(Call<ChapMainModel> call, Throwable t) {
        // The network panel is made visible on failure, and nothing in this method hides it again
        // when a later call succeeds.
        linear_network.setVisibility(View.VISIBLE);
      }
    });


  }

  /**
   * Requests usage for the given period and shows each category's amount and its share of the
   * grand total on the three bars.
   */
  private void get_usages(String timePeriod) {

    ChapMainModel gsonModelClass = new ChapMainModel();
    // The interval sent to the server is the spinner label passed through
    // Utility.firstLetterLowerCase.
    gsonModelClass.interval = utility.firstLetterLowerCase(timePeriod);

    phoneNumber = utility.getPref(Constants.agent_phone_number);
    password = utility.getPref(Constants.agent_password);
    Call<ChapMainModel> call = elbeTecCore.getElbeTecServiceWithAuth(getActivity(), phoneNumber, password)
        .get_usage(gsonModelClass);
    log("GSON " + gsonModelClass);
    log("Position2 " + timePeriod);

    call.enqueue(new Callback<ChapMainModel>() {
      @Override
      public void onResponse(Call<ChapMainModel> callPayload, Response<ChapMainModel> response) {
        ChapMainModel resultModel = response.body();
        log("result usage " + resultModel);

        // The grand total and the three category totals start at zero for each response.
        int payload_sum = 0;
        int airtimeTotal = 0;
        int serviceTotal = 0;
        int tvTotal = 0;

        try {
          ArrayList<Payload> payload = resultModel.payload;
          log("PayLoad Usage ---- " + payload);
          // An empty list clears the three amount texts; the percentages then compute 0.0/0.0,
          // which is NaN, and Math.round(NaN) returns 0, so all three bars are reset to zero.
          if (payload.isEmpty()) {
            log("Array is Empty");

            airtime_percentage.setText("");
            bill_amount.setText("");
            tv_amount.setText("");

            airtimeTotal = 0;
            serviceTotal = 0;
            tvTotal = 0;
          } else {

            for (int i = 0; i < payload.size(); i++) {
              log(" TIme " + payload.get(i).time);
              log(" Total Amount " + payload.get(i).total);
              log(" Category " + payload.get(i).category);

              // Every entry adds to the sum, including categories not matched below, so the three
              // percentages can add up to less than 100.
              payload_sum += payload.get(i).total;
              log("payload_sumpayload_sum " + payload_sum);

              // A category total is assigned, not added, so if a category appears twice only its
              // last entry counts towards its bar and text.
              if (payload.get(i).category.equalsIgnoreCase("airtime")) {
                log("Category " + payload.get(i).category);
                log("Airtime Total +  " + payload.get(i).total);
                airtimeTotal = payload.get(i).total;
                log("Arraystotaltotaltotal --------" + String.format("%,d", payload.get(i).total));
                // "%,d" groups digits using the default locale's separator, for example 1234567
                // becomes "1,234,567" in an English locale.
                airtime_percentage.setText(String.format("%,d", payload.get(i).total) + " "+"UGX");

              } else if (payload.get(i).category.equalsIgnoreCase("service")) {
                log("Category " + payload.get(i).category);
                log("service Total +  " + payload.get(i).total);
                serviceTotal = payload.get(i).total;
                bill_amount.setText(String.format("%,d", payload.get(i).total) + " "+"UGX");
              } else if (payload.get(i).category.equalsIgnoreCase("tv")) {
                log("Category " + payload.get(i).category);
                log("tv Total +  " + payload.get(i).total);
                tvTotal = payload.get(i).total;
                // The TV amount is printed as a plain integer, without digit grouping.
                tv_amount.setText(payload.get(i).total +" "+"UGX");
              } else {
                log("Nothing");
              }
            }
          }
          log("UsageAmount " + airtimeTotal + serviceTotal + tvTotal);
          log("payload_sum " + payload_sum);

          // share of each category in the total, in percent
          double airtime_money = (double) airtimeTotal;
          double total_money = (double) payload_sum;
          // For example airtime 3000 in a sum of 10000 gives 30.0, which is rounded to a progress
          // of 30.
          double airtimeTotal_percent = (airtime_money / total_money) * 100;

          double serviceTotal_money = (double) serviceTotal;
          double serviceTotal_percent = (serviceTotal_money / total_money) * 100;

          double tvTotal_money = (double) tvTotal;
          double tvTotal_percent = (tvTotal_money / total_money) * 100;
          // The inner try keeps a failure while updating the bars separate from one while reading
          // the payload; both are only logged.
          try {
            log("CCC####airtime_data " + airtimeTotal_percent);
            progress_airtime_data.setProgress((int) Math.round(airtimeTotal_percent));
            progress_airtime_data.setProgressDrawable(airtimeDrawable);
            progress_service_bills.setProgress((int) Math.round(serviceTotal_percent));
            progress_service_bills.setProgressDrawable(serviceDrawable);
            tv_bills_bar.setProgress((int) Math.round(tvTotal_percent));
            tv_bills_bar.setProgressDrawable(tvDrawable);

            log("payload_sumpayload_sumotside " + payload_sum);
          } catch (Exception ex) {
            log("ex " + ex.getMessage());
          }
        } catch (Exception ex) {
          log("ex " + ex.getMessage());
        }


      }

      @Override
      public void onFailure(retrofit2.Call<ChapMainModel> call, Throwable t) {
        // A failed usage request shows the same network panel as a failed monthly request.
        linear_network.setVisibility(View.VISIBLE);
      }
    });


  }

  private void addComaToAmount(String amount) {
    NumberFormat.getNumberInstance(Locale.US).format(amount);
  }

  /**
   * @param message log
   */
  private void log(String message) {
    // Logs at error level, tagged with the runtime class's simple name.
    Log.e(getClass().getSimpleName(), message);
  }

}
