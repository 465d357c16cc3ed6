/*
 * Turns a discovered Bluetooth device into a scan result that can connect to it as a rotator.
 * connect opens a GATT connection with a five-second limit, then walks every discovered
 * characteristic to find one to write commands to and one whose notifications carry events. From
 * these it builds a BluetoothRotator and asks it for its battery level. If any step fails, the
 * connection is closed and null is returned, but cancellation from the caller is passed on.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import com.beepiz.bluetooth.gattcoroutines.GattConnection
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.rotator.Rotator
import com.brinotec.brinotec.features.capture.rotator.RotatorScanResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

class BluetoothRotatorScanResult(private val bluetoothDevice: BluetoothDevice) : RotatorScanResult {

    /**
     * Devices that report no name all share the id "unknown".
     */
    override val id: String
        get() = bluetoothDevice.name ?: "unknown"


    override suspend fun connect(): Rotator? {
        val connection = GattConnection(bluetoothDevice)
        try {
            withTimeout(5.seconds) {
                connection.connect()
            }
        } catch (e: CancellationException) {
            LogInstrumentation.e(TAG, "Connection timed out")
            connection.close()
            return null
        }


        // The loop below fills these in; if several characteristics qualify, the last one seen
        // wins.
        var writeCharacteristic: BluetoothGattCharacteristic? = null
        var eventNotifications: Flow<BluetoothGattCharacteristic>? = null

        val rotator = try {
        connection.discoverServices().asSequence()
            .flatMap { it.characteristics }
            .forEach { gattCharacteristic ->
                if (gattCharacteristic.isWrite()) {
                    LogInstrumentation.i(TAG, "GOT WRITE ${gattCharacteristic.uuid}")
                    writeCharacteristic = gattCharacteristic
                } else if (gattCharacteristic.isRead()) {
                    LogInstrumentation.i(TAG, "GOT READ ${gattCharacteristic.uuid}")
                    // Notifications are enabled on the device before the flow is taken, so events
                    // can reach the rotator.
                    connection.setCharacteristicNotificationsEnabledOnRemoteDevice(gattCharacteristic, true)
                    eventNotifications = connection.notifications(gattCharacteristic)
                }
            }

        // The !! checks throw NullPointerException when either characteristic is missing, which
        // the catch below turns into null.
        BluetoothRotator(
            gattConnection = connection,
            writeCharacteristic = writeCharacteristic!!,
            readCharacteristicFlow = eventNotifications!!,
        )
        } catch (e: Exception) {
            connection.close()
            // Cancellation is rethrown after closing so it still reaches the caller.
            if (e is CancellationException) throw e
            // A device without the rotator's characteristics is a failed connection.
            LogInstrumentation.e(TAG, "Not a usable rotator", e)
            return null
        }

        // The battery query runs only once a usable rotator exists.
        rotator.queryBatteryLevel()

        return rotator
    }

    companion object {
        const val TAG = "BluetoothRotatorScanResult"
    }

}
