/*
 * Reads typed capture metadata by key; empty() returns a reader that answers null for every key.
 */
package com.brinotec.brinotec.features.capture.common.data

interface CaptureMetadataReader {

    operator fun <T> get(key: CaptureMetadataKey<T>): T?

    companion object {
        fun empty(): CaptureMetadataReader {
            return EmptyCaptureMetadataHolder
        }
    }
}
