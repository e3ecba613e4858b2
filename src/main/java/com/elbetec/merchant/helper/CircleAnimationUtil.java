/*
 * Builder-style helper. The set methods store the activity, the view to copy, the destination and
 * the timing, each returning this for chaining, and startAnimation then runs one flight. It
 * snapshots the target into a bitmap and places that copy in the decor view at the target's spot.
 * Position and scale are then animated together, so the copy shrinks onto the centre of the
 * destination, and it is removed when the set ends or is cancelled.
 */
package com.elbetec.merchant.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * "Add to cart" flight: a copy of the target view is drawn over the activity and moved and shrunk
 * onto the destination view, then removed; the listener hears the animation's start and end.
 */
public class CircleAnimationUtil {

    /**
     * In milliseconds; used until setMoveDuration changes it.
     */
    private static final int DEFAULT_DURATION = 1000;

    private Activity activity;
    private View targetView;
    private View destView;
    private int moveDuration = DEFAULT_DURATION;
    private Animator.AnimatorListener animationListener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public CircleAnimationUtil setDestView(View view) {
        this.destView = view;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int duration) {
        this.moveDuration = duration;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
        this.animationListener = listener;
        return this;
    }

    /**
     * attachActivity, setTargetView and setDestView must have been called first, or this fails
     * with a NullPointerException.
     */
    public void startAnimation() {
        // The decor view covers the whole window, so the copy can fly across the bounds of any
        // inner layout.
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();

        int[] src = new int[2];
        int[] dest = new int[2];
        int[] rootPos = new int[2];
        targetView.getLocationInWindow(src);
        destView.getLocationInWindow(dest);
        // All three positions are in window coordinates; subtracting rootPos turns them into
        // offsets inside the decor view.
        root.getLocationInWindow(rootPos);

        final ImageView flying = new ImageView(activity);
        // Clamped to 1 because Bitmap.createBitmap rejects a zero width or height, as a view not
        // yet laid out would have.
        int width = Math.max(targetView.getWidth(), 1);
        int height = Math.max(targetView.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Draws the target's current look into the bitmap; the real target stays where it is.
        targetView.draw(new Canvas(bitmap));
        flying.setImageBitmap(bitmap);
        root.addView(flying, new ViewGroup.LayoutParams(width, height));
        flying.setX(src[0] - rootPos[0]);
        flying.setY(src[1] - rootPos[1]);

        // Centres the copy on the destination. For example, with dest x 300, root x 0, a
        // destination 40 wide and a copy 100 wide, endX = 300 + (40 - 100) / 2 = 270.
        float endX = dest[0] - rootPos[0] + (destView.getWidth() - width) / 2f;
        float endY = dest[1] - rootPos[1] + (destView.getHeight() - height) / 2f;

        AnimatorSet set = new AnimatorSet();
        // Scaling pivots on the view centre by default, so the shrinking copy stays centred on its
        // path and ends at a tenth of its size.
        set.playTogether(
                ObjectAnimator.ofFloat(flying, View.X, endX),
                ObjectAnimator.ofFloat(flying, View.Y, endY),
                ObjectAnimator.ofFloat(flying, View.SCALE_X, 1f, 0.1f),
                ObjectAnimator.ofFloat(flying, View.SCALE_Y, 1f, 0.1f));
        // One duration is applied to all four animators, so they finish together.
        set.setDuration(moveDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(flying);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Handles cancel too, so a cancelled flight leaves no copy on screen.
                root.removeView(flying);
            }
        });
        if (animationListener != null) {
            // Added after the cleanup listener, so the caller's listener hears the start and end
            // of the same set.
            set.addListener(animationListener);
        }
        set.start();
    }
}
