/*
 * Binds the merchant KYC layout to concrete views. The static tables give the included tool_bar
 * and every id-bearing view a slot in a 12-entry array, and mapBindings fills that array from the
 * root. The private constructor then casts each slot into the base-class field it belongs to. One
 * long of dirty bits records pending work: invalidateAll sets it, and so do changes the toolbar
 * binding reports through onFieldChange. requestRebind schedules a pass, and executeBindings
 * clears the bits and forwards the pass to the toolbar binding, writing to no view of its own.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elbetec.merchant.R;

public class ActivityMerchantKycBindingImpl extends ActivityMerchantKycBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for 12 slots, the same count mapBindings gets below; root slot 0 holds
        // one include, tool_bar, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Gives slots 2 through 11 to the views by id; for example back_nation_id lands in slot 5,
        // which the constructor passes as backNationId.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kyc_form, 2);
        sViewsWithIds.put(R.id.email_login_form, 3);
        sViewsWithIds.put(R.id.front_nation_id, 4);
        sViewsWithIds.put(R.id.back_nation_id, 5);
        sViewsWithIds.put(R.id.selfie_image, 6);
        sViewsWithIds.put(R.id.btn_business_location, 7);
        sViewsWithIds.put(R.id.btn_lc_letter, 8);
        sViewsWithIds.put(R.id.btn_business_license, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    /**
     * Holds the root LinearLayout taken from slot 0, which has no public field of its own.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the filled array; its count must match the size
     * of sIncludes, or slots would be missing.
     */
    public ActivityMerchantKycBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, with local id 0. The
        // slots follow the base constructor's alphabetical parameter order, so the indices look
        // shuffled: 5, 9, 7, 10 and so on.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[7]
            , (Button) bindings[10]
            , (AppCompatButton) bindings[8]
            , (Button) bindings[11]
            , (RelativeLayout) bindings[3]
            , (AppCompatButton) bindings[4]
            , (ScrollView) bindings[2]
            , (ToolBarBinding) bindings[1]
            , (AppCompatButton) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried while it was mapped; setRootTag then records this
        // binding on root, so it can be found from the view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so its pending work is run
        // through this binding's passes.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass, so the views are in a bound
        // state once the first frame is drawn.
        invalidateAll();
    }

    /**
     * Bit 0x2 (flag 1) means a full refresh; the toolbar binding is invalidated as well because
     * executeBindings forwards to it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's bits are set or the toolbar binding has work, so a caller
     * checking before executePendingBindings sees both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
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
     * Passes the same owner on to the included toolbar binding, so any lifecycle-aware observers
     * it has follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the toolbar binding, the only observed field; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole included binding, sets bit 0x1; returning true makes
     * the base class request a rebind.
     */
    private boolean onChangeLayoutToolbar(ToolBarBinding layoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits under the lock before the toolbar pass runs, so a change that arrives during
     * it sets bits again and is handled by the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
