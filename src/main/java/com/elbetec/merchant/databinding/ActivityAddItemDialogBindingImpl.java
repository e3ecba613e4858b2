/*
 * Connects the activity_add_item_dialog views to ActivityAddItemDialogBinding. The layout has no
 * includes, so mapBindings fills a 14-slot array. Slot 0 is the root, which becomes
 * fragmentFramelayout, and slots 1 to 13 come from the id table. No fields are observed, so
 * mDirtyFlags only moves from its all-ones start to 0x1 on invalidateAll and back to 0 in
 * executeBindings, which has no views to update.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityAddItemDialogBindingImpl extends ActivityAddItemDialogBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
        // There are no included layouts, so no child bindings are created or tracked.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.cancel_btn maps to slot 1, which the constructor reads as the ImageView
        // cancelBtn.
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
        sViewsWithIds.put(R.id.successful_added, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.each, 6);
        sViewsWithIds.put(R.id.each_, 7);
        sViewsWithIds.put(R.id.weight, 8);
        sViewsWithIds.put(R.id.item_description, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.number_of_item, 11);
        sViewsWithIds.put(R.id.item_number, 12);
        sViewsWithIds.put(R.id.input_barcode, 13);
    }

    public ActivityAddItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            );
        // Resets the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.fragmentFramelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask is checked, since with no child bindings nothing else can be
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with no observed fields, no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
