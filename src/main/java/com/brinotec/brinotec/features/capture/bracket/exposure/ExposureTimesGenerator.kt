/*
 * Contract for turning a capture mode into the exposure times to bracket with. Implementations may
 * throw ImageCaptureException.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException

interface ExposureTimesGenerator {
    @Throws(ImageCaptureException::class)
    suspend fun generateExposureTimes(captureMode: CaptureMode): List<ExposureTime>
}
