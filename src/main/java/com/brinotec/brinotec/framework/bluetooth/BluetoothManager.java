/*
 * Runs classic Bluetooth discovery for rotator devices and hands them to a BluetoothScan, which
 * decides when to report. scan checks the adapter, restarts discovery, creates the scan with a
 * wrapping callback and registers a receiver whose ACTION_FOUND broadcasts feed matching devices
 * into currentScan. cancelScan clears currentScan so later broadcasts are dropped and stops
 * discovery through the adapter that scan stored.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BluetoothManager {

    private static final String TAG = BluetoothManager.class.getSimpleName();

    private final Context context;
    /**
     * Set by scan and read by cancelScan, which does nothing until a scan has fetched an adapter.
     */
    private BluetoothAdapter bluetoothAdapter;
    private final BluetoothScan.Factory bluetoothScanFactory;

    /**
     * The scan that found devices are forwarded to; null before any scan, after cancelScan, and
     * whenever scan fails, and the receiver then drops devices.
     */
    private BluetoothScan currentScan = null;

    @Inject
    public BluetoothManager(Context context, BluetoothScan.Factory bluetoothScanFactory) {
        this.context = context;
        this.bluetoothScanFactory = bluetoothScanFactory;
    }

    /**
     * Matching ignores case, so "brinotec-01" and "TL-6A" both pass. Devices with no name are
     * never rotators.
     */
    private static boolean isDeviceBrinotecRotator(BluetoothDevice device) {
        String deviceName = device.getName();
        return deviceName != null
                && (deviceName.toUpperCase(Locale.ROOT).contains("TL-6A") || deviceName.toUpperCase(Locale.ROOT).contains("BRINOTEC"));
    }

    /**
     * Treats Bluetooth as on only when the system service, adapter and LE scanner all exist and
     * the adapter is enabled, the same test scan applies before starting.
     */
    public static boolean isBluetoothOn(Context context) {
        android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // is bluetooth on?
        return bluetoothManager != null
                && bluetoothManager.getAdapter() != null
                && bluetoothManager.getAdapter().getBluetoothLeScanner() != null
                && bluetoothManager.getAdapter().isEnabled();
    }

    public void scan(BluetoothScanCallback callback) {
        android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        // Any earlier scan is dropped first; on every error path below currentScan stays null.
        currentScan = null;

        if (bluetoothManager == null) {
            callback.onError();
            return;
        }

        bluetoothAdapter = bluetoothManager.getAdapter();

        // is bluetooth on?
        if (bluetoothAdapter == null
                || bluetoothAdapter.getBluetoothLeScanner() == null
                || !bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "Error starting bluetooth scan " + "bluetooth scan");
            callback.onError();
            return;
        }

        Log.i(TAG, "Started bluetooth scan");

        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Discovery already running is cancelled so startDiscovery begins a fresh pass.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        if (bluetoothAdapter.startDiscovery()) {
            BroadcastReceiver broadcastReceiver = createBroadcastReceiver();
            // The wrapper unregisters the receiver before passing the found rotators on; errors
            // are passed straight through.
            currentScan = bluetoothScanFactory.create(new BluetoothScanCallback() {
                @Override
                public void onRotatorsDiscovered(Collection<BluetoothDevice> rotatorsDiscovered) {
                    context.unregisterReceiver(broadcastReceiver);
                    callback.onRotatorsDiscovered(rotatorsDiscovered);
                }

                @Override
                public void onError() {
                    callback.onError();
                }
            });
            // Registered only after currentScan is set, so the first broadcast already has a scan
            // to feed.
            context.registerReceiver(broadcastReceiver, intentFilter);
        } else {
            // startDiscovery returned false, so no scan or receiver is created.
            callback.onError();
        }
    }

    private BroadcastReceiver createBroadcastReceiver() {
        return new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                try {
                    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                        // Only devices whose name contains TL-6A or BRINOTEC, in any case, reach
                        // the scan.
                        if (device != null && isDeviceBrinotecRotator(device)) {
                            Log.i(TAG, "Got bluetooth scan results = " + device.getName());
                            if (currentScan != null) {
                                currentScan.onDeviceFound(device);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure reading one broadcast is logged and only that broadcast is
                    // skipped.
                    Log.e(TAG, "Error parsing received discovery", e);
                }
            }
        };
    }

    /**
     * Clearing currentScan stops new devices reaching the scan; the scan's own timers are not
     * stopped here, and discovery is cancelled only when the LE scanner exists and discovery is
     * running.
     */
    public void cancelScan() {
        currentScan = null;
        if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }
}
