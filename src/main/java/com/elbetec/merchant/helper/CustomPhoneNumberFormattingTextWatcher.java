/*
 * TextWatcher whose only active hook is afterTextChanged. It rebuilds the whole text from its
 * digits with libphonenumber's AsYouTypeFormatter, writes the result back only if it differs, and
 * then reports the formatted value. A selfChange flag stops that write-back from starting the
 * formatting again.
 */
package com.elbetec.merchant.helper;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.elbetec.merchant.activities.interfaces.OnPhoneChangedListener;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Keeps a phone field in international form as it is typed: "256712345678" becomes
 * "+256 712 345678", and each change is passed on to the listener in that form. The leading "+"
 * is always added, so the formatter's home region plays no part.
 */
public class CustomPhoneNumberFormattingTextWatcher implements TextWatcher {

    private final OnPhoneChangedListener onPhoneChangedListener;
    private final AsYouTypeFormatter formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter("US");
    /**
     * True only while this watcher is rewriting the text itself.
     */
    private boolean selfChange = false;

    public CustomPhoneNumberFormattingTextWatcher(OnPhoneChangedListener onPhoneChangedListener) {
        this.onPhoneChangedListener = onPhoneChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        // The replace below fires afterTextChanged again; this early return makes that nested call
        // do nothing, so the listener hears each edit once.
        if (selfChange) {
            return;
        }
        String formatted = reformat(s);
        if (!formatted.contentEquals(s)) {
            selfChange = true;
            s.replace(0, s.length(), formatted, 0, formatted.length());
            // The cursor moves to the end after each rewrite, so an edit in the middle of the
            // number jumps it there.
            Selection.setSelection(s, s.length());
            selfChange = false;
        }
        if (onPhoneChangedListener != null) {
            // Called even when nothing was rewritten; an empty field reports "".
            onPhoneChangedListener.onPhoneChanged(formatted);
        }
    }

    private String reformat(CharSequence s) {
        // The formatter keeps state from digit to digit, so it is reset and fed the full text on
        // each change.
        formatter.clear();
        String result = "";
        boolean any = false;
        // Only digits are fed in, so a typed '+', spaces and dashes are dropped. Text with no
        // digits becomes "", which clears the field.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                if (!any) {
                    result = formatter.inputDigit('+');
                    any = true;
                }
                result = formatter.inputDigit(c);
            }
        }
        // trim removes any space at either end of the formatter's output.
        return result.trim();
    }
}
