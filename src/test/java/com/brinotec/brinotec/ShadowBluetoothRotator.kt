package com.brinotec.brinotec

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothGatt
import java.util.UUID

/**
 * Part of the Robolectric host: the Bluetooth rotator (the turntable named TL-6A that the motorized
 * capture turns the phone with) stands near the phone. The adapter's discovery finds it
 * (ACTION_FOUND); a GATT client that connects to it finds its service ff12, with the command
 * characteristic ff01 and the event characteristic ff02, whose notifications it turns on. The
 * rotator answers each command written to ff01 (55 direction speed angle-high angle-low delay
 * checksum, as RotatorCommand writes it) as the app's rotator code reads the events (BluetoothRotatorKt):
 * "received" (55 0D battery) at once; then the status command (direction FF) is done, and a turn
 * (direction 01 clockwise, else counter-clockwise, by the angle in degrees) reports "completed"
 * (55 0E battery) once turned. Both shadows are set in robolectric.properties.
 */
@Implements(BluetoothAdapter::class)
class ShadowBluetoothAdapterWithRotator : ShadowBluetoothAdapter() {

    @RealObject private lateinit var adapter: BluetoothAdapter

    @Implementation
    override fun startDiscovery(): Boolean {
        val rotator = adapter.getRemoteDevice(ShadowRotatorGatt.ADDRESS)
        shadowOf(rotator).setName(ShadowRotatorGatt.NAME)
        shadowOf(rotator).setGattConnectionInterceptor { Shadow.extract<ShadowRotatorGatt>(it).accept() }
        // The rotator answers the inquiry a moment after discovery starts.
        Handler(Looper.getMainLooper()).postDelayed({
            if (adapter.isDiscovering) {
                RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, rotator).putExtra(BluetoothDevice.EXTRA_NAME, ShadowRotatorGatt.NAME))
            }
        }, 500)
        return super.startDiscovery()
    }
}

/** The rotator's side of a GATT connection to it. */
@Implements(BluetoothGatt::class)
class ShadowRotatorGatt : ShadowBluetoothGatt() {

    @RealObject private lateinit var gatt: BluetoothGatt

    private val commands = BluetoothGattCharacteristic(uuid("ff01"), BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val events = BluetoothGattCharacteristic(uuid("ff02"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val main = Handler(Looper.getMainLooper())

    /** Degrees turned since the client connected, counter-clockwise positive. */
    var heading = 0
        private set

    /** The phone on the rotator turns with it: told each new heading once a turn is done. */
    var turned: (heading: Int) -> Unit = {}

    /** A client connects: the rotator shows its service and accepts the connection. */
    fun accept() {
        addDiscoverableService(BluetoothGattService(uuid("ff12"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(commands)
            addCharacteristic(events)
        })
        allowCharacteristicNotification(events)
        main.postDelayed({ notifyConnection(gatt.device.address) }, 100)
    }

    override fun writeIncomingCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        val written = super.writeIncomingCharacteristic(characteristic)
        if (written && characteristic.uuid == commands.uuid) {
            val command = characteristic.value.copyOf()
            main.postDelayed({ send(RECEIVED) }, 20)
            if (command[1] != STATUS) {
                val degrees = (command[3].toInt() and 0xFF shl 8) or (command[4].toInt() and 0xFF)
                main.postDelayed({
                    heading += if (command[1] == CLOCKWISE) -degrees else degrees
                    turned(heading)
                    send(COMPLETED)
                }, 20 + degrees * 1000L / DEGREES_PER_SECOND)
            }
        }
        return written
    }

    /** Sends an event on ff02, if the client is still connected and turned its notifications on. */
    private fun send(event: Byte) {
        if (isConnected && events.getDescriptor(CLIENT_CONFIGURATION).value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            val value = byteArrayOf(0x55, event, BATTERY_PERCENT)
            @Suppress("DEPRECATION")
            events.value = value
            gattCallback.onCharacteristicChanged(gatt, events, value)
        }
    }

    companion object {
        const val ADDRESS = "00:1A:7D:00:6A:01"
        const val NAME = "BRINOTEC TL-6A"
        private const val BATTERY_PERCENT: Byte = 80
        private const val DEGREES_PER_SECOND = 30
        private const val STATUS = 0xFF.toByte()
        private const val CLOCKWISE: Byte = 0x01
        private const val RECEIVED: Byte = 0x0D
        private const val COMPLETED: Byte = 0x0E
        private val CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
    }
}
