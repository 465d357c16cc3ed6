/*
 * Contract for an ongoing bracket capture: it hands out files for the shots, then either stops
 * into a saving request or cancels.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureMetadata

import java.io.File

interface PendingBracketingRequest {
    fun nextBracketFile(): File
    suspend fun stopCapture(photoCaptureMetadata: PhotoCaptureMetadata): PendingPhotoSavingRequest
    fun cancel()
}
