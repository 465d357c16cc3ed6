/*
 * Combines rotation with flows of battery level and connection state, and must be closed after
 * use.
 */
package com.brinotec.brinotec.features.capture.rotator

import kotlinx.coroutines.flow.Flow

interface Rotator : RotatableDevice, AutoCloseable {
    val batteryLevel: Flow<BatteryLevel>
    val isConnected: Flow<Boolean>
}
