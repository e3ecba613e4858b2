/*
 * Exposes typed references to the views of the activity_add_more layout, plus factories to inflate
 * or bind that layout. It includes an included toolbar held as a nested CustomAddToolbarBinding.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * component variants, which pass R.layout.activity_add_more to ViewDataBinding. The protected
 * constructor sets every final field once.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityAddMoreBinding extends ViewDataBinding {
@NonNull
public final ImageView RemoveItem;
@NonNull
public final ImageView addItem;
@NonNull
public final EditText itemCount;
@NonNull
public final TextView itemCountText;
@NonNull
public final LinearLayout linearLayout2;
@NonNull
public final TextView textView7;
/**
 * A nested binding, not a view; the included toolbar's own views are reached through it.
 */
@NonNull
public final CustomAddToolbarBinding toolbar;
    /**
     * Seven view arguments follow the base ones, in declaration order.
     */
    protected ActivityAddMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView RemoveItem,ImageView addItem,EditText itemCount,TextView itemCountText,LinearLayout linearLayout2,TextView textView7,CustomAddToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RemoveItem = RemoveItem;
        this.addItem = addItem;
        this.itemCount = itemCount;
        this.itemCountText = itemCountText;
        this.linearLayout2 = linearLayout2;
        this.textView7 = textView7;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityAddMoreBinding>inflateInternal(inflater, R.layout.activity_add_more, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ActivityAddMoreBinding>inflateInternal(inflater, R.layout.activity_add_more, null, false, component);
    }
    public static ActivityAddMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for activity_add_more to this type.
        return (ActivityAddMoreBinding)bind(component, view, R.layout.activity_add_more);
    }
    }
