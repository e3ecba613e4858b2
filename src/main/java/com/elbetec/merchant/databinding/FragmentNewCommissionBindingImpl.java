/*
 * Provides the concrete binding for fragment_new_commission. The static id table assigns slots 1
 * to 15, the root LinearLayout takes slot 0, and the private constructor casts each slot into the
 * matching base class field. There are no variables or expressions, so executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package com.elbetec.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetec.merchant.R;

public class FragmentNewCommissionBindingImpl extends FragmentNewCommissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to array slots. Slot 0 is absent because the constructor reads it as
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.commis, 2);
        sViewsWithIds.put(R.id.current_commission, 3);
        sViewsWithIds.put(R.id.this_month, 4);
        sViewsWithIds.put(R.id.commission_month, 5);
        sViewsWithIds.put(R.id.last_payout, 6);
        sViewsWithIds.put(R.id.opening_float, 7);
        sViewsWithIds.put(R.id.opening_balance, 8);
        sViewsWithIds.put(R.id.closing_float, 9);
        sViewsWithIds.put(R.id.closing_balance, 10);
        sViewsWithIds.put(R.id.totalCharge, 11);
        sViewsWithIds.put(R.id.total_commission, 12);
        sViewsWithIds.put(R.id.text_layout, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.no_internet, 15);
    }
    /**
     * The root LinearLayout from slot 0, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 16 covers slots 0 through 15, the highest being no_internet at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the base constructor's order. closing_balance maps to 10, so
        // bindings[10] comes first and becomes closingBalance.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1L and schedules a rebind. That makes hasPendingBindings
                // true until executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count of 0 registers nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the shared lock. No view is updated in this method.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
