// Stand-in for Mikhael Lopez' LazyDatePicker (com.mikhaellopez:lazydatepicker, not served by any
// registry): a date field on the checked-in com.mikhaellopez.lazydatepicker.R layout and ids
// (res/layout/layout_lazy_date_picker.xml). Digits typed into its hidden EditText fill the eight cases
// (DDMMYYYY or MMDDYYYY); when all eight make a real date, the listener gets it. No styled
// attributes are read: that R's attr values can't match the app's.
package com.mikhaellopez.lazydatepicker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LazyDatePicker extends FrameLayout {
    private static final int[] CASE_IDS = {
            R.id.text_lazy_date_1, R.id.text_lazy_date_2, R.id.text_lazy_date_3, R.id.text_lazy_date_4,
            R.id.text_lazy_date_5, R.id.text_lazy_date_6, R.id.text_lazy_date_7, R.id.text_lazy_date_8};

    public enum DateFormat {
        MM_DD_YYYY("MMddyyyy", "MMDDYYYY"),
        DD_MM_YYYY("ddMMyyyy", "DDMMYYYY");

        private final String pattern;
        private final String hint;

        DateFormat(String pattern, String hint) {
            this.pattern = pattern;
            this.hint = hint;
        }
    }

    public interface OnDatePickListener {
        void onDatePick(Date dateSelected);
    }

    private final EditText editReal;
    private final TextView[] cases = new TextView[CASE_IDS.length];
    private DateFormat dateFormat = DateFormat.MM_DD_YYYY;
    private OnDatePickListener onDatePickListener;

    public LazyDatePicker(Context context) {
        this(context, null);
    }

    public LazyDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LazyDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // By name: the checked-in R's layout number is not the one aapt gives the app's layout.
        inflate(context, context.getResources().getIdentifier("layout_lazy_date_picker", "layout", context.getPackageName()), this);
        editReal = findViewById(R.id.edit_lazy_date_picker_real);
        for (int i = 0; i < CASE_IDS.length; i++) {
            cases[i] = findViewById(CASE_IDS[i]);
        }
        findViewById(R.id.btn_lazy_date_picker_on_focus).setOnClickListener(v -> {
            editReal.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editReal, InputMethodManager.SHOW_IMPLICIT);
        });
        editReal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCases();
                Date date = typedDate();
                if (date != null && onDatePickListener != null) {
                    onDatePickListener.onDatePick(date);
                }
            }
        });
        showCases();
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
        showCases();
    }

    public void setOnDatePickListener(OnDatePickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    private void showCases() {
        String digits = editReal.getText().toString();
        for (int i = 0; i < cases.length; i++) {
            cases[i].setHint(String.valueOf(dateFormat.hint.charAt(i)));
            cases[i].setText(i < digits.length() ? String.valueOf(digits.charAt(i)) : "");
        }
    }

    private Date typedDate() {
        String digits = editReal.getText().toString();
        if (!digits.matches("[0-9]{8}")) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat.pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(digits);
        } catch (ParseException e) {
            return null;
        }
    }
}
