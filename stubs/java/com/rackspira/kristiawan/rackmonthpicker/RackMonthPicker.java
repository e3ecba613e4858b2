// Stand-in for RackMonthPicker (com.rackspira.kristiawan:rackmonthpicker, not served by any registry):
// a dialog with a year (previous / next) and the twelve months, starting at the current month. OK gives
// the month (1 to 12), its first and last day, the year and a label such as "Mar 2021"; Cancel gives
// the dialog to the cancel listener.
package com.rackspira.kristiawan.rackmonthpicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.rackspira.kristiawan.rackmonthpicker.listener.DateMonthDialogListener;
import com.rackspira.kristiawan.rackmonthpicker.listener.OnCancelMonthDialogListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class RackMonthPicker {
    private final Context context;
    private Locale locale = Locale.getDefault();
    private int colorTheme;
    private DateMonthDialogListener positiveListener;
    private OnCancelMonthDialogListener negativeListener;

    private int year;
    private int month;
    private TextView yearView;
    private final TextView[] monthViews = new TextView[12];

    public RackMonthPicker(Context context) {
        this.context = context;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
    }

    public RackMonthPicker setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public RackMonthPicker setColorTheme(int colorRes) {
        this.colorTheme = colorRes;
        return this;
    }

    public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout yearRow = new LinearLayout(context);
        yearRow.setGravity(Gravity.CENTER);
        TextView previous = cell("<");
        previous.setOnClickListener(v -> {
            year--;
            refresh();
        });
        yearView = cell("");
        TextView next = cell(">");
        next.setOnClickListener(v -> {
            year++;
            refresh();
        });
        yearRow.addView(previous);
        yearRow.addView(yearView);
        yearRow.addView(next);
        content.addView(yearRow);

        GridLayout months = new GridLayout(context);
        months.setColumnCount(4);
        String[] names = new DateFormatSymbols(locale).getShortMonths();
        for (int i = 0; i < 12; i++) {
            int index = i;
            monthViews[i] = cell(names[i]);
            monthViews[i].setOnClickListener(v -> {
                month = index;
                refresh();
            });
            months.addView(monthViews[i]);
        }
        content.addView(months);
        refresh();

        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (positiveListener != null) {
                        Calendar chosen = Calendar.getInstance(locale);
                        chosen.clear();
                        chosen.set(year, month, 1);
                        int lastDay = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
                        positiveListener.onDateMonth(month + 1, 1, lastDay, year, names[month] + " " + year);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (negativeListener != null) {
                        negativeListener.onCancel(dialog[0]);
                    }
                })
                .create();
        dialog[0].show();
    }

    private TextView cell(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void refresh() {
        yearView.setText(String.valueOf(year));
        for (int i = 0; i < 12; i++) {
            if (i == month && colorTheme != 0) {
                monthViews[i].setTextColor(ContextCompat.getColor(context, colorTheme));
            } else {
                monthViews[i].setTextColor(yearView.getCurrentTextColor());
            }
            monthViews[i].setSelected(i == month);
        }
    }
}
