package com.brinotec.brinotec.features.capture.rotator.bluetooth

/**
 * Thrown when Bluetooth discovery cannot start, which on Android means location is off or not
 * permitted; the cause is optional.
 */
class LocationNotAvailableException(cause: Throwable? = null) :
    RuntimeException("Location is not available. Is it turned off?", cause)
