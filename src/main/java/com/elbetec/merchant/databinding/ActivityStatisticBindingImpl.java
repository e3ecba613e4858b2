/*
 * Finds the views of activity_statistic in a single mapping pass and links the included statistic
 * toolbar binding as a child. There are eight slots: the root in slot 0, the toolbar include in
 * slot 1 and six views mapped by id in slots 2 to 7. The toolbar binding is observed local field
 * 0, so its change reports set bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the
 * toolbar. Pending checks, the lifecycle owner and rebind passes are forwarded to the toolbar, and
 * no values are pushed into the other views.
 */
package com.elbetec.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class ActivityStatisticBindingImpl extends ActivityStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, the included statistic_toolbar and six views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The statistic_toolbar layout is included under slot 0, the root, and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"statistic_toolbar"},
            new int[] {1},
            new int[] {R.layout.statistic_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 follow; none can reuse 0 or 1, which hold the root and the include.
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.no_sale, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.recycler_one, 5);
        sViewsWithIds.put(R.id.recycler_empty, 6);
        sViewsWithIds.put(R.id.linear_bottom, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run amountText, linearBottom, noSale, recyclerEmpty, recyclerOne, toolbar,
        // viewpager, so the slots are passed as 2, 7, 3, 6, 5, 1, 4. A wrong index here could
        // throw a ClassCastException or store the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elbetec.merchant.databinding.StatisticToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and bit 0x1 is kept for toolbar change reports.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can still have pending work while this binding's flags are clear, so both
        // are checked.
        if (toolbar.hasPendingBindings()) {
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
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elbetec.merchant.databinding.StatisticToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elbetec.merchant.databinding.StatisticToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, meaning the whole toolbar changed, sets bit 0x1: for example, flags of
        // 0x2 become 0x3. Any other id returns false.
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
        // Runs after the flags are cleared, so the toolbar's pending bindings execute in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
