/*
 * Finds the fourteen id-bearing views of the pin screen plus its root LinearLayout, then passes
 * them to the parent constructor. Slot numbers come from sViewsWithIds, running from 1 for the
 * toolbar to 14 for btn_change_pin_code. With no variables or observed fields, the binding state
 * is one dirty bit. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, all under the object's lock.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityUserPinBindingImpl extends ActivityUserPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every field here is a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.set_pin_layout, 2);
        sViewsWithIds.put(R.id.linear_first_time, 3);
        sViewsWithIds.put(R.id.indicator_dots, 4);
        sViewsWithIds.put(R.id.pin_lock_view, 5);
        sViewsWithIds.put(R.id.btn_first_pin, 6);
        sViewsWithIds.put(R.id.confirm_pin_linear, 7);
        sViewsWithIds.put(R.id.confirm_txt, 8);
        sViewsWithIds.put(R.id.confirm_indicator_dots, 9);
        sViewsWithIds.put(R.id.confirm_pin_lock_view, 10);
        sViewsWithIds.put(R.id.confirm_error, 11);
        sViewsWithIds.put(R.id.remove_pin_change_pin, 12);
        sViewsWithIds.put(R.id.changemypin, 13);
        sViewsWithIds.put(R.id.btn_change_pin_code, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the 14 mapped ids. The count must exceed the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For instance, confirmPinLockView takes
        // bindings[10], the slot of R.id.confirm_pin_lock_view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.elbetec.merchant.helper.pin.MyIndicatorDot) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.elbetec.merchant.helper.pin.FirstPinLock) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.elbetec.merchant.helper.pin.MyIndicatorDot) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elbetec.merchant.helper.pin.FirstPinLock) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag and requests the first rebind.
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
            // Reading under the lock keeps this check consistent with invalidateAll and
            // executeBindings, which write the flags on the same monitor.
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
        // No observed fields exist, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only resets the flags.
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
