// Stand-in for Yalantis' context menu click listener (com.yalantis:contextmenu, not served by any registry).
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemClickListener {
    void onMenuItemClick(View clickedView, int position);
}
