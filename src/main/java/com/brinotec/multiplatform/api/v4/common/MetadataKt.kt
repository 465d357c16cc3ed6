/*
 * Supplies one shared empty Metadata, which is safe to reuse because with returns new instances.
 */
@file:JvmName("MetadataKt")

package com.brinotec.multiplatform.api.v4.common

import kotlinx.serialization.json.JsonObject

private val EMPTY_META_DATA = Metadata(JsonObject(emptyMap()))

fun emptyMetadata() = EMPTY_META_DATA
