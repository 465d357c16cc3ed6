/*
 * Wraps a discoverer so that discovery is abandoned after the given timeout; the wrapper then
 * returns an empty list and drops any partial results.
 */
@file:JvmName("DeviceDiscovererKt")

package com.brinotec.brinotec.features.capture.rotator.discovery

import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

fun <D> DeviceDiscoverer<D>.withTimeout(timeout: Duration): DeviceDiscoverer<D> {
    return object : DeviceDiscoverer<D> {
        override suspend fun startDiscovery(): Collection<D> {
            return withTimeoutOrNull(timeout) {
                this@withTimeout.startDiscovery()
            } ?: emptyList()
        }
    }
}
