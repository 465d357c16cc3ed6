/*
 * Groups a capture's tour, mode and complete bracket list with a metadata reader, and forwards
 * every CaptureMetadataReader call to that reader.
 */
package com.brinotec.brinotec.features.capture.photo.domain

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.capture.bracket.Bracket
import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataReader

data class PhotoCaptureMetadata(
    val tourId: TourId,
    val captureMode: CaptureMode,
    val brackets: List<Bracket>,
    private val metadataReader: CaptureMetadataReader
) : CaptureMetadataReader by metadataReader
