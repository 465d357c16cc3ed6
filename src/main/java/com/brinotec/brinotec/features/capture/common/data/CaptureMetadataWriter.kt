/*
 * Writes typed capture metadata by key; empty() returns a writer that ignores every value.
 */
package com.brinotec.brinotec.features.capture.common.data

interface CaptureMetadataWriter {

    operator fun <T> set(key: CaptureMetadataKey<T>, value: T)

    companion object {
        fun empty(): CaptureMetadataWriter {
            return EmptyCaptureMetadataHolder
        }
    }
}
