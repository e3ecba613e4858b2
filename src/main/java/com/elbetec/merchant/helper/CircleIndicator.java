/*
 * LinearLayout that draws one round dot per ViewPager page and fills the dot of the selected page.
 * setViewPager attaches a page listener and builds the dots, and each page change recolours them
 * through selectDot. createDots rebuilds the dots when the observer from getDataSetObserver fires,
 * which needs the caller to register that observer on the adapter.
 */
package com.elbetec.merchant.helper;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is filled.
 */
public class CircleIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = Color.DKGRAY;
    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    private ViewPager viewPager;
    private final int dotSize;
    private final int dotMargin;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            createDots();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels: at density 2.0 a dot is 16 px with 8 px on
        // each side, so there are 16 px between dots.
        dotSize = Math.round(8 * density);
        dotMargin = Math.round(4 * density);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing first keeps a repeated call with the same pager from adding the listener twice.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        createDots();
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void createDots() {
        // Cleared before the null check, so without a pager the indicator shows no dots.
        removeAllViews();
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no dots.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dotMargin, 0, dotMargin, 0);
            addView(dot, lp);
        }
        // Colours the new dots right away, since onPageSelected only fires on later changes.
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot gets its own drawable; a position outside 0..count-1 leaves every dot
            // unfilled.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
            getChildAt(i).setBackground(circle);
        }
    }
}
