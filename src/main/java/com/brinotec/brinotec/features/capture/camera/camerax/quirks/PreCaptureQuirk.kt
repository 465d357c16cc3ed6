/*
 * A CameraQuirk that runs a suspend step before capture and can record metadata.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter

interface PreCaptureQuirk : CameraQuirk {

    suspend fun applyBeforeCapture(metadataWriter: CaptureMetadataWriter)
}
