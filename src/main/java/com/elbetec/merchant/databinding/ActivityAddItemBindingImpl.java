/*
 * Wires the activity_add_item views into ActivityAddItemBinding and tracks when the included
 * toolbar binding needs rebinding. The static tables tell mapBindings where each view lands in a
 * 17-slot array: slot 0 is the root LinearLayout, slot 1 is the included toolbar_custom binding,
 * and slots 2 to 16 are views found by id. The private constructor casts those slots into the
 * parent's fields, then invalidateAll marks the binding dirty and requests a rebind. mDirtyFlags,
 * guarded by synchronizing on this, records pending work; executeBindings clears it and forwards
 * the rebind to the toolbar.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityAddItemBindingImpl extends ActivityAddItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the 17 bindings. The entry for index 0 places the
        // toolbar_custom include, the root's child, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_custom"},
            new int[] {1},
            new int[] {R.layout.toolbar_custom});
        // Maps view ids to slots. For example, R.id.cancel_btn maps to 14, which the private
        // constructor reads as bindings[14] for cancelBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.each, 3);
        sViewsWithIds.put(R.id.each_, 4);
        sViewsWithIds.put(R.id.weight, 5);
        sViewsWithIds.put(R.id.item_description, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.price_, 8);
        sViewsWithIds.put(R.id.item_number, 9);
        sViewsWithIds.put(R.id.input_barcode, 10);
        sViewsWithIds.put(R.id.item_group, 11);
        sViewsWithIds.put(R.id.radio_color, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.save_btn, 15);
        sViewsWithIds.put(R.id.itemsContent, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count: there is one observed field, the toolbar, at local id 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[15]
            , (com.elbetec.merchant.databinding.ToolbarCustomBinding) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the plain tag of the root LinearLayout once mapping is done; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its rebinds are driven from this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so an earlier bit such as 0x1 from a toolbar change
                // is replaced by 0x2. executeBindings never reads the bits, so any non-zero value
                // simply means work is pending.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar counts too, so the result is true if either this mask or the
        // child is dirty.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after construction the mask is 0x2. A change to field 0 of the
                        // toolbar makes it 0x3, and the true return tells the caller that a rebind
                        // is needed.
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
            // The mask is cleared before the toolbar rebinds, so a toolbar change that arrives
            // during that step sets a fresh bit instead of being lost.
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
