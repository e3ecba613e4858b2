/*
 * Binds the withdraw screen's layout to a typed object. A static table gives each of sixteen view
 * ids a slot, mapBindings walks the view tree to fill a seventeen-slot array, and the private
 * constructor hands those slots to the parent's fields while keeping slot 0 as the root
 * LinearLayout. The layout has no expressions, so the only state is a dirty-flag word:
 * invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears it.
 * Construction ends with invalidateAll so the first frame runs one binding pass.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Index 0 is reserved for the root, so
        // ids start at 1, and the size given to mapBindings must be one more than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.balance_txt, 2);
        sViewsWithIds.put(R.id.amount_txt, 3);
        sViewsWithIds.put(R.id.mtn_img, 4);
        sViewsWithIds.put(R.id.view_mtn, 5);
        sViewsWithIds.put(R.id.airtel_img, 6);
        sViewsWithIds.put(R.id.view_airtel, 7);
        sViewsWithIds.put(R.id.payment_mtn, 8);
        sViewsWithIds.put(R.id.phoneNumber_txt, 9);
        sViewsWithIds.put(R.id.code_txt, 10);
        sViewsWithIds.put(R.id.btn_mtn_confirm, 11);
        sViewsWithIds.put(R.id.payment_airtel, 12);
        sViewsWithIds.put(R.id.phone_number, 13);
        sViewsWithIds.put(R.id.btn_with_airtel, 14);
        sViewsWithIds.put(R.id.layout_ad, 15);
        sViewsWithIds.put(R.id.mAdView, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen id slots 1 to 16; a smaller size would leave the
        // later slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that id above, but the arguments follow the
        // parent's parameter order rather than slot order. For example, amount_txt is slot 3 and
        // is the second view argument. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify this view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists; setting it makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, under the
            // same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
