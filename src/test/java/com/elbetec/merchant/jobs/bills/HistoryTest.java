/*
 * Pays a Yaka bill in setup, logs in again so the history syncs, and opens TransactionSummary,
 * whose ViewPager holds the all, in and out lists. row switches the page, finds that page's
 * fragment by class name, lays its RecyclerView out tall enough for rows to bind, and returns the
 * first row whose texts contain a label. Tests check which labels each page lists. They open a
 * row's receipt through its receipt icon and check the token or account shown, and that printing
 * shares a content URI.
 */
package com.elbetec.merchant.jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.transactions.ReceiptActivity;
import com.elbetec.merchant.activities.ui.transactions.TransactionSummary;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Jobs 50 and 27: the synced history in TransactionSummary, and a row's receipt. */
public class HistoryTest extends BillsTest {
    /**
     * Set in setup and replaced by tests that sync again, so row reads the latest summary.
     */
    private TransactionSummary summary;

    @Before
    public void payYakaAndSync() {
        payYaka("20000");
        // Logging in again syncs the new transactions into the app, and the summary then lists
        // them.
        logIn(AGENT, "pass1234");
        summary = Robolectric.buildActivity(TransactionSummary.class).setup().get();
    }

    private View row(int page, String label) {
        ((ViewPager) summary.findViewById(R.id.viewpager)).setCurrentItem(page);
        idleFor(1);
        List<Fragment> shown = summary.getSupportFragmentManager().getFragments();
        // Pages map by index to fragment classes (0 all, 1 in, 2 out), so matching on the simple
        // name picks the chosen page among the attached fragments.
        RecyclerView list = shown.stream().filter(f -> f.getClass().getSimpleName().equals(new String[]{"TransactionAllFragment",
                "TransactionInFragment", "TransactionOutFragment"}[page])).findFirst().get().getView().findViewById(R.id.recycler_view);
        // measure(0, 0) passes UNSPECIFIED specs, and a 4000-pixel-high layout leaves room for the
        // rows of this short history to bind.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        // Null when no row holds the label; the in and out checks rely on this.
        return null;
    }

    /** Printing shares the receipt's picture with another app, through the app's file provider. */
    private static void printSharesThroughTheFileProvider(android.app.Activity receipt) {
        // The Pictures folder is created first, because printing writes the receipt's picture
        // under external storage.
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Pictures").mkdirs();
        tap(receipt.findViewById(R.id.print_screen));
        // Printing starts a chooser; the shared intent sits inside it under EXTRA_INTENT, and its
        // stream must be a content URI rather than a file path.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void historyListsAllInAndOut() {
        // The Yaka payment shows as Used Float and its commission as Commission. Both appear on
        // the all page, the commission only among money in, and the used float only among money
        // out.
        assertTrue(row(0, "Used Float") != null && row(0, "Commission") != null);
        assertTrue(row(1, "Commission") != null && row(1, "Used Float") == null);
        assertTrue(row(2, "Used Float") != null && row(2, "Commission") == null);
    }

    @Test
    public void aBillRowOpensItsReceiptWithTheToken() {
        tap(row(0, "Used Float").findViewById(R.id.linearcashback));
        click(R.id.receipt_icon);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(ReceiptActivity.class.getName(), next[0].getComponent().getClassName());
        String token = next[0].getStringExtra("TOKEN");
        // The token is five groups of four digits joined by dashes, such as
        // 1234-5678-9012-3456-7890.
        assertTrue(token.matches("\\d{4}(-\\d{4}){4}"));
        // The 20000 paid in setup arrives as a long extra.
        assertEquals(20000L, next[0].getLongExtra("AMOUNT", 0));
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, next[0]).setup().get();
        assertTrue(screenTexts(receipt).contains(token));
        printSharesThroughTheFileProvider(receipt);
    }

    @Test
    public void job27_anUmemePostpaidRowOpensItsReceipt() {
        // An Umeme postpaid payment for account 200123456 follows the same dialogs as Yaka, and
        // the lookup must name the customer before confirm is pressed.
        com.elbetec.merchant.activities.ui.PayBills pay =
                Robolectric.buildActivity(com.elbetec.merchant.activities.ui.PayBills.class).setup().get();
        tap(pay.findViewById(R.id.umeme));
        type(R.id.accountNumber, "200123456");
        type(R.id.amount, "85000");
        type(R.id.custom_numb, "772000001");
        click(R.id.proceed);
        waitFor(() -> dialogTexts().contains("Customer : Kampala Bakery"));
        click(R.id.confirm);
        pin("1234");
        waitFor(() -> dialogTexts().contains(pay.getString(R.string.transc_posted)));
        // A fresh login syncs the payment, and its row is then found by the amount formatted as
        // 85,000 UGX.
        logIn(AGENT, "pass1234");
        summary = Robolectric.buildActivity(TransactionSummary.class).setup().get();
        tap(row(0, "85,000 UGX").findViewById(R.id.linearcashback));
        click(R.id.receipt_icon);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        android.app.Activity receipt = Robolectric.buildActivity(
                com.elbetec.merchant.activities.ui.transactions.UmemePostReceiptActivity.class, next[0]).setup().get();
        // The receipt shows the account number with a leading space.
        assertTrue(screenTexts(receipt).contains(" 200123456"));
        printSharesThroughTheFileProvider(receipt);
    }

    @Test
    public void job50_boughtFloatIsListedAsAddedFloat() {
        com.elbetec.merchant.activities.ui.pos.AddFloatNew buy =
                Robolectric.buildActivity(com.elbetec.merchant.activities.ui.pos.AddFloatNew.class).setup().get();
        ((android.widget.EditText) buy.findViewById(R.id.phoneNumber)).setText("0772000001");
        ((android.widget.EditText) buy.findViewById(R.id.amount)).setText("20000");
        tap(buy.findViewById(R.id.btn_send_float));
        // Joining the dialog texts lets one contains call find the airtel_pin_number string even
        // inside a longer text.
        waitFor(() -> String.join("|", dialogTexts()).contains(buy.getString(R.string.airtel_pin_number)));
        logIn(AGENT, "pass1234");
        summary = Robolectric.buildActivity(TransactionSummary.class).setup().get();
        // After the sync, the bought float is listed as Added Float.
        assertTrue(row(0, "Added Float") != null);
    }
}
