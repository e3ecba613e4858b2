/*
 * Shows the community member list from DataStoreController in a RecyclerView and filters it by
 * last name as the user types in the toolbar search view. onCreateView requests an options menu
 * and calls initialiseViews. initialiseViews stores the loaded list in generalMessageModels, hands
 * that same list to CommunityMemberAdapter, and shows the linearhider empty state when there are
 * no items. onCreateOptionsMenu registers this fragment as the search listener, so each text
 * change runs filter over generalMessageModels and passes the result to the adapter's setFilter.
 */
package com.elbetec.merchant.fragments.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.message.CommunityMemberAdapter;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.messages.CommunityModel;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends Fragment implements SearchView.OnQueryTextListener {

    
    RecyclerView recyclerView;
    ArrayList<CommunityModel> generalMessageModels = new ArrayList<>();
    CommunityMemberAdapter chatAdapter;
    LinearLayout linearhider;
    Context mcontext;
    TextView message_empty;

    public CommunityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_community, container, false);
        // Without setHasOptionsMenu(true), onCreateOptionsMenu is never called for this fragment.
        // invalidateOptionsMenu makes the activity rebuild its menu so the search item is added.
        setHasOptionsMenu(true);
        getActivity().invalidateOptionsMenu();

        // Arguments are optional and HELP_KEY is only logged; with no bundle the log shows 0
        // instead.
        if (getArguments() != null) {
            log("HELP_KEY " + getArguments().getInt("HELP_KEY"));
        } else {
            log("Else " + 0);
        }
        initialiseViews(root);

        return root;
    }

    private void initialiseViews(View root) {
        recyclerView = root.findViewById(R.id.chat_recycler);
        linearhider = root.findViewById(R.id.linearhider);

        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list kept here is the one filter scans on every query, and the adapter receives the
        // same list object.
        generalMessageModels = DataStoreController.getCommunityPersonList(getActivity());
        chatAdapter = new CommunityMemberAdapter(generalMessageModels, getActivity());
        recyclerView.setAdapter(chatAdapter);

        log("Message Adapter : " + chatAdapter.getItemCount());
        chatAdapter.notifyDataSetChanged();
        // The empty state is decided once, from the count at creation; onQueryTextChange never
        // changes linearhider's visibility.
        if (chatAdapter.getItemCount() == 0) {

            log("Empty check " + chatAdapter.getItemCount());
            linearhider.setVisibility(View.VISIBLE);
        } else {
            log("Not check " + chatAdapter.getItemCount());
            linearhider.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the array named "mdcolor_" plus typeColor by name at runtime. getIdentifier returns
     * 0 when no such array exists, and gray is returned. Otherwise the index is uniform in [0,
     * length): with 10 colours and Math.random() of 0.37 it is 3. recycle has to come after the
     * last read from the TypedArray.
     */
    private int getRandomMaterialColor(String typeColor) {
        int returnColor = Color.GRAY;
        int arrayId = getResources().getIdentifier("mdcolor_" + typeColor, "array", getContext().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = getResources().obtainTypedArray(arrayId);
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            colors.recycle();
        }
        return returnColor;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first, as PosHomeFragment does: the POS host's own search item has no search view.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view must be an androidx SearchView, as declared for action_search in
        // menu_main. Any other type fails this cast, and a missing action view fails at
        // setOnQueryTextListener.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each text change.
        return false;
    }

    /**
     * Returns true only when something matches. On no match, the list is emptied and a toast is
     * shown. An empty query matches every model, because contains("") is true.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        List<CommunityModel> filteredModelList = filter(generalMessageModels, newText);
        if (filteredModelList.size() > 0) {
            chatAdapter.setFilter(filteredModelList);
            return true;
        } else {
            chatAdapter.setFilter(filteredModelList);
            Toast.makeText(getActivity(), "Not Found", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void log(String msg) {
        Log.e(getClass().getSimpleName(), msg);

    }

    /**
     * Case-insensitive substring match on the last name only, keeping the input order and
     * returning a new list. For example, query "RO" becomes "ro" and matches a last name "Brown",
     * which becomes "brown".
     */
    private List<CommunityModel> filter(List<CommunityModel> models, String query) {
        query = query.toLowerCase();
        final List<CommunityModel> filteredModelList = new ArrayList<>();
        for (CommunityModel model : models) {
            final String text = model.getLastName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
