/*
 * Binds the payment layout to concrete views. The static table gives six id-bearing views slots 1
 * to 6 of a 7-entry array, with the root in slot 0. mapBindings fills the array, and the
 * constructor casts the slots into the base fields. With no includes and no observed fields, the
 * dirty bits only record that a pass is due: invalidateAll sets them and executeBindings clears
 * them, changing no view.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen, so the include table is null.
        sIncludes = null;
        // Gives slots 1 to 6 to the views by id; for example imageView2 gets slot 6 and is passed
        // first to the base constructor, whose order is alphabetical.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.elbetec.merchant.R.id.totalAmount, 2);
        sViewsWithIds.put(com.elbetec.merchant.R.id.totalCashAmount, 3);
        sViewsWithIds.put(com.elbetec.merchant.R.id.sendReceipt, 4);
        sViewsWithIds.put(com.elbetec.merchant.R.id.textView9, 5);
        sViewsWithIds.put(com.elbetec.merchant.R.id.imageView2, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 7 is the root slot plus six id-bearing views.
     */
    public ActivityPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives a valid id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root ConstraintLayout comes from slot 0 and has no public field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the dirty bits.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag; there is no nested binding to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits matter, since nothing is contained.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
     * The switch has no cases, so every id falls through to false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the bits is the whole pass; no view is written.
     */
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
