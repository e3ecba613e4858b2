// Stand-in for RackMonthPicker's cancel listener (com.rackspira.kristiawan:rackmonthpicker, not served
// by any registry).
package com.rackspira.kristiawan.rackmonthpicker.listener;

import androidx.appcompat.app.AlertDialog;

public interface OnCancelMonthDialogListener {
    void onCancel(AlertDialog dialog);
}
