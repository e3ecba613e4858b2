/*
 * Binds a ChatFragment's tab layout and view pager fields to views looked up by id in a given root
 * view, and clears both fields on unbind. Both lookups are optional, so a view missing from the
 * layout leaves its field null.
 */
package com.elbetec.merchant.activities.ui.chat.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetec.merchant.R;
import com.google.android.material.tabs.TabLayout;

public final class ChatFragment_ViewBinding implements Unbinder { private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) { this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  /**
   * target is nulled before the fields are cleared, so a second unbind call throws.
   */
  @Override public void unbind() { ChatFragment target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
