/*
 * Pairs a discovered Bluetooth device with a changeable label and a flag marking whether that
 * rotator is being identified.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BluetoothRotator {

    private final BluetoothDevice bluetoothDevice;
    private String label;

    private boolean beingIdentified = false;
    
    public BluetoothRotator(BluetoothDevice bluetoothDevice, String label) {
        this.bluetoothDevice = bluetoothDevice;
        this.label = label;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    /**
     * Read from the wrapped device on each call, so a null device makes this throw
     * NullPointerException.
     */
    public String getAddress() {
        return bluetoothDevice.getAddress();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isBeingIdentified() {
        return beingIdentified;
    }

    public void setBeingIdentified(boolean beingIdentified) {
        this.beingIdentified = beingIdentified;
    }
}
