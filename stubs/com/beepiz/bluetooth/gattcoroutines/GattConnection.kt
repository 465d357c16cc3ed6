// Stand-in for BleGattCoroutines' GattConnection (com.beepiz.blegattcoroutines), which no
// registry serves. It never connects: connect() waits until its caller gives up, the state is
// disconnected, no services are found, and operations that need a connection throw.
package com.beepiz.bluetooth.gattcoroutines

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class GattConnection(val bluetoothDevice: BluetoothDevice) {

    data class StateChange(val status: Int, val newState: Int)

    val stateChanges: Flow<StateChange> =
        flowOf(StateChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED))

    suspend fun connect() {
        awaitCancellation()
    }

    fun close() {
    }

    suspend fun discoverServices(): List<BluetoothGattService> = emptyList()

    suspend fun setCharacteristicNotificationsEnabledOnRemoteDevice(
        characteristic: BluetoothGattCharacteristic,
        enable: Boolean,
    ): Unit = notConnected()

    fun notifications(characteristic: BluetoothGattCharacteristic): Flow<BluetoothGattCharacteristic> = emptyFlow()

    suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic =
        notConnected()

    private fun notConnected(): Nothing = throw IllegalStateException("Not connected")
}
