/*
 * Source of devices, emitted one at a time as a flow.
 */
package com.brinotec.brinotec.features.capture.rotator.discovery

import kotlinx.coroutines.flow.Flow

interface DeviceFinder<D> {

    fun findDevices(): Flow<D>

}
