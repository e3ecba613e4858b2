/*
 * Shows the point-of-sale item catalogue as a filterable list under a toolbar search field, and
 * adds a tapped item to the pending checkout with a toast. onCreate loads every item from
 * DataStoreController into AllItemsAdapterSearch and builds the suggestion adapter.
 * onCreateOptionsMenu later creates the SearchView, wires typed and submitted text to the
 * adapter's filter, and applies a voice search carried by the launching intent. Search intents
 * also save their query as a recent suggestion. The SearchView exists only after the menu is
 * created, so code that runs earlier must check that it is initialised.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.SearchManager
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.pos.AllItemsAdapterSearch
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivitySearchBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.services.MySuggestionProvider

import java.text.DecimalFormat
import java.text.NumberFormat

class SearchActivity : AppCompatActivity(), AllItemsAdapterSearch.ItemsAdapterListener {
    /**
     * Read by the suggestion listeners as the column name looked up in the suggestion cursor.
     */
    var itemName : String = ""
    /**
     * Loaded once in onCreate and handed to the adapter, which does the filtering itself.
     */
    lateinit var searchArrayList: ArrayList<ItemDataModel>
    lateinit var binding: ActivitySearchBinding
    /**
     * Created with no cursor, so the suggestion dropdown has no rows until a cursor is supplied.
     */
    lateinit var mAdapter: SimpleCursorAdapter
    /**
     * Assigned only in onCreateOptionsMenu, so reading it before the menu exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchView: SearchView
    lateinit var adapter: AllItemsAdapterSearch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search)
        // Keeps the soft keyboard open when the screen appears, so the user can type straight
        // away.
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""
        withBarSearch(binding.recyclerView)
        val mLayoutManager = LinearLayoutManager(this@SearchActivity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.addItemDecoration(
          MyDividerItemDecoration(
            this@SearchActivity,
            DividerItemDecoration.VERTICAL,
            8
          )
        )
        searchArrayList = DataStoreController.getAllItems(this@SearchActivity)
        log("Search View $searchArrayList")
        // The activity is both the context and the listener, so row taps arrive in onItemSelected.
        adapter = AllItemsAdapterSearch(this@SearchActivity, searchArrayList, this)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        var ss = arrayOf<String>()
        for (cn in searchArrayList) {
            cn.itemName
            ss = arrayOf(cn.itemName!!)
        }
        log("From the Item Name $ss")
        // Maps the single "from" column onto the text1 view of the dropdown row layout.
        val columnName = intArrayOf(android.R.id.text1)
        mAdapter = SimpleCursorAdapter(
          this@SearchActivity,
          android.R.layout.simple_spinner_dropdown_item,
          null,
          ss,
          columnName,
          CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        // Handles an ACTION_SEARCH launch before the menu exists, which is why handleIntent checks
        // searchView before using it.
        handleIntent(intent)
    }

    // Light status bar with a white background on API 23+
    private fun withBarSearch(view: View) {
        // The light status bar flag is only available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The cast throws if the menu item has no SearchView as its action view.
        searchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        // Links the field to this activity's searchable configuration, so a submitted query is
        // sent as an ACTION_SEARCH intent.
        searchView.setSearchableInfo(
          searchManager.getSearchableInfo(componentName)
        )
        searchView.queryHint = (getString(R.string.enter_search_item))
        // Int.MAX_VALUE lets the field stretch across the whole toolbar instead of stopping at its
        // default width.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.isIconified = false
        searchView.setIconifiedByDefault(true)
        searchView.suggestionsAdapter = mAdapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                doMySearch(query)
                log("VOICE999999 $query")
                // Filters the list, and returning false lets the SearchView also carry out its
                // default submit, the searchable intent.
                adapter.filter.filter(query)
                log("QQQQQQQ $query")
                searchView.clearFocus()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Runs on every keystroke; typing "ab" filters twice, first for "a" and then for
                // "ab".
                adapter.filter.filter(newText)
                log("Query Change $newText")
                return false
            }
        })
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            // Returning true tells the SearchView the selection is handled, so it leaves the query
            // text unchanged.
            override fun onSuggestionSelect(position: Int): Boolean {
                log("On Suggestion Selected $itemName")
                return true
            }

            override fun onSuggestionClick(position: Int): Boolean {
                // Moves to the clicked row and copies the value of the column named by itemName
                // into the field; false means the query is not submitted.
                val cursor : Cursor = searchView.suggestionsAdapter.cursor
                    as Cursor
                cursor.moveToPosition(position)
                log("onSuggestionClick $itemName")
                searchView.setQuery(
                  cursor.getString(cursor.getColumnIndex(itemName)), false)
                return true
            }
        })
        searchView.layoutParams =
          ActionMenuView.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
            Toolbar.LayoutParams.MATCH_PARENT)
        searchView.setOnSearchClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setSearchViewVisible(true)
            }
        })
        // A voice search that launched the activity can only be applied here, once the search view
        // exists.
        intent?.let { handleVoice(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        // Replaces the stored intent, so later getIntent calls, including those in
        // onCreateOptionsMenu, see the new intent.
        setIntent(intent)
        handleIntent(intent)
        // If the menu has not been built yet, onCreateOptionsMenu applies the voice query instead.
        if (::searchView.isInitialized) {
            handleVoice(intent)
        }
    }

    private fun handleVoice(intent: Intent) {
        if ("com.google.android.gms.actions.SEARCH_ACTION" == intent.action) {
            val intentStringExtra = intent.getStringExtra(SearchManager.QUERY)
            setSearchViewVisible(true)
            // Passing true submits the query, so it goes through onQueryTextSubmit and filters the
            // list.
            searchView.setQuery(intentStringExtra, true)
        }
    }

    private fun doMySearch(query : String?) {
        log("Query ======)))) $query")
        val appData = Bundle()
        appData.putString(SearchManager.QUERY, query)
    }

    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            val suggestions = SearchRecentSuggestions(
              this, MySuggestionProvider.AUTHORITY,
              MySuggestionProvider.MODE)
            // Stores the query with the suggestion provider's authority; the null second argument
            // is the optional second display line.
            suggestions.saveRecentQuery(query, null)
            log("Suggestion====== $suggestions")
            // The search view only exists once the options menu has been created
            if (::searchView.isInitialized) {
                searchView.clearFocus()
            }
            println("Query======= $query")
            doMySearch(query)
        } else if ("com.google.android.gms.actions.SEARCH_ACTION" == intent.action) {
            log("When Handling stuffs " + intent.getStringExtra(SearchManager.QUERY))
        }
    }

    override fun onBackPressed() {
        // The first back press collapses an open search field, and only a later press leaves the
        // screen.
        if (!searchView.isIconified) {
            searchView.isIconified = true
            setSearchViewVisible(false)
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home ->{
                    // Up goes to MainNavigationPos; CLEAR_TOP removes activities above it if it is
                    // already in the stack, and finish closes this screen.
                    val i = Intent(this, MainNavigationPos::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(i)
                        finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

        /**
         * Called by the adapter when a row is tapped; the item is added to the pending checkout
         * and confirmed at the top of the screen.
         */
        override fun onItemSelected(contact: ItemDataModel) {
            DataStoreController.addItemBeforeCheckout(this, contact)
            show("${contact.itemName} added")
        }

    private fun log(msg: String?) {
        // The !! makes a null message throw instead of logging.
        Log.e(this.javaClass.simpleName, msg!!)
    }

     /**
      * The pattern has no decimal places, so the amount is rounded to a whole number with
      * grouping; 1234567.6 becomes "1,234,568" where the locale groups with commas. The cast
      * throws if the locale's NumberFormat is not a DecimalFormat.
      */
     fun convertAmout(amount: Double): String{
        val format = NumberFormat.getInstance()
        val decimalFormat = format as DecimalFormat
        decimalFormat.applyPattern("#,###,###,###")
        val msg = decimalFormat.format(amount)
        println("HHHHHHHUUUUUUU $msg")
        return msg
    }

    override fun onSearchRequested(): Boolean {
        pauseSomeStuffs()
        return super.onSearchRequested()
    }

    private fun pauseSomeStuffs() {
        val appData = Bundle()
    }

    private fun setSearchViewVisible(visible: Boolean) {
        // Changes the state only when it differs from what is asked; with visible true and the
        // field collapsed, iconified becomes false and the field expands.
        if (searchView.isIconified == visible) {
            searchView.isIconified = !visible
        }
    }

    fun show(message: String) {
        // Builds the toast from a custom layout, so the message is set on that layout's TextView
        // rather than through makeText.
        val toast = Toast(applicationContext)
        val inflater = LayoutInflater.from(applicationContext)
        val layout: View = inflater.inflate(R.layout.content_custom_toast, null, false)
        val text: TextView = layout.findViewById(R.id.successful_added)
        text.text = message
        text.textSize = 14f
        text.setPadding(16, 16, 16, 16)
        val duration: Duration = Duration.LONG
        // The duration is fixed to LONG here, so the toast always uses LENGTH_LONG.
        toast.duration = if (duration === Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.view = layout
        toast.show()
    }
}
