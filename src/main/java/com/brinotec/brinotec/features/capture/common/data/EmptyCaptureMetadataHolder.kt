/*
 * Null-object holder that drops every write and answers every read with null.
 */
package com.brinotec.brinotec.features.capture.common.data

internal object EmptyCaptureMetadataHolder: CaptureMetadataReader, CaptureMetadataWriter {

    override fun <T> set(key: CaptureMetadataKey<T>, value: T) {
        // Do nothing
    }

    override fun <T> get(key: CaptureMetadataKey<T>): T? {
        return null
    }
}
