package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * getRotator returns a non-null rotator for any device.
 */
interface RotatorRepository {
  /**
   * Updates a provided rotator in the repository.
   */
  fun updateRotator(rotator: BluetoothRotator)

  /**
   * Retrieves a rotator from the repository.
   */
  fun getRotator(bluetoothDevice: BluetoothDevice): BluetoothRotator
}
