/*
 * Fills FragmentPosHomeBinding's view fields from a single pass over the inflated hierarchy. A
 * static table maps fourteen view ids to slots 2 to 15 of the array that mapBindings returns.
 * Slots 0 and 1 hold two LinearLayouts kept in private fields, and the private constructor casts
 * every slot to its field's type. The layout binds no variables or observed fields, so the
 * dirty-flag word only records whether a rebind is pending.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class FragmentPosHomeBindingImpl extends FragmentPosHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; a view whose id is absent
        // from this table is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_toolbar, 2);
        // This id is taken from the Play Services R class rather than the app's own, so it must
        // equal the id the layout gives its toolbar for the lookup to find it.
        sViewsWithIds.put(com.google.android.gms.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.mtoolbar, 4);
        sViewsWithIds.put(R.id.checkout_bar, 5);
        sViewsWithIds.put(R.id.checkoutAmount, 6);
        sViewsWithIds.put(R.id.cartRelativeLayout, 7);
        sViewsWithIds.put(R.id.cartButtonIV, 8);
        sViewsWithIds.put(R.id.textNotify, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.item_is_empty, 11);
        sViewsWithIds.put(R.id.go_to_add, 12);
        sViewsWithIds.put(R.id.flContent, 13);
        sViewsWithIds.put(R.id.design_bottom_sheet, 14);
        sViewsWithIds.put(R.id.flContent_testing_now, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPosHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot, 15; a smaller size would overflow the array when
        // mapBindings stores the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPosHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 8 goes to cartButtonIV and slot 2 goes to bottomToolbar.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so executeBindings runs once even
        // though nothing is bound.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
