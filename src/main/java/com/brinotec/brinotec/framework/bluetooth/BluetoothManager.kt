/*
 * Finds nearby rotator devices through classic Bluetooth discovery. scan checks the adapter,
 * restarts discovery, creates a BluetoothScan with a wrapping callback, and registers a receiver
 * for ACTION_FOUND. Matching devices are passed to the current scan, which later reports its
 * collected set once. As a singleton it shares the adapter and currentScan across callers, so a
 * new scan or cancelScan replaces or drops the previous scan's device feed.
 */
package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager as AndroidBluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothManager @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val bluetoothScanFactory: BluetoothScan.Factory,
    ) {
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var currentScan: BluetoothScan? = null

    fun scan(callback: BluetoothScanCallback) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? AndroidBluetoothManager
        // This is cleared first so a receiver left from an earlier scan stops feeding devices
        // while the new scan is set up or if setup fails.
        currentScan = null
        if (bluetoothManager == null) {
            callback.onError()
            return
        }

        bluetoothAdapter = bluetoothManager.adapter
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        // Both a non-null LE scanner and an enabled adapter are required before discovery;
        // otherwise the caller gets onError.
        if (scanner == null || bluetoothAdapter?.isEnabled != true) {
            LogInstrumentation.e(TAG, "Error starting bluetooth scan bluetooth scan")
            callback.onError()
            return
        }

        LogInstrumentation.i(TAG, "Started bluetooth scan")

        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)

        // A discovery already running is cancelled so startDiscovery begins a fresh one.
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }

        if (bluetoothAdapter?.startDiscovery() == true) {
            val broadcastReceiver = createBroadcastReceiver()
            // The wrapper unregisters the receiver before passing results on. BluetoothScan
            // delivers results at most once, so unregistering happens once per scan.
            val scan = bluetoothScanFactory.create(object : BluetoothScanCallback {
                override fun onRotatorsDiscovered(bluetoothDevices: Collection<BluetoothDevice>) {
                    context.unregisterReceiver(broadcastReceiver)
                    callback.onRotatorsDiscovered(bluetoothDevices)
                }

                override fun onError() {
                    callback.onError()
                }
            })
            currentScan = scan
            // currentScan is set before registration, so the first ACTION_FOUND broadcast already
            // has a scan to receive it. The exported flag lets the system's broadcast reach the
            // receiver.
            ContextCompat.registerReceiver(context, broadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED)

        } else {
            // If the adapter refuses to start discovery, no scan or receiver is created.
            callback.onError()
        }
    }

    private fun createBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleReceiverIntent(intent)
            }
        }
    }

    /**
     * Failures while reading the extra or the device name, such as a SecurityException when a
     * permission is missing, are logged and swallowed so one broadcast cannot crash the receiver.
     */
    private fun handleReceiverIntent(intent: Intent) {
        try {
            if(BluetoothDevice.ACTION_FOUND == intent.action) {
                IntentCompat.getParcelableExtra(
                    intent,
                    BluetoothDevice.EXTRA_DEVICE,
                    BluetoothDevice::class.java
                )?.let { btDevice ->
                    if (isDeviceBrinotecRotator(btDevice)) {
                        LogInstrumentation.i(TAG, "Got bluetooth scan results = ${btDevice.name}")
                        // currentScan is read when the broadcast arrives; after cancelScan it is
                        // null and found devices are dropped.
                        currentScan?.onDeviceFound(btDevice)
                    }
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error parsing received discovery", e)
        }
    }

    /**
     * Discovery is cancelled only if it is running. The dropped scan's timers still fire and
     * report whatever it had collected.
     */
    fun cancelScan() {
        currentScan = null
        if (bluetoothAdapter?.bluetoothLeScanner != null && bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }
    }

    /**
     * Matches names containing "TL-6A" or "BRINOTEC" in any case. A null name never matches.
     */
    private fun isDeviceBrinotecRotator(device: BluetoothDevice) = device.name?.run {
        // Locale.ROOT keeps the uppercase conversion independent of the device language.
        uppercase(Locale.ROOT).contains("TL-6A") ||
        uppercase(Locale.ROOT).contains("BRINOTEC")
    } == true

    companion object {
        private const val TAG = "BluetoothManager"
    }
}
