/*
 * Checks the tabs of the Statements ViewPager: float and commission balances, this month's
 * commission, cashback, and the usage tab with its year filter. open() builds the activity and
 * moves to one page index, then idles so that page can fill. Expected figures come from the stub
 * server's seed agent or from transactions made in the test, and each tab formats its amounts in
 * its own way.
 */
package com.elbetec.merchant.jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.statements.Statements;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.BackendServer;

/** Jobs 47-49: the statement tabs hosted by Statements. */
public class StatementsTest extends BillsTest {

    /**
     * Pages 0 to 4 map to float, commission, this month, cashback and usage, in the order the
     * tests use them.
     */
    private Statements open(int page) {
        Statements s = Robolectric.buildActivity(Statements.class).setup().get();
        ((ViewPager) s.findViewById(R.id.viewpager)).setCurrentItem(page);
        // Idling one step lets the selected page load before any view is read.
        idleFor(1);
        return s;
    }

    @Test
    public void floatAndCommissionTabsShowTheSyncedBalances() {
        Statements s = open(0);
        // The float tab groups digits with commas, while the commission tab shows 15000 followed
        // by the ugx string with no grouping.
        assertTrue(screenTexts(s).contains("500,000 UGX"));
        ((ViewPager) s.findViewById(R.id.viewpager)).setCurrentItem(1);
        idleFor(1);
        assertTrue(screenTexts(s).contains("15000" + s.getString(R.string.ugx)));
    }

    @Test
    public void thisMonthTabShowsTheCommissionDetails() {
        Statements s = open(2);
        waitFor(() -> ((TextView) s.findViewById(R.id.total_commission)).getText().length() > 0);
        // Compares with the Month enum name, which is upper case.
        assertEquals(LocalDate.now().getMonth().toString(), ((TextView) s.findViewById(R.id.commission_month)).getText().toString());
        // %,d groups thousands with the default locale, so a commission of 15000 is expected as
        // "15,000 UGX".
        assertEquals(String.format("%,d UGX", BackendServer.agent(AGENT).get("commission").getAsInt()),
                ((TextView) s.findViewById(R.id.total_commission)).getText().toString());
    }

    @Test
    public void usageTabShowsSpendingByCategoryAndThisMonthsIncomeForTheChosenYear() {
        // A 20000 Yaka payment is made first, so the bill category on the usage tab reads "20,000
        // UGX".
        payYaka("20000");
        Statements s = open(4);
        waitFor(() -> ((TextView) s.findViewById(R.id.bill_amount)).getText().toString().equals("20,000 UGX"));
        LocalDate today = LocalDate.now();
        String year = String.valueOf(today.getYear());
        Spinner years = s.findViewById(R.id.spinner_year);
        int at = -1;
        // Keeps the last index whose label equals the current year, and stays -1 when the list
        // does not offer that year.
        for (int i = 0; i < years.getCount(); i++) if (year.equals(years.getItemAtPosition(i).toString())) at = i;
        assertTrue("the year list offers " + year, at >= 0);
        years.setSelection(at);
        idleFor(1);
        assertEquals(year, years.getSelectedItem().toString());
        List<String> asked = BackendServer.requests().stream().filter(r -> r.contains("get_income/sync")).collect(Collectors.toList());
        // Only the latest get_income request counts. Its body must carry the chosen year and the
        // month as 1 to 12 from getMonthValue.
        assertTrue(asked.get(asked.size() - 1).endsWith("get_income/sync {\"year\":" + year + ",\"month\":" + today.getMonthValue() + "}"));
        waitFor(() -> ((TextView) s.findViewById(R.id.total_amount)).getText().length() > 0);
        assertEquals(lastTransaction("Commission").get("amount").getAsInt() + " " + s.getString(R.string.ugx),
                ((TextView) s.findViewById(R.id.total_amount)).getText().toString());
    }

    @Test
    public void job47_cashbackTabShowsTheDeductableCashback() {
        Statements s = open(3);
        // The cashback is shown as a double, so 2500 appears as "2500.0 UGX".
        assertTrue(screenTexts(s).contains("2500.0 UGX"));
    }
}
