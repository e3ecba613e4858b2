// Stand-in for RackMonthPicker's OK listener (com.rackspira.kristiawan:rackmonthpicker, not served by
// any registry).
package com.rackspira.kristiawan.rackmonthpicker.listener;

public interface DateMonthDialogListener {
    void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel);
}
