/*
 * Describes one screen rotation as a pair of previous and current orientations and turns it into a
 * view animation that starts at the previous orientation's angle and pivots on the view's center.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation

data class UiRotation(
    val currentOrientation: ScreenOrientation,
    val previousOrientation: ScreenOrientation,
) {

    fun toRotateAnimation(): RotateAnimation {
        val fromAngle = previousOrientation.angle
        // The end angle becomes fromAngle plus Angle.difference's result, so that method alone
        // sets the direction and size of the sweep.
        return rotateAnimation(fromAngle, currentOrientation.angle.difference(fromAngle))
    }

    // Rotates around the view's center, starting at fromAngle and turning by rotation
    private fun rotateAnimation(fromAngle: Angle, rotation: Angle): RotateAnimation {
        return RotateAnimation(
            fromAngle.degrees.toFloat(),
            fromAngle.degrees.toFloat() + rotation.degrees.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
    }

}
