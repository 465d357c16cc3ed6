/*
 * Maps an angle onto the nearest of four screen orientations, 90 degrees apart, and converts each
 * one to its Surface rotation constant.
 */
package com.brinotec.brinotec.core.framework.sensor

import android.view.Surface

import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.core.framework.math.Angle.Companion.degrees

enum class ScreenOrientation(val angle: Angle) {
   ORIENTATION_0(0.degrees),
   ORIENTATION_90(90.degrees),
   ORIENTATION_180(180.degrees),
   ORIENTATION_270(270.degrees);
   
   /**
    * ORIENTATION_0 and ORIENTATION_180 count as portrait, and the other two count as landscape.
    */
   fun isPortrait() = when (this) {
      ORIENTATION_0, ORIENTATION_180 -> true
      else -> false
   }
   
   fun isLandscape() = !isPortrait()
   
   fun toSurfaceRotation() = when (this) {
      ORIENTATION_0 -> Surface.ROTATION_0
      ORIENTATION_90 -> Surface.ROTATION_90
      ORIENTATION_180 -> Surface.ROTATION_180
      ORIENTATION_270 -> Surface.ROTATION_270
   }
   
   fun distanceTo(other: Angle): Angle {
      return angle.difference(other).abs()
   }
   
   fun rotationTo(other: ScreenOrientation) = angle.difference(other.angle)
   
   companion object {
      fun fromAngle(angle: Angle): ScreenOrientation {
         // When two distances are equal, minBy returns the entry declared first.
         return entries.minBy { it.distanceTo(angle) }
      }
   }
}
