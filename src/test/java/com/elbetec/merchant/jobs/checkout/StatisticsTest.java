/*
 * Checks the statistics screen's two tabs against one day's data stored before each test: a 3000
 * sale with a 400 discount, stock bought for 2000 and a 500 expense. statisticsTab opens the
 * screen, taps a tab and returns that page's fragment. The daily tab is checked for today's sale
 * list and for an empty day. The summary tab is checked for its figures, then again after another
 * expense is added and a custom period is picked.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.posfragment.SalesMore;
import com.elbetec.merchant.fragments.posfragment.StatisticFragment;
import com.elbetec.merchant.fragments.posfragment.StatisticSample;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 43: daily sales (StatisticFragment) and the sales summary with its month picker (SalesMore), tabs of the drawer's Statistics. */
public class StatisticsTest extends AppTest {

    @Before
    public void sellToday() {
        Cart.item("sugar", 1500, 10, "1001");
        // One receipt, R1, with a sale line of 3000 for two sugar.
        DataStoreController.addItemSale(app(), "sugar", 2, "#FF112233", 3000, "R1", "1001");
        DataStoreController.addReceiptDiscount(app(), 400, "R1");
        // This purchase appears as the 2,000 cost of goods in the summary.
        DataStoreController.addInventory(app(), "sugar", 5, 2000, "1001");
        // Sets the summary's first expense figure of 500.
        DataStoreController.addExpense(app(), "Rent", 1, 500, "1");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawer's Statistics entry (StatisticSample), on the tab a user taps; returns that tab's page. */
    public static Fragment statisticsTab(int tab) {
        StatisticSample statistics = Cart.show(R.id.nav_statistic);
        TabLayout tabs = statistics.getView().findViewById(R.id.tab_layout_statistic);
        // Taps the tab's own view, as a user would, instead of selecting the tab in code.
        tap(tabs.getTabAt(tab).view);
        idleFor(1); // the pager scrolls to the page
        ViewPager pager = statistics.getView().findViewById(R.id.view_pager_statistic);
        assertEquals(tab, pager.getCurrentItem());
        // The adapter returns the page fragment at the tapped position.
        return (Fragment) pager.getAdapter().instantiateItem(pager, tab);
    }

    @Test
    public void todaysSalesAreListedAndAnEarlierDayIsEmpty() {
        StatisticFragment f = (StatisticFragment) statisticsTab(0);
        View v = f.getView();
        assertEquals("3,000", text(v, R.id.amount_text));
        assertEquals(1, ((RecyclerView) v.findViewById(R.id.recycler_one)).getAdapter().getItemCount());
        // After btn_next the list still shows. After btn_skip the day shown has no sales, so
        // no_sale appears and the list is hidden.
        tap(v.findViewById(R.id.btn_next));
        assertEquals(View.VISIBLE, v.findViewById(R.id.recycler_one).getVisibility());
        tap(v.findViewById(R.id.btn_skip));
        assertEquals(View.VISIBLE, v.findViewById(R.id.no_sale).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.recycler_one).getVisibility());
    }

    @Test
    public void summaryShowsDailyThenPickedMonthTotals() {
        Fragment sales = statisticsTab(1);
        View v = sales.getView();
        assertEquals(SalesMore.class, sales.getClass());
        assertEquals("3,000", text(v, R.id.totalSales));
        assertEquals("400", text(v, R.id.discount));
        assertEquals("2,000", text(v, R.id.cost_good));
        assertEquals("500", text(v, R.id.expense_));
        // Net sales 2600 is 3000 minus the 400 discount, and net profit 100 is 2600 − 2000 cost of
        // goods − 500 expense.
        assertEquals("2,600", text(v, R.id.net_sales));
        assertEquals("100", text(v, R.id.net_profit));
        // The loss row stays hidden while the result is a profit.
        assertEquals(View.GONE, v.findViewById(R.id.net_profit_linearlayout).getVisibility());

        // A second expense of 1000, added after the first figures were read, so the refreshed
        // expense figure is 1500.
        DataStoreController.addExpense(app(), "Rent", 1, 1000, "1");
        tap(v.findViewById(R.id.spinner_arrow));
        // Chooses the custom period, which raises a picker, and confirms the picker with its
        // preset choice.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.radio_custom_period));
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        assertEquals("1,500", text(v, R.id.expense_));
        // 2600 − 2000 − 1500 = −900, so the label reads Net Loss and the row becomes visible.
        assertEquals("-900", text(v, R.id.net_profit));
        assertEquals("Net Loss", text(v, R.id.net_profit_or_loss));
        assertEquals(View.VISIBLE, v.findViewById(R.id.net_profit_linearlayout).getVisibility());
    }
}
