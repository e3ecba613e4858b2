/*
 * Binds the POS receipt layout in a 3-slot array: root in 0, the included tool_bar binding in 1,
 * the RecyclerView in 2. mapBindings fills the array, and the constructor casts the slots into the
 * base fields. It then registers the toolbar binding as contained, so the toolbar's invalidation,
 * pending checks, lifecycle owner and binding passes all go along with this binding's. Dirty bits
 * mark work: 0x2 for a full refresh and 0x1 for a toolbar change, and executeBindings clears both
 * before running the toolbar.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;

public class ActivityPosReceiptBindingImpl extends ActivityPosReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets the slot count to 3: the root slot 0 holds the tool_bar include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // recycler_receipt takes slot 2, the first after the include.
        sViewsWithIds.put(R.id.recycler_receipt, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPosReceiptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the include table's size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPosReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding at local id 0; slots are passed in alphabetical
        // field order, 2 and then 1.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one, so its passes run inside this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2) and also invalidates the toolbar binding, because this binding's pass only
     * forwards to it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the toolbar binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the included toolbar binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the toolbar, is observed; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole included binding changed; it sets bit 0x1, and the true return
     * makes the base class request a rebind.
     */
    private boolean onChangeToolbar(ToolBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits under the lock first, so a change during the toolbar pass is kept for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
