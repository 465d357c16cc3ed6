/*
 * Drives a Bluetooth rotator over a GATT connection. Each command is encoded into the write
 * characteristic's value and written. The call then suspends on the notification flow until a
 * matching reply arrives. Battery levels read from replies go into a shared flow that keeps the
 * latest reading, so later collectors still see it. The characteristic returned by each write
 * replaces the stored one, so commands are sent one after another through that object.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.beepiz.bluetooth.gattcoroutines.GattConnection
import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.features.capture.rotator.BatteryLevel
import com.brinotec.brinotec.features.capture.rotator.Rotator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BluetoothRotator(
    private val gattConnection: GattConnection,
    private var writeCharacteristic: BluetoothGattCharacteristic,
    private val readCharacteristicFlow: Flow<BluetoothGattCharacteristic>
) : Rotator {
    /**
     * With replay = 1 only the newest level is kept for new collectors; until the first emit they
     * receive nothing.
     */
    private val _batteryLevel = MutableSharedFlow<BatteryLevel>(
        replay = 1
    )

    override val batteryLevel: Flow<BatteryLevel> = _batteryLevel

    override suspend fun rotate(angle: Angle) {
        Log.i(TAG, "Rotate by $angle")

        writeCharacteristic.value = RotationCommand(
            angle
        ).toByteArray()
        // The returned characteristic replaces the field, so the next command writes into that
        // object.
        writeCharacteristic = gattConnection.writeCharacteristic(writeCharacteristic)
        // Wait until the device reports the command as completed, forwarding battery updates meanwhile
        readCharacteristicFlow.first { characteristic ->
            when {
                characteristic.isReceivedCommand() -> {
                    Log.i(TAG, "Notification: Received command ${characteristic.print()}")
                    _batteryLevel.emit(characteristic.batteryLevel)
                    // Returning false keeps first collecting.
                    false
                }

                characteristic.isCompletedCommand() -> {
                    Log.i(TAG, "Notification: Completed command ${characteristic.print()}")
                    // True ends first, and with it rotate.
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Each access builds a new flow; every state except disconnected and disconnecting, connecting
     * included, counts as true, and repeats are dropped.
     */
    override val isConnected: Flow<Boolean> get() {
        return gattConnection.stateChanges.map { stateChange ->
            stateChange.newState != BluetoothProfile.STATE_DISCONNECTED && stateChange.newState != BluetoothProfile.STATE_DISCONNECTING
        }
            .distinctUntilChanged()
    }

    /**
     * Unlike rotate, this stops at the first received reply and emits its level, without waiting
     * for a completed reply.
     */
    suspend fun queryBatteryLevel() {
        Log.i(TAG, "Querying battery level")
        writeCharacteristic.value = DeviceStatusCommand.toByteArray()
        writeCharacteristic = gattConnection.writeCharacteristic(writeCharacteristic)

        readCharacteristicFlow.first { characteristic ->
            characteristic.isReceivedCommand()
        }.let {
            _batteryLevel.emit(it.batteryLevel)
        }
    }

    override fun close() {
        gattConnection.close()
    }

    companion object {
        const val TAG = "BluetoothRotator"
    }
}
