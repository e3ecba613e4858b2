/*
 * Shows a date picker that opens on today's date and treats the chosen date as a date of birth.
 * onDateSet reads the select_date field from the host activity, so that activity's layout must
 * contain that EditText. A date less than 18 years before now is rejected with a field error and a
 * dialog, and nothing is saved. Otherwise the date's epoch milliseconds and epoch seconds are
 * saved to preferences, and the field shows the date as month-day-year.
 */
package com.elbetec.merchant.fragments.signup;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    int date;
    Utility utility;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        utility = new Utility(getActivity());
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // API 18 and below get the dark device-default theme; newer versions get holo light.
        if (Build.VERSION.SDK_INT <= 18) {
            return new DatePickerDialog(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_DARK,
                    this, year, month, day);
        }
        return new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {


        EditText editText = (EditText) getActivity().findViewById(R.id.select_date);

        String date = editText.getText().toString();
        log("Selected Date : " + editText.getText().toString());


        // The date string is built month first, so it is parsed month first
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        Date dt1 = null;

        // The picker's month is zero-based, hence the +1. Day 5 of picker month 2 gives "3-5-"
        // plus the year, with no zero padding, which the MM-dd-yyyy pattern still parses.
        String date_in_string = month + 1 + "-" + dayOfMonth + "-" + year;



        try {
            dt1 = sdf.parse(date_in_string);
            // The parsed date is midnight of the chosen day in the default time zone, so
            // milliseconds counts from that moment.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt1);
            long milliseconds = calendar.getTimeInMillis();
            log("Calendar now : " + calendar.getTimeInMillis());
            System.out.println("Calender - Time in milliseconds : " + calendar.getTimeInMillis());


            // GregorianCalendar takes the same zero-based month, so thatDay is midnight of the
            // chosen day. The today calendar keeps the current time of day, moved back 18 years.
            Calendar thatDay = new GregorianCalendar(year, month, dayOfMonth);
            Calendar today = new GregorianCalendar();
            today.add(Calendar.YEAR, -18);
            log("Date Checked : " + editText.getText().toString());

            // A birth date one day short of 18 years ago falls after the cutoff and is rejected. A
            // date exactly 18 years ago is at midnight, which is before the cutoff's time of day,
            // so it passes.
            if (today.before(thatDay)) {
                log("Age Bellow 18 " + thatDay.toString());
                editText.setError("Please Pick the date");
                log("Here Null");
                utility.DialogMessage(getActivity(), getString(R.string.age_above));
                return;
            } else {
                log("Not Bellow 18 " + thatDay.toString());
                log("Error");
                editText.setError(null);
            }


            // Both saved values come from the same calendar: milliseconds as they are, and seconds
            // after integer division by 1000, which leaves Math.round nothing to round.
            utility.savePref(Constants.milli_second_saved, Long.toString(milliseconds));

            Timestamp stamp = new Timestamp(calendar.getTimeInMillis());
            utility.savePref(Constants.agent_dob, "" + Math.round(stamp.getTime() / 1000L));


        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Tests the text the field held before this pick. Only an exact "0" leaves it unchanged
        // and shows a dialog; any other text, including empty, is replaced with the new date.
        if (editText.getText().toString().equalsIgnoreCase("0")) {
            utility.DialogMessage(getActivity(), getString(R.string.select_date));
            log("HHH ");
        } else {
            editText.setText(date_in_string);
            log("Date Select::::: " + date_in_string);
        }


    }

    /**
     * Logs at verbose level, tagged with the class's simple name.
     */
    private void log(String message) {
        Log.v(getClass().getSimpleName(), message);
    }
}
