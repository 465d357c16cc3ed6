package com.brinotec.brinotec.features.capture.rotator.discovery

/**
 * Callers get a finished collection, not a stream of devices.
 */
interface DeviceDiscoverer<D> {

    /**
     * Resumes, when the discovery has finished. Returns the collection of discovered devices
     */
    suspend fun startDiscovery(): Collection<D>
}
