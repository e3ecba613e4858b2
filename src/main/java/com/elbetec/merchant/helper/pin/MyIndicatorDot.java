/*
 * Shows a horizontal row of white ring dots drawn in code. setPinLength rebuilds the children,
 * updateDot stores the typed count and setIndicatorType picks the mode. Each of them ends in
 * refresh, which repaints every child from filled and indicatorType.
 */
package com.elbetec.merchant.helper.pin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots over a FirstPinLock: one per PIN digit, the typed ones filled. Type 0 (fixed) shows
 * all the dots from the start; any other type shows only the typed ones.
 */
public class MyIndicatorDot extends LinearLayout {

    public static final int TYPE_FIXED = 0;

    private int indicatorType = TYPE_FIXED;
    private int pinLength;
    private int filled;

    public MyIndicatorDot(Context context) {
        this(context, null);
    }

    public MyIndicatorDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
        refresh();
    }

    void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        // The old dots are removed first, so a second call leaves exactly pinLength children.
        removeAllViews();
        int size = dp(14);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(dp(8), 0, dp(8), 0);
            addView(dot, lp);
        }
        refresh();
    }

    void updateDot(int length) {
        this.filled = length;
        refresh();
    }

    /**
     * Loops over the children, so it does nothing until setPinLength has added them. For example,
     * with 4 dots, filled at 2 and a non-fixed type, dots 0 and 1 are filled and shown, dots 2 and
     * 3 are GONE, and the centred row shrinks to two dots.
     */
    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean on = i < filled;
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setStroke(dp(1), Color.WHITE);
            d.setColor(on ? Color.WHITE : Color.TRANSPARENT);
            dot.setBackground(d);
            dot.setVisibility(indicatorType == TYPE_FIXED || on ? VISIBLE : GONE);
        }
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
