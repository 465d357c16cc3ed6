/*
 * Receives either the rotators found when a scan ends or a signal that scanning failed.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.Collection;

public interface BluetoothScanCallback {
    void onRotatorsDiscovered(Collection<BluetoothDevice> rotatorsDiscovered);

    void onError();
}
