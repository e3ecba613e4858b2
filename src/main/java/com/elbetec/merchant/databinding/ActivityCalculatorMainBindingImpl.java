/*
 * Fills ActivityCalculatorMainBinding's TextView fields from one pass over the inflated view tree
 * and keeps only a pending-rebind flag, since the layout binds no variables or expressions.
 * Construction maps ids to slots, hands the slots to the superclass, tags the root and schedules a
 * first rebind. executeBindings later just clears the flag.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityCalculatorMainBindingImpl extends ActivityCalculatorMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 hold the TextViews by id and slot 0 holds the root LinearLayout, hence the
        // array size 23 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExpression, 1);
        sViewsWithIds.put(R.id.tvResult, 2);
        sViewsWithIds.put(R.id.tvClear, 3);
        sViewsWithIds.put(R.id.tvOpen, 4);
        sViewsWithIds.put(R.id.tvClose, 5);
        sViewsWithIds.put(R.id.tvDivide, 6);
        sViewsWithIds.put(R.id.tvSeven, 7);
        sViewsWithIds.put(R.id.tvEight, 8);
        sViewsWithIds.put(R.id.tvNine, 9);
        sViewsWithIds.put(R.id.tvMul, 10);
        sViewsWithIds.put(R.id.tvFour, 11);
        sViewsWithIds.put(R.id.tvFive, 12);
        sViewsWithIds.put(R.id.tvSix, 13);
        sViewsWithIds.put(R.id.tvMinus, 14);
        sViewsWithIds.put(R.id.tvOne, 15);
        sViewsWithIds.put(R.id.tvTwo, 16);
        sViewsWithIds.put(R.id.tvThree, 17);
        sViewsWithIds.put(R.id.tvPlus, 18);
        sViewsWithIds.put(R.id.tvDot, 19);
        sViewsWithIds.put(R.id.tvZero, 20);
        sViewsWithIds.put(R.id.tvBack, 21);
        sViewsWithIds.put(R.id.tvEquals, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalculatorMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's alphabetical parameter order: tvBack is slot 21, tvClear
        // slot 3, and so on to tvZero at slot 20. A slot swapped here would compile and wire the
        // wrong view to the field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root; its layout tag is cleared and setRootTag records this binding on the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first executePendingBindings or scheduled rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value means a rebind is pending.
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

    /**
     * The local field count is 0, so no observable ever reports a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock that invalidateAll takes, so a flag set
        // concurrently is either cleared with this pass or kept for the next.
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
