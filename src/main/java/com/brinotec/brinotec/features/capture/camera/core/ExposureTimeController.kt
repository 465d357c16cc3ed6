package com.brinotec.brinotec.features.capture.camera.core

/**
 * Abstracts Camera stack from Manual Capture's business logic
 */
interface ExposureTimeController {

    /**
     * Exposure time and ISO are only set together, through setExposureTime, which returns a
     * Boolean. getExposureTimeRange may throw ImageCaptureException.
     */
    suspend fun isExposureTimeSupported(): Boolean

    /** Current exposure time */
    suspend fun getExposureTime(): ExposureTime

    /** Exposure Time range reported by the hardware */
    @Throws(ImageCaptureException::class)
    suspend fun getExposureTimeRange(): ClosedRange<ExposureTime>

    /** Current ISO sensitivity */
    suspend fun getIso(): Int

    /** Applies the given [exposureTime] together with the given [iso] */
    suspend fun setExposureTime(
        exposureTime: ExposureTime,
        iso: Int,
    ): Boolean
}
