/*
 * Builds a 4-by-3 keypad in code and keeps the typed digits in one StringBuilder. press edits the
 * builder, updates the attached MyIndicatorDot and then picks one listener callback from the new
 * length; the dots are updated even when no listener is set. attachIndicatorDots and setPinLength
 * both pass pinLength on to the indicator, so the two stay in step.
 */
package com.elbetec.merchant.helper.pin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * PIN pad of the set/confirm PIN screen: keys 1-9, 0 and delete. Each change goes to the
 * PinLockListener (onComplete once the PIN has pinLength digits, onEmpty when the last digit is
 * deleted, onPinChange otherwise) and to the attached MyIndicatorDot. Digits past pinLength are
 * ignored until resetPinLockView().
 */
public class FirstPinLock extends LinearLayout {

    public static final int DEFAULT_PIN_LENGTH = 4;
    public static final String DELETE_KEY = "\u232B";

    private final StringBuilder pin = new StringBuilder();
    /**
     * Slots for the eleven clickable keys; the blank cell is not stored, so setTextColor finds
     * every slot set.
     */
    private final TextView[] keys = new TextView[11];
    private int pinLength = DEFAULT_PIN_LENGTH;
    private PinLockListener pinLockListener;
    private MyIndicatorDot indicatorDots;

    public FirstPinLock(Context context) {
        this(context, null);
    }

    public FirstPinLock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Indexed as row*3+col: the blank at index 9 keeps 0 in the middle column and delete on
        // the right.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE_KEY};
        int k = 0;
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String label = labels[row * 3 + col];
                TextView key = new TextView(context);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                key.setTextColor(Color.WHITE);
                // 14 dp of vertical padding in pixels, which is 28 at density 2.0.
                int pad = Math.round(14 * getResources().getDisplayMetrics().density);
                key.setPadding(0, pad, 0, pad);
                key.setText(label);
                if (!label.isEmpty()) {
                    key.setClickable(true);
                    key.setOnClickListener(v -> press(label));
                    keys[k++] = key;
                }
                line.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Delete on an empty PIN and a digit on a full one return with no dot update and no callback.
     */
    private void press(String label) {
        if (DELETE_KEY.equals(label)) {
            if (pin.length() == 0) {
                return;
            }
            pin.deleteCharAt(pin.length() - 1);
        } else {
            if (pin.length() >= pinLength) {
                return;
            }
            pin.append(label);
        }
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener == null) {
            return;
        }
        // One callback per change, chosen by the new length. With pinLength 4, typing the fourth
        // digit of "1234" gives onComplete("1234"), deleting from "12" gives onPinChange(1, "1"),
        // and deleting the only digit gives onEmpty. The first argument of onPinChange is the
        // current length, not pinLength.
        if (pin.length() == 0) {
            pinLockListener.onEmpty();
        } else if (pin.length() == pinLength) {
            pinLockListener.onComplete(pin.toString());
        } else {
            pinLockListener.onPinChange(pin.length(), pin.toString());
        }
    }

    /**
     * setPinLength runs first because it builds the dots that updateDot then fills; the current
     * length is passed on so that digits typed before attaching show up.
     */
    public void attachIndicatorDots(MyIndicatorDot indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
        indicatorDots.updateDot(pin.length());
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    /**
     * Only the limit and the dot count change; digits already typed are kept.
     */
    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    public void setTextColor(int color) {
        for (TextView key : keys) {
            key.setTextColor(color);
        }
    }

    /**
     * Only the dots are redrawn; the listener gets no callback for the reset.
     */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }
}
