/*
 * Supplies three 400 ms transition sets: bounds, transform and clip changes for shared elements,
 * and a slide from the bottom combined with a fade for entering and exiting views.
 */
package com.brinotec.brinotec.features.auth.ui

import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet

object Transitions {

    /**
     * The getter builds a new TransitionSet on every read, so each caller gets its own instance.
     */
    val sharedElement: Transition get() {
        return TransitionSet()
            .addTransition(ChangeTransform())
            .addTransition(ChangeBounds())
            .addTransition(ChangeClipBounds())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(400)
    }

    val enter: Transition get() {
        return TransitionSet()
            .addTransition(Slide(Gravity.BOTTOM))
            .addTransition(Fade())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(400)
    }

    /**
     * Matches enter but uses an accelerating interpolator, so the view speeds up as it leaves.
     */
    val exit: Transition get() {
        return TransitionSet()
            .addTransition(Slide(Gravity.BOTTOM))
            .addTransition(Fade())
            .setInterpolator(AccelerateInterpolator())
            .setDuration(400)
    }
}
