/*
 * Builds a customer-care screen with two tabs and a ViewPager whose pages come from
 * TabMessageAdapter. The first tab is Help; the second is Community or Inbox, depending on a
 * stored preference. Selecting a tab moves the pager and records the index in currentTab.
 * onSaveInstanceState writes that index under "CurrentChoice", and onCreateView reads it back on
 * recreation. The starting page comes from the host activity's "frgToLoad" intent extra, applied
 * at the end of initializeViews. The fragment also installs its toolbar as the activity's action
 * bar and keeps any active ActionMode so it can finish it when paused.
 */
package com.elbetec.merchant.activities.ui.chat.main

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.elbetec.merchant.R
import com.elbetec.merchant.adapters.message.TabMessageAdapter
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.helper.Constants
import com.google.android.material.tabs.TabLayout

class ChatFragment : Fragment() {

    private lateinit var chatViewModel: ChatViewModel

    @BindView(R.id.tabLayout)
    @JvmField
    var tabLayout: TabLayout? = null

    @BindView(R.id.pager)
    @JvmField
    var viewpager: ViewPager? = null

    private var progress_bar: ProgressBar? = null
    private var webView: WebView? = null

    /*
    This is a global variable which will be used to store the Current Selected Choice (Tab Choice)
    Current Choice (Tab) 0 for Help and 1 for Inbox or Community
     */
    private var currentTab: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
        // returned across configuration changes.
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_home_chat, container, false)
        ButterKnife.bind(this, root)
        tabLayout = root.findViewById<View>(R.id.tabLayout) as TabLayout
        viewpager = root.findViewById(R.id.pager)


        // Only a recreated fragment has a bundle; on first creation currentTab keeps its default
        // of 0.
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState, otherwise the current
            // value of currentTab is used.
            currentTab = savedInstanceState.getInt("CurrentChoice", currentTab)
            log("currentab onCreat $currentTab")
            viewpager!!.currentItem = currentTab
        }
        initializeViews(root)
        return root
    }

    private fun initializeViews(root: View) {

        val toolbar = root.findViewById<View>(R.id.tool_bar) as Toolbar
        toolbar.setNavigationIcon(R.mipmap.backwhite)

        // Only an AppCompatActivity host gets the toolbar installed as its support action bar;
        // with any other host the toolbar is shown but not wired to the activity.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(true)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar!!.title = "Customer care"
        }

        // The activity is still attached here because this runs from onCreateView.
        val intent = activity!!.intent
        val extras = intent.extras
        if (extras != null) {
            // The "open_help" value is only logged and does not affect which tab opens.
            val value = extras.getString("open_help")
            log("Value Open Now $value")

        } else {
            log("not the value")
        }


        // Help is added first, so it is index 0, which matches the meaning of currentTab.
        tabLayout!!.addTab(tabLayout!!.newTab().setText(getString(R.string.help)))

        val utility = Utility(activity as Context)
        // Either branch adds exactly one more tab, so the layout always ends up with two tabs.
        if (utility.getPrefBoolean(Constants.is_community_member)){
            Utility.logAmplitudeEvent("COMMUNITY_CHAT")
            tabLayout!!.addTab(tabLayout!!.newTab().setText(getString(R.string.community)))
        }else{
            tabLayout!!.addTab(tabLayout!!.newTab().setText(getString(R.string.inbox)))
        }

        val intent1 = activity!!.intent
        val pageSelect: Int

        // getInt returns 0 when "frgToLoad" is missing, so extras without that key also open Help.
        if (intent1 != null && intent1.extras != null) {
            pageSelect = intent1.extras!!.getInt("frgToLoad")
        } else {
            pageSelect = 0
        }
        val manager = childFragmentManager
        // The adapter is sized from tabCount after both tabs exist, so the page count matches the
        // tab count (2).
        val adapter = TabMessageAdapter(manager, activity as Context, tabLayout!!.tabCount)
        viewpager!!.adapter = adapter
        // This listener makes swiping select the matching tab, which in turn fires onTabSelected
        // and updates currentTab.
        viewpager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.setTabTextColors(ContextCompat.getColorStateList(activity!!, R.color.white))
        tabLayout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(activity!!, R.color.green))
        // setOnTabSelectedListener replaces any earlier listener instead of adding to it.
        tabLayout!!.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val postion = tab.position
                log("postion === ___ $postion")
                viewpager!!.currentItem = tab.position
                // This is the value that onSaveInstanceState persists.
                currentTab = tab.position
                log("Current Item  " + tab.position)
                log("onTabSelected 000000")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                log("onTabUnselected 00000")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                log("onTabReselected 00000 ")
            }
        })
        // For example, "frgToLoad" = 1 opens the second tab, which is Community or Inbox. It runs
        // after the adapter is attached, so the index refers to an existing page.
        viewpager!!.currentItem = pageSelect

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // onCreateView reads this back under the same key.
        outState.putInt("CurrentChoice", currentTab)
        log("Current Tab Choice $currentTab")
    }

    /**
     * Set by onActionModeStarted and cleared by onActionModeFinished, so it is non-null only while
     * a mode is open.
     */
    private var mActionMode: ActionMode? = null

    fun onActionModeStarted(mode: ActionMode) {
        mActionMode = mode
    }

    override fun onPause() {
        super.onPause()
        // Finishing the open action mode here keeps it from outliving the visible screen.
        endActionMode()
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
    }

    fun onActionModeFinished(mode: ActionMode) {
        mActionMode = null
    }

    private fun log(msg: String) {
        // Logs at error level, tagged with the runtime class name.
        Log.e(javaClass.simpleName, msg)
    }

    private fun endActionMode() {
        // The null check skips finishing when no mode was started.
        if (null != mActionMode) {
            mActionMode!!.finish()
        }
    }

}
