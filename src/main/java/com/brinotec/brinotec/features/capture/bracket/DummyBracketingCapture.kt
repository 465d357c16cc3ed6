/*
 * Implements BracketingCapture by taking each photo through ImageCapture without adjusting
 * exposure. The reference bracket reports the fixed DEFAULT_EXPOSURE and DEFAULT_ISO. The metadata
 * writers are never invoked, and the brackets' exposure settings are ignored.
 */
package com.brinotec.brinotec.features.capture.bracket

import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture
import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Fake [BracketingCapture] implementation that reports a fixed exposure and ISO.
 */
class DummyBracketingCapture @Inject constructor(
    private val imageCapture: ImageCapture,
) : BracketingCapture {
    @Throws(ImageCaptureException::class)
    override suspend fun captureReferenceBracket(
        file: File,
        metadataWriter: CaptureMetadataWriter,
    ): Bracket {
        // A capture failure propagates as an exception, and no bracket is returned.
        imageCapture.captureImage(file)
        // The type is left null because no role is assigned.
        return Bracket(
            file = file,
            exposureTime = DEFAULT_EXPOSURE,
            iso = DEFAULT_ISO,
        )
    }

    @Throws(ImageCaptureException::class)
    override suspend fun captureBrackets(
        brackets: Collection<Bracket>,
        metadataWriter: CaptureMetadataWriter,
    ) {
        for (bracket in brackets) {
            imageCapture.captureImage(bracket.file)
            // The 100 ms pause also follows the last capture; an empty collection captures
            // nothing.
            delay(100)
        }
    }

    companion object {
        val DEFAULT_EXPOSURE = ExposureTime.fromDenominator(50)
        const val DEFAULT_ISO = 100
    }
}
