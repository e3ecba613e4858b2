/*
 * Shows every stored inventory item in a list, filters it as the user types in a toolbar
 * SearchView, and lets the user add stock to an item through a dialog. onCreate loads the items
 * from DataStoreController, binds the list adapter, builds an empty suggestion adapter and handles
 * the launching intent. onCreateOptionsMenu then creates the SearchView, wires its listeners and
 * applies any voice query. searchView is lateinit and only exists once the menu is created, so
 * anything that runs earlier must check it first, as handleIntent does. Tapping a row reaches
 * addItemDialog through onInventory; on OK the dialog saves the stock, reloads that item and swaps
 * it into the list at the same position.
 */
package com.elbetec.merchant.activities.ui.pos.inventory

import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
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
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos
import com.elbetec.merchant.adapters.pos.InventorySearchAdapter
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivitySearchBinding
import com.elbetec.merchant.helper.MyDividerItemDecoration
import com.elbetec.merchant.model.Duration
import com.elbetec.merchant.model.posmodel.ItemDataModel
import com.elbetec.merchant.services.MySuggestionProvider

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Random

/**
 * Implements the adapter's listener, so row taps arrive in onInventory.
 */
class InventorySearchActivity : AppCompatActivity(), InventorySearchAdapter.InventoryAdapterListener {
    lateinit var adapter: InventorySearchAdapter
    /**
     * Holds the items loaded in onCreate; the same list object is passed to the adapter.
     */
    lateinit var  searchArrayList : ArrayList<ItemDataModel>
    /**
     * Set only in onCreateOptionsMenu; code that runs before the menu exists must check
     * isInitialized.
     */
    lateinit var searchView : SearchView
    lateinit var binding : ActivitySearchBinding
    var itemName= ""
    /**
     * Suggestion dropdown adapter; it is created with no cursor and attached to the SearchView
     * when the menu is built.
     */
    lateinit var mAdapter: SimpleCursorAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // Opens the keyboard as soon as the screen appears, ready for typing a query.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
       supportActionBar!!.setDisplayHomeAsUpEnabled(true)
       supportActionBar!!.title = ""
        withBarSearch(binding.recyclerView)

        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.addItemDecoration(MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 8))

            searchArrayList = DataStoreController.getAllItems(this)

        log("Search View "+ searchArrayList)
        // The activity is passed twice: once as the context and once as the listener for row taps.
        adapter = InventorySearchAdapter(this,searchArrayList,this)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        // only the last item's name is kept as the suggestion column
        var from = arrayOf<String>()
        for(model in searchArrayList){
            from = arrayOf(model.itemName)
        }
        log("From the Item Name $from")
        val to = intArrayOf(android.R.id.text1)
        // Maps the column named in from onto android.R.id.text1 of each dropdown row; the content
        // observer flag makes the adapter requery when its cursor's data changes.
        mAdapter = SimpleCursorAdapter(this, android.R.layout.simple_spinner_dropdown_item, null,from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER)

        log("AdapterWWWWWWWWW $mAdapter")
        log("TOOOOOOOOO $to and We have from : $from")

        /** check the action of the incoming intent */
        handleIntent(intent)

    }

    private fun withBarSearch(view : View){
        // light status bar with dark icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR keeps the view's existing flags and adds the light status bar flag, so the icons
            // draw dark on the white bar.
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

     override fun onCreateOptionsMenu(menu: Menu?): Boolean { // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The action view of action_search becomes the single SearchView that every other method
        // works with.
        searchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        // Links the view to this activity's searchable configuration, so a submitted query comes
        // back as an ACTION_SEARCH intent.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.queryHint = this.getString(R.string.enter_search_item)
        searchView.maxWidth = Int.MAX_VALUE
        // Expands the view now, while iconified-by-default keeps it collapsible, so the back
        // button can close it.
        searchView.isIconified = false
        searchView.setIconifiedByDefault(true)
        searchView.suggestionsAdapter = mAdapter

        /**
         * listeners for query submit, query change
         * and suggestion selected or clicked
         */
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filters the list with the query and clears focus to hide the keyboard; returning
            // false lets SearchView also run its default submit, which sends the ACTION_SEARCH
            // intent to handleIntent.
            override fun onQueryTextSubmit(query: String): Boolean {
                doMySearch(query)
                log("VOICE999999 $query")
                adapter.filter.filter(query)
                log("QQQQQQQ $query")
                searchView.clearFocus()
                return false
            }
            // Re-filters on every keystroke; returning false keeps SearchView's default handling.
            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                log("Query Change $newText")
                return false
            }
        })
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                log("On Suggestion Selected $itemName")
                return true
            }

            // Moves the suggestion cursor to the tapped row and copies that column's text into the
            // query without submitting; returning true stops SearchView's default suggestion
            // launch.
            override fun onSuggestionClick(position: Int): Boolean {
                val ca = searchView.suggestionsAdapter
                val cursor = ca.cursor
                cursor.moveToPosition(position)
                log("onSuggestionClick $itemName")
                searchView.setQuery(cursor.getString(cursor.getColumnIndex(itemName)), false)
                return true
            }
        })

        searchView.layoutParams = ActionMenuView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // When the search icon is tapped, the view is put in the expanded state.
        searchView.setOnSearchClickListener(object : View.OnClickListener{
            override fun onClick(v: View?){
                setSearchViewVisible(true)
            }
        })
        // Voice queries are applied here rather than in onCreate because they need searchView,
        // which exists only from this point.
        val intent: Intent? = intent
        if (intent != null) {
            handleVoice(intent)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Replaces the stored intent so later reads of intent, such as the one in onCreateOptionsMenu,
     * see the newest one.
     */
    override fun onNewIntent(newIntent: Intent?) {
        //update current intent as well
        setIntent(newIntent)
        handleIntent(newIntent!!)
    }

    private fun handleVoice(intent: Intent){
        // For the voice search action, expands the view and submits the query (true), which runs
        // onQueryTextSubmit and filters the list.
        if ("com.google.android.gms.actions.SEARCH_ACTION" == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            setSearchViewVisible(true)
            searchView.setQuery(query, true)
        }
    }

    private fun doMySearch(query: String){
        log("Query ======)))) $query")
        val appData = Bundle()
        appData.putString(SearchManager.QUERY, query)
    }

    /**
     * A typed search is saved to the recent-query provider so it appears in search history; the
     * voice branch only logs, because handleVoice applies that query.
     */
    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            val suggestions = SearchRecentSuggestions(this,
                MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE)
            suggestions.saveRecentQuery(query, null)
            log("Suggestion====== $suggestions")
            if (::searchView.isInitialized) searchView.clearFocus()
            println("Query======= $query")
            doMySearch(query)
        } else if (Intent.ACTION_SEARCH != intent.action && "com.google.android.gms.actions.SEARCH_ACTION" == intent.action) {
            //handle the voice search intent
            val query = intent.getStringExtra(SearchManager.QUERY)
            log("When Handling stuffs $query")
        }
    }

    /**
     * The first back press collapses an expanded search and stays on the screen; the next one
     * leaves.
     */
    override fun onBackPressed() {
        if (searchView?.isIconified == false) {
            searchView?.isIconified = true
            setSearchViewVisible(false)
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // the Home/Up button goes back to the main navigation screen
        return when (item?.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, MainNavigationPos::class.java)
                // CLEAR_TOP closes any activities above an existing MainNavigationPos, and finish
                // removes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * The cast requires the adapter to pass a list that is mutable at runtime; otherwise it throws
     * ClassCastException before the dialog opens.
     */
    override fun onInventory(
        context: Context,
        position: Int,
        itemDataModel: ItemDataModel,
        itemlistmodel : List<ItemDataModel>
    ) {
        addItemDialog(context, position, itemDataModel, itemlistmodel as MutableList<ItemDataModel>)
    }

    /**
     * Builds the add-stock dialog for the item at myposition; on a valid OK it writes to the store
     * and replaces that entry in arraylist.
     */
    private fun addItemDialog(context: Context, myposition : Int ,model: ItemDataModel, arraylist : MutableList<ItemDataModel>){
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.item_inventory_add)
        val itemName : TextView = dialog.findViewById(R.id.itemName)
        val costPrice : EditText = dialog.findViewById(R.id.costprice)
        val okBtn : ImageView = dialog.findViewById(R.id.ok_btn)

        val clseBtn : ImageView = dialog.findViewById(R.id.cancel_btn)
        val numberOfItem : EditText = dialog.findViewById(R.id.numberOfItem)

        itemName.text = model.itemName
        costPrice.addTextChangedListener(object : TextWatcher
            {
                private var isEdiging: Boolean = false

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Reformats the price as the user types. The listener is removed first so setText
                // does not call it again. Commas are stripped, the text is parsed as a Long, then
                // regrouped, and the cursor is moved to the end: typing "12345" shows "12,345".
                // Empty, decimal or too-large input throws NumberFormatException and the text is
                // left as typed.
                override fun afterTextChanged(s: Editable?) {
                    costPrice.removeTextChangedListener(this)

                    try {
                        var originalString = s.toString()

                        if (originalString.contains(",")) {
                            originalString = originalString.replace(",", "")
                        }
                        val longval: Long = originalString.toLong()

                        // Locale.US fixes the grouping separator as a comma, matching the commas
                        // stripped above and in the OK handler.
                        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        formatter.applyPattern("#,###,###,###")
                        val formattedString = formatter.format(longval)

                        //setting text after format to EditText
                        costPrice.setText(formattedString)
                        costPrice.setSelection(costPrice.text.length)
                    }
                    catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    }

                    // Re-attached after both the success and the failure path, so formatting
                    // continues on the next edit.
                    costPrice.addTextChangedListener(this)
                }

            })

        // Checks the price first, then the count, and flags only the first empty field.
        okBtn.setOnClickListener {
            val numOfItemString = numberOfItem.text.toString()
            val costPriceString = costPrice.text.toString()
            val costvalue = costPriceString.replace(",","")

            if (costPrice.text.toString().isEmpty()) {
                costPrice.setError(context.getString(R.string.enter_item_price))
            }
            else if (numOfItemString.isEmpty()) {
                numberOfItem.requestFocus()
                numberOfItem.setError(numberOfItem.hint)
            }
            else{
                val r= Random()
                    val red = r.nextInt(256 - 0) + 0

                val g = r.nextInt(256 - 0) + 0

                val b = r.nextInt(256 - 0) + 0


                val color = Color.argb(255, red, g, b)
                val hexColor = String.format("#%X", color)
                // Writes the stock, then reads the item back by its number so the list shows the
                // stored values.
                DataStoreController.addInventory(context,model.itemName,numOfItemString.toDouble(),costvalue.toDouble(),model.itemNumber)
                val itemUpdate = DataStoreController.getItemByNumber(context,model.itemNumber)
                val dat = listOf(itemUpdate)
                // Removing and then inserting at the same index keeps the list size unchanged and
                // the item in its place before the adapter is told to redraw.
                arraylist.removeAt(myposition)
                arraylist.addAll(index = myposition,elements = dat)
                adapter.notifyItemInserted(myposition)
                adapter.notifyItemRangeChanged(myposition, adapter.itemCount)
                adapter.notifyDataSetChanged()

                // Turns off keyboard input on both fields before the dialog closes.
                costPrice.inputType = InputType.TYPE_NULL
                numberOfItem.inputType = InputType.TYPE_NULL
                dialog.dismiss()

            }
        }
        clseBtn.setOnClickListener {
            dialog.dismiss()
            costPrice.inputType = InputType.TYPE_NULL
            numberOfItem.inputType = InputType.TYPE_NULL
        }
        // A transparent window background lets the layout's own shape show, stretched to full
        // width and centred.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
    }

    private fun log(msg: String){
        // Every debug message in this class goes out at error level, tagged with the class's
        // simple name.
        Log.e(javaClass.simpleName,msg)
    }

    /**
     * Formats with the default locale's grouping and no decimals; in a US locale 1234567.0 gives
     * "1,234,567" and 1234.5 gives "1,234" because DecimalFormat rounds half-even.
     */
    fun convertAmout(amount : Double) : String{
        val formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("#,###,###,###")
        val costP = formatter.format(amount)
        println("HHHHHHHUUUUUUU $costP")
        return costP
    }

    override fun onSearchRequested(): Boolean {
        pauseSomeStuffs()
        return super.onSearchRequested()
    }

    private fun pauseSomeStuffs() {
        val appData = Bundle()
    }

    /**
     * visible means expanded. The state is only changed when it is the opposite of what is wanted:
     * visible=true with isIconified=true sets isIconified to false.
     */
    private fun setSearchViewVisible(visible: Boolean){
        if(searchView.isIconified == visible){
            searchView.isIconified = !visible
        }
    }

    /**
     * Shows message in a custom layout as a long toast pinned to the top of the screen.
     */
    fun show(message  : String) {
        val toast: Toast? = Toast(applicationContext)
        val view1 : View = LayoutInflater.from(applicationContext).inflate(R.layout.content_custom_toast,null,false)
        val txtSuccess : TextView = view1.findViewById(R.id.successful_added)
        txtSuccess.text = message
        txtSuccess.textSize = 14f
        txtSuccess.setPadding(16,16,16,16)
        toast?.setDuration(if (Duration.LONG == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        toast!!.setGravity(Gravity.TOP, 0, 0)
        toast.view = view1
        toast.show()
    }
}
