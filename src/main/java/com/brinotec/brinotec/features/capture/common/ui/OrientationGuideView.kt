package com.brinotec.brinotec.features.capture.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.brinotec.brinotec.features.capture.databinding.LayoutOrientationGuideBinding
import com.brinotec.nodes.R
import kotlin.math.absoluteValue

/**
 * View to give guidance to the angle of the camera to help the user level it accordingly.
 */
class OrientationGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate always attaches the layout to this view.
     */
    private val binding =
        LayoutOrientationGuideBinding.inflate(LayoutInflater.from(context), this)

    /**
     * @param orientation the current orientation to compensate with.
     * @param pitch positive or negative angle.
     * @param roll positive or negative angle.
     */
    fun onOrientationChange(orientation: Int, pitch: Int, roll: Int) {
        with(binding) {
            linePitch.setBackgroundColor(getColorFromAngle(pitch))
            // Rotates against pitch plus orientation. A pitch of 10 with orientation 90 gives -100
            // degrees. Roll only changes the colour.
            linePitch.rotation = -(pitch + orientation).toFloat()
            lineRoll.setBackgroundColor(getColorFromAngle(roll))
        }
    }

    @ColorInt
    private fun getColorFromAngle(angle: Int): Int {
        return context.getColor(getStateFromAngle(angle).color)
    }

    private fun getStateFromAngle(angle: Int): State {
        // The angle is folded into 0 to 89, so each multiple of 90 counts as exact. For example,
        // -92 becomes 2.
        return angle.absoluteValue.rem(90).let {
            when {
                it == 0 -> State.EXACT
                // With a leeway of 2, the folded values 1, 2, 88 and 89 are OKAY, and 3 to 87 are
                // WRONG.
                it > OKAY_SENSITIVITY && it < (90 - OKAY_SENSITIVITY) -> State.WRONG
                else -> State.OKAY
            }
        }
    }

    private enum class State(@ColorRes val color: Int) {
        /**
         * Camera is on an exact tilt or rotation
         */
        EXACT(R.color.nodes_success_500),

        /**
         * Camera is awkward but not bad
         */
        OKAY(R.color.nodes_success_200),

        /**
         * Camera is tilted to dizzying degrees
         */
        WRONG(R.color.nodes_error_500)
    }

    companion object {

        // The okay leeway near exact angles
        private const val OKAY_SENSITIVITY = 2
    }
}
