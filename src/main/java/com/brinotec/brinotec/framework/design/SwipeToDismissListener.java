/*
 * Lets a user drag a view downward and, past a threshold, sends it off screen and reports the
 * dismissal. DOWN resets the drag start, the first MOVE records the raw Y as the start, and later
 * MOVEs translate the view by the distance beyond a 100 px dead zone. UP or CANCEL compares the
 * total drag with 30% of screenHeight, or with maxScrollOverride when that is set. The view then
 * either animates out and calls the SwipeListener or springs back. A quick UP also counts as a
 * tap, and any event not consumed earlier goes on to the view's own onTouchEvent.
 */
package com.brinotec.brinotec.framework.design;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class SwipeToDismissListener implements View.OnTouchListener {

    private View viewToDismiss;
    private int maxScrollOverride;
    private View.OnClickListener tapListener;
    private SwipeListener swipeListener;
    private Interpolator interpolator;

    private final int ANIMATION_DURATION = 400;

    private Direction dismissDirection;

    private static final int THRESHOLD_SWIPE_PX = 100;

    private float lastYDelta;
    private float lastTopY;
    private int screenHeight;
    private boolean isTouchingNow = false;
    private long downMillis;

    public SwipeToDismissListener(View viewToDismiss, int screenHeight) {
        this.viewToDismiss = viewToDismiss;
        this.screenHeight = screenHeight;
        interpolator = new DecelerateInterpolator(1.5f);
    }

    /**
     * A nonzero value replaces the screen-fraction threshold with this absolute distance in
     * pixels.
     */
    public void setMaxScrollOverride(int maxScrollOverride) {
        this.maxScrollOverride = maxScrollOverride;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setTapListener(View.OnClickListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LogInstrumentation.i("DesignDialog", "touch listener");

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTopY = 0;
            isTouchingNow = true;
            downMillis = System.currentTimeMillis();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            isTouchingNow = true;
            // Zero marks the start as unset, so the first MOVE defines it.
            if (lastTopY == 0) {
                lastTopY = event.getRawY();
            }

            float deltaY = event.getRawY() - lastTopY;

            // Only downward drags past the dead zone move the view: a 250 px drag translates it by
            // 150 px.
            if (deltaY > THRESHOLD_SWIPE_PX ) {
                viewToDismiss.setTranslationY(deltaY - THRESHOLD_SWIPE_PX);
                return true;
            }

        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            float deltaY = event.getRawY() - lastTopY;
            // Evaluated only when a MOVE set a start point; a net upward drag springs back.
            if (lastTopY != 0) {

                // With a screenHeight of 2000 the threshold is 600: a 700 px drag gives a ratio
                // above 1 and dismisses, while a 300 px drag gives 0.5 and springs back.
                float autoDismiss = screenHeight * dismissOnScreenDelta;

                if (maxScrollOverride != 0) {
                    autoDismiss = maxScrollOverride;
                }

                float turnToDismiss = deltaY / autoDismiss;
                if (turnToDismiss >= 1) {

                    // The view travels a full screen height in the drag's direction, and onDismiss
                    // runs only after that animation ends.
                    float distanceToBottom = Math.copySign(screenHeight, deltaY);

                    viewToDismiss.animate()
                            .translationY(distanceToBottom)
                            .setDuration(ANIMATION_DURATION)
                            .setInterpolator(new OvershootInterpolator())
                            .withEndAction(this::onDismiss);

                } else {
                    viewToDismiss.animate()
                            .translationY(0)
                            .setDuration(ANIMATION_DURATION)
                            .setInterpolator(interpolator);
                }
            }

            lastTopY = 0;
            lastYDelta = deltaY;
            isTouchingNow = false;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tap check uses only elapsed time, so any UP within 300 ms of DOWN calls the tap
            // listener, even after a drag, and the listener receives a null view.
            if (System.currentTimeMillis() - downMillis < 300) {
                if (tapListener != null) {
                    tapListener.onClick(null);
                }
            }
        }

        return view.onTouchEvent(event);
    }

    private final float dismissOnScreenDelta = 0.3f;

    private void onDismiss() {
        if (swipeListener != null) {
            swipeListener.onDismiss();
        }
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public interface SwipeListener {
        void onDismiss();
    }


    private enum Direction {
        HORIZONTAL, VERTICAL
    }
}
