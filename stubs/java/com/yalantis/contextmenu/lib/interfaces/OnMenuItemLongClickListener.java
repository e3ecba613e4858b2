// Stand-in for Yalantis' context menu long-click listener (com.yalantis:contextmenu, not served by any registry).
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemLongClickListener {
    void onMenuItemLongClick(View clickedView, int position);
}
