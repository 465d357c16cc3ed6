package com.brinotec.brinotec.features.capture.common.data

/**
 * All keys share one string namespace. Reusing a name would overwrite the other key's value, or
 * break its cast on read.
 */
object CaptureMetadataKeys {
    val isWideAngleLens: CaptureMetadataKey<Boolean> = CaptureMetadataKey("isWideAngleLens")
    val initialExposureTime: CaptureMetadataKey<Long> = CaptureMetadataKey("initialExposureTime")
    val initialIso: CaptureMetadataKey<Int> = CaptureMetadataKey("initialIso")
    val initialExposureValue: CaptureMetadataKey<Int> = CaptureMetadataKey("initialExposureValue")
    val isIsoCapped: CaptureMetadataKey<Boolean> = CaptureMetadataKey("isIsoCapped")
    val noiseReductionMode: CaptureMetadataKey<Int> = CaptureMetadataKey("noiseReductionMode")
}
