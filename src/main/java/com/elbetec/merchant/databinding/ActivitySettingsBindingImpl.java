/*
 * Connects the activity_settings root to the binding of its included setting_information layout,
 * and finds the toolbar and sync views by id. The array has four slots: root 0, include 1, toolbar
 * 2 and sync 3. The included binding is observed local field 0, so its change reports set bit 0x1,
 * while a full invalidation sets bit 0x2 and invalidates the child too. Pending checks, the
 * lifecycle owner and each rebind pass reach the included binding as well, and no values are
 * written into this layout's own views.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the include in slot 1, then the toolbar and sync views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The setting_information layout is included under slot 0, the root, and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"setting_information"},
            new int[] {1},
            new int[] {R.layout.setting_information});
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 2, after the root and the include.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sync, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 1 to settingInfo, 3 to sync and 2 to toolbar; renumbering the
        // ids above must be mirrored here.
        super(bindingComponent, root, 1
            , (com.elbetec.merchant.databinding.SettingInformationBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of settingInfo, so a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.settingInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and bit 0x1 is kept for settingInfo change
                // reports.
                mDirtyFlags = 0x2L;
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
        // This binding's flags can be clear while the included binding still has work, so the
        // child is checked as well.
        if (settingInfo.hasPendingBindings()) {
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
        // The included layout gets the same lifecycle owner as this binding.
        settingInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingInfo((com.elbetec.merchant.databinding.SettingInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingInfo(com.elbetec.merchant.databinding.SettingInformationBinding SettingInfo, int fieldId) {
        // Only field id 0 marks this binding: for example, flags of 0x2 become 0x3. Any other id
        // returns false.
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
        // Runs after the reset, so the included binding's pending work executes within this pass.
        executeBindingsOn(settingInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
