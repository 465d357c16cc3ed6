package com.brinotec.brinotec.features.capture.bracket

import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import java.io.File

/**
 * Callers must capture the reference bracket first, because its exposure and ISO are what the
 * other brackets are built from. Both calls suspend and may throw ImageCaptureException partway
 * through, which can leave earlier files already written.
 */
interface BracketingCapture {
    /**
     * Capture reference bracket that will be used to determine proper exposure settings for
     * following photos.
     * ISO should remain fixed (e.g. low).
     * Only Shutter Speed may be changed to be lower than for the following photos.
     *
     * Perform capturing and writing metadata to exif immediately.
     * @param metadataWriter Writer that is responsible for writing capture metadata. invoke it as
     * soon as possible, after capture has ended.
     *
     * @return bracket (photo) information that will be then used for further processing
     */
    @Throws(ImageCaptureException::class)
    suspend fun captureReferenceBracket(
        file: File,
        metadataWriter: CaptureMetadataWriter = CaptureMetadataWriter.empty(),
    ): Bracket

    /**
     * Capture **all** brackets but reference bracket (which is already captured).
     *
     * @param metadataWriter Writer that is responsible for writing capture metadata. invoke it as
     * soon as possible, after capture has ended.
     */
    @Throws(ImageCaptureException::class)
    suspend fun captureBrackets(
        brackets: Collection<Bracket>,
        metadataWriter: CaptureMetadataWriter = CaptureMetadataWriter.empty(),
    )
}
