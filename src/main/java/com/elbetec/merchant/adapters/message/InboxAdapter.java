/*
 * Shows inbox messages in a RecyclerView, one row per GeneralMessageModel, and lets the user open,
 * mark as read and delete them. Each bind uses the message's read flag to choose the row's look
 * and click behaviour. Read rows hide the new marker and show a delete icon; unread rows do the
 * reverse. Opening a message shows a dialog whose Ok button stores the read state through
 * DataStoreController. Confirming a delete removes the message from both the store and the
 * in-memory list, then refreshes.
 */
package com.elbetec.merchant.adapters.message;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.messages.GeneralMessageModel;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {

    /**
     * Held by reference, so deletions remove entries from the caller's own list, and getItemCount
     * reads its size directly.
     */
    private List<GeneralMessageModel> messages;
    Context context;
    /**
     * Assigned in onCreateViewHolder, before any bind uses it to format the message time.
     */
    Utility utility;

    public InboxAdapter(List<GeneralMessageModel> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    /**
     * Caches the row's views so each bind avoids repeated findViewById lookups.
     */
    public static class InboxViewHolder extends RecyclerView.ViewHolder {
        TextView title, message, icon_text, timerdate, newText;
        LinearLayout dialogContainer;
        ImageView deleteitem;
        public InboxViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            icon_text = view.findViewById(R.id.icon_text);
            dialogContainer = view.findViewById(R.id.dialogContainer);
            timerdate = view.findViewById(R.id.timerdate);
            newText = view.findViewById(R.id.newText);
            deleteitem = view.findViewById(R.id.deleteitem);
        }
    }




    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_item, parent, false);

        InboxViewHolder inboxViewHolder = new InboxViewHolder(view);

        // Replaced with a new Utility on each holder creation. onBindViewHolder relies on this
        // having run, which RecyclerView ensures because a holder is always created before it is
        // bound.
        utility = new Utility();

        return inboxViewHolder;
    }

    @Override
    public void onBindViewHolder(InboxViewHolder holder, int position) {
        log("READ : " +  messages.get(position).isRead() );
        log("Message Empty " + messages.size());
        // set the first letter from the title to upper case
        holder.title.setText(messages.get(position).getTitle().substring(0, 1)
                .toUpperCase() + messages.get(position).getTitle().substring(1)
                .toLowerCase());

        holder.message.setText(messages.get(position).getMessage());
        // The icon shows the title's first character as stored, without the case change applied to
        // the title. For example, "pAYMENT received" shows as "Payment received" with icon letter
        // "p". Both lines need a non-empty title, since substring(0, 1) and charAt(0) throw on an
        // empty string.
        holder.icon_text.setText("" + messages.get(position).getTitle().charAt(0));
        // set the time from the message list
        holder.timerdate.setText(String.valueOf(utility.getDateFromMillis(messages.get(position).getTime())));
        log("Title : " + messages.get(position).getTitle());
        log("Message : " + messages.get(position).getMessage());
        log("Timer :" + messages.get(position).getTime());
        log("Position Item : " + getItemCount());

        //                          for the messages already read
        if (messages.get(position).isRead()) {
            // Holders are recycled, so each branch sets both visibilities explicitly and a reused
            // row never keeps the other state.
            holder.newText.setVisibility(View.GONE);
            holder.deleteitem.setVisibility(View.VISIBLE);
            //                          Dialog Text for the message on click
            holder.dialogContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    log( "TODOOOOO +++++++======== ");
                    messages.get(position).isRead();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);

                    dialog.setMessage(messages.get(position).getMessage());

                    log("Message Id : " + messages.get(position).getId());

                    log("Title : " + messages.get(position).getTitle());

                    log("Message : " + messages.get(position).getMessage());

                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Utility.logAmplitudeEvent("MESSAGE_READ_OK");
                            // Stores the read flag by message id, then notifyDataSetChanged
                            // rebinds every row so each row shows its stored state.
                            DataStoreController.setGeneralMessageToRead(context, messages.get(position).getId());

                            log("Messages Read : " + messages.get(position).isRead() );

                            notifyDataSetChanged();

                        }
                    });
                    dialog.create().show();
                }
            });
        } else if (!messages.get(position).isRead()) {
            //                          for the new messages
            holder.newText.setVisibility(View.VISIBLE);
            // Unread rows hide the delete icon, so the delete listener set below can only be
            // reached once a message has been read.
            holder.deleteitem.setVisibility(View.GONE);
            log( "NO READ");
            // Logged on every bind of an unread row, so scrolling an unread message back into view
            // logs the event again.
            Utility.logAmplitudeEvent("MESSAGE_NOT_READ");
            //                          Dialog Text for the message on click
            holder.dialogContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);

                    dialog.setMessage(messages.get(position).getMessage());

                    log("Message Id : " + messages.get(position).getId());

                    log("Title : " + messages.get(position).getTitle());

                    log("Message : " + messages.get(position).getMessage());

                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            log("I have Click a Message now++++++");


                            // Unlike the read branch, this swaps the marker and delete icon on
                            // this holder directly and does not call notifyDataSetChanged, so the
                            // row changes at once without a full rebind.
                            holder.newText.setVisibility(View.GONE);
                            holder.deleteitem.setVisibility(View.VISIBLE);

                            DataStoreController.setGeneralMessageToRead(context, messages.get(position).getId());
                            log("Messages Read : " + messages.get(position).isRead() );
                            Utility.logAmplitudeEvent("MESSAGE_READ_OK");
                        }
                    });
                    dialog.create().show();
                }
            });
        }
        // Set in both branches on every bind, but it only takes effect where the delete icon is
        // visible.
        holder.deleteitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure?")
                        .setContentText("Won't be able to recover this message")
                        .setCancelText("Cancel")
                        .setConfirmText("delete")
                        .showCancelButton(true)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Deletion runs only from the confirm button; the cancel listener
                                // just closes the dialog.
                                sDialog.cancel();
                                // delete message from realm database
                                DataStoreController.deleteGeneralMessage(context, messages.get(position).getId());
                                // log event in amplitude
                                Utility.logAmplitudeEvent("DELETE_MESSAGE");

                                // Removes the entry from the shared list after the store delete so
                                // the row count matches the store. notifyDataSetChanged then
                                // rebinds all rows, giving each remaining row its new position.
                                messages.remove(position);
                                notifyDataSetChanged();
                                log("Position Deleted " + position);
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    private void log(String message){
        // Verbose-level log tagged with the class's simple name.
        Log.v(getClass().getSimpleName(), message);
    }
}
