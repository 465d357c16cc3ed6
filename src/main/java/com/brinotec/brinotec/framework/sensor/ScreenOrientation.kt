/*
 * Models the four screen rotations in 90-degree steps, maps each to its Surface rotation constant,
 * and snaps any angle to the nearest one.
 */
package com.brinotec.brinotec.framework.sensor

import android.view.Surface
import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.core.framework.math.Angle.Companion.degrees

enum class ScreenOrientation(val angle: Angle) {
    ORIENTATION_0(0.degrees),
    ORIENTATION_90(90.degrees),
    ORIENTATION_180(180.degrees),
    ORIENTATION_270(270.degrees),
    ;

    val isPortrait: Boolean
        get() = this == ORIENTATION_0 || this == ORIENTATION_180
    val isLandscape: Boolean
        get() = !isPortrait

    fun toSurfaceRotation(): Int {
        return when (this) {
            ORIENTATION_0 -> Surface.ROTATION_0
            ORIENTATION_90 -> Surface.ROTATION_90
            ORIENTATION_180 -> Surface.ROTATION_180
            ORIENTATION_270 -> Surface.ROTATION_270
        }
    }

    fun distanceTo(other: Angle): Angle {
        return angle.difference(other).abs()
    }

    fun rotationTo(other: ScreenOrientation): Angle {
        // Unlike distanceTo, this keeps the result of difference without abs, so its sign is
        // preserved.
        return this.angle.difference(other.angle)
    }

    companion object {
        fun fromAngle(angle: Angle): ScreenOrientation {
            // Picks the constant with the smallest distanceTo; on a tie minByOrNull keeps the
            // earlier constant. checkNotNull cannot fail because the enum always has four values.
            return checkNotNull(values().minByOrNull { it.distanceTo(angle) })
        }
    }
}
