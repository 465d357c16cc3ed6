/*
 * Drives a slide-to-confirm seek bar. Touching it fades the slider text and background in.
 * Releasing above 90 reports completion to the listener. Releasing earlier animates the progress
 * back to min and fades the slider out, after a 3 second delay when released at 50 or below. Fade
 * and progress each use their own ValueAnimator, which is cancelled before a new one replaces it.
 * shouldHideAfterMaxAlpha holds a delayed hide that was asked for before the fade-in finished.
 * Shimmer starts when alpha reaches full and stops when it reaches zero.
 */
package cubi.casa.cubicapture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.math.abs

class RecordButtonSlider(
    appContext: Context,
    private val mCallback: SliderListener,
    private val seekBar: ReversedSeekBar,
    private val shimmerViewContainer: ShimmerFrameLayout,
    private val sliderText: TextView,
    private val sliderBackground: ImageView
) {
    private val MAX_ALPHA = 1f
    private var MIN_ALPHA = 0f
    private var fadeAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * Set when a delayed hide is requested while alpha is below full. The fade animator's end
     * listener uses it up, and each new touch clears it.
     */
    private var shouldHideAfterMaxAlpha = false

    init {
        seekBar.appContext = appContext
        seekBar.mCallback = mCallback
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                shouldHideAfterMaxAlpha = false
                // Already fully shown, so cancelling drops any pending delayed fade-out and the
                // slider stays visible while dragged.
                if (sliderText.alpha == MAX_ALPHA) {
                    fadeAnimator?.cancel()
                } else {
                    //if things arent already showing - show as the seekbar is touched
                    animateSliderAlpha(true, false)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Above 90 counts as unlocked: a release at 91 calls sliderDone, while a release
                // at 90 snaps back and fades out.
                if (seekBar.progress > 90) {
                    mCallback.sliderDone()
                } else {
                    //user lets go of slider but hasnt unlocked yet
                    resetSliderProgress()
                    //when quick letting go of the slider (seekbar progress <= 50) - hide after a delay
                    animateSliderAlpha(false, seekBar.progress <= 50)
                }
            }
        })
    }

    /**
     * Hides at once with no delay and animates the progress back to min.
     */
    fun resetSlider() {
        animateSliderAlpha(show = false, delay = false)
        resetSliderProgress()
    }

    fun enableSlider() {
        seekBar.recording = true
    }

    /**
     * @param show - if true, will bring the slider into view, otherwise will hide the slider
     * @param delay - if true, the animation will occur delayed by 3 seconds, resulting in the fadeout on the slider
     */
    private fun animateSliderAlpha(show: Boolean, delay: Boolean) {
        val currentAlpha = sliderText.alpha
        // A delayed hide always starts from full alpha, because the check below defers it until
        // alpha is at MAX_ALPHA.
        val startVal = if (delay) MAX_ALPHA else currentAlpha
        val endVal = if (show) MAX_ALPHA else MIN_ALPHA
        if (delay) {
            if (currentAlpha != MAX_ALPHA) {
                shouldHideAfterMaxAlpha = true
                return
            }
        }
        fadeAnimator?.cancel()
        fadeAnimator = ValueAnimator.ofFloat(startVal, endVal)
        val duration = if (show) 200 else  400
        //the larger the delta between start and end, the longer the duration
        fadeAnimator?.duration = abs(duration * (startVal - endVal)).toLong()
        if (delay) {
            // The slider stays fully visible for 3 s before fading. A touch in that window cancels
            // this animator.
            fadeAnimator?.startDelay = 3000
        }
        fadeAnimator?.addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            sliderText.alpha = alpha
            sliderBackground.alpha = alpha
        }
        fadeAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A cancelled animation also ends here with an in-between alpha, so neither branch
                // runs then.
                if (sliderText.alpha == MIN_ALPHA) {
                    shimmerViewContainer.stopShimmer()
                } else if (sliderText.alpha == MAX_ALPHA) {
                    shimmerViewContainer.startShimmer()
                    if (shouldHideAfterMaxAlpha) {
                        // Full alpha has now been reached, so the recorded delayed hide starts
                        // here instead of being deferred again.
                        animateSliderAlpha(false, true)
                        shouldHideAfterMaxAlpha = false
                    }
                }
            }
        })
        fadeAnimator?.start()
    }

    private fun resetSliderProgress() {
        progressAnimator?.cancel()
        // Runs 5 ms per unit of progress, so releasing at 60 returns to min over 300 ms.
        progressAnimator = ValueAnimator.ofInt(seekBar.progress, seekBar.min)
        progressAnimator?.duration = seekBar.progress * 5.toLong()
        progressAnimator?.addUpdateListener { animator ->
            seekBar.progress = animator.animatedValue as Int
        }
        progressAnimator?.start()
    }

    /**
     * Only sliderDone is called in this class. The same listener is also handed to the seek bar in
     * init.
     */
    interface SliderListener {
        fun startRecordingPress()
        fun sliderDone()
    }
}
