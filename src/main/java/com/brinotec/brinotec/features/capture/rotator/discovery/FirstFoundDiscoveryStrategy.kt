package com.brinotec.brinotec.features.capture.rotator.discovery

import kotlinx.coroutines.flow.first

/**
 * A [DeviceDiscoveryStrategy] that quits at the first device found.
 */
class FirstFoundDiscoveryStrategy<D> : DeviceDiscoveryStrategy<D> {
  /**
   * Suspends until the first device is emitted, then stops the scan; throws if the scan flow
   * completes without emitting.
   */
  override suspend fun discoverDevices(scanner: DeviceFinder<D>) = listOf(scanner.findDevices().first())
}
