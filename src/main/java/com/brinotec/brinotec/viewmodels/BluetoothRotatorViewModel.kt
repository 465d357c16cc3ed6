/*
 * Drives discovery, choice and identification of Bluetooth rotators for the UI through LiveData.
 * startScan clears the old list and selection, marks the state SCANNING and hands BluetoothManager
 * a callback. That callback publishes the converted devices, picks the result or opens the dialog,
 * sets the final state and cancels the scan. selectRotator stores the user's choice and closes the
 * dialog, and identifyRotator runs at most one identification at a time in viewModelScope.
 */
package com.brinotec.brinotec.viewmodels

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.framework.bluetooth.BluetoothManager
import com.brinotec.brinotec.framework.bluetooth.BluetoothRotator
import com.brinotec.brinotec.framework.bluetooth.BluetoothScanCallback
import com.brinotec.brinotec.framework.bluetooth.RotatorIdentificationManager
import com.brinotec.brinotec.framework.bluetooth.RotatorRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class BluetoothRotatorViewModel @Inject constructor(
    private val bluetoothManager: BluetoothManager,
    private val rotatorRepository: RotatorRepository,
    private val rotatorIdentificationManager: RotatorIdentificationManager
) : ViewModel() {

    private val _isDialogVisible = MutableLiveData(false)

    enum class ScanState {
        IDLE,
        SCANNING,
        ERROR,
        NO_DEVICES_FOUND
    }
    private val _scanState = MutableLiveData(ScanState.IDLE)
    private val _selectedRotator = MutableLiveData<BluetoothRotator?>()
    private val _rotators = MutableLiveData<List<BluetoothRotator>>(emptyList())
    private val _rotatorBeingIdentified = MutableLiveData<BluetoothRotator?>()

    val dialogVisible: LiveData<Boolean> get() = _isDialogVisible
    fun isDialogVisible(): Boolean = _isDialogVisible.value == true
    val scanState: LiveData<ScanState> get() = _scanState
    /**
     * Guards startScan; SCANNING is left only when the callback reports devices, no devices or an
     * error.
     */
    private fun isScanning(): Boolean = _scanState.value == ScanState.SCANNING
    val selectedRotator: LiveData<BluetoothRotator?> get() = _selectedRotator
    val rotators: LiveData<List<BluetoothRotator>> get() = _rotators
    val rotatorBeingIdentified: LiveData<BluetoothRotator?> get() = _rotatorBeingIdentified

    fun selectRotator(rotator: BluetoothRotator) {
        _selectedRotator.postValue(rotator)
        closeDialog()
    }

    fun updateRotator(rotator: BluetoothRotator) {
        rotatorRepository.updateRotator(rotator)
    }

    fun showDialog() {
        if (!isDialogVisible()) _isDialogVisible.postValue(true)
    }

    fun closeDialog() {
        if (isDialogVisible()) _isDialogVisible.postValue(false)
    }

    fun startScan() {
        if (!isScanning()) {
            // Earlier results are cleared first, so observers never show a previous scan's list or
            // selection during a new one.
            _selectedRotator.postValue(null)
            _rotators.postValue(emptyList())
            _scanState.postValue(ScanState.SCANNING)
            bluetoothManager.scan(createBluetoothScanCallback())
        }
    }

    private fun createBluetoothScanCallback(): BluetoothScanCallback {
        val scanCallback: BluetoothScanCallback = object : BluetoothScanCallback {
            override fun onRotatorsDiscovered(bluetoothDevices: Collection<BluetoothDevice>) {
                if (bluetoothDevices.isEmpty()) {
                    _scanState.postValue(ScanState.NO_DEVICES_FOUND)
                } else {
                    val devices = convertRotators(bluetoothDevices)
                    _rotators.postValue(devices)
                    _scanState.postValue(ScanState.IDLE)
                    // With one device found it is selected at once and no dialog opens; with two
                    // or more the dialog opens so the user picks one through selectRotator.
                    if (devices.size == 1) {
                        _selectedRotator.postValue(devices[0])
                    } else {
                        showDialog()
                    }
                }
                // The scan is cancelled after the first report, whether or not it was empty, so
                // each startScan yields one batch of results.
                bluetoothManager.cancelScan()
            }

            override fun onError() {
                _scanState.postValue(ScanState.ERROR)
                bluetoothManager.cancelScan()
            }
        }
        return scanCallback
    }

    /**
     * Each device is mapped through the repository in the collection's iteration order, so an
     * empty input gives an empty list.
     */
    fun convertRotators(bluetoothDevices: Collection<BluetoothDevice>): List<BluetoothRotator> = bluetoothDevices.map {
        rotatorRepository.getRotator(it)
    }

    fun hasSelectedRotator() = _selectedRotator.value != null

    fun identifyRotator(rotator: BluetoothRotator) {
        // A call while another rotator is being identified is ignored. The value is set directly
        // rather than posted, so the check sees it at once, which requires calling on the main
        // thread.
        if (_rotatorBeingIdentified.value == null) {
            _rotatorBeingIdentified.value = rotator
            rotator.isBeingIdentified = true
            viewModelScope.launch {
                try {
                    rotatorIdentificationManager.identify(rotator)
                } finally {
                    rotator.isBeingIdentified = false
                    _rotatorBeingIdentified.value = null
                }
            }
        }
    }

}
