/*
 * Reports internet availability as a one-shot check, a Wi-Fi check, or a stream of changes.
 */
package com.brinotec.brinotec.core.framework.network

import kotlinx.coroutines.flow.Flow

interface NetworkAvailabilityChecker {

    fun isNetworkAvailable(): Boolean

    fun isWifiNetworkAvailable(): Boolean

    fun isNetworkAvailableFlow(): Flow<Boolean>
}
