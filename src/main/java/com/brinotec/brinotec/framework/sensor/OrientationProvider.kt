/*
 * Declares a source that emits orientation angles as a coroutine Flow.
 */
package com.brinotec.brinotec.framework.sensor

import com.brinotec.brinotec.core.framework.math.Angle
import kotlinx.coroutines.flow.Flow

interface OrientationProvider {
    fun provideOrientation(): Flow<Angle>
}
