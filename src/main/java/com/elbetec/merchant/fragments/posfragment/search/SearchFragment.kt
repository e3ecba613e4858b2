/*
 * Shows the store's items in a searchable list inside a fragment that has its own options menu,
 * and adds a tapped item to the list kept before checkout. Once the activity exists,
 * onActivityCreated loads every item from DataStoreController and hands the list to
 * AllItemsAdapterSearch, which calls back into onItemSelected. Search intents on the host activity
 * are checked at startup and again on every resume, and a standard search query is saved to recent
 * suggestions. searchView is lateinit and is not set in this file, so methods that use it directly
 * need it assigned first; only handleIntent checks isInitialized.
 */
package com.elbetec.merchant.fragments.posfragment.search

import android.app.SearchManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.AllItemsAdapterSearch
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.SearchFragmentBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.services.MySuggestionProvider

import com.google.android.gms.actions.SearchIntents

import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Implements ItemsAdapterListener so the adapter can report a tapped row through onItemSelected.
 */
class SearchFragment : Fragment(), AllItemsAdapterSearch.ItemsAdapterListener {



    private lateinit var binding: SearchFragmentBinding

    var itemName = ""
    lateinit var searchArrayList:ArrayList<ItemDataModel>
    lateinit var adapter: AllItemsAdapterSearch
    private lateinit var viewModel: SearchViewModel
    lateinit var mAdapter:SimpleCursorAdapter
    lateinit var searchView: SearchView


   /**
    * Without setHasOptionsMenu(true) the fragment's onCreateOptionsMenu and onPrepareOptionsMenu
    * are never called.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding.root
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it lives across configuration changes
        // until the fragment is finally destroyed.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)

        val recyclerView = binding.recyclerView
        withBarSearch(recyclerView)


            val mLayoutManager = LinearLayoutManager(activity)
            binding.recyclerView.setLayoutManager(mLayoutManager)
            binding.recyclerView.addItemDecoration(MyDividerItemDecoration(activity, DividerItemDecoration.VERTICAL, 8))


             // The adapter holds this same list, so its contents decide which rows are shown.
             searchArrayList = DataStoreController.getAllItems(activity)
            log("Search View " + searchArrayList)

            // activity!! throws if the fragment is not attached at this point.
            adapter = AllItemsAdapterSearch(activity!!, searchArrayList, this)
            binding.recyclerView.setAdapter(adapter)

            adapter.notifyDataSetChanged()

        // Only the name of the last item is kept
        var strings =  arrayOf<String>()
        // For items A, B, C, strings ends as ["C"]; an empty item list leaves it empty.
        for (item in searchArrayList) {
           item.getItemName()
           val name = item.getItemName()
            strings = arrayOf(name)
        }
        log("From the Item Name " + strings)
        val to = intArrayOf(android.R.id.text1)

        // The cursor is null, so this adapter shows no rows until a cursor is supplied, and the
        // item name in strings is used as the column to read into text1.
        mAdapter = SimpleCursorAdapter(
            activity,
            android.R.layout.simple_spinner_dropdown_item,
            null,
            strings,
            to,
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER)

        log("AdapterWWWWWWWWW ${mAdapter}")


        log("TOOOOOOOOO ${to} and We have from : ${strings}")

        // Handles the intent that started the activity, in case it already carries a search.
        handleIntent(activity!!.intent)

    }

    private fun withBarSearch(view: View){

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so below that the status bar is left
        // unchanged; the flag gives dark icons that stay readable on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity!!.window.statusBarColor = Color.WHITE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


     /**
      * Runs each time the menu is about to be shown; the null checks cover a menu that lacks
      * either item.
      */
     override fun onPrepareOptionsMenu(menu: Menu) {

         // Hide the back action
        val action_back = menu.findItem(R.id.action_back)
        if(action_back != null)
            action_back!!.setVisible(false)

         // Show the search icon
         val action_search = menu.findItem(R.id.action_search)
         if(action_search != null)
             action_search!!.setVisible(true)


     }

