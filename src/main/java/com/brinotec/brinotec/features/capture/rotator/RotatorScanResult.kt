package com.brinotec.brinotec.features.capture.rotator

interface RotatorScanResult {
    val id: String

    /**
     * The returned Rotator belongs to the caller, who must close it. Null when the connection
     * failed.
     */
    suspend fun connect(): Rotator?
}
