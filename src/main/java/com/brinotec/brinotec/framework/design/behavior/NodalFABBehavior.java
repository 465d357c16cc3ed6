/*
 * Lets a NodalFAB inside a CoordinatorLayout react to two things: a Snackbar appearing, and
 * vertical scrolling. When a Snackbar moves, the FAB is shifted up so it stays above it. Scrolling
 * expands, collapses, shows or hides the FAB. The two fields carry collapse state from
 * onNestedScroll to onStopNestedScroll, so a collapse triggered by a fling can wait until the
 * fling ends.
 */
package com.brinotec.brinotec.framework.design.behavior;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;
import com.brinotec.brinotec.framework.design.NodalFAB;

public class NodalFABBehavior extends CoordinatorLayout.Behavior<NodalFAB> {
    /**
     * Largest downward scroll step seen so far; nothing shown resets it, so only a new record step
     * can set the delay flag again.
     */
    private int maxDyConsumed = 0;
    /**
     * Set when a record step is seen; collapsing then waits for the non-touch stop.
     */
    private boolean shouldDelayCollapse = false;

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull NodalFAB child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull NodalFAB child, @NonNull View dependency) {
        // Example: Snackbar 100 tall with translation 40 gives min(0, -60) = -60. The FAB rises by
        // the visible part of the Snackbar and is never pushed downward.
        float translationY = Math.min(0, dependency.getTranslationY() - (float) dependency.getHeight());
        // At a translation of exactly 0 the FAB is left where it is.
        if (Math.abs(dependency.getTranslationY()) > 0) {
            child.setTranslationY(translationY);
            child.setLastTranslationY(translationY);
        }
        Log.i("NodalFABBehavior", "dependant snackbar changed = " + dependency.getTranslationY());
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NodalFAB child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only a purely vertical axes value is accepted here; any other value is left to the base
        // behavior.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NodalFAB child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Steps within ±10 px count as jitter and do not expand or collapse.
        if (dyConsumed > 10) {
            if (dyConsumed > maxDyConsumed) {
                maxDyConsumed = dyConsumed;
                shouldDelayCollapse = true;
            }
            if (!shouldDelayCollapse) {
                child.setExpanded(false);
            }
        } else if (dyConsumed < -10) {
            child.setExpanded(true);
            child.show();
        } else if (target.getScrollY() > 0 && dyUnconsumed > 0) {
            child.hide();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NodalFAB child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // TYPE_NON_TOUCH means the fling phase, so the deferred collapse happens once the fling
        // has stopped.
        if (type == ViewCompat.TYPE_NON_TOUCH && shouldDelayCollapse) {
            child.setExpanded(false);
            shouldDelayCollapse = false;
        }
    }
}
