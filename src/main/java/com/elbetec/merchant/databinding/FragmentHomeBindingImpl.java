/*
 * Provides the concrete binding for fragment_home. A static table maps view ids to slots in the
 * array that the base class's mapBindings fills while it walks the view tree, and the private
 * constructor casts those slots into the fields of FragmentHomeBinding. mDirtyFlags records
 * whether a rebind is owed: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * tests the flags, and executeBindings clears them without changing any view. setVariable accepts
 * only variable id 1 and forwards it to setHome, which stores the HomeFragment and does nothing
 * else.
 */
package com.elbetec.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetec.merchant.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Stays null because the layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array. Slots 0 and 1 have no
        // entry, because the constructor takes them as the root and as mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 2 to 58 here; the largest slot fixes the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.bottom_toolbar, 2);
        sViewsWithIds.put(R.id.arch, 3);
        sViewsWithIds.put(R.id.toolbar_match, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.welcome, 6);
        sViewsWithIds.put(R.id.openmenu, 7);
        sViewsWithIds.put(R.id.float_balance_txt, 8);
        sViewsWithIds.put(R.id.amount_text, 9);
        sViewsWithIds.put(R.id.withdraw_frame, 10);
        sViewsWithIds.put(R.id.withdraw_image1, 11);
        sViewsWithIds.put(R.id.withdraw_image2, 12);
        sViewsWithIds.put(R.id.withdraw_txt, 13);
        sViewsWithIds.put(R.id.counter_relative, 14);
        sViewsWithIds.put(R.id.badge_icon_button, 15);
        sViewsWithIds.put(R.id.counter, 16);
        sViewsWithIds.put(R.id.add_float_frame, 17);
        sViewsWithIds.put(R.id.add_float_image1, 18);
        sViewsWithIds.put(R.id.add_float_image2, 19);
        sViewsWithIds.put(R.id.add_float_txt, 20);
        sViewsWithIds.put(R.id.deposit_frame, 21);
        sViewsWithIds.put(R.id.deposit_image1, 22);
        sViewsWithIds.put(R.id.deposit_image2, 23);
        sViewsWithIds.put(R.id.deposit_txt, 24);
        sViewsWithIds.put(R.id.withdraw_label, 25);
        sViewsWithIds.put(R.id.float_label, 26);
        sViewsWithIds.put(R.id.deposit_label, 27);
        sViewsWithIds.put(R.id.pos_linear, 28);
        sViewsWithIds.put(R.id.pos_linear1, 29);
        sViewsWithIds.put(R.id.pos_linear2, 30);
        sViewsWithIds.put(R.id.pos_linear3, 31);
        sViewsWithIds.put(R.id.paybillbtn, 32);
        sViewsWithIds.put(R.id.paybillbtn1, 33);
        sViewsWithIds.put(R.id.paybillbtn2, 34);
        sViewsWithIds.put(R.id.paybillbtn3, 35);
        sViewsWithIds.put(R.id.mobiletopup, 36);
        sViewsWithIds.put(R.id.mobiletopup1, 37);
        sViewsWithIds.put(R.id.mobiletopup2, 38);
        sViewsWithIds.put(R.id.mobiletopup3, 39);
        sViewsWithIds.put(R.id.fm_collect, 40);
        sViewsWithIds.put(R.id.img_collect, 41);
        sViewsWithIds.put(R.id.icon_collect, 42);
        sViewsWithIds.put(R.id.txt_collect, 43);
        sViewsWithIds.put(R.id.fm_pay, 44);
        sViewsWithIds.put(R.id.img_pay, 45);
        sViewsWithIds.put(R.id.pay_icon, 46);
        sViewsWithIds.put(R.id.txt_pay, 47);
        sViewsWithIds.put(R.id.sendFloat, 48);
        sViewsWithIds.put(R.id.sharefloat1, 49);
        sViewsWithIds.put(R.id.sharefloat2, 50);
        sViewsWithIds.put(R.id.sharefloat3, 51);
        sViewsWithIds.put(R.id.loanbtn, 52);
        sViewsWithIds.put(R.id.loanbtn1, 53);
        sViewsWithIds.put(R.id.loanbtn2, 54);
        sViewsWithIds.put(R.id.loanbtn3, 55);
        sViewsWithIds.put(R.id.transaction_summary, 56);
        sViewsWithIds.put(R.id.design_bottom_sheet, 57);
        sViewsWithIds.put(R.id.bottom_sheet, 58);
    }
    /**
     * The LinearLayout at slot 1, which has no field in the base class and is kept only for this
     * subclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * An array size of 59 covers slots 0 through 58. For example, bottom_sheet at slot 58 needs
     * index 58 to exist.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are registered, which matches
     * onFieldChange always returning false. Each cast must line up with the table: add_float_frame
     * maps to 17, so bindings[17] is the first argument, which becomes addFloatFrame.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[58]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.Button) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            );
        // bgLayout is bindings[0], the root CoordinatorLayout. Its lookup tag is cleared once the
        // reference is held.
        this.bgLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can later find the binding from
        // the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces all flag bits with the single value 0x2L under the same lock on this that
     * hasPendingBindings and executeBindings use, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. The field starts with all bits set, so this is
     * already true before the constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller can tell the variable was not taken. A value of
     * the wrong type for id 1 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "home" variable
        if (1 == variableId) {
            setHome((com.elbetec.merchant.activities.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. It sets no dirty bit and does not call requestRebind, so no pending binding is
     * recorded by this call.
     */
    @Override
    public void setHome(@Nullable com.elbetec.merchant.activities.ui.home.HomeFragment Home) {
        this.mHome = Home;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags, so hasPendingBindings turns false. No view property is set in this method.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
