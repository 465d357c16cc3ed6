/*
 * Touch helpers that make a view clickable, give it a scale state-list animator and mark it
 * pressed on ACTION_DOWN; the click-listener helpers apply this before wrapping the lambda.
 */
package com.brinotec.nodes.motion

import android.animation.AnimatorInflater
import android.view.MotionEvent
import android.view.View
import com.brinotec.nodes.R

fun View.enableScaleOnTouch() {
    isClickable = true
    // A state list animator runs as the view's drawable state changes, such as when it becomes
    // pressed.
    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.nodes_scale_touch_animator)
    triggerOnPressSooner()
}

fun View.setOnClickListenerWithScaleOnTouch(listener: (View) -> Unit) {
    enableScaleOnTouch()
    setOnClickListener { listener(it) }
}

fun View.setOnClickListener(scaleOnTouch: Boolean, listener: (View) -> Unit) {
    if (scaleOnTouch) {
        enableScaleOnTouch()
    }
    setOnClickListener { listener(it) }
}

/**
 * Marks the view as pressed as soon as the finger goes down, without consuming the touch.
 */
private fun View.triggerOnPressSooner() {
    setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            isPressed = true
        }
        // Returning false leaves the event to the view's own touch handling, so clicks still fire.
        false
    }
}
