/*
 * Activity helpers for layout and transitions: screen width and height come from DesignTools, and
 * a callback waits for the enter transition to end, capped by a timeout. A predictive back gesture
 * slides a view down and rounds its corners, and a completed back slides it off and finishes the
 * activity without a transition animation.
 */
@file:JvmName("ActivityExtensions")

package com.brinotec.brinotec.extensions

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.transition.Transition
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.BackEventCompat
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.design.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

val Activity.screenWidth
    get() = DesignTools.getScreenDimensions(this).first

val Activity.screenHeight
    get() = DesignTools.getScreenDimensions(this).second

/**
 * Runs [runnable] once the window's enter transition ends, or after [timeoutMillis] at the latest.
 */
fun ComponentActivity.doOnEnterTransitionEndWithTimeout(timeoutMillis: Long, runnable: Runnable) {
    val transition = window.enterTransition
    if (transition == null) {
        runnable.run()
        return
    }
    // The Job is only a one-shot signal: the transition listener completes it and the launched
    // coroutine waits on it.
    val transitionJob = Job()
    transition.addListener(
        object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                transitionJob.complete()
            }

            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        }
    )
    lifecycleScope.launch {
        // withTimeoutOrNull returns null on timeout instead of throwing, so runnable runs whether
        // the transition ended or the time ran out; because it is launched in lifecycleScope, it
        // is dropped if the lifecycle is destroyed first.
        withTimeoutOrNull(timeoutMillis) { transitionJob.join() }
        runnable.run()
    }
}
fun ComponentActivity.setupSlideDownPredictiveBackAnimation(
    slidingView: View
) {
    // Below API 34 no callback is added, so the default back handling applies and none of the
    // slide animation happens.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
    // Corners are rounded only when the background is a GradientDrawable; any other background
    // gets just the slide.
    val backgroundDrawable = slidingView.background as? GradientDrawable
    onBackPressedDispatcher.addCallback(
        object : OnBackPressedCallback(true) {
            override fun handleOnBackStarted(backEvent: BackEventCompat) {
                handleOnBackProgressed(backEvent)
            }
            override fun handleOnBackProgressed(backEvent: BackEventCompat) {
                val progress = backEvent.progress
                // Progress runs from 0 to 1, so the view moves by at most its own height; a 1000
                // px tall view at progress 0.4 sits 400 px lower with a 30 dp corner radius.
                slidingView.translationY = slidingView.height * progress
                backgroundDrawable?.let {
                    it.cornerRadius = slidingView.context.dpToPx(progress * 75f)
                    slidingView.clipToOutline = true
                }
            }

            override fun handleOnBackCancelled() {
                slidingView.translationY = 0f
                backgroundDrawable?.let {
                    it.cornerRadius = 0f
                    slidingView.clipToOutline = false
                }
            }

            override fun handleOnBackPressed() {
                slidingView
                    .animate()
                    .translationY(slidingView.height.toFloat())
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction {
                        finish()
                        overridePendingTransition(0, 0)
                    }
            }
        }
    )
}
