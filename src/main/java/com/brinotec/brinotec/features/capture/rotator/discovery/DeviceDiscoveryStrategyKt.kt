/*
 * Adapts a finder into a discoverer: each startDiscovery call hands the finder to the strategy,
 * which decides how to scan and what to return.
 */
@file:JvmName("DeviceDiscoveryStrategyKt")

package com.brinotec.brinotec.features.capture.rotator.discovery

/**
 * Creates a new [DeviceDiscoverer] with the given [strategy].
 */
fun <D> DeviceFinder<D>.createDiscovererWithStrategy(strategy: DeviceDiscoveryStrategy<D>): DeviceDiscoverer<D> {
    return object : DeviceDiscoverer<D> {
        override suspend fun startDiscovery(): Collection<D> {
            return strategy.discoverDevices(this@createDiscovererWithStrategy)
        }
    }
}
