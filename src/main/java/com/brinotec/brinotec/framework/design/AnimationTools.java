/*
 * Static helpers that animate Android views: a horizontal shake, ARGB color transitions, and alpha
 * or scale fades built on View.animate(). The color helpers work as a pair. animateColorChange
 * runs an ObjectAnimator on the property it is given, and the three IntProperty constants supply
 * the starting color and write back each interpolated frame. The show and hide helpers change
 * visibility around their fades so the view stays visible while the fade runs.
 */
package com.brinotec.brinotec.framework.design;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.IntProperty;
import android.util.Property;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class AnimationTools {
    public static void shakeView(View view) {
        // The shake swings 2% of the current width each way. A 500 px view moves 0, -10, +10, 0 px
        // over 300 ms, while a view not yet laid out (width 0) does not move at all.
        float amount = view.getWidth() * 0.02f;
        Animator animation = ObjectAnimator
                .ofFloat(view, View.TRANSLATION_X, 0, -amount, +amount, 0)
                .setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    public static <T extends View> Animator animateColorChange(T view, Property<T, Integer> property, int targetColor,
                                                               int duration) {
        // Only the target value is given, so the animator reads the start color through
        // property.get when it starts.
        ObjectAnimator animator = ObjectAnimator.ofInt(view, property, targetColor);
        animator.setDuration(duration)
                .setEvaluator(new ArgbEvaluator());
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The running animator is returned so callers can cancel it or attach listeners.
        return animator;
    }

    public static final IntProperty<View> BACKGROUND_TINT_PROPERTY = new IntProperty<View>("backgroundTint") {
        @Override
        public Integer get(View view) {
            ColorStateList tint = view.getBackgroundTintList();
            // When no tint is set, the start color counts as transparent, so the first animation
            // fades in from clear.
            return tint != null ? tint.getDefaultColor() : Color.TRANSPARENT;
        }

        @Override
        public void setValue(View view, int value) {
            // Each frame replaces the tint list with a single color, so any per-state tint colors
            // are lost.
            view.setBackgroundTintList(ColorStateList.valueOf(value));
        }
    };

    public static final IntProperty<TextView> COMPOUND_DRAWABLE_TINT_PROPERTY = new IntProperty<TextView>("compoundDrawableTint") {
        @Override
        public Integer get(TextView view) {
            ColorStateList tint = view.getCompoundDrawableTintList();
            return tint != null ? tint.getDefaultColor() : Color.TRANSPARENT;
        }

        @Override
        public void setValue(TextView view, int value) {
            view.setCompoundDrawableTintList(ColorStateList.valueOf(value));
        }
    };

    public static final IntProperty<View> BACKGROUND_COLOR_PROPERTY = new IntProperty<View>("backgroundColor") {
        @Override
        public Integer get(View view) {
            Drawable background = view.getBackground();
            // Only a plain ColorDrawable has a readable color; any other background is treated as
            // a transparent start value.
            if (background instanceof ColorDrawable) {
                return ((ColorDrawable) background).getColor();
            }
            return Color.TRANSPARENT;
        }

        @Override
        public void setValue(View view, int value) {
            view.setBackgroundColor(value);
        }
    };

    public static void setEnabled(View changedView, boolean enabled) {
        changedView.animate()
                .alpha(enabled ? 1f : 0.7f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator());
        // Clickable and focusable change at once rather than when the fade ends, so a dimmed view
        // stops taking input immediately.
        changedView.setClickable(enabled);
        changedView.setFocusable(enabled);
    }

    public static void show(View changedView) {
        changedView
                .animate()
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .withStartAction(() -> {
                    changedView.setVisibility(View.VISIBLE);
                });
    }

    public static void hide(View changedView) {
        hideInternal(changedView, View.GONE);
    }

    /**
     * Fades the view out and leaves it INVISIBLE, so it keeps its place in the layout.
     */
    public static void hideInvisible(View changedView) {
        hideInternal(changedView, View.INVISIBLE);
    }

    private static void hideInternal(View changedView, int newVisibility) {
        changedView
                .animate()
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    changedView.setVisibility(newVisibility);
                });
    }

    /**
     * Animates the view's alpha to the given value. A null interpolator or end action leaves the
     * animator's own.
     */
    public static void fadeTo(View view, float alpha, int duration, TimeInterpolator interpolator,
                              Runnable endAction) {
        ViewPropertyAnimator animator = view.animate().alpha(alpha).setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        if (endAction != null) animator.withEndAction(endAction);
    }

    /**
     * Animates both scales of the view to the given value. A null interpolator or end action
     * leaves the animator's own.
     */
    public static void scaleTo(View view, float scale, int duration, TimeInterpolator interpolator,
                               Runnable endAction) {
        ViewPropertyAnimator animator = view.animate().scaleX(scale).scaleY(scale).setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        if (endAction != null) animator.withEndAction(endAction);
    }
}
