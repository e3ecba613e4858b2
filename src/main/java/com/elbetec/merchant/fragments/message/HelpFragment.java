/*
 * Inflates the help layout and turns its two rows into buttons, each handed the host activity. One
 * opens the FAQ screen through ConstantKt.onFreshFQs, the other the support chat through
 * InboxMessageFragment.onMessagingFreshDesk.
 */
package com.elbetec.merchant.fragments.message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.ConstantKt;

/**
 * The help tab for merchants who are not community members: the FAQs and a chat with support,
 * both through Freshchat.
 */
public class HelpFragment extends Fragment {

    LinearLayout faqs;
    LinearLayout message_us;

    public HelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help, container, false);
        // Both ids must exist in fragment_help, or setting the listeners below throws.
        faqs = root.findViewById(R.id.faqs);
        message_us = root.findViewById(R.id.message_us);

        faqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("FAQs");
                ConstantKt.onFreshFQs(getActivity());
            }
        });
        message_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("Message us");
                InboxMessageFragment.onMessagingFreshDesk(getActivity());
            }
        });
        return root;
    }

    private void log(String s) {
        // Logs at error level, so the taps also show in logcat output filtered to errors.
        Log.e(this.getClass().getSimpleName(), s);
    }
}
