/*
 * Connects TabMessagingActivity's view pager field to the layout for ButterKnife. The constructor
 * looks up the required view by id, by default in the window's decor view, and unbind clears both
 * the field and the binder's reference.
 */
package com.elbetec.merchant.activities.ui.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;

public class TabMessagingActivity_ViewBinding implements Unbinder {
  private TabMessagingActivity target;

  public TabMessagingActivity_ViewBinding(TabMessagingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabMessagingActivity_ViewBinding(TabMessagingActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpagerMessagingFirst, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabMessagingActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
