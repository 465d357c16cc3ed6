package com.brinotec.brinotec.features.capture.rotator.discovery

/**
 * Strategy, which devices are discovered and how for example the strategy handles failures
 */
interface DeviceDiscoveryStrategy<D> {
    /**
     * Suspends until the strategy decides discovery is done; returns found devices.
     */
    suspend fun discoverDevices(scanner: DeviceFinder<D>): Collection<D>
}
