/*
 * Connects the views of the pin dialog layout to the typed fields of PinDialogBinding. The public
 * constructor has mapBindings walk the root view and fill a seven-slot array. The private
 * constructor hands six of those slots to the superclass and keeps slot 0, the root LinearLayout,
 * for itself. It then calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * The layout has no variables or observed fields, so a rebind only resets mDirtyFlags to zero.
 */
package com.elbetec.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class PinDialogBindingImpl extends PinDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0, the root, is not listed because mapBindings finds
     * it by its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so hasPendingBindings reports true even before invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningCount, 1);
        sViewsWithIds.put(R.id.start_counting, 2);
        sViewsWithIds.put(R.id.wrongpin_txt, 3);
        sViewsWithIds.put(com.quarovan.mattb240.payleoloans.R.id.enter_amount, 4);
        sViewsWithIds.put(R.id.enter_pin, 5);
        sViewsWithIds.put(R.id.pin_code_view, 6);
    }

    public PinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so each cast reads the slot
        // the table above assigned to that view, for example the EditText from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.elbetec.merchant.helper.PinJanTracker) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, now that the view sits in its
        // slot.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