    /**
     * Because this runs on every resume, a search intent still on the activity is handled again
     * and its query saved again.
     */
    override fun onResume() {
        super.onResume()
        // The activity has become visible (it is now "resumed").
        activity!!.intent = activity!!.intent
        // If this activity is invoked from the search results window,
        // handle the search query.
        handleIntent(activity!!.intent)

    }


    /**
     * The query is submitted, not just filled in, because the second argument of setQuery is true.
     */
    private fun handleVoice(intent: Intent){

        if (SearchIntents.ACTION_SEARCH == intent.getAction()) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            setSearchViewVisible(true)
            searchView.setQuery(query,true)
        }
    }




    private fun doMySearch(query: String?) {
        log("Query ======)))) $query")
        val searchQueryBundle = Bundle()
        searchQueryBundle.putString(SearchManager.QUERY, query)
    }


    /**
     * The two branches test different action strings: the platform search action saves the query
     * to recent suggestions, while the Google actions one only logs EXTRA_QUERY.
     */
    private fun handleIntent(intent:Intent) {

        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            // The authority and mode must match those of the MySuggestionProvider content provider
            // for the query to be stored.
            val suggestions =
                SearchRecentSuggestions(activity, MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE)
                suggestions.saveRecentQuery(query, null)
                log("Suggestion====== $suggestions")

            // Clearing focus hides the keyboard; the guard is needed because this can run from
            // onActivityCreated before searchView is assigned.
            if (::searchView.isInitialized) searchView.clearFocus()
            println("Query======= $query")
            doMySearch(query);
        }else if (SearchIntents.ACTION_SEARCH == intent.action)  {
            log("When Handling stuffs ${intent.getStringExtra(SearchIntents.EXTRA_QUERY)}")
        }

    }
    private fun log(msg:String){
        Log.e(javaClass.simpleName, msg)
    }




    /**
     * This is not an override, so it runs only when called directly, and it throws if searchView
     * is unassigned.
     */
    fun onBackPressed() {

        if (!searchView.isIconified()) {
            searchView.isIconified = true
            setSearchViewVisible(false)
        }

    }

    private fun pauseSomeStuffs(){
        val bundle = Bundle()
    }

    private fun setSearchViewVisible(visible: Boolean) {
        // isIconified true means collapsed; for example visible=true on a collapsed view sets it
        // to false and expands it, and a view already in the wanted state is left alone.
        if (searchView.isIconified() == visible) {
            searchView.isIconified = !visible
        }
    }

    override fun onItemSelected(contact: ItemDataModel) {
        // The item is stored before the toast confirms it by name.
        DataStoreController.addItemBeforeCheckout(activity, contact)
        show("${contact.getItemName()} added")
    }

    fun convertAmout(amount: Double):String {

        // The cast assumes that the default locale's number format is a DecimalFormat; grouping
        // separators also come from that locale.
        val format = NumberFormat.getInstance() as DecimalFormat

        // The pattern has no fraction digits, so the amount is rounded half-even: 1234567.5 gives
        // "1,234,568".
        format.applyPattern("#,###,###,###");

        val naira: String = format.format(amount)
        println("HHHHHHHUUUUUUU "+naira)

        return naira
    }

   fun show(message: String) {

           // The custom view is inflated with the application context and shown at the top of the
           // screen.
           val toast = Toast(activity!!.getApplicationContext())
           val view = LayoutInflater.from(activity!!.applicationContext).inflate(R.layout.content_custom_toast, null, false)
           val text = view.findViewById<View>(R.id.successful_added) as TextView
           text.setText(message)

           text.textSize = 14.toFloat()
           text.setPadding(16, 16, 16, 16)

           if (Duration.LONG == Duration.LONG) {
               toast.setDuration(Toast.LENGTH_LONG)
           } else {
               toast.setDuration(Toast.LENGTH_SHORT)
           }

           toast.setGravity(Gravity.TOP, 0, 0)
           toast.setView(view)

           toast.show()

   }
}
