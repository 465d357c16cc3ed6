package com.brinotec.brinotec.framework.sensor

import com.brinotec.brinotec.core.framework.math.Angle
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Created per call, so every collector of the returned flow shares this state rather than starting
 * fresh.
 */
class ScreenOrientationProvider @Inject constructor(
    private val orientationProvider: OrientationProvider
) {
    companion object {
        private const val ROTATION_THRESHOLD = 10.0
    }
    /**
     * Provides an approximation of the screen orientation.
     * A new orientation is only emitted once the angle has moved far enough past the
     * previous one, so that small movements around a boundary don't toggle it.
     */
    fun provideScreenOrientation(): Flow<ScreenOrientation> {
        var previousOrientation: ScreenOrientation? = null
        return orientationProvider.provideOrientation().mapNotNull { angle: Angle ->
            val potentialOrientation = ScreenOrientation.fromAngle(angle)
            // The first angle always emits and becomes the baseline.
            if (previousOrientation == null) {
                previousOrientation = potentialOrientation
                potentialOrientation
            } else if (previousOrientation != potentialOrientation) {
                val previousOrientationRelativeToCurrentAngle = previousOrientation!!.distanceTo(angle)
                val potentialOrientationRelativeToCurrentAngle = potentialOrientation.distanceTo(angle)
                // Switch only when the two orientations' distances to the angle differ by at least
                // ROTATION_THRESHOLD degrees, which leaves a dead band around each boundary.
                val isAboveRotationThreshold =
                    abs(potentialOrientationRelativeToCurrentAngle
                        .difference(previousOrientationRelativeToCurrentAngle).degrees) >= ROTATION_THRESHOLD
                if (isAboveRotationThreshold) {
                    previousOrientation = potentialOrientation
                    potentialOrientation
                } else {
                    // mapNotNull drops this null, so nothing is emitted.
                    null
                }
            } else {
                null
            }
        }
    }
}
