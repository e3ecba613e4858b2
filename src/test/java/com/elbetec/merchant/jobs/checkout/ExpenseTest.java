/*
 * Tests the expense screen in two ways. The first adds an expense through the add dialog and
 * checks the total on screen, the rows stored for the current month and the unsynced list, and
 * that switching to another month shows the empty view. The second checks that the dialog refuses
 * an empty amount, an unchosen expense and an empty name. addDialog drives the dialog from the
 * floating button each time, and stored data is read back through DataStoreController with month
 * and year as text.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.posfragment.ExpenseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** Job 44: add an expense; the month's list and total. */
public class ExpenseTest extends AppTest {

    /**
     * Picks spinner position expense and idles the looper so the selection is handled before the
     * amount is typed. It then taps save and returns the dialog, so callers can read the errors on
     * its fields.
     */
    private Dialog addDialog(View v, int expense, String amount) {
        tap(v.findViewById(R.id.fab));
        Dialog d = ShadowDialog.getLatestDialog();
        ((Spinner) d.findViewById(R.id.selectExpense)).setSelection(expense);
        ShadowLooper.idleMainLooper();
        ((EditText) d.findViewById(R.id.amount_txt)).setText(amount);
        tap(d.findViewById(R.id.save_btn));
        return d;
    }

    @Test
    public void anExpenseIsListedUnderTheCurrentMonthWithTheTotal() {
        ExpenseFragment f = Cart.show(R.id.nav_expense);
        View v = f.getView();
        Spinner month = v.findViewById(R.id.this_month);
        // The month spinner opens on the name Utility.currentMoth gives for the current month.
        assertEquals(Utility.currentMoth(), month.getSelectedItem().toString());
        // Spinner position 2 is stored as a Transport expense, as the read-back below checks.
        addDialog(v, 2, "15000");
        assertEquals("15,000", ((TextView) v.findViewById(R.id.total_expenditure)).getText().toString());
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added and the result padded to two digits:
        // for March the value 2 becomes 3 and then "03".
        String mm = String.format("%02d", now.get(Calendar.MONTH) + 1);
        assertEquals(15000.0, DataStoreController.getMonthlyTotalExpense(app(), mm, String.valueOf(now.get(Calendar.YEAR))), 0.001);
        assertEquals("Transport", DataStoreController.getMonthlyExpense(app(), mm, String.valueOf(now.get(Calendar.YEAR))).get(0).getExpenseName());
        assertEquals(1.0, DataStoreController.getUnsyncedExpense(app()).get(0).getNumberOfItemsBought(), 0.001);

        // Picks a neighbouring month: the next position, or position 11 when the current one is
        // 12. The chosen month has no expenses, so the empty view must appear.
        int current = month.getSelectedItemPosition();
        month.setSelection(current == 12 ? 11 : current + 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, v.findViewById(R.id.no_item_found).getVisibility());
        // Going back to the current month reloads the single stored row.
        month.setSelection(current);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) v.findViewById(R.id.recyclerView_Expend)).getAdapter().getItemCount());
    }

    @Test
    public void missingAmountNameOrChoiceIsRefused() {
        View v = ((ExpenseFragment) Cart.show(R.id.nav_expense)).getView();
        // Each attempt opens a fresh dialog through addDialog. Position 0 gets the
        // select-an-expense message, and position 7 needs a typed name, which is left empty here.
        Dialog d = addDialog(v, 1, "");
        assertEquals("Enter Amount", ((EditText) d.findViewById(R.id.amount_txt)).getError().toString());
        d = addDialog(v, 0, "1000");
        assertTrue(dialogTexts().contains("Select an Expense"));
        d = addDialog(v, 7, "1000");
        assertEquals("Enter Expense", ((EditText) d.findViewById(R.id.item_name)).getError().toString());
        // None of the three refused attempts stored anything. Here the month is passed as an int,
        // not as the padded text used in the first test.
        assertTrue(DataStoreController.getMonthlyExpense(app(), Calendar.getInstance().get(Calendar.MONTH) + 1,
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR))).isEmpty());
    }
}
