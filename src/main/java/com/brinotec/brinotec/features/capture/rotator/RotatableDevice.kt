/*
 * Declares a single suspending operation that turns a device by an Angle.
 */
package com.brinotec.brinotec.features.capture.rotator

import com.brinotec.brinotec.core.framework.math.Angle

interface RotatableDevice {
    suspend fun rotate(angle: Angle)
}
