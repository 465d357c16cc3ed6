/*
 * Declares a source of device orientation angles delivered as a Flow.
 */
package com.brinotec.brinotec.core.framework.sensor

import com.brinotec.brinotec.core.framework.math.Angle

import kotlinx.coroutines.flow.Flow

interface OrientationProvider {
   fun provideOrientation(): Flow<Angle>
}
