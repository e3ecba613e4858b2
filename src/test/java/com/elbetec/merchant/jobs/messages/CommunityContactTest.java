/*
 * Checks the community members list, the contact screen and fragment, and the friends-enrolled
 * list. The first test saves the community-member flag and two members, opens TabMessagingActivity
 * with frgToLoad 1, and filters the list through the toolbar search. The contact tests follow each
 * button to the intent it starts, and check that the phone call waits for the call permission. The
 * last test reads a stored referred customer back from CustomersReferal.
 */
package com.elbetec.merchant.jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.chat.main.ContactFormActivity;
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity;
import com.elbetec.merchant.activities.ui.organisation.CustomersReferal;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.support.ContactFragment;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;
import com.elbetec.merchant.model.messages.CommunityModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 53 (community members), 56 (contact us) and 57 (friends enrolled). */
public class CommunityContactTest extends AppTest {

    @Test
    public void communityMembersShowForAMemberAndSearchByLastName() {
        // The flag and the members are stored before the activity is built.
        new Utility(app()).savePrefBoolean(Constants.is_community_member, true);
        DataStoreController.insertCommunityPerson(app(), new CommunityModel("Mary", "Nakato", "256700100300", 1, "agent"));
        DataStoreController.insertCommunityPerson(app(), new CommunityModel("Peter", "Okello", "256700100500", 1, "agent"));
        // frgToLoad 1 opens the activity on the fragment that holds chat_recycler here.
        TabMessagingActivity a = Robolectric.buildActivity(TabMessagingActivity.class, new Intent().putExtra("frgToLoad", 1)).setup().get();
        idleFor(1);
        RecyclerView list = a.findViewById(R.id.chat_recycler);
        // Names are listed in lower case, first and last name joined by a space, and each member's
        // number is shown as well.
        assertTrue(texts(list).contains("mary nakato"));
        assertTrue(texts(list).contains("256700100500"));

        SearchView search = (SearchView) ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The upper-case query matches one member's last name, so the match ignores case. Passing
        // false filters without submitting.
        search.setQuery("OKE", false);
        // Lets the filter results reach the adapter before the count is read.
        idleFor(1);
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("zz", false);
        // A query matching nobody shows a toast instead.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactScreenOpensMailWebFaqAndWhatsApp() {
        ContactFormActivity a = Robolectric.buildActivity(ContactFormActivity.class).setup().get();
        assertTrue(screenTexts(a).contains("support@example.com"));
        tap(a.findViewById(R.id.email_open));
        // The mail button starts a chooser. Its wrapped intent, under EXTRA_INTENT, targets the
        // address shown on screen.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
        tap(a.findViewById(R.id.website));
        // The website and FAQ buttons start intents whose data strings are their pages.
        assertEquals("https://www.example.com", nextStarted().getDataString());
        tap(a.findViewById(R.id.faqs));
        assertEquals("https://www.example.com/faqs", nextStarted().getDataString());
        tap(a.findViewById(R.id.our_whastapp));
        Intent chat = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The chat button's chooser wraps an intent whose jid extra names the support chat.
        assertEquals("256700000000@s.whatsapp.net", chat.getStringExtra("jid"));
        tap(a.findViewById(R.id.back_btn));
        // Back starts the main bottom activity.
        assertEquals(MainBottomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void contactFragmentCallsAfterThePhonePermissionAndSaysSoWhenDenied() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set on the plain host before the fragment is added, so the fragment
        // inflates under the app theme.
        host.setTheme(R.style.AppTheme);
        ContactFragment f = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        tap(f.getView().findViewById(R.id.mtn_phone_open));
        // Without the permission, the tap asks for CALL_PHONE.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // Takes whatever the first tap started, so the check below sees the call intent next.
        nextStarted();
        // A denial for request code 100 is passed to the fragment directly, and it answers with a
        // dialog.
        f.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogTexts().contains("Sorry!!! Permission Denied"));

        // Once the permission is granted, a second tap places the call without asking again.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        idleFor(1); // ButterKnife takes one click per main-loop turn
        tap(f.getView().findViewById(R.id.mtn_phone_open));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses ACTION_CALL with a tel: URI of the support number.
        assertEquals("tel:0770000000", call.getDataString());
    }

    @Test
    public void friendsEnrolledListsReferredCustomers() {
        // The referred customer is stored before the screen opens.
        DataStoreController.insertReferredCustomer(app(), new ReferredCustomerModel("256700100200", "256772000002", "Grace", "Achieng"));
        CustomersReferal a = Robolectric.buildActivity(CustomersReferal.class).setup().get();
        idleFor(1);
        // The list shows the name in lower case and the customer's number, under the Friends
        // Enrolled title.
        assertTrue(screenTexts(a).contains("grace achieng"));
        assertTrue(screenTexts(a).contains("256772000002"));
        assertTrue(screenTexts(a).contains("Friends Enrolled"));
    }
}
