/*
 * Combines read and write access to capture metadata; calling CaptureMetadataHolder() builds a
 * new, empty in-memory holder.
 */
package com.brinotec.brinotec.features.capture.common.data

interface CaptureMetadataHolder:
    CaptureMetadataReader,
    CaptureMetadataWriter {

    companion object {
        operator fun invoke(): CaptureMetadataHolder {
            return InMemoryCaptureMetadataHolder()
        }
    }
}
