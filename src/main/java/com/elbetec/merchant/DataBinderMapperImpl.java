/*
 * Maps the app's layout resource IDs to binding classes for the androidx data binding library, and
 * maps root-view tag strings back to layout IDs. A static SparseIntArray turns each R.layout ID
 * into a small internal number from 1 to 51. getDataBinder switches on that number, checks the
 * root view's tag against the one string that layout expects, and constructs the matching binding
 * implementation. getLayoutId runs the reverse path through a string-keyed HashMap, and
 * convertBrIdToString reads a three-entry table of names. All tables are static and filled once in
 * class initialisers, so instances hold no state of their own.
 */
package com.elbetec.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.databinding.ActivityAddItemBindingImpl;
import com.elbetec.merchant.databinding.ActivityAddItemDialogBindingImpl;
import com.elbetec.merchant.databinding.ActivityAddMoreBindingImpl;
import com.elbetec.merchant.databinding.ActivityCalculatorBindingImpl;
import com.elbetec.merchant.databinding.ActivityCalculatorMainBindingImpl;
import com.elbetec.merchant.databinding.ActivityCategoryBindingImpl;
import com.elbetec.merchant.databinding.ActivityChatBindingImpl;
import com.elbetec.merchant.databinding.ActivityCheckOutBindingImpl;
import com.elbetec.merchant.databinding.ActivityCreateCategoryBindingImpl;
import com.elbetec.merchant.databinding.ActivityDepositeBindingImpl;
import com.elbetec.merchant.databinding.ActivityHowtoContactYouBindingImpl;
import com.elbetec.merchant.databinding.ActivityItemHomeBindingImpl;
import com.elbetec.merchant.databinding.ActivityItemsBindingImpl;
import com.elbetec.merchant.databinding.ActivityMainBindingImpl;
import com.elbetec.merchant.databinding.ActivityMainNavigationBindingImpl;
import com.elbetec.merchant.databinding.ActivityMerchantKycBindingImpl;
import com.elbetec.merchant.databinding.ActivityPaymentBindingImpl;
import com.elbetec.merchant.databinding.ActivityPosReceiptBindingImpl;
import com.elbetec.merchant.databinding.ActivitySearchBindingImpl;
import com.elbetec.merchant.databinding.ActivitySendTransactionBindingImpl;
import com.elbetec.merchant.databinding.ActivitySettingsBindingImpl;
import com.elbetec.merchant.databinding.ActivityStatisticBindingImpl;
import com.elbetec.merchant.databinding.ActivityTellAboutYouBindingImpl;
import com.elbetec.merchant.databinding.ActivityTopToolbarBindingImpl;
import com.elbetec.merchant.databinding.ActivityTransactionDetailsBindingImpl;
import com.elbetec.merchant.databinding.ActivityUserPinBindingImpl;
import com.elbetec.merchant.databinding.ActivityWithDrawBindingImpl;
import com.elbetec.merchant.databinding.AppBarMainNavigationBindingImpl;
import com.elbetec.merchant.databinding.CalculatorFragmentBindingImpl;
import com.elbetec.merchant.databinding.CheckoutToolbarBindingImpl;
import com.elbetec.merchant.databinding.ContentCategoryBindingImpl;
import com.elbetec.merchant.databinding.ContentMainNavigationBindingImpl;
import com.elbetec.merchant.databinding.CustomAddToolbarBindingImpl;
import com.elbetec.merchant.databinding.FragmentExpenseBindingImpl;
import com.elbetec.merchant.databinding.FragmentHomeBindingImpl;
import com.elbetec.merchant.databinding.FragmentNewCommissionBindingImpl;
import com.elbetec.merchant.databinding.FragmentNewSettingBindingImpl;
import com.elbetec.merchant.databinding.FragmentPosHomeBindingImpl;
import com.elbetec.merchant.databinding.FragmentSettingFragmentOtherBindingImpl;
import com.elbetec.merchant.databinding.ItemTransactionDetailsBindingImpl;
import com.elbetec.merchant.databinding.PinDialogBindingImpl;
import com.elbetec.merchant.databinding.SearchFragmentBindingImpl;
import com.elbetec.merchant.databinding.SettingInformationBindingImpl;
import com.elbetec.merchant.databinding.StatisticItemBindingImpl;
import com.elbetec.merchant.databinding.StatisticToolbarBindingImpl;
import com.elbetec.merchant.databinding.TawkFragmentBindingImpl;
import com.elbetec.merchant.databinding.ToolBarBindingImpl;
import com.elbetec.merchant.databinding.ToolbarCustomBindingImpl;
import com.elbetec.merchant.databinding.ToolbarMainBindingImpl;
import com.elbetec.merchant.databinding.ToolbarStatisticBindingImpl;
import com.elbetec.merchant.databinding.TransactionFragmentPosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three tables below must list the same 51 layouts. A layout missing from
 * INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null, and one missing from
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 through 51 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 has to mean an unknown layout in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDITEM = 1;

  private static final int LAYOUT_ACTIVITYADDITEMDIALOG = 2;

  private static final int LAYOUT_ACTIVITYADDMORE = 3;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 4;

  private static final int LAYOUT_ACTIVITYCALCULATORMAIN = 5;

  private static final int LAYOUT_ACTIVITYCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYCHAT = 7;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 8;

  private static final int LAYOUT_ACTIVITYCREATECATEGORY = 9;

  private static final int LAYOUT_ACTIVITYDEPOSITE = 10;

  private static final int LAYOUT_ACTIVITYHOWTOCONTACTYOU = 11;

  private static final int LAYOUT_ACTIVITYITEMHOME = 12;

  private static final int LAYOUT_ACTIVITYITEMS = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMAINNAVIGATION = 15;

  private static final int LAYOUT_ACTIVITYMERCHANTKYC = 16;

  private static final int LAYOUT_ACTIVITYPAYMENT = 17;

  private static final int LAYOUT_ACTIVITYPOSRECEIPT = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSENDTRANSACTION = 20;

  private static final int LAYOUT_ACTIVITYSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYSTATISTIC = 22;

  private static final int LAYOUT_ACTIVITYTELLABOUTYOU = 23;

  private static final int LAYOUT_ACTIVITYTOPTOOLBAR = 24;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 25;

  private static final int LAYOUT_ACTIVITYUSERPIN = 26;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 27;

  /**
   * The constants follow the alphabetical order of the resource names, as do the switch cases
   * below, but nothing depends on that order because every lookup goes by key.
   */
  private static final int LAYOUT_APPBARMAINNAVIGATION = 28;

  private static final int LAYOUT_CALCULATORFRAGMENT = 29;

  private static final int LAYOUT_CHECKOUTTOOLBAR = 30;

  private static final int LAYOUT_CONTENTCATEGORY = 31;

  private static final int LAYOUT_CONTENTMAINNAVIGATION = 32;

  private static final int LAYOUT_CUSTOMADDTOOLBAR = 33;

  private static final int LAYOUT_FRAGMENTEXPENSE = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTNEWCOMMISSION = 36;

  private static final int LAYOUT_FRAGMENTNEWSETTING = 37;

  private static final int LAYOUT_FRAGMENTPOSHOME = 38;

  private static final int LAYOUT_FRAGMENTSETTINGFRAGMENTOTHER = 39;

  private static final int LAYOUT_ITEMTRANSACTIONDETAILS = 40;

  private static final int LAYOUT_PINDIALOG = 41;

  private static final int LAYOUT_SEARCHFRAGMENT = 42;

  private static final int LAYOUT_SETTINGINFORMATION = 43;

  private static final int LAYOUT_STATISTICITEM = 44;

  private static final int LAYOUT_STATISTICTOOLBAR = 45;

  private static final int LAYOUT_TAWKFRAGMENT = 46;

  private static final int LAYOUT_TOOLBAR = 47;

  private static final int LAYOUT_TOOLBARCUSTOM = 48;

  private static final int LAYOUT_TOOLBARMAIN = 49;

  private static final int LAYOUT_TOOLBARSTATISTIC = 50;

  /**
   * This is the highest internal number, and it equals the initial capacity of both lookup tables.
   * Adding a layout should raise those capacities too, though both collections also grow on their
   * own.
   */
  private static final int LAYOUT_TRANSACTIONFRAGMENTPOS = 51;

  /**
   * Keyed by the R.layout resource ID and valued by the internal number above; the initial
   * capacity of 51 matches the count of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it; each
    // resource ID appears once, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_add_item, LAYOUT_ACTIVITYADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_add_item_dialog, LAYOUT_ACTIVITYADDITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_add_more, LAYOUT_ACTIVITYADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_calculator_main, LAYOUT_ACTIVITYCALCULATORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_check_out, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_create_category, LAYOUT_ACTIVITYCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_deposite, LAYOUT_ACTIVITYDEPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_howto_contact_you, LAYOUT_ACTIVITYHOWTOCONTACTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_item_home, LAYOUT_ACTIVITYITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_items, LAYOUT_ACTIVITYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_main_navigation, LAYOUT_ACTIVITYMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_merchant_kyc, LAYOUT_ACTIVITYMERCHANTKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_pos_receipt, LAYOUT_ACTIVITYPOSRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_send_transaction, LAYOUT_ACTIVITYSENDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_statistic, LAYOUT_ACTIVITYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_tell_about_you, LAYOUT_ACTIVITYTELLABOUTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_top_toolbar, LAYOUT_ACTIVITYTOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_user_pin, LAYOUT_ACTIVITYUSERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.app_bar_main_navigation, LAYOUT_APPBARMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.calculator_fragment, LAYOUT_CALCULATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.checkout_toolbar, LAYOUT_CHECKOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.content_category, LAYOUT_CONTENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.content_main_navigation, LAYOUT_CONTENTMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.custom_add_toolbar, LAYOUT_CUSTOMADDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.fragment_expense, LAYOUT_FRAGMENTEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.fragment_new_commission, LAYOUT_FRAGMENTNEWCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.fragment_new_setting, LAYOUT_FRAGMENTNEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.fragment_pos_home, LAYOUT_FRAGMENTPOSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.fragment_setting_fragment_other, LAYOUT_FRAGMENTSETTINGFRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.item_transaction_details, LAYOUT_ITEMTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.pin_dialog, LAYOUT_PINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.setting_information, LAYOUT_SETTINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.statistic_item, LAYOUT_STATISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.statistic_toolbar, LAYOUT_STATISTICTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.tawk_fragment, LAYOUT_TAWKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.toolbar_custom, LAYOUT_TOOLBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.toolbar_statistic, LAYOUT_TOOLBARSTATISTIC);
    // Last entry. A new layout needs a line here, a case in the switch of getDataBinder and a tag
    // entry in InnerLayoutIdLookup, or one of the three lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbetec.merchant.R.layout.transaction_fragment_pos, LAYOUT_TRANSACTIONFRAGMENTPOS);
  }

  /**
   * Resolves a single-root layout: the caller passes the inflated root view and its R.layout ID.
   * It returns a new binding object attached to that view, or null when the ID is not one of the
   * 51 layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource ID into the internal 1..51 number; for example
    // R.layout.activity_chat yields 7 (LAYOUT_ACTIVITYCHAT), while an ID not in the table yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips all checks and falls through to return null, so an unknown layout never
    // throws here even if its view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's identity string; reading it once before the
      // switch lets a single null check cover every case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be confirmed, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The layout ID alone chooses the case, and the tag only confirms it: each case compares the
      // tag with the one string of the form layout/<resource name>_0. equals is called on the
      // literal, so a tag that is not a String simply fails the comparison instead of throwing
      // ClassCastException.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_add_item maps to 1, and the tag must then be exactly
        // layout/activity_add_item_0. Any other text, such as a different trailing number, reaches
        // the throw below.
        case  LAYOUT_ACTIVITYADDITEM: {
          if ("layout/activity_add_item_0".equals(tag)) {
            // The binding is built from the caller's component and view, and nothing is cached, so
            // each call returns a new object.
            return new ActivityAddItemBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException with the received tag in the message. No
          // case falls through to the next, because every path in a case block either returns or
          // throws.
          throw new IllegalArgumentException("The tag for activity_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDITEMDIALOG: {
          if ("layout/activity_add_item_dialog_0".equals(tag)) {
            return new ActivityAddItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMORE: {
          if ("layout/activity_add_more_0".equals(tag)) {
            return new ActivityAddMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATORMAIN: {
          if ("layout/activity_calculator_main_0".equals(tag)) {
            return new ActivityCalculatorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        // Example path for internal number 7: a view tagged layout/activity_chat_0 gets a new
        // ActivityChatBindingImpl built from the same component and view.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_check_out_0".equals(tag)) {
            return new ActivityCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECATEGORY: {
          if ("layout/activity_create_category_0".equals(tag)) {
            return new ActivityCreateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITE: {
          if ("layout/activity_deposite_0".equals(tag)) {
            return new ActivityDepositeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWTOCONTACTYOU: {
          if ("layout/activity_howto_contact_you_0".equals(tag)) {
            return new ActivityHowtoContactYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_howto_contact_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMHOME: {
          if ("layout/activity_item_home_0".equals(tag)) {
            return new ActivityItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMS: {
          if ("layout/activity_items_0".equals(tag)) {
            return new ActivityItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNAVIGATION: {
          if ("layout/activity_main_navigation_0".equals(tag)) {
            return new ActivityMainNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTKYC: {
          if ("layout/activity_merchant_kyc_0".equals(tag)) {
            return new ActivityMerchantKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSRECEIPT: {
          if ("layout/activity_pos_receipt_0".equals(tag)) {
            return new ActivityPosReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pos_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDTRANSACTION: {
          if ("layout/activity_send_transaction_0".equals(tag)) {
            return new ActivitySendTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTIC: {
          if ("layout/activity_statistic_0".equals(tag)) {
            return new ActivityStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELLABOUTYOU: {
          if ("layout/activity_tell_about_you_0".equals(tag)) {
            return new ActivityTellAboutYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tell_about_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPTOOLBAR: {
          if ("layout/activity_top_toolbar_0".equals(tag)) {
            return new ActivityTopToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
          if ("layout/activity_transaction_details_0".equals(tag)) {
            return new ActivityTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPIN: {
          if ("layout/activity_user_pin_0".equals(tag)) {
            return new ActivityUserPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAINNAVIGATION: {
          if ("layout/app_bar_main_navigation_0".equals(tag)) {
            return new AppBarMainNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main_navigation is invalid. Received: " + tag);
        }
        // calculator_fragment (29) is a separate layout from activity_calculator (4) and
        // activity_calculator_main (5), each with its own tag. A root tagged
        // layout/activity_calculator_0 that arrives with this layout's ID throws here.
        case  LAYOUT_CALCULATORFRAGMENT: {
          if ("layout/calculator_fragment_0".equals(tag)) {
            return new CalculatorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calculator_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTTOOLBAR: {
          if ("layout/checkout_toolbar_0".equals(tag)) {
            return new CheckoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORY: {
          if ("layout/content_category_0".equals(tag)) {
            return new ContentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINNAVIGATION: {
          if ("layout/content_main_navigation_0".equals(tag)) {
            return new ContentMainNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMADDTOOLBAR: {
          if ("layout/custom_add_toolbar_0".equals(tag)) {
            return new CustomAddToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_add_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPENSE: {
          if ("layout/fragment_expense_0".equals(tag)) {
            return new FragmentExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCOMMISSION: {
          if ("layout/fragment_new_commission_0".equals(tag)) {
            return new FragmentNewCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSETTING: {
          if ("layout/fragment_new_setting_0".equals(tag)) {
            return new FragmentNewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSHOME: {
          if ("layout/fragment_pos_home_0".equals(tag)) {
            return new FragmentPosHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pos_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFRAGMENTOTHER: {
          if ("layout/fragment_setting_fragment_other_0".equals(tag)) {
            return new FragmentSettingFragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_fragment_other is invalid. Received: " + tag);
        }
        // item_transaction_details (40) and activity_transaction_details (25) are distinct
        // entries. The layout ID picks this case, and the tag must then name this resource, not
        // the similarly named activity layout.
        case  LAYOUT_ITEMTRANSACTIONDETAILS: {
          if ("layout/item_transaction_details_0".equals(tag)) {
            return new ItemTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_details is invalid. Received: " + tag);
        }
        // pin_dialog (41) and activity_user_pin (26) are distinct entries, so a pin_dialog root
        // carrying the activity_user_pin tag throws here instead of building the other binding.
        case  LAYOUT_PINDIALOG: {
          if ("layout/pin_dialog_0".equals(tag)) {
            return new PinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGINFORMATION: {
          if ("layout/setting_information_0".equals(tag)) {
            return new SettingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_information is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICITEM: {
          if ("layout/statistic_item_0".equals(tag)) {
            return new StatisticItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICTOOLBAR: {
          if ("layout/statistic_toolbar_0".equals(tag)) {
            return new StatisticToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TAWKFRAGMENT: {
          if ("layout/tawk_fragment_0".equals(tag)) {
            return new TawkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tawk_fragment is invalid. Received: " + tag);
        }
        // The constant LAYOUT_TOOLBAR pairs with the resource tool_bar, whose tag must be
        // layout/tool_bar_0. The similarly named toolbar_custom, toolbar_main and
        // toolbar_statistic have their own numbers 48 to 50 and their own tags, so none of them
        // matches here.
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCUSTOM: {
          if ("layout/toolbar_custom_0".equals(tag)) {
            return new ToolbarCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSTATISTIC: {
          if ("layout/toolbar_statistic_0".equals(tag)) {
            return new ToolbarStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_statistic is invalid. Received: " + tag);
        }
        // Last case, internal number 51; every number from 1 to 51 that the lookup can return has
        // its own case above.
        case  LAYOUT_TRANSACTIONFRAGMENTPOS: {
          if ("layout/transaction_fragment_pos_0".equals(tag)) {
            return new TransactionFragmentPosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_fragment_pos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // layout either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose content is passed as several root views; a null or empty array
   * returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, where 0 means the layout is not listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. For a known layout whose first root has no tag this
      // throws; otherwise no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends with null, whichever layout ID is passed.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout ID registered for that exact tag. For
   * example, layout/pin_dialog_0 gives R.layout.pin_dialog, and a null tag or any unlisted string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without a map lookup, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null. The next line turns that into 0
    // instead of letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable ID into its name through InnerBrLookup. IDs 0, 1 and 2 give _all, home and
   * main, and any other ID gives null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The list is built fresh on each call and holds one new
   * instance of the library's base-adapters DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is fully qualified here because its simple name is the same as this class's, and
    // only the package tells them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the name table is built only when convertBrIdToString first touches it; a
   * nested class is initialised on its first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 2, matching the initial capacity of 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "home");
      sKeys.put(2, "main");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialised only on first access like
   * InnerBrLookup. Its keys are exactly the tag strings that getDataBinder compares against, so
   * the two must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 51 rounds the table up to 64 slots, whose 0.75 load-factor threshold
     * of 48 is passed by the 51 entries, so the map resizes once while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is the exact string the matching case in getDataBinder accepts. A typo on either
      // side would make the two methods disagree about that layout: getLayoutId could resolve a
      // tag that getDataBinder then rejects.
      sKeys.put("layout/activity_add_item_0", com.elbetec.merchant.R.layout.activity_add_item);
      sKeys.put("layout/activity_add_item_dialog_0", com.elbetec.merchant.R.layout.activity_add_item_dialog);
      sKeys.put("layout/activity_add_more_0", com.elbetec.merchant.R.layout.activity_add_more);
      sKeys.put("layout/activity_calculator_0", com.elbetec.merchant.R.layout.activity_calculator);
      sKeys.put("layout/activity_calculator_main_0", com.elbetec.merchant.R.layout.activity_calculator_main);
      sKeys.put("layout/activity_category_0", com.elbetec.merchant.R.layout.activity_category);
      sKeys.put("layout/activity_chat_0", com.elbetec.merchant.R.layout.activity_chat);
      sKeys.put("layout/activity_check_out_0", com.elbetec.merchant.R.layout.activity_check_out);
      sKeys.put("layout/activity_create_category_0", com.elbetec.merchant.R.layout.activity_create_category);
      sKeys.put("layout/activity_deposite_0", com.elbetec.merchant.R.layout.activity_deposite);
      sKeys.put("layout/activity_howto_contact_you_0", com.elbetec.merchant.R.layout.activity_howto_contact_you);
      sKeys.put("layout/activity_item_home_0", com.elbetec.merchant.R.layout.activity_item_home);
      sKeys.put("layout/activity_items_0", com.elbetec.merchant.R.layout.activity_items);
      sKeys.put("layout/activity_main_0", com.elbetec.merchant.R.layout.activity_main);
      sKeys.put("layout/activity_main_navigation_0", com.elbetec.merchant.R.layout.activity_main_navigation);
      sKeys.put("layout/activity_merchant_kyc_0", com.elbetec.merchant.R.layout.activity_merchant_kyc);
      sKeys.put("layout/activity_payment_0", com.elbetec.merchant.R.layout.activity_payment);
      sKeys.put("layout/activity_pos_receipt_0", com.elbetec.merchant.R.layout.activity_pos_receipt);
      sKeys.put("layout/activity_search_0", com.elbetec.merchant.R.layout.activity_search);
      sKeys.put("layout/activity_send_transaction_0", com.elbetec.merchant.R.layout.activity_send_transaction);
      sKeys.put("layout/activity_settings_0", com.elbetec.merchant.R.layout.activity_settings);
      sKeys.put("layout/activity_statistic_0", com.elbetec.merchant.R.layout.activity_statistic);
      sKeys.put("layout/activity_tell_about_you_0", com.elbetec.merchant.R.layout.activity_tell_about_you);
      sKeys.put("layout/activity_top_toolbar_0", com.elbetec.merchant.R.layout.activity_top_toolbar);
      sKeys.put("layout/activity_transaction_details_0", com.elbetec.merchant.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_user_pin_0", com.elbetec.merchant.R.layout.activity_user_pin);
      sKeys.put("layout/activity_with_draw_0", com.elbetec.merchant.R.layout.activity_with_draw);
      sKeys.put("layout/app_bar_main_navigation_0", com.elbetec.merchant.R.layout.app_bar_main_navigation);
      sKeys.put("layout/calculator_fragment_0", com.elbetec.merchant.R.layout.calculator_fragment);
      sKeys.put("layout/checkout_toolbar_0", com.elbetec.merchant.R.layout.checkout_toolbar);
      sKeys.put("layout/content_category_0", com.elbetec.merchant.R.layout.content_category);
      sKeys.put("layout/content_main_navigation_0", com.elbetec.merchant.R.layout.content_main_navigation);
      sKeys.put("layout/custom_add_toolbar_0", com.elbetec.merchant.R.layout.custom_add_toolbar);
      sKeys.put("layout/fragment_expense_0", com.elbetec.merchant.R.layout.fragment_expense);
      sKeys.put("layout/fragment_home_0", com.elbetec.merchant.R.layout.fragment_home);
      sKeys.put("layout/fragment_new_commission_0", com.elbetec.merchant.R.layout.fragment_new_commission);
      sKeys.put("layout/fragment_new_setting_0", com.elbetec.merchant.R.layout.fragment_new_setting);
      sKeys.put("layout/fragment_pos_home_0", com.elbetec.merchant.R.layout.fragment_pos_home);
      sKeys.put("layout/fragment_setting_fragment_other_0", com.elbetec.merchant.R.layout.fragment_setting_fragment_other);
      sKeys.put("layout/item_transaction_details_0", com.elbetec.merchant.R.layout.item_transaction_details);
      sKeys.put("layout/pin_dialog_0", com.elbetec.merchant.R.layout.pin_dialog);
      sKeys.put("layout/search_fragment_0", com.elbetec.merchant.R.layout.search_fragment);
      sKeys.put("layout/setting_information_0", com.elbetec.merchant.R.layout.setting_information);
      sKeys.put("layout/statistic_item_0", com.elbetec.merchant.R.layout.statistic_item);
      sKeys.put("layout/statistic_toolbar_0", com.elbetec.merchant.R.layout.statistic_toolbar);
      sKeys.put("layout/tawk_fragment_0", com.elbetec.merchant.R.layout.tawk_fragment);
      sKeys.put("layout/tool_bar_0", com.elbetec.merchant.R.layout.tool_bar);
      sKeys.put("layout/toolbar_custom_0", com.elbetec.merchant.R.layout.toolbar_custom);
      sKeys.put("layout/toolbar_main_0", com.elbetec.merchant.R.layout.toolbar_main);
      sKeys.put("layout/toolbar_statistic_0", com.elbetec.merchant.R.layout.toolbar_statistic);
      // Last of 51 entries, one per internal layout number; no key repeats, so no put replaces an
      // earlier value.
      sKeys.put("layout/transaction_fragment_pos_0", com.elbetec.merchant.R.layout.transaction_fragment_pos);
    }
  }
}
