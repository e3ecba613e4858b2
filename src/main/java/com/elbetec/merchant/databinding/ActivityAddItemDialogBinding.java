/*
 * Exposes typed references to the views of the activity_add_item_dialog layout, plus static
 * factories that inflate that layout or bind to a view already inflated from it. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The overloads with a
 * component hand R.layout.activity_add_item_dialog to ViewDataBinding's inflateInternal or bind.
 * All fields are final and are set once by the protected constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityAddItemDialogBinding extends ViewDataBinding {
@NonNull
public final ImageView cancelBtn;
@NonNull
public final RadioGroup each;
@NonNull
public final RadioButton each1;
/**
 * Typed as LinearLayout; the subclass fills it from slot 0 of the mapped views, which is the
 * layout's root.
 */
@NonNull
public final LinearLayout fragmentFramelayout;
@NonNull
public final EditText inputBarcode;
@NonNull
public final EditText itemDescription;
@NonNull
public final EditText itemName;
@NonNull
public final EditText itemNumber;
@NonNull
public final TextView itemTitle;
@NonNull
public final EditText numberOfItem;
@NonNull
public final EditText price;
/**
 * Also an ImageView rather than a Button, matching cancelBtn in this binding.
 */
@NonNull
public final ImageView saveBtn;
@NonNull
public final TextView successfulAdded;
@NonNull
public final RadioButton weight;
    /**
     * Receives fourteen view references in declaration order after the base arguments. The
     * observed-field count is passed through to ViewDataBinding unchanged.
     */
    protected ActivityAddItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView cancelBtn,RadioGroup each,RadioButton each1,LinearLayout fragmentFramelayout,EditText inputBarcode,EditText itemDescription,EditText itemName,EditText itemNumber,TextView itemTitle,EditText numberOfItem,EditText price,ImageView saveBtn,TextView successfulAdded,RadioButton weight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.each = each;
        this.each1 = each1;
        this.fragmentFramelayout = fragmentFramelayout;
        this.inputBarcode = inputBarcode;
        this.itemDescription = itemDescription;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
        this.itemTitle = itemTitle;
        this.numberOfItem = numberOfItem;
        this.price = price;
        this.saveBtn = saveBtn;
        this.successfulAdded = successfulAdded;
        this.weight = weight;
    }
    @NonNull
    public static ActivityAddItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityAddItemDialogBinding>inflateInternal(inflater, R.layout.activity_add_item_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no layout parameters
        // derived from a parent.
        return ViewDataBinding.<ActivityAddItemDialogBinding>inflateInternal(inflater, R.layout.activity_add_item_dialog, null, false, component);
    }
    public static ActivityAddItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_add_item_dialog and
        // casts it to this type.
        return (ActivityAddItemDialogBinding)bind(component, view, R.layout.activity_add_item_dialog);
    }
    }
