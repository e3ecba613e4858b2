/*
 * Wires the activity_add_more views into ActivityAddMoreBinding and keeps the included toolbar
 * binding in step with this one. mapBindings fills an 8-slot array: slot 0 is the ConstraintLayout
 * root, and slot 1 is linearLayout2, which hosts the custom_add_toolbar include in slot 2. Slots 3
 * to 7 come from the id table. mDirtyFlags, guarded by this, marks pending work: invalidateAll and
 * toolbar changes set bits, and executeBindings clears them before rebinding the toolbar.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityAddMoreBindingImpl extends ActivityAddMoreBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1 rather than in the root, so the toolbar
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_add_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_add_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.RemoveItem, 4);
        sViewsWithIds.put(R.id.item_count, 5);
        sViewsWithIds.put(R.id.item_count_text, 6);
        sViewsWithIds.put(R.id.addItem, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.elbetec.merchant.databinding.CustomAddToolbarBinding) bindings[2]
            );
        // Slots 0 and 1 are not in the id table; their plain tags are reset to null once mapping
        // is done.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so its rebinds are scheduled through this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the mask starts as all ones and becomes 0x2 here. A later toolbar
                // change raises it to 0x3, and executeBindings drops it to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings reports true for it until the next
        // pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elbetec.merchant.databinding.CustomAddToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elbetec.merchant.databinding.CustomAddToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this mask has been cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
