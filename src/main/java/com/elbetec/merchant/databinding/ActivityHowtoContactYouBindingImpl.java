/*
 * Concrete contact-details binding that locates thirteen views by id in one mapping pass and then
 * only tracks a single stale bit. The layout has no includes and nothing is observed, so the local
 * field count is 0 and onFieldChange always returns false. invalidateAll sets bit 0x1 and
 * schedules a rebind, and executeBindings only clears the bits because no values are bound.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityHowtoContactYouBindingImpl extends ActivityHowtoContactYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Has no included layouts, so mapBindings finds views by id only.
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 13 follow these ids. The constructor casts use these
        // same numbers; for example, slot 5 becomes backDrop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_signup, 1);
        sViewsWithIds.put(R.id.emailContact, 2);
        sViewsWithIds.put(R.id.confirmContact, 3);
        sViewsWithIds.put(R.id.shop_location, 4);
        sViewsWithIds.put(R.id.back_drop, 5);
        sViewsWithIds.put(R.id.lyt_mic, 6);
        sViewsWithIds.put(R.id.fab_message_us, 7);
        sViewsWithIds.put(R.id.lyt_call, 8);
        sViewsWithIds.put(R.id.fab_faqs, 9);
        sViewsWithIds.put(R.id.fab_chat, 10);
        sViewsWithIds.put(R.id.bottom_signup, 11);
        sViewsWithIds.put(R.id.back_layout, 12);
        sViewsWithIds.put(R.id.next_layout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHowtoContactYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 is the root plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHowtoContactYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters: backDrop
        // takes slot 5 and backLayout takes slot 12.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones default of mDirtyFlags becomes 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks the whole binding stale.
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
        // Accepts every variable id; nothing is read when binding, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no view is assigned a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
