/*
 * Keeps metadata in a mutable map under each key's string name. Because T is erased at runtime,
 * the cast in get is unchecked, so a value of the wrong type only fails where it is used.
 */
package com.brinotec.brinotec.features.capture.common.data

internal data class InMemoryCaptureMetadataHolder(
    private val metadata: MutableMap<String, Any?> = mutableMapOf()
): CaptureMetadataHolder {

    override fun <T> set(key: CaptureMetadataKey<T>, value: T) {
        metadata[key.key] = value
    }

    override fun <T> get(key: CaptureMetadataKey<T>): T? {
        return metadata[key.key] as T?
    }
}
