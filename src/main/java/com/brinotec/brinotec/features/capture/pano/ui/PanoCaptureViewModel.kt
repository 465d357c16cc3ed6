/*
 * Finds a rotator, connects to it, and rotates it, keeping every piece of screen state in one
 * PanoCaptureUiState flow. scanAndConnect runs the scanner, passes the first scan result to
 * connect, and a successful connect goes on to setupRotator. setupRotator starts two coroutines:
 * one copies battery levels into the state, and one waits for the disconnect and then clears the
 * rotator. Every state change goes through updateUiState, so all coroutines write to the same
 * flow.
 */
package com.brinotec.brinotec.features.capture.pano.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.features.capture.rotator.Rotator
import com.brinotec.brinotec.features.capture.rotator.RotatorScanResult
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PanoCaptureViewModel @Inject constructor(
    private val rotatorScanner: RotatorScanner,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PanoCaptureUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Mirrors uiState's error field. Eager sharing means the flow holds a value from construction,
     * starting at null.
     */
    val errorMessage: StateFlow<String?> = uiState
        .map { it.errorMessage }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun onCleared() {
        // Closes whatever rotator the state still holds. The disconnect watcher has already set
        // this to null for a rotator it closed.
        uiState.value.connectedRotator?.close()
    }

    /**
     * The rotator state moves to SCANNING. It then goes to CONNECTING through connect, or to
     * DISCONNECTED with an error message if the scan fails.
     */
    fun scanAndConnect() {
        viewModelScope.launch {
            updateRotatorState(RotatorState.SCANNING)
            when (val result = rotatorScanner.scanForRotators()) {
                is RotatorScanner.Success -> {
                    connect(result.firstResult)
                }

                is RotatorScanner.Failure -> {
                    updateUiState {
                        it.copy(
                            rotatorState = RotatorState.DISCONNECTED,
                            errorMessage = "Failed to scan for rotators, reason: ${result.reason}"
                        )
                    }
                }
            }
        }
    }

    private suspend fun connect(result: RotatorScanResult) {
        updateRotatorState(RotatorState.CONNECTING)
        // A null from connect() counts as a failed connection.
        result.connect()?.let {
            setupRotator(it)
        } ?: run {
            updateUiState {
                it.copy(
                    rotatorState = RotatorState.DISCONNECTED,
                    errorMessage = "Failed to connect to rotator"
                )
            }
        }
    }

    private suspend fun setupRotator(rotator: Rotator) {

        updateUiState {
            it.copy(
                rotatorState = RotatorState.CONNECTED,
                connectedRotator = rotator
            )
        }

        // This job lives in viewModelScope, so it ends when the ViewModel is cleared or when the
        // watcher below cancels it.
        val batterCollectJob = viewModelScope.launch {
            rotator.batteryLevel.collect { batteryLevel ->
                updateUiState { it.copy(batteryLevel = batteryLevel) }
            }
        }

        // Waits for the rotator to disconnect, then stops battery updates
        viewModelScope.launch {
            rotator.isConnected.first { !it }
            batterCollectJob.cancel()
            updateUiState {
                it.copy(
                    rotatorState = RotatorState.DISCONNECTED,
                    batteryLevel = null,
                    connectedRotator = null
                )
            }
            // The rotator is closed only after the state stops referencing it, so onCleared will
            // not find it there.
            rotator.close()
        }
    }

    fun rotate(degrees: Angle) {

        // Does nothing when no rotator is connected. The state shows ROTATING until rotate
        // returns, then goes back to CONNECTED.
        uiState.value.connectedRotator?.let {
            viewModelScope.launch {
                updateRotatorState(RotatorState.ROTATING)
                it.rotate(degrees)
                updateRotatorState(RotatorState.CONNECTED)
            }
        }
    }

    private fun updateRotatorState(rotatorState: RotatorState) {
        updateUiState { it.copy(rotatorState = rotatorState) }
    }

    private fun updateUiState(block: (PanoCaptureUiState) -> PanoCaptureUiState) {
        // update applies block atomically and retries if another write lands first, so concurrent
        // changes to different fields are not lost.
        _uiState.update(block)
    }

    fun clearErrorMessage() {
        updateUiState { it.copy(errorMessage = null) }
    }
}
