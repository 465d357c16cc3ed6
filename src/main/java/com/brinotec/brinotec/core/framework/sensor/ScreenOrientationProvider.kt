/*
 * Turns raw orientation angles into a stream of screen orientations with hysteresis. The first
 * reading is emitted at once. A later change is emitted only when the nearest orientation is at
 * least ROTATION_THRESHOLD degrees closer to the reading than the current one. Readings that leave
 * the orientation unchanged are dropped.
 */
package com.brinotec.brinotec.core.framework.sensor

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ScreenOrientationProvider @Inject constructor(
   private val orientationProvider: OrientationProvider,
) {
   fun provideScreenOrientation(): Flow<ScreenOrientation> {
      // Every collection of the flow returned by this call shares this current orientation.
      var currentOrientation: ScreenOrientation? = null
      return orientationProvider.provideOrientation()
         .mapNotNull { orientation ->
            ScreenOrientation.fromAngle(orientation).let { newOrientation ->
               val old = currentOrientation
               if (old == null) {
                  currentOrientation = newOrientation
                  newOrientation
               } else if (old != newOrientation) {
                  // Only switch once the new orientation is clearly closer than the current one
                  val oldDistance = old.distanceTo(orientation)
                  val delta = newOrientation.distanceTo(orientation).difference(oldDistance)
                  if (abs(delta.degrees) >= ROTATION_THRESHOLD) {
                     currentOrientation = newOrientation
                     newOrientation
                  } else {
                     null
                  }
               } else {
                  null
               }
            }
         }
   }
   
   companion object {
      private const val ROTATION_THRESHOLD = 10.0
   }
}
