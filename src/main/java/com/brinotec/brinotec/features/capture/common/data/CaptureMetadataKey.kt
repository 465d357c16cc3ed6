/*
 * Pairs a string key with a type parameter used only at compile time, so reads and writes through
 * it stay type-checked.
 */
package com.brinotec.brinotec.features.capture.common.data

@JvmInline
@Suppress("unused")
value class CaptureMetadataKey<T>(val key: String)
