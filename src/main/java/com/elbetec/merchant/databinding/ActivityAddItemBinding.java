/*
 * Holds typed references to the views of the activity_add_item layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * That twin goes through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_add_item. The concrete subclass fills every final field once through the
 * protected constructor, so the fields do not change after construction.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityAddItemBinding extends ViewDataBinding {
@NonNull
public final Button cancelBtn;
@NonNull
public final RadioGroup each;
@NonNull
public final RadioButton each1;
@NonNull
public final RadioButton image;
@NonNull
public final EditText inputBarcode;
@NonNull
public final EditText itemDescription;
@NonNull
public final RadioGroup itemGroup;
@NonNull
public final EditText itemName;
@NonNull
public final EditText itemNumber;
@NonNull
public final FrameLayout itemsContent;
@NonNull
public final EditText price;
@NonNull
public final EditText price1;
@NonNull
public final RadioButton radioColor;
@NonNull
public final Button saveBtn;
/**
 * A nested binding for the included toolbar layout, not a plain view; the toolbar's own views are
 * reached through it.
 */
@NonNull
public final ToolbarCustomBinding toolbar;
@NonNull
public final RadioButton weight;
    /**
     * Takes the view references in a fixed order and hands the component, root and observed-field
     * count to ViewDataBinding before storing them. A subclass that swaps two arguments of the
     * same type, such as price and price1, would still compile but would wire the wrong views.
     */
    protected ActivityAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,Button cancelBtn,RadioGroup each,RadioButton each1,RadioButton image,EditText inputBarcode,EditText itemDescription,RadioGroup itemGroup,EditText itemName,EditText itemNumber,FrameLayout itemsContent,EditText price,EditText price1,RadioButton radioColor,Button saveBtn,ToolbarCustomBinding toolbar,RadioButton weight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.each = each;
        this.each1 = each1;
        this.image = image;
        this.inputBarcode = inputBarcode;
        this.itemDescription = itemDescription;
        this.itemGroup = itemGroup;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
        this.itemsContent = itemsContent;
        this.price = price;
        this.price1 = price1;
        this.radioColor = radioColor;
        this.saveBtn = saveBtn;
        this.toolbar = toolbar;
        this.weight = weight;
    }
    @NonNull
    public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_add_item under root. When attachToRoot is false, root only
        // supplies layout parameters, and the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityAddItemBinding>inflateInternal(inflater, R.layout.activity_add_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent and no
        // layout parameters derived from one until the caller adds it.
        return ViewDataBinding.<ActivityAddItemBinding>inflateInternal(inflater, R.layout.activity_add_item, null, false, component);
    }
    public static ActivityAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind finds or creates the binding for this layout id on the given view,
        // and the result is cast to this type.
        return (ActivityAddItemBinding)bind(component, view, R.layout.activity_add_item);
    }
    }
