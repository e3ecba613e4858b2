/*
 * Drives SeparateThousands through a real EditText under Robolectric. The watcher rewrites the
 * text as it changes, grouping the integer part with the first separator and keeping the decimal
 * part after the second.
 */
package com.elbetec.merchant.helper;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeparateThousandsTest {

    private EditText amountField() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        // The first argument is the grouping separator and the second the decimal mark, as the
        // expected 1,234,567.50 shows.
        amount.addTextChangedListener(new SeparateThousands(",", "."));
        return amount;
    }

    @Test
    public void groupsTheIntegerPartOfATypedAmount() {
        EditText amount = amountField();
        amount.setText("1234567.50");
        assertEquals("1,234,567.50", amount.getText().toString());
    }

    @Test
    public void regroupsWhenADigitIsDeleted() {
        EditText amount = amountField();
        amount.setText("1234");
        assertEquals("1,234", amount.getText().toString());
        // Deleting the leading 1 leaves the three digits 234, which need no separator, so the
        // watcher must regroup to plain 234.
        amount.getText().delete(0, 1);
        assertEquals("234", amount.getText().toString());
    }
}
