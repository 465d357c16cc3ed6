/*
 * Finds rotator devices by their Bluetooth name and returns them as a Flow. findDevices first asks
 * the system for GATT-connected devices, and if one matches it emits only that device. Otherwise
 * it starts discovery and streams each matching ACTION_FOUND broadcast until collection stops. Any
 * discovery already running on the shared adapter is cancelled before starting, and again when the
 * flow closes.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.rotator.discovery.DeviceFinder

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

@Suppress("MissingPermission")
class BluetoothDeviceFinder
@Inject
constructor(
    @ApplicationContext private val context: Context,
) : DeviceFinder<BluetoothDevice> {
    // Looked up from the context on every access rather than cached.
    private val bluetoothManager: BluetoothManager
        get() = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    override fun findDevices(): Flow<BluetoothDevice> {
        // First check if devices are already connected at the system level
        val connectedDevice = findConnectedDevice()
        if (connectedDevice != null) {
            LogInstrumentation.d(TAG, "Found connected device: $connectedDevice, skipping discovery")
            // This single-element flow completes right after emitting, so no discovery runs in
            // this case.
            return flowOf(connectedDevice)
        }

        // No connected device - fall back to discovery
        LogInstrumentation.d(TAG, "No connected device found, starting discovery")
        return findDevicesWithDiscovery()
    }

    // Only the first match among the GATT-connected devices is used; a null list or no match gives
    // null.
    private fun findConnectedDevice(): BluetoothDevice? {
        // Check system-level connected devices (via GATT)
        return bluetoothManager
            .getConnectedDevices(BluetoothProfile.GATT)
            ?.firstOrNull { isBrinotecRotator(it) }
    }

    private fun findDevicesWithDiscovery(): Flow<BluetoothDevice> =
        callbackFlow {
            // Discovery starts before the receiver is registered, so if it throws, the flow fails
            // with no receiver left registered.
            val adapterReference = startBluetoothDiscovery()
            // trySend is used because onReceive runs outside the coroutine and cannot suspend.
            val broadcastReceiver = createBroadcastReceiver { trySend(it) }

            ContextCompat.registerReceiver(
                context,
                broadcastReceiver,
                IntentFilter(BluetoothDevice.ACTION_FOUND),
                ContextCompat.RECEIVER_EXPORTED,
            )

            // Runs when collection ends or is cancelled, unregistering the receiver and stopping
            // any discovery still running.
            awaitClose {
                context.unregisterReceiver(broadcastReceiver)
                adapterReference.close()
            }
        }

    // The match ignores case, so a name like "brinotec rotator" becomes "BRINOTEC ROTATOR" and
    // matches; devices with no name never match.
    private fun isBrinotecRotator(device: BluetoothDevice): Boolean {
        val name = device.name ?: return false
        val upper = name.uppercase(Locale.ROOT)
        return upper.contains("TL-6A") || upper.contains("BRINOTEC")
    }

    private fun startBluetoothDiscovery(): AutoCloseable {
        // Throws IllegalArgumentException when the phone has no Bluetooth adapter.
        val bluetoothAdapter = requireNotNull(bluetoothManager.adapter)

        if (!bluetoothAdapter.isEnabled) {
            throw BluetoothNotAvailableException()
        }

        cancelDiscoveryIfNeeded(bluetoothAdapter)

        // A false result from startDiscovery is reported as missing location access, not as a
        // general Bluetooth error.
        if (!bluetoothAdapter.startDiscovery()) {
            throw LocationNotAvailableException()
        }

        return AutoCloseable { cancelDiscoveryIfNeeded(bluetoothAdapter) }
    }

    private fun createBroadcastReceiver(onDeviceFound: (BluetoothDevice) -> Unit) =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                if (intent.action != BluetoothDevice.ACTION_FOUND) return

                // A missing device extra gives null, and that broadcast is then skipped.
                val device =
                    IntentCompat.getParcelableExtra(
                        intent,
                        BluetoothDevice.EXTRA_DEVICE,
                        BluetoothDevice::class.java,
                    )

                if (device != null && isBrinotecRotator(device)) {
                    LogInstrumentation.d(TAG, "Found device: $device")
                    onDeviceFound(device)
                }
            }
        }

    private fun cancelDiscoveryIfNeeded(bluetoothAdapter: BluetoothAdapter) {
        if (bluetoothAdapter.isDiscovering) {
            LogInstrumentation.d(TAG, "Cancelling discovery")
            bluetoothAdapter.cancelDiscovery()
        }
    }

    companion object {
        const val TAG = "BluetoothDeviceFinder"
    }
}
