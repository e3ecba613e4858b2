/*
 * Collects options through chained setters; show then builds a GridLayout of square or round
 * swatches and wraps it in an AlertDialog. The index of the marked swatch lives in selected: show
 * resets it, swatch taps change it and the OK handler reads it, while paint redraws every swatch
 * from it. setColors must run before show, because the grid gets one swatch per parsed colour.
 */
package com.elbetec.merchant.helper.colorPicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A dialog of colour swatches in a grid. Tapping a swatch marks it; OK reports its position in
 * the list given to setColors and its colour, Cancel (or OK with nothing marked) reports onCancel.
 * The default colour, when it is in the list, starts marked.
 */
public class ColorPicker {

    private final Activity activity;
    private final ArrayList<Integer> colors = new ArrayList<>();
    private int columns = 5;
    private boolean roundColorButton = false;
    private int defaultColor = 0;
    private OnChooseColorListener onChooseColorListener;
    /**
     * Index into colors of the marked swatch, or -1 when none is marked.
     */
    private int selected = -1;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setDefaultColorButton(int color) {
        this.defaultColor = color;
        return this;
    }

    /**
     * Replaces any earlier list; Color.parseColor throws IllegalArgumentException on a string it
     * can't parse.
     */
    public ColorPicker setColors(ArrayList<String> hexColors) {
        colors.clear();
        for (String hex : hexColors) {
            colors.add(Color.parseColor(hex));
        }
        return this;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public ColorPicker setRoundColorButton(boolean roundColorButton) {
        this.roundColorButton = roundColorButton;
        return this;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        this.onChooseColorListener = listener;
        return this;
    }

    public void show() {
        // indexOf compares Integer values by equality and gives -1 when the default is not in the
        // list, which leaves nothing marked. For example, with colors #FF0000 and #00FF00 and
        // default Color.GREEN, position 1 starts marked.
        selected = colors.indexOf(defaultColor);
        final GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        int size = dp(48);
        int margin = dp(6);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        // The array is filled as the loop runs; the click lambdas capture it but read it only on a
        // tap, after it is full.
        final TextView[] swatches = new TextView[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            final int position = i;
            TextView swatch = new TextView(activity);
            // A tap marks this swatch and repaints all of them, which moves the black ring off the
            // swatch marked before.
            swatch.setOnClickListener(v -> {
                selected = position;
                paint(swatches);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, lp);
            swatches[i] = swatch;
        }
        // First paint, which shows the default's ring before any tap.
        paint(swatches);

        new AlertDialog.Builder(activity)
                .setView(grid)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onChooseColorListener == null) {
                        return;
                    }
                    // With nothing marked, OK is reported as a cancel.
                    if (selected >= 0) {
                        onChooseColorListener.onChooseColor(selected, colors.get(selected));
                    } else {
                        onChooseColorListener.onCancel();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onChooseColorListener != null) {
                        onChooseColorListener.onCancel();
                    }
                })
                .show();
    }

    /**
     * Builds a fresh drawable for each swatch on every call; only the swatch at selected gets a
     * 3-dp black stroke.
     */
    private void paint(TextView[] swatches) {
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(roundColorButton ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            d.setColor(colors.get(i));
            if (i == selected) {
                d.setStroke(dp(3), Color.BLACK);
            }
            swatches[i].setBackground(d);
        }
    }

    private int dp(int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }
}
