/*
 * Binds a layout that embeds the statistic_toolbar layout as a child binding, and most of the code
 * keeps the two in step. The static block places that include at slot 1 of the root and eight
 * id-bearing views in slots 2 to 9, and mapBindings fills a ten-slot array with them.
 * Invalidation, pending checks, the lifecycle owner and the binding pass are each forwarded to
 * toolbarSt, and a change reported by that child sets a dirty bit here.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class StatisticItemBindingImpl extends StatisticItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 equals the bindings array length; setIncludes on index 0 declares one
        // include in the root, tagged statistic_toolbar, whose binding lands in slot 1 and
        // inflates R.layout.statistic_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"statistic_toolbar"},
            new int[] {1},
            new int[] {R.layout.statistic_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalSales, 2);
        sViewsWithIds.put(R.id.discount, 3);
        sViewsWithIds.put(R.id.net_sales, 4);
        sViewsWithIds.put(R.id.cost_good, 5);
        sViewsWithIds.put(R.id.expense_, 6);
        sViewsWithIds.put(R.id.net_profit_linearlayout, 7);
        sViewsWithIds.put(R.id.net_profit_or_loss, 8);
        sViewsWithIds.put(R.id.net_profit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatisticItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StatisticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included toolbar binding is observed as local field
        // 0, which is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.elbetec.merchant.databinding.StatisticToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarSt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own bit in the flag mapping; the toolbar bit 0x1 stays
                // clear because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarSt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock and the child is asked outside it, so a pending
        // toolbar keeps this binding reported as pending even when its own flags are zero.
        if (toolbarSt.hasPendingBindings()) {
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
        toolbarSt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSt((com.elbetec.merchant.databinding.StatisticToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSt(com.elbetec.merchant.databinding.StatisticToolbarBinding ToolbarSt, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other field id from the child returns false
        // and changes nothing here.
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
        // Runs after the flags are cleared, so the child's pending bindings are applied within
        // this same pass.
        executeBindingsOn(toolbarSt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSt
        flag 1 (0x2L): null
    flag mapping end*/
}
