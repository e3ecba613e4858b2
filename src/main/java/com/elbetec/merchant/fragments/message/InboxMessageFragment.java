/*
 * Shows the stored messages in a RecyclerView, with an empty-state text, and makes the fragment's
 * toolbar the activity's action bar titled "Notifications". The messages are loaded and then
 * sorted with Utility.sortMessages. A main floating button toggles two smaller buttons plus a
 * backdrop. One of these opens Freshchat conversations through onMessagingFreshDesk, and the other
 * opens the Freshchat FAQs. The rotate field records whether the smaller buttons are open and is
 * changed only in toggleFabMode. onMessagingFreshDesk is static and takes any Activity, so it
 * needs no instance of this fragment.
 */
package com.elbetec.merchant.fragments.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.adapters.message.InboxAdapter;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.ViewAnimation;
import com.elbetec.merchant.model.messages.GeneralMessageModel;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InboxMessageFragment extends Fragment {

    Context mcontext;
    RecyclerView recyclerView;
    TextView message_empty;
    ArrayList<GeneralMessageModel> generalMessageModels = new ArrayList<>();
    private InboxAdapter messageAdapter;
    private Utility utility;

    TextView tvSelectedItem;
    private Dialog dialog;

    private View back_drop;
    private boolean rotate = false;
    private View lyt_mic;
    private View lyt_call;
    FloatingActionButton floatingActionButton;

    public InboxMessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_inbox_message, container, false);
        initialiseViews(root);

        return root;
    }

    private void initialiseViews(View root) {
        utility = new Utility(getContext());
        back_drop = root.findViewById(R.id.back_drop);

        Toolbar mToolbar = root.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(null);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Notifications");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Utility.setSystemBarColor(getActivity());

        mToolbar.setNavigationOnClickListener(v -> {
            getActivity().startActivity(new Intent(getActivity(), MainBottomActivity.class));
        });

        recyclerView = root.findViewById(R.id.my_recycler_msg);
        message_empty = root.findViewById(R.id.message_empty);
        floatingActionButton = root.findViewById(R.id.fab);

        FloatingActionButton fab2 = root.findViewById(R.id.fab2);
        FloatingActionButton fab3 = root.findViewById(R.id.fab3);

        lyt_mic = (View) root.findViewById(R.id.lyt_mic);
        lyt_call = (View) root.findViewById(R.id.lyt_call);

        // The mini layouts and the backdrop start in the closed state that rotate == false stands
        // for. toggleFabMode decides between showing and hiding from rotate alone, so the two must
        // agree from the start.
        ViewAnimation.initShowOut(lyt_mic);
        ViewAnimation.initShowOut(lyt_call);
        back_drop.setVisibility(View.GONE);

        floatingActionButton.setOnClickListener(this::toggleFabMode);
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMessagingFreshDesk(getActivity());
            }
        });
        fab3.setOnClickListener(view -> {
            Freshchat.showFAQs(getActivity());
        });

        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);
        // sortMessages is called for its effect on generalMessageModels, since its result is not
        // used, and it runs before that same list is given to the adapter.
        generalMessageModels = DataStoreController.getAllMessages(getActivity());
        Utility.sortMessages(generalMessageModels);
        messageAdapter = new InboxAdapter(generalMessageModels, getActivity());
        recyclerView.setAdapter(messageAdapter);
        recyclerView.invalidate();

        messageAdapter.notifyDataSetChanged();
        messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount());

        log("Message Adapter : " + messageAdapter.getItemCount());
        // The empty text is set once, from the count at creation; onResume only calls super, so
        // the list is neither reloaded nor re-checked on return.
        if (messageAdapter.getItemCount() == 0) {

            log("Empty check " + messageAdapter.getItemCount());
            message_empty.setVisibility(View.VISIBLE);
        } else {
            log("Not check " + messageAdapter.getItemCount());
            message_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the merchant's name, email and phone from preferences into the Freshchat user. It
     * also registers the push token and the merchant number before opening conversations. The
     * phone is sent with a fixed country code. If MethodNotAllowedException is thrown at any step,
     * it is only printed, and the remaining steps, including showConversations, are skipped.
     * HelpFragment's chat calls it too.
     */
    static void onMessagingFreshDesk(Activity activity) {
        // Preferences are read through a Utility built from the given activity, not from any
        // fragment field.
        Utility utility = new Utility(activity);
        try {
            // The user object is edited with the stored first name, last name, email and phone,
            // then passed back in one setUser call.
            FreshchatUser user = Freshchat.getInstance(activity.getApplicationContext()).getUser();
            user.setFirstName(utility.getPref(Constants.first_name));
            user.setLastName(utility.getPref(Constants.last_name));
            user.setEmail(utility.getPref(Constants.agent_email));
            user.setPhone("+256", utility.getPref(Constants.merchant_phone_number));

            Freshchat.getInstance(activity.getApplicationContext()).setUser(user);

            // Registering the Firebase token with Freshchat links push delivery for this user to
            // the device.
            String token = FirebaseInstanceId.getInstance().getToken();

            Freshchat.getInstance(activity).setPushRegistrationToken(token);

            // MerchantNumber is sent as a custom user property, read through DataStoreController
            // rather than the Utility reader used above.
            Map<String, String> userMeta = new HashMap<>();
            userMeta.put("MerchantNumber", DataStoreController.getPreference(activity, Constants.merchant_number));
            Freshchat.getInstance(activity).setUserProperties(userMeta);
            Freshchat.showConversations(activity.getApplicationContext());
        } catch (MethodNotAllowedException m) {
            m.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void toggleFabMode(View v) {
        // rotateFab is given the target state !rotate, and its return value becomes the new
        // rotate. Both mini layouts and the backdrop are then shown or hidden together, so they
        // stay in step with the main button. For example, the first tap passes true, and if true
        // comes back, all three are shown.
        rotate = ViewAnimation.rotateFab(v, !rotate);
        if (rotate) {
            ViewAnimation.showIn(lyt_mic);
            ViewAnimation.showIn(lyt_call);
            back_drop.setVisibility(View.VISIBLE);
        } else {
            ViewAnimation.showOut(lyt_mic);
            ViewAnimation.showOut(lyt_call);
            back_drop.setVisibility(View.GONE);
        }
    }

    private void log(String msg) {
        Log.v(getClass().getSimpleName(), msg);

    }

    /**
     * Builds a title-less dialog from dialog_chat on the application context and keeps it in the
     * dialog field. It shows the dialog, then forces the soft keyboard open with SHOW_FORCED.
     */
    private void messageDialog() {
        dialog = new Dialog(getContext().getApplicationContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chat);
        LinearLayout linearLayout = dialog.findViewById(R.id.message_us);
        dialog.show();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
