package com.elbetec.merchant.adapters.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.model.messages.CommunityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Community members as rows of initial, full name and phone number. setFilter replaces the rows
 * with the matches of a search.
 */
public class CommunityMemberAdapter extends RecyclerView.Adapter<CommunityMemberAdapter.MemberViewHolder> {

    private List<CommunityModel> members;

    public CommunityMemberAdapter(List<CommunityModel> members, Context context) {
        this.members = members;
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView icon_text, title, phone;

        public MemberViewHolder(View view) {
            super(view);
            icon_text = view.findViewById(R.id.icon_text);
            title = view.findViewById(R.id.title);
            phone = view.findViewById(R.id.phone);
        }
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_member_item, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        CommunityModel member = members.get(position);
        String name = (nonNull(member.getFirstName()) + " " + nonNull(member.getLastName())).trim();
        holder.title.setText(name);
        holder.phone.setText(nonNull(member.getPhoneNumber()));
        holder.icon_text.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public void setFilter(List<CommunityModel> filtered) {
        members = new ArrayList<>(filtered);
        notifyDataSetChanged();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
