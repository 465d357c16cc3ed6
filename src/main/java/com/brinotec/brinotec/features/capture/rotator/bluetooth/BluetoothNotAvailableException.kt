/*
 * Unchecked error for Bluetooth being unusable, optionally carrying the failure that caused it.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

class BluetoothNotAvailableException(cause: Throwable? = null) :
    RuntimeException("Bluetooth is not available. Is it turned off?", cause)
