/*
 * Builds the transaction-details binding and links it to the binding of the included
 * toolbar_custom layout. mapBindings fills a 10-slot array: the root in slot 0, the toolbar's
 * binding in slot 1, and eight id-bearing views in slots 2 to 9. The toolbar binding is registered
 * as a contained binding and observed as local field 0. Invalidation, pending checks, the
 * lifecycle owner and executeBindings all forward to it. Two dirty bits are tracked: 0x1 when the
 * toolbar reports a change, and 0x2 as the catch-all.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 10 like the bindings array. setIncludes records that the root at slot 0 holds
        // one include, toolbar_custom, whose binding goes into slot 1 and is built from
        // R.layout.toolbar_custom.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_custom"},
            new int[] {1},
            new int[] {R.layout.toolbar_custom});
        // Id slots start at 2 because 0 is the root and 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.quantity, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.date_time, 5);
        sViewsWithIds.put(R.id.item_transaction, 6);
        sViewsWithIds.put(R.id.discount_amount, 7);
        sViewsWithIds.put(R.id.total_charge, 8);
        sViewsWithIds.put(R.id.total_amount, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.elbetec.merchant.databinding.ToolbarCustomBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so changes it reports reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all, while flag 0 (0x1) stays reserved for toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the toolbar's own views are rebound too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as the parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elbetec.merchant.databinding.ToolbarCustomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elbetec.merchant.databinding.ToolbarCustomBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty, by setting 0x1. Any other id returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then executeBindingsOn runs the toolbar's pending bindings, so
        // one executeBindings on the parent settles both.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
