/*
 * Moves the children of a container diagonally to a position set by a step index, one child after
 * another. The constructor hides every child; animateStepLines(index) starts the animations at
 * once when the container is already laid out, or else waits for its next layout pass through a
 * listener that removes itself after its first call.
 */
package com.brinotec.brinotec.features.auth.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.children

class StepLinesAnimator(private val linesContainer: ViewGroup) {

    companion object {
        private const val INITIAL_TRANSLATION_X = -200f
        private const val INITIAL_TRANSLATION_Y = 200f
        private const val STEP_TRANSLATION_X = 100f
        private const val STEP_TRANSLATION_Y = -100f
    }

    /**
     * Children start fully transparent so the first animation fades them in; later calls only move
     * them.
     */
    init {
        linesContainer.children.forEach { it.alpha = 0f }
    }

    fun animateStepLines(index: Int) {
        if (linesContainer.isLaidOut && !linesContainer.isLayoutRequested) {
            animateStepLines(
                INITIAL_TRANSLATION_X + STEP_TRANSLATION_X * index,
                INITIAL_TRANSLATION_Y + STEP_TRANSLATION_Y * index
            )
        } else {
            linesContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    animateStepLines(
                        INITIAL_TRANSLATION_X + STEP_TRANSLATION_X * index,
                        INITIAL_TRANSLATION_Y + STEP_TRANSLATION_Y * index,
                    )
                }
            })
        }
    }

    private fun animateStepLines(transX: Float, transY: Float) {

        linesContainer.children.forEachIndexed { index, v ->
            val animation = v.animate()
                .translationX(transX)
                .translationY(transY)
            if (v.alpha == 0f) {
                animation.alpha(1f)
            }
            // Child n waits n * 300 ms, so the lines start in sequence.
            animation.setDuration(800)
                .setStartDelay(index * 300L)
                .setInterpolator(DecelerateInterpolator())
        }
    }

}
