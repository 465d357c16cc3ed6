/*
 * Sets manual exposure through CameraX's Camera2 interop, and reads exposure time, exposure range
 * and ISO back from capture results and camera characteristics. setExposureTime turns
 * auto-exposure off and writes exposure time and ISO into the capture request options. It reports
 * false if the write does not finish within two seconds. Values written, the current exposure time
 * and the upper bound of the range all pass through the same coercion, so callers see one
 * consistent ceiling on devices matched by the quirk checks. Missing metadata raises
 * ImageCaptureException instead of returning a default.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import androidx.camera.camera2.interop.CaptureRequestOptions
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.DeviceData
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isHuawei
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isOppo
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isXiaomiSubBrand
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

class CameraXExposureTimeController
    @Inject
    constructor(
        private val camera2Interop: Camera2Interop,
        private val cameraCharacteristics: CameraCharacteristics,
    ) : ExposureTimeController {
        override suspend fun setExposureTime(exposureTime: ExposureTime, iso: Int): Boolean {
            // Success means the block finished within TIMEOUT; withTimeoutOrNull returns null on
            // timeout, so the comparison yields false and the caller gets false rather than an
            // exception.
            val success = withTimeoutOrNull(TIMEOUT) {
                camera2Interop.addCaptureRequestOptions {
                    buildRequestOptions(
                        builder = this,
                        exposureTime = coerceIfNeeded(exposureTime),
                        iso = iso,
                    )
                }
            } != null

            if (!success) {
                LogInstrumentation.w(TAG, "Reached timeout while setting exposure time")
            }

            return success
        }

        // CONTROL_MODE_AUTO keeps the per-routine 3A controls in effect, while CONTROL_AE_MODE_OFF
        // disables auto-exposure. Camera2 applies SENSOR_EXPOSURE_TIME and SENSOR_SENSITIVITY only
        // when auto-exposure is off, so without that line the values set below would be ignored.
        private fun buildRequestOptions(builder: CaptureRequestOptions.Builder, exposureTime: ExposureTime, iso: Int) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
            builder.setCaptureRequestOption(
                CaptureRequest.CONTROL_AE_MODE,
                CameraMetadata.CONTROL_AE_MODE_OFF,
            )
            builder.setCaptureRequestOption(
                CaptureRequest.SENSOR_EXPOSURE_TIME,
                exposureTime.nanoseconds,
            )
            builder.setCaptureRequestOption(
                CaptureRequest.SENSOR_SENSITIVITY,
                iso,
            )
        }

        override suspend fun isExposureTimeSupported() = cameraCharacteristics.isExposureTimeSupported()

        // Reads the latest capture result and coerces it, so a matched device never reports an
        // exposure time above the cap it accepts on write.
        override suspend fun getExposureTime(): ExposureTime = coerceIfNeeded(camera2Interop.getCaptureResult(CaptureResult.SENSOR_EXPOSURE_TIME)
            ?.let { ExposureTime.fromNanoseconds(it) } ?: throw ImageCaptureException("Got no value for SENSOR_EXPOSURE_TIME"))

        override suspend fun getExposureTimeRange(): ClosedRange<ExposureTime> {
            val exposureTimeRange = camera2Interop.getCamera2CameraInfo().getCameraCharacteristic(
                android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE,
            ) ?: throw ImageCaptureException("Got no value for SENSOR_INFO_EXPOSURE_TIME_RANGE")

            // Only the upper bound is coerced. For example, on a matched device a reported maximum
            // above ExposureTime.fromDenominator(4) becomes that value, while the lower bound
            // passes through unchanged.
            return ExposureTime.fromNanoseconds(exposureTimeRange.lower)..coerceIfNeeded(ExposureTime.fromNanoseconds(exposureTimeRange.upper))
        }

        override suspend fun getIso(): Int = camera2Interop.getCaptureResult(CaptureResult.SENSOR_SENSITIVITY) ?: throw ImageCaptureException("Got no value for SENSOR_SENSITIVITY")

        // Device data is read from build data on every call rather than cached, and the cap is
        // only applied when shouldLimitExposureTime is true.
        private fun coerceIfNeeded(exposureTime: ExposureTime) =
            if (shouldLimitExposureTime(DeviceData.fromBuildData())) {
                exposureTime.coerceAtMost(ExposureTime.fromDenominator(4))
            } else {
                exposureTime
            }

        private fun shouldLimitExposureTime(deviceData: DeviceData) = deviceData.isHuawei() ||
            deviceData.isXiaomiSubBrand() ||
            deviceData.isOppo()

        companion object {
            private const val TAG = "ExposureTimeController"
            private val TIMEOUT = 2.seconds
        }
    }
