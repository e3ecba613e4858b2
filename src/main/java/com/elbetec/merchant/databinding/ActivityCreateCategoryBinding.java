/*
 * Exposes the category-creation layout's views as typed, final fields: a create button, an item
 * label, a colour-picker button and an included toolbar's binding. It also provides static
 * factories that inflate the layout or attach to an existing view. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in the base
 * bind call. Subclasses fill the fields once through the protected constructor.
 */
package com.elbetec.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbetec.merchant.R;

public abstract class ActivityCreateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button createCategory;

  @NonNull
  public final TextView itemInCategory;

  @NonNull
  public final Button pickColor;

  /**
   * Holds the included toolbar layout's binding, not a view; its views are reached through it.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  /**
   * Subclasses pass views already located in the inflated tree, plus the count of observable local
   * fields.
   */
  protected ActivityCreateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createCategory, TextView itemInCategory, Button pickColor, ToolbarCustomBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCategory = createCategory;
    this.itemInCategory = itemInCategory;
    this.pickColor = pickColor;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCategoryBinding>inflateInternal(inflater, R.layout.activity_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCategoryBinding>inflateInternal(inflater, R.layout.activity_create_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call resolving a binding for this layout id.
    return (ActivityCreateCategoryBinding)bind(component, view, R.layout.activity_create_category);
  }
}
