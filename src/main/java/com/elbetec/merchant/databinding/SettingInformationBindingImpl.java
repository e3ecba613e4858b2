/*
 * Builds SettingInformationBinding from the setting_information view tree. mapBindings fills 57
 * slots. Slots 8 to 56 come from the id table, while slot 0 (the NestedScrollView root), slot 1 (a
 * LinearLayout) and slots 2 to 7 are found through binding tags. The constructor passes 55 views
 * to the superclass, keeps slots 0 and 1 in its own fields, clears the tags it relied on and
 * schedules a first rebind. The layout has no variables or observed fields, so rebinding only
 * resets mDirtyFlags.
 */
package com.elbetec.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public class SettingInformationBindingImpl extends SettingInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. The ids start at slot 8 because slots 0 to 7 belong to views that
     * mapBindings locates by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set at construction, so the binding already counts as pending; invalidateAll
     * then narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0, kept here because no superclass field refers to it.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, held here for the same reason; it has no entry in the id table and is found by its
     * tag.
     */
    private final android.widget.LinearLayout mboundView1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, relative_sponsorid maps to 8, so the RelativeLayout passed as
        // relativeSponsorid is bindings[8].
        sViewsWithIds.put(R.id.relative_sponsorid, 8);
        sViewsWithIds.put(R.id.spnosr_icon, 9);
        sViewsWithIds.put(R.id.sponsorid, 10);
        sViewsWithIds.put(R.id.sponsorid_text, 11);
        sViewsWithIds.put(R.id.name_txt, 12);
        sViewsWithIds.put(R.id.fullname, 13);
        sViewsWithIds.put(R.id.firstname_text, 14);
        sViewsWithIds.put(R.id.phonenumber, 15);
        sViewsWithIds.put(R.id.phone_number, 16);
        sViewsWithIds.put(R.id.phone_text, 17);
        sViewsWithIds.put(R.id.email_icon, 18);
        sViewsWithIds.put(R.id.user_email, 19);
        sViewsWithIds.put(R.id.email, 20);
        sViewsWithIds.put(R.id.kyc_relatives, 21);
        sViewsWithIds.put(R.id.kyc_img, 22);
        sViewsWithIds.put(R.id.kyc_txt, 23);
        sViewsWithIds.put(R.id.kyc_progress, 24);
        sViewsWithIds.put(R.id.relative_charges, 25);
        sViewsWithIds.put(R.id.charge_icon, 26);
        sViewsWithIds.put(R.id.tvNumber6, 27);
        sViewsWithIds.put(R.id.chages_txt, 28);
        sViewsWithIds.put(R.id.relative_commission, 29);
        sViewsWithIds.put(R.id.commission_icon, 30);
        sViewsWithIds.put(R.id.tvNumber7, 31);
        sViewsWithIds.put(R.id.commission_txt, 32);
        sViewsWithIds.put(R.id.reset_relative, 33);
        sViewsWithIds.put(R.id.reset_img, 34);
        sViewsWithIds.put(R.id.reset_txt, 35);
        sViewsWithIds.put(R.id.reset, 36);
        sViewsWithIds.put(R.id.relative_data, 37);
        sViewsWithIds.put(R.id.data_icon, 38);
        sViewsWithIds.put(R.id.tvNumber8, 39);
        sViewsWithIds.put(R.id.app_data, 40);
        sViewsWithIds.put(R.id.relative_pin, 41);
        sViewsWithIds.put(R.id.pin_icon, 42);
        sViewsWithIds.put(R.id.setpin, 43);
        sViewsWithIds.put(R.id.app_pin, 44);
        sViewsWithIds.put(R.id.relative_version, 45);
        sViewsWithIds.put(R.id.version_icon, 46);
        sViewsWithIds.put(R.id.tvNumber5, 47);
        sViewsWithIds.put(R.id.app_version, 48);
        sViewsWithIds.put(R.id.language_relative, 49);
        sViewsWithIds.put(R.id.language_img, 50);
        sViewsWithIds.put(R.id.language_txt, 51);
        sViewsWithIds.put(R.id.language, 52);
        sViewsWithIds.put(R.id.logout_relatives, 53);
        sViewsWithIds.put(R.id.logout_img, 54);
        sViewsWithIds.put(R.id.logout_txt, 55);
        sViewsWithIds.put(R.id.logout, 56);
    }

    public SettingInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 = the 55 superclass views plus the two views kept in mboundView0 and mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private SettingInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's sorted parameter order, not slot order, so appData
        // comes first, from slot 40, and versionIcon comes last, from slot 46.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            );
        // Clears the tags of the six tag-located superclass views (slots 2 to 7) after mapping;
        // this code does not touch the tags of views found by id.
        this.commissionStrure.setTag(null);
        this.dividerAppData.setTag(null);
        this.dividerAppPin.setTag(null);
        this.dividerAppVersion.setTag(null);
        this.emailAddress.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.transactionCharges.setTag(null);
        // Stores this binding on the root under the library's keyed tag, so
        // DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules may go on to run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; any nonzero value means a rebind is
                // due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending whenever any dirty bit is set, including the -1 left
            // over from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the call stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, and returning false means no field change requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind does here, since there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
