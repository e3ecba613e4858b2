/*
 * Binds the calculator layout by mapping twenty-five view ids to slots 1 through 25. mapBindings
 * collects those views plus the root into a 26-slot array. The private constructor feeds the slots
 * to the parent's fields; the root CoordinatorLayout from slot 0 becomes the public
 * coordinatorLayout field rather than a private one. With no expressions or observed fields, the
 * dirty flags only record that a pass is due: invalidateAll sets bit 0x1 and schedules a rebind,
 * and executeBindings clears the flags.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class CalculatorFragmentBindingImpl extends CalculatorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids in the order listed; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.backHome, 2);
        sViewsWithIds.put(R.id.requestAnswer, 3);
        sViewsWithIds.put(R.id.answerCal, 4);
        sViewsWithIds.put(R.id.buttonClearText, 5);
        sViewsWithIds.put(R.id.buttonPercentage, 6);
        sViewsWithIds.put(R.id.buttonDivide, 7);
        sViewsWithIds.put(R.id.buttonClear, 8);
        sViewsWithIds.put(R.id.button7, 9);
        sViewsWithIds.put(R.id.button8, 10);
        sViewsWithIds.put(R.id.button9, 11);
        sViewsWithIds.put(R.id.buttonMultiply, 12);
        sViewsWithIds.put(R.id.button4, 13);
        sViewsWithIds.put(R.id.button5, 14);
        sViewsWithIds.put(R.id.button6, 15);
        sViewsWithIds.put(R.id.buttonSubtraction, 16);
        sViewsWithIds.put(R.id.button1, 17);
        sViewsWithIds.put(R.id.button2, 18);
        sViewsWithIds.put(R.id.button3, 19);
        sViewsWithIds.put(R.id.buttonAdd, 20);
        sViewsWithIds.put(R.id.buttonZero, 21);
        sViewsWithIds.put(R.id.buttonDoubleZero, 22);
        sViewsWithIds.put(R.id.buttonPoint, 23);
        sViewsWithIds.put(R.id.buttonEqual, 24);
        sViewsWithIds.put(R.id.btnPayment, 25);
    }

    public CalculatorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 equals the root slot plus the highest mapped slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CalculatorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot table: for example, answerCal is slot 4 and btnPayment is
        // slot 25, passed in the parent's parameter order. A wrong index would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the public field because slot 0 feeds it; this clears the
        // tag mapBindings used to find it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observed objects, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flags, under the lock
            // shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
