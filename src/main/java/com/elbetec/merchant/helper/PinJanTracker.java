/*
 * Builds, in code, a vertical view with a dot row over a 4-by-3 keypad, and keeps the typed PIN in
 * one StringBuilder that press, reset and updateDots share. A key tap goes to press, which edits
 * the builder, repaints the dots and then hands the full text to the listener, in that order. The
 * dots start as drawn circles, and setEmptyDrawable and setFilledDrawable can replace them with
 * drawable resources at any time.
 */
package com.elbetec.merchant.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The PIN entry of the transaction PIN dialog: a row of PIN_LENGTH dots over its own keypad
 * (1-9, 0 and delete). Every key press reports the whole PIN typed so far to the listener; keys
 * beyond PIN_LENGTH digits are ignored until reset().
 */
public class PinJanTracker extends LinearLayout {

    /**
     * Sizes the dots array and caps the PIN: with 4, a fifth digit press returns before any change
     * or callback.
     */
    public static final int PIN_LENGTH = 4;
    public static final String DELETE_KEY = "\u232B";

    /**
     * The digits typed so far, at most PIN_LENGTH of them; its length decides how many dots are
     * filled.
     */
    private final StringBuilder pin = new StringBuilder();
    private final ImageView[] dots = new ImageView[PIN_LENGTH];
    /**
     * Eleven slots for the clickable keys (ten digits and delete); the blank cell is not stored,
     * so every slot is filled once the constructor ends.
     */
    private final TextView[] keys = new TextView[11];
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private TextChangeListener listener;

    public PinJanTracker(Context context) {
        this(context, null);
    }

    public PinJanTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The default circles are made before any dot is drawn, since updateDots at the end of the
        // constructor reads both fields.
        emptyDrawable = circle(false);
        filledDrawable = circle(true);

        LinearLayout dotsRow = new LinearLayout(context);
        dotsRow.setOrientation(HORIZONTAL);
        dotsRow.setGravity(Gravity.CENTER);
        int dotSize = dp(14);
        for (int i = 0; i < PIN_LENGTH; i++) {
            dots[i] = new ImageView(context);
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dp(8), dp(8), dp(8), dp(16));
            dotsRow.addView(dots[i], lp);
        }
        addView(dotsRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Read row by row into a 4-by-3 grid at index row*3+col, so the blank at index 9 sits left
        // of 0 and delete sits at the right.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE_KEY};
        int k = 0;
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String label = labels[row * 3 + col];
                TextView key = new TextView(context);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                key.setPadding(0, dp(12), 0, dp(12));
                key.setText(label);
                // The blank cell is still added below as an unclickable spacer, which keeps 0 in
                // the middle column.
                if (!label.isEmpty()) {
                    key.setClickable(true);
                    key.setOnClickListener(v -> press(label));
                    keys[k++] = key;
                }
                // Width 0 with weight 1 splits each row into three equal columns.
                line.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateDots();
    }

    /**
     * Delete on an empty PIN and a digit on a full one return early, so neither repaints the dots
     * nor calls the listener.
     */
    private void press(String label) {
        if (DELETE_KEY.equals(label)) {
            if (pin.length() == 0) {
                return;
            }
            pin.deleteCharAt(pin.length() - 1);
        } else {
            if (pin.length() >= PIN_LENGTH) {
                return;
            }
            pin.append(label);
        }
        updateDots();
        notifyListener();
    }

    /**
     * Unlike press, this always notifies, handing the listener an empty string.
     */
    public void reset() {
        pin.setLength(0);
        updateDots();
        notifyListener();
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved once and applied to all
     * eleven keys.
     */
    public void setKeyTextColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        for (TextView key : keys) {
            key.setTextColor(color);
        }
    }

    /**
     * Repaints at once, so the new drawable shows on the dots already on screen.
     */
    public void setEmptyDrawable(int drawableRes) {
        emptyDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        updateDots();
    }

    public void setFilledDrawable(int drawableRes) {
        filledDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        updateDots();
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onTextChanged(pin.toString());
        }
    }

    /**
     * Dot i is filled when i is below the PIN length; with "12" typed, dots 0 and 1 are filled and
     * dots 2 and 3 are empty.
     */
    private void updateDots() {
        for (int i = 0; i < PIN_LENGTH; i++) {
            dots[i].setImageDrawable(i < pin.length() ? filledDrawable : emptyDrawable);
        }
    }

    /**
     * Draws a 1-dp dark-grey ring that is either filled dark grey or left transparent.
     */
    private GradientDrawable circle(boolean filled) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setStroke(dp(1), Color.DKGRAY);
        d.setColor(filled ? Color.DKGRAY : Color.TRANSPARENT);
        return d;
    }

    /**
     * Converts dp to pixels and rounds: at density 2.0, dp(14) gives 28; at density 1.5, dp(8)
     * gives 12.
     */
    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }
}
