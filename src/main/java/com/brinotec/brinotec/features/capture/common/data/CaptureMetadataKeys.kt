/*
 * Collects the typed keys for capture metadata: lens choice, starting exposure time, ISO and
 * exposure value, whether ISO was capped, and the noise reduction mode. Holders store values under
 * each key's string name, so two keys with the same name would share one entry.
 */
package com.brinotec.brinotec.features.capture.common.data

import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureValue
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime

object CaptureMetadataKeys {
    val isWideAngleLens: CaptureMetadataKey<Boolean> = CaptureMetadataKey("isWideAngleLens")
    val initialExposureTime: CaptureMetadataKey<ExposureTime> = CaptureMetadataKey("initialExposureTime")
    val initialIso: CaptureMetadataKey<Int> = CaptureMetadataKey("initialIso")
    val initialExposureValue: CaptureMetadataKey<ExposureValue> = CaptureMetadataKey("initialExposureValue")
    val isIsoCapped: CaptureMetadataKey<Boolean> = CaptureMetadataKey("isIsoCapped")
    val noiseReductionMode: CaptureMetadataKey<String?> = CaptureMetadataKey("noiseReductionMode")
}
