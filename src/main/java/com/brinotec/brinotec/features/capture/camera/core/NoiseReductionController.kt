package com.brinotec.brinotec.features.capture.camera.core

/**
 * Interface for controlling noise reduction in camera capture sessions.
 *
 * Implementations of this interface are responsible for applying noise reduction
 * settings to the camera's capture session. Because disabling noise reduction
 * via available APIs — such as Camera2 or CameraX — is often not officially supported,
 * a workaround is required. One such workaround is to disable noise reduction only for
 * the preview phase and enable it again once the image has been captured.
 */
interface NoiseReductionController {

    /**
     * Configures the noise reduction mode for the capture session.
     *
     * @param enabled `true` to enable noise reduction, `false` to disable it.
     */
    suspend fun setNoiseReductionEnabled(enabled: Boolean)

    /**
     * Defaults to null, so implementations that don't override it report no mode.
     * DisabledNoiseReductionController relies on this.
     */
    suspend fun getNoiseReductionMode(): String? = null
}
