/*
 * Receives the outcome of one Bluetooth scan: either the found rotator devices or an error.
 */
package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothDevice

interface BluetoothScanCallback {
    fun onRotatorsDiscovered(bluetoothDevices: Collection<BluetoothDevice>)
    fun onError()
}
