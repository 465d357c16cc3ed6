// Stand-in for BleGattCoroutines' GattConnection (com.beepiz.blegattcoroutines), which no
// registry serves. Like the library, it drives Android's BluetoothGatt: connect() opens the GATT
// client on the device (connectGatt, with the application context) and waits for the connected
// state; each operation is started on the BluetoothGatt, one at a time, and resumes with what the
// BluetoothGattCallback answers (a failed start or status throws); notifications come from
// onCharacteristicChanged. Only the members that the rotator code calls.
package com.beepiz.bluetooth.gattcoroutines

import android.app.ActivityThread
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("MissingPermission", "DEPRECATION")
class GattConnection(private val bluetoothDevice: BluetoothDevice) {

    data class StateChange(val status: Int, val newState: Int)

    private val state = MutableStateFlow<StateChange?>(null)

    /** The latest connection state first, then each change. */
    val stateChanges: Flow<StateChange> = state.filterNotNull()

    private var gatt: BluetoothGatt? = null
    private val operations = Mutex()
    private val answers = Channel<Pair<Int, Any?>>(Channel.UNLIMITED)
    private val changes = MutableSharedFlow<BluetoothGattCharacteristic>(extraBufferCapacity = 64)

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            state.value = StateChange(status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            answers.trySend(status to gatt.services)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            answers.trySend(status to characteristic)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            answers.trySend(status to descriptor)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            changes.tryEmit(characteristic)
        }
    }

    suspend fun connect() {
        gatt = gatt ?: bluetoothDevice.connectGatt(
            ActivityThread.currentApplication(), false, callback, BluetoothDevice.TRANSPORT_LE)
        stateChanges.first { it.newState == BluetoothProfile.STATE_CONNECTED }
    }

    fun close() {
        gatt?.run {
            disconnect()
            close()
        }
    }

    suspend fun discoverServices(): List<BluetoothGattService> = operation { it.discoverServices() }

    suspend fun setCharacteristicNotificationsEnabledOnRemoteDevice(
        characteristic: BluetoothGattCharacteristic,
        enable: Boolean,
    ) {
        check(gatt!!.setCharacteristicNotification(characteristic, enable)) { "Notifications not set" }
        val descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION)
        descriptor.value = if (enable) {
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        } else {
            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        }
        operation<BluetoothGattDescriptor> { it.writeDescriptor(descriptor) }
    }

    fun notifications(characteristic: BluetoothGattCharacteristic): Flow<BluetoothGattCharacteristic> =
        changes.filter { it.uuid == characteristic.uuid }

    suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic =
        operation { it.writeCharacteristic(characteristic) }

    /** Android runs one GATT operation at a time: start it, then wait for its callback. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> operation(start: (BluetoothGatt) -> Boolean): T = operations.withLock {
        check(start(gatt!!)) { "GATT operation not started" }
        val (status, result) = answers.receive()
        check(status == BluetoothGatt.GATT_SUCCESS) { "GATT operation failed with status $status" }
        result as T
    }

    private companion object {
        val CLIENT_CHARACTERISTIC_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
