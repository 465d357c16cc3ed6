/*
 * Wraps a Bluetooth device together with a label that the preferences data source stores under the
 * device's address, reading it in getRotator and writing it back in updateRotator.
 */
package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothDevice

import javax.inject.Inject

class RotatorRepositoryImpl @Inject constructor(
    private val rotatorPreferencesDataSource: RotatorPreferencesDataSource
) : RotatorRepository {
    override fun getRotator(bluetoothDevice: BluetoothDevice): BluetoothRotator {
        val label = rotatorPreferencesDataSource.getLabelForAddress(bluetoothDevice.address)
        return BluetoothRotator(bluetoothDevice, label)
    }

    override fun updateRotator(rotator: BluetoothRotator){
        val label = rotator.label
        // A null label removes the stored entry for that address instead of saving a value.
        if (label != null) {
            rotatorPreferencesDataSource.updateLabel(rotator.address, label)
        } else {
            rotatorPreferencesDataSource.removeLabel(rotator.address)
        }
    }
}
