/*
 * Wires the activity_main_navigation root to its included app bar binding and keeps the two in
 * step. The include takes slot 1 of a two-slot array and is observed as local field 0, so a change
 * the child reports sets bit 0x1 here, while invalidation sets bit 0x2 and also invalidates the
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child. executeBindings clears this binding's own flags before running the child's pending
 * pass.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityMainNavigationBindingImpl extends ActivityMainNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 matches the slot count handed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Inside slot 0, the root, the app_bar_main_navigation layout is included, and its binding
        // is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main_navigation"},
            new int[] {1},
            new int[] {R.layout.app_bar_main_navigation});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the app bar binding, with index 0.
        super(bindingComponent, root, 1
            , (com.elbetec.merchant.databinding.AppBarMainNavigationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the app bar binding, so the child's rebind requests are
        // handled together with this one.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a whole-layout refresh, and bit 0x1 is kept for changes
                // reported by the app bar.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags can be clear while the child is still waiting, so the child is
        // checked as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's lifecycle owner the same as this binding's.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.elbetec.merchant.databinding.AppBarMainNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.elbetec.merchant.databinding.AppBarMainNavigationBinding AppBar, int fieldId) {
        // Field id 0 means the whole child changed. For example, after invalidateAll the flags are
        // 0x2; a child report ORs in 0x1 to give 0x3, and the next pass resets them to 0. Any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the reset, so the child's pending bindings execute within this same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
