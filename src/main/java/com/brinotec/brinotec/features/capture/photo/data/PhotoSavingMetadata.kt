/*
 * Carries the values that PhotoZipCreator passes to PhotoXmlCreator for the XML file zipped with
 * the bracket images; initial exposure time and ISO default to null.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime

data class PhotoSavingMetadata(
    val cameraVersion: String,
    val tourId: TourId,
    val photoId: String,
    val photoUuid: String?,
    val isInteriorMode: Boolean,
    val isWideAngleLens: Boolean,
    val northHeading: Double,
    val initialEv: Double,
    val brackets: List<BracketSavingMetadata>,
    val noiseReductionMode: String?,
    val isIsoCapped: Boolean,
    val initialExposureTime: ExposureTime? = null,
    val initialIso: Number? = null
)
