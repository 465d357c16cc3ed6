/*
 * Contract for loading a BluetoothRotator for a device and saving its edits.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface RotatorRepository {
    BluetoothRotator getRotator(BluetoothDevice bluetoothRotator);
    void updateRotator(BluetoothRotator updatedBluetoothDevice);
}
