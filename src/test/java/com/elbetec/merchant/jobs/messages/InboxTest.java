/*
 * Drives TabMessagingActivity under Robolectric to check the inbox and the chat hand-over. One
 * test seeds a general message in the data store, opens the screen, reads the message through its
 * dialog and then deletes it. After each step it checks both the store and the list adapter. The
 * other two tests save a merchant's login details as preferences and reach the chat either through
 * the floating buttons or through the help tab. They then check that the Freshchat singleton holds
 * those details.
 */
package com.elbetec.merchant.jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.messages.GeneralMessageModel;
import com.freshchat.consumer.sdk.Freshchat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Jobs 51 and 52: the inbox of general messages and the live chat hand-over, in TabMessagingActivity. */
public class InboxTest extends AppTest {

    /**
     * Builds the activity through its full start-up, then idles so that work posted while it
     * starts has run before the test reads its views.
     */
    private TabMessagingActivity open() {
        TabMessagingActivity a = Robolectric.buildActivity(TabMessagingActivity.class).setup().get();
        idleFor(1);
        return a;
    }

    @Test
    public void readingAMessageMarksItReadAndDeletingRemovesIt() {
        // The title is stored as "float low", yet the row is expected to show it with a capital
        // first letter.
        DataStoreController.insertGeneralMessage(app(), new GeneralMessageModel("m1", "float low", "Top up your float today", false, 1700000000L));
        TabMessagingActivity a = open();
        RecyclerView list = a.findViewById(R.id.my_recycler_msg);
        // Child 0 is the only row, since exactly one message was stored.
        View row = list.getChildAt(0);
        assertTrue(texts(row).contains("Float low"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.newText).getVisibility());

        // Tapping the row opens an AlertDialog with the full text. Confirming it must mark the
        // message read in the store and make the row's delete button visible.
        tap(row.findViewById(R.id.dialogContainer));
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("Top up your float today"));
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        idleFor(1);
        assertEquals(1, DataStoreController.getReadMessages(app()).size());
        assertEquals(View.VISIBLE, row.findViewById(R.id.deleteitem).getVisibility());

        // Deleting asks for confirmation in a SweetAlertDialog. The message leaves the store and
        // the adapter only after the confirm button is pressed.
        tap(row.findViewById(R.id.deleteitem));
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        idleFor(1);
        assertEquals(0, DataStoreController.getAllMessages(app()).size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The merchant's details as login stores them. */
    private static void loggedInMerchant() {
        Utility u = new Utility(app());
        u.savePref(Constants.first_name, "Alice");
        u.savePref(Constants.last_name, "Nambi");
        u.savePref(Constants.agent_email, "alice@shop.example");
        u.savePref(Constants.merchant_phone_number, "256700100200");
        u.savePref(Constants.merchant_number, "M1001");
    }

    /** Freshchat was handed that merchant: name, email, phone and the property MerchantNumber. */
    private static void assertFreshchatHasTheMerchant() {
        Freshchat chat = Freshchat.getInstance(app());
        assertEquals("Alice", chat.getUser().getFirstName());
        assertEquals("alice@shop.example", chat.getUser().getEmail());
        assertEquals("256700100200", chat.getUser().getPhone());
        assertEquals("M1001", chat.getUserProperties().get("MerchantNumber"));
        // The country code is expected as +256 although no country code was stored, only the full
        // phone number, which begins with 256.
        assertEquals("+256", chat.getUser().getPhoneCountryCode());
    }

    @Test
    public void liveChatHandsTheMerchantToFreshchat() {
        loggedInMerchant();
        TabMessagingActivity a = open();
        // Both floating buttons are tapped in order, and Freshchat's user is checked only after
        // the second.
        tap(a.findViewById(R.id.fab));
        tap(a.findViewById(R.id.fab2));
        assertFreshchatHasTheMerchant();
    }

    @Test
    public void job52_helpTabChatHandsTheMerchantToFreshchat() {
        loggedInMerchant();
        // The extra frgToLoad set to 1 opens the activity on the help tab named by the test, whose
        // message_us button starts the chat.
        TabMessagingActivity a = Robolectric.buildActivity(TabMessagingActivity.class,
                new android.content.Intent().putExtra("frgToLoad", 1)).setup().get();
        idleFor(1);
        tap(a.findViewById(R.id.message_us));
        assertFreshchatHasTheMerchant();
    }
}
