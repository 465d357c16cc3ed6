/*
 * Wraps a discovered Bluetooth device with an editable label and an identification flag.
 */
package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothDevice

class BluetoothRotator(
    val bluetoothDevice: BluetoothDevice,
    var label: String?,
) {
    var isBeingIdentified: Boolean = false

    /**
     * Equality and hash use only the device, so label and flag changes don't affect set
     * membership.
     */
    override fun equals(other: Any?): Boolean =
        if (other is BluetoothRotator) bluetoothDevice == other.bluetoothDevice else false

    override fun hashCode(): Int =
        bluetoothDevice.hashCode()

    val address: String
        get() = bluetoothDevice.address
}
