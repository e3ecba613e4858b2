/*
 * Runs 200 ms ViewPropertyAnimator slides, fades and rotations on the view passed in, and keeps no
 * state of its own. initShowOut sets up the hidden state that showIn starts from, and showIn and
 * showOut undo each other.
 */
package com.elbetec.merchant.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The small FAB menu: the menu rows slide in and out under the FAB, which turns 135 degrees.
 */
public class ViewAnimation {

    private static final long DURATION = 200;

    public static void initShowOut(final View v) {
        v.setVisibility(View.GONE);
        // getHeight() is 0 before the view is laid out, so then the offset is 0 and only the fade
        // applies.
        v.setTranslationY(v.getHeight());
        v.setAlpha(0f);
    }

    public static void showIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        // The listener is cleared because a view's animator keeps its listener; a leftover one
        // from showOut would hide the view when this animation ends.
        v.animate()
                .setDuration(DURATION)
                .translationY(0)
                .alpha(1f)
                .setListener(null)
                .start();
    }

    public static void showOut(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1f);
        v.setTranslationY(0);
        v.animate()
                .setDuration(DURATION)
                .translationY(v.getHeight())
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The row is hidden only after the slide ends, so it stays visible while
                        // it moves away.
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                })
                .start();
    }

    /**
     * Returns rotate, so callers keep the FAB's state: rotate = rotateFab(v, !rotate).
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(DURATION)
                .setListener(null)
                .rotation(rotate ? 135f : 0f);
        return rotate;
    }
}
