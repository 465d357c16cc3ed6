/*
 * Gives a view press feedback and drives its click and long-click dispatch from raw touch events.
 * The Builder gathers the touched view, an optional separate view to animate, the listeners and a
 * scale factor, and construction installs them through enable(true). On DOWN the animated view
 * either shrinks toward the scale factor or, when it has elevation, sinks through a negative
 * translationZ. A long-click runnable is also posted for the system long-press timeout. Moving too
 * far, lifting or cancelling restores the view, and lifting also fires a click unless the long
 * click was consumed.
 */
package com.brinotec.brinotec.framework.design;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class ScaleTouchAnimator implements View.OnTouchListener {

    private static final Interpolator DEFAULT_ANIM_INTERPOLATOR = new OvershootInterpolator();
    /**
     * One 300 ms duration and the overshoot interpolator are used for every press and release
     * transition.
     */
    private static final long DEFAULT_ANIM_DURATION = 300L;

    private View viewToAnimate;
    private final View viewToSetTouchListener;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private float scaleTo;

    private boolean touchCancelled = false;
    private final int longPressTimeOut;
    private boolean isLongClickConsumed = false;
    private long downTime;
    private float downY, downX;
    /**
     * Zero means press feedback uses scaling; initValues turns it into a negative fraction of the
     * elevation, which switches feedback to lowering Z instead.
     */
    private float translationZ = 0;

    public ScaleTouchAnimator(Builder builder) {
        viewToAnimate = builder.viewToAnimate;
        viewToSetTouchListener = builder.viewToSetTouchListener;
        clickListener = builder.clickListener;
        longClickListener = builder.longClickListener;
        scaleTo = builder.scaleTo;

        // Read once at construction, so the long-press delay follows the system setting as it was
        // then.
        longPressTimeOut = ViewConfiguration.getLongPressTimeout();

        enable(true);

        // Records whether the long-click listener handled the event, so the UP that follows skips
        // the regular click.
        performLongClickRunnable = () -> isLongClickConsumed = viewToSetTouchListener.performLongClick();

        viewToSetTouchListener.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {}

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Drops a pending long click when the view leaves the window, so it cannot fire on
                // a detached view.
                v.removeCallbacks(performLongClickRunnable);
            }
        });

        if (viewToAnimate != null) {
            initValues(viewToAnimate);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // When the builder gave no view to animate, the first touched view becomes the
            // animated view and its elevation is read at that point.
            if (viewToAnimate == null) {
                viewToAnimate = v;
                initValues(v);
            }

            touchCancelled = false;
            isLongClickConsumed = false;
            downY = event.getRawY();
            downX = event.getRawX();
            downTime = SystemClock.uptimeMillis();

            if (shouldAnimateScale()) {
                float scaleTo = getScaleToValue();
                viewToAnimate.animate().scaleX(scaleTo).scaleY(scaleTo).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
            } else {
                viewToAnimate.animate().translationZ(translationZ).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
            }

            // Removing before posting keeps at most one long click pending per gesture.
            viewToSetTouchListener.removeCallbacks(performLongClickRunnable);
            viewToSetTouchListener.postDelayed(performLongClickRunnable, longPressTimeOut);
            // Consuming DOWN makes the framework deliver the rest of the gesture to this listener.
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The larger of horizontal and vertical travel is compared with a fifth of the view
            // height, so for a 100 px tall view a 20 px move in either axis cancels the press and
            // its pending long click.
            double distanceMoved = Math.max(Math.abs(event.getRawX() - downX), Math.abs(event.getRawY() - downY));
            if (distanceMoved >= 0.2 * v.getHeight()) {
                touchCancelled = true;
                viewToSetTouchListener.removeCallbacks(performLongClickRunnable);

                if (shouldAnimateScale()) {
                    viewToAnimate.animate().scaleX(1f).scaleY(1f).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
                } else {
                    viewToAnimate.animate().translationZ(0).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {

            // After a cancelling move, UP neither clicks nor re-animates, because the move has
            // already restored the view.
            if (!touchCancelled) {

                // A click needs at least one millisecond of uptime between DOWN and UP.
                if (SystemClock.uptimeMillis() - downTime > 0L) {
                    viewToSetTouchListener.removeCallbacks(performLongClickRunnable);
                    if (!isLongClickConsumed) {
                        // performClick reaches the click listener that enable installed.
                        v.performClick();
                    }
                }

                if (shouldAnimateScale()) {
                    viewToAnimate.animate().scaleX(1f).scaleY(1f).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
                } else {
                    viewToAnimate.animate().translationZ(0).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            viewToSetTouchListener.removeCallbacks(performLongClickRunnable);
            if (shouldAnimateScale()) {
                viewToAnimate.animate().scaleX(1f).scaleY(1f).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
            } else {
                viewToAnimate.animate().translationZ(0).setDuration(DEFAULT_ANIM_DURATION).setInterpolator(DEFAULT_ANIM_INTERPOLATOR);
            }
        }
        // Returning false for MOVE, UP and CANCEL lets the view's own onTouchEvent receive them as
        // well.
        return false;
    }

    private boolean shouldAnimateScale() {
        return translationZ == 0;
    }

    private void initValues(View view) {
        if (translationZ == 0) {
            // An elevation of 10 gives a press target of -8 translationZ, leaving Z at 2; zero
            // elevation keeps 0 and therefore keeps scale feedback.
            translationZ = view.getElevation() * -0.8f;
        }
    }

    private float getScaleToValue() {
        // Zero, the Builder default, is replaced by 0.96 on first use and stored.
        if (scaleTo == 0f) {
            scaleTo = 0.96f;
        }
        return scaleTo;
    }

    private final Runnable performLongClickRunnable;

    /**
     * Passing false clears the touch, click and long-click listeners; passing true installs them
     * again, so re-enabling restores the builder's listeners.
     */
    public void enable(boolean enable) {
        viewToSetTouchListener.setOnTouchListener(enable ? this : null);
        viewToSetTouchListener.setOnClickListener(enable ? clickListener : null);
        viewToSetTouchListener.setOnLongClickListener(enable ? longClickListener : null);
    }

    public static class Builder {
        private View viewToAnimate;
        private View viewToSetTouchListener;
        private float scaleTo = 0f;
        private View.OnClickListener clickListener;
        private View.OnLongClickListener longClickListener;

        public Builder setScaleTo(float scaleTo) {
            this.scaleTo = scaleTo;
            return this;
        }

        public Builder setViewToAnimate(View viewToAnimate) {
            this.viewToAnimate = viewToAnimate;
            return this;
        }

        public Builder onView(View view) {
            this.viewToSetTouchListener = view;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setLongClickListener(View.OnLongClickListener longClickListener) {
            this.longClickListener = longClickListener;
            return this;
        }

        public ScaleTouchAnimator build() {
            // Only onView is required; every other builder value may stay unset.
            if (viewToSetTouchListener == null) {
                throw new IllegalArgumentException("Missing call to onView()");
            }
            return new ScaleTouchAnimator(this);
        }
    }
}
