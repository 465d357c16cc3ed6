/*
 * Watches the capture results published by CameraXManager and writes a debug log line whenever the
 * auto-focus state changes. Each call to start launches a new collecting coroutine in the given
 * scope, which runs until that scope is cancelled, so calling it twice doubles the log output.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CaptureResult
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Logs focus state changes.
 */
class CameraXFocusStateLogger
    @Inject
    constructor(
        private val cameraXManager: CameraXManager,
    ) {
        fun start(coroutineScope: CoroutineScope) {
            coroutineScope.launch {
                // A null capture result maps to a null state. distinctUntilChanged then logs a
                // steady state once instead of once per frame.
                cameraXManager.captureResult
                    .map { it?.get(CaptureResult.CONTROL_AF_STATE) }
                    .distinctUntilChanged()
                    .collect { focusState ->
                        LogInstrumentation.d("FocusStateLogger", "Focus state: ${focusStateToString(focusState)}")
                    }
            }
        }

        // Null, or any value not listed here, is logged as "UNKNOWN".
        private fun focusStateToString(state: Int?): String = when (state) {
            CaptureResult.CONTROL_AF_STATE_INACTIVE -> "INACTIVE"
            CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN -> "PASSIVE_SCAN"
            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED -> "PASSIVE_FOCUSED"
            CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> "PASSIVE_UNFOCUSED"
            CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN -> "ACTIVE_SCAN"
            CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> "FOCUSED_LOCKED"
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> "NOT_FOCUSED_LOCKED"
            else -> "UNKNOWN"
        }
    }
