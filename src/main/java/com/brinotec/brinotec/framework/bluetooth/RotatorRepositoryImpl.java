/*
 * Joins Bluetooth devices with their stored labels by device address. getRotator wraps a device
 * with the label found for its address, which is null when none is stored. updateRotator saves a
 * non-null label, or deletes the stored entry when the label is null.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.bluetooth.BluetoothDevice;

import javax.inject.Inject;

public class RotatorRepositoryImpl implements RotatorRepository {

    private final RotatorPreferencesDataSource rotatorPreferencesDataSource;

    @Inject
    public RotatorRepositoryImpl(RotatorPreferencesDataSource rotatorPreferencesDataSource) {
        this.rotatorPreferencesDataSource = rotatorPreferencesDataSource;
    }

    @Override
    public BluetoothRotator getRotator(BluetoothDevice bluetoothDevice) {
        String label = this.rotatorPreferencesDataSource.getLabelForAddress(bluetoothDevice.getAddress());
        return new BluetoothRotator(bluetoothDevice, label);
    }

    @Override
    public void updateRotator(BluetoothRotator updatedBluetoothDevice) {
        // A null label means the stored label is cleared, so later getRotator calls for this
        // address also give a null label.
        if(updatedBluetoothDevice.getLabel() != null) {
            this.rotatorPreferencesDataSource.updateLabel(
                updatedBluetoothDevice.getAddress(),
                updatedBluetoothDevice.getLabel()
            );
        } else {
            this.rotatorPreferencesDataSource.removeLabel(updatedBluetoothDevice.getAddress());
        }
    }
}
