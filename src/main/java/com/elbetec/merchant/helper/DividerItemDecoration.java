package com.elbetec.merchant.helper;

import android.content.Context;

/**
 * The theme's list divider between the rows of a vertical (1) or horizontal (0) list, end to end.
 */
public class DividerItemDecoration extends MyDividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation, 0);
    }
}
