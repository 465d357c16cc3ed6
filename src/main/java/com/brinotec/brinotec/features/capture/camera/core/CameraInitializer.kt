package com.brinotec.brinotec.features.capture.camera.core

import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Initializes and manages basic camera lifecycle operations.
 */
interface CameraInitializer {

    /**
     * As a data class, two configs with the same fields compare equal.
     */
    data class Config(
        val mode: Mode,
        val aspectRatio: AspectRatio,
        val imageAnalysis: ImageAnalysis? = null,
        val portraitCapture: Boolean = false,
    )

    enum class Mode { PHOTO, VIDEO }

    enum class State {
        /** Before first initialization */
        INITIAL,

        /** Camera is currently binding to lifecycle */
        BINDING,

        /** Camera is ready for use */
        READY,

        /** Binding to lifecycle is complete, but the camera is still being configured */
        REBINDING;

        /**
         * Only INITIAL and READY count as idle. initialize is ignored during BINDING or REBINDING.
         */
        val isIdle: Boolean get() = this == INITIAL || this == READY
    }

    /**
     * LiveData lets lifecycle-aware observers follow the state transitions below.
     */
    val state: LiveData<State>

    /**
     * Creates and binds use cases to camera framework with the given [config].
     * Can be called when camera is in any state including already initialized states.
     *
     * - **Initial call**: binds the camera to the given lifecycle.
     * - **READY or an initial state**: can re-bind use cases, update config, or switch lifecycle.
     * - **BINDING or REBINDING**: ignored to avoid conflicting operations.
     */
    fun initialize(config: Config, lifecycleOwner: LifecycleOwner)
}
