/*
 * Builds the concrete binding for transaction_fragment_pos by collecting its views into an array
 * indexed through a static id table, with the root CoordinatorLayout at slot 0. The constructor
 * passes slots 1 to 4 to the parent, keeps the root in its own field, tags it and marks the
 * binding dirty. The binding has no variables, so a rebind only clears the dirty flag.
 */
package com.elbetec.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class TransactionFragmentPosBindingImpl extends TransactionFragmentPosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; the root takes index 0 and is not
     * listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemsContent, 1);
        sViewsWithIds.put(R.id.scroll_rec, 2);
        sViewsWithIds.put(R.id.trans_recyclerview, 3);
        sViewsWithIds.put(R.id.empty_transaction, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits set means the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TransactionFragmentPosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionFragmentPosBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // For example, empty_transaction is stored at index 4, so bindings[4] becomes
        // emptyTransaction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
