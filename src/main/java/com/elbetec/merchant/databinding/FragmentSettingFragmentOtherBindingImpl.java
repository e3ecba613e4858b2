/*
 * Builds FragmentSettingFragmentOtherBinding and keeps it in step with its nested settingInfo
 * binding. The static tables tell mapBindings that slot 1, the CoordinatorLayout, contains the
 * setting_information include, whose binding goes to slot 2. They also map six view ids to slots 3
 * to 8. The nested binding is observed field 0, so a change in it sets bit 0x1, while
 * invalidateAll uses bit 0x4. Invalidation, pending checks, execution and the lifecycle owner are
 * each passed on to settingInfo after this binding's own work.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class FragmentSettingFragmentOtherBindingImpl extends FragmentSettingFragmentOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the bindings array; each entry lists the includes found inside one slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // For slot 1 this gives the include's tag name, its target slot 2, and the layout the
        // nested binding is built from.
        sIncludes.setIncludes(1, 
            new String[] {"setting_information"},
            new int[] {2},
            new int[] {R.layout.setting_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(com.google.android.gms.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sync, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingFragmentOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingFragmentOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 passed here makes room for settingInfo as observed field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.elbetec.merchant.databinding.SettingInformationBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // This view was found through its binding tag rather than the id table, so its tag is
        // cleared just like the root's.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so that the nested binding's rebind requests are
        // handed to this binding.
        setContainedBinding(this.settingInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit separate from 0x1, so a full invalidation can be told apart from a
                // change in settingInfo. The nested binding is invalidated as well, because it
                // keeps its own dirty flags.
                mDirtyFlags = 0x4L;
        }
        settingInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while settingInfo still has work to do, so both
        // are checked.
        if (settingInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "home"
        if (1 == variableId) {
            setHome((com.elbetec.merchant.activities.ui.me.SettingFragmentOther) variable);
        }
        else {
            // Any id other than 1 is rejected, and returning false tells the caller this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.elbetec.merchant.activities.ui.me.SettingFragmentOther Home) {
        // Only stores the reference; no dirty bit is set here and no rebind is requested.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the nested binding follow the same lifecycle owner as this one.
        settingInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, settingInfo, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingInfo((com.elbetec.merchant.databinding.SettingInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingInfo(com.elbetec.merchant.databinding.SettingInformationBinding SettingInfo, int fieldId) {
        // field id 0 means all properties changed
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
        // Runs the nested binding's pending work after this binding's own flags are cleared, so
        // settingInfo is updated whenever this binding executes.
        executeBindingsOn(settingInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
