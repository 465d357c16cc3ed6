/*
 * Drives rotator discovery and selection over Bluetooth for the UI through LiveData. startScan
 * clears the previous selection and list, marks the state SCANNING and hands the BluetoothManager
 * a callback. That callback maps the found devices to rotators through RotatorRepository, then
 * either selects the only one or opens the chooser dialog, and cancels the scan on every outcome.
 * identifyRotator lets one rotator at a time be identified, flagging it until the identification
 * manager calls back and every listed rotator is unflagged.
 */
package com.brinotec.brinotec.viewmodels;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinotec.brinotec.framework.bluetooth.BluetoothManager;
import com.brinotec.brinotec.framework.bluetooth.BluetoothRotator;
import com.brinotec.brinotec.framework.bluetooth.BluetoothScanCallback;
import com.brinotec.brinotec.framework.bluetooth.RotatorIdentificationManager;
import com.brinotec.brinotec.framework.bluetooth.RotatorRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class BluetoothRotatorViewModel extends ViewModel {
    private final MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>(false);
    private final MutableLiveData<ScanState> scanState = new MutableLiveData<>(ScanState.IDLE);
    private final MutableLiveData<BluetoothRotator> selectedRotator = new MutableLiveData<>();
    private final MutableLiveData<List<BluetoothRotator>> rotators = new MutableLiveData<>(Collections.emptyList());
    /**
     * Null when no identification is running; identifyRotator uses this as its one-at-a-time
     * guard.
     */
    private final MutableLiveData<BluetoothRotator> rotatorBeingIdentified = new MutableLiveData<>();

    private final BluetoothManager bluetoothManager;
    private final RotatorIdentificationManager rotatorIdentificationManager;
    private final RotatorRepository rotatorRepository;

    @Inject
    public BluetoothRotatorViewModel(BluetoothManager bluetoothManager, RotatorRepository rotatorRepository,RotatorIdentificationManager rotatorIdentificationManager) {
        this.bluetoothManager = bluetoothManager;
        this.rotatorRepository = rotatorRepository;
        this.rotatorIdentificationManager = rotatorIdentificationManager;
    }

    public void selectRotator(BluetoothRotator rotator) {
        selectedRotator.postValue(rotator);
        // Choosing a rotator also dismisses the chooser dialog.
        closeDialog();
    }

    public void updateRotator(BluetoothRotator bluetoothRotator) {
        rotatorRepository.updateRotator(bluetoothRotator);
    }

    public void showDialog() {
        if(!isDialogVisible()) {
            dialogVisible.postValue(true);
        }
    }

    public void closeDialog() {
        if (isDialogVisible()) {
            dialogVisible.postValue(false);
        }
    }

    public void startScan() {
        if (!isScanning()) {
            // Earlier results are dropped first so a previous scan's selection and list don't
            // carry into the new one.
            selectedRotator.postValue(null);
            rotators.postValue(Collections.emptyList());
            scanState.postValue(ScanState.SCANNING);
            bluetoothManager.scan(createBluetoothScanCallback());
        }
    }

    private BluetoothScanCallback createBluetoothScanCallback() {
        return new BluetoothScanCallback() {
            @Override
            public void onRotatorsDiscovered(Collection<BluetoothDevice> bluetoothDevices) {
                // An empty result ends in NO_DEVICES_FOUND rather than IDLE; isScanning is false
                // for both, so startScan can run again.
                if (bluetoothDevices.isEmpty()) {
                    // Show a no devices found message
                    scanState.postValue(ScanState.NO_DEVICES_FOUND);
                } else {
                    List<BluetoothRotator> converted =
                            convertRotators(bluetoothDevices);
                    rotators.postValue(converted);
                    scanState.postValue(ScanState.IDLE);
                    // One device is selected straight away with no dialog; for example three
                    // devices give a list of three, state IDLE and the dialog shown for the user
                    // to pick.
                    if (converted.size() == 1) {
                        selectedRotator.postValue(converted.get(0));
                    } else {
                        showDialog();
                    }
                }
                // Reached on both the empty and non-empty paths, so the scan is stopped after the
                // first result report.
                bluetoothManager.cancelScan();
            }

            @Override
            public void onError() {
                scanState.postValue(ScanState.ERROR);
                bluetoothManager.cancelScan();
            }
        };
    }

    public List<BluetoothRotator> convertRotators(Collection<BluetoothDevice> bluetoothDevices) {
        List<BluetoothRotator> converted = new ArrayList<>();
        for (BluetoothDevice bluetoothDevice : bluetoothDevices) {
            // One rotator per device, in the collection's iteration order, as RotatorRepository
            // returns it.
            converted.add(rotatorRepository.getRotator(bluetoothDevice));
        }
        return converted;
    }

    public boolean hasSelectedRotator() {
        return selectedRotator.getValue() != null;
    }

    public boolean isDialogVisible() {
        // Null-checked before unboxing so an unset value reads as not visible.
        return dialogVisible.getValue() != null && dialogVisible.getValue();
    }

    public boolean isScanning() {
        return scanState.getValue() == ScanState.SCANNING;
    }

    public LiveData<ScanState> getScanState() {
        return scanState;
    }

    public LiveData<BluetoothRotator> getSelectedRotator() {
        return selectedRotator;
    }

    public LiveData<List<BluetoothRotator>> getRotators() {
        return rotators;
    }

    public LiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public void identifyRotator(BluetoothRotator rotator) {
        if(rotatorBeingIdentified.getValue() == null) {
            rotatorBeingIdentified.postValue(rotator);
            // stopIdentification is passed as the completion callback; until it runs, further
            // calls are ignored.
            rotatorIdentificationManager.identify(rotator, this::stopIdentification);
            rotator.setBeingIdentified(true);
        }
    }

    public LiveData<BluetoothRotator> getRotatorBeingIdentified() {
        return rotatorBeingIdentified;
    }

    private void stopIdentification() {
        // Clears the flag on every rotator in the current list, not only the one identified; the
        // list starts as an empty list and is never posted as null in this class, so
        // requireNonNull passes.
        for (BluetoothRotator rotator : Objects.requireNonNull(getRotators().getValue())) {
            rotator.setBeingIdentified(false);
        }
        // Resetting to null reopens identifyRotator for the next request.
        rotatorBeingIdentified.postValue(null);
    }

    public enum ScanState {
        IDLE, SCANNING, ERROR, NO_DEVICES_FOUND
    }
}
