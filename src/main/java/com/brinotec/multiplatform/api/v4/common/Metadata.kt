/*
 * Wraps a JSON object as an immutable set of typed values that are read and written through
 * MetadataKey. The key's type parameter chooses which get or with overload applies. A get returns
 * null when the key is absent or its value can't be read as that type. A with returns a new
 * Metadata built from a merged copy and leaves the original as it was.
 */
package com.brinotec.multiplatform.api.v4.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Holder for arbitrary, unstructured metadata.
 */
@Serializable(with = MetadataSerializer::class)
data class Metadata(private val jsonObject: JsonObject) {
  private fun <T> getJsonPrimitive(key: MetadataKey<T>): JsonPrimitive? =
    jsonObject[key.key] as? JsonPrimitive

  /**
   * The + merge replaces any entry with the same key. A null value is stored as JsonNull rather
   * than dropping the key, so each primitive get on that key then yields null.
   */
  private fun <T> add(key: MetadataKey<T>, value: JsonElement?) =
    Metadata(JsonObject(jsonObject + (key.key to (value ?: JsonNull))))

  operator fun get(key: MetadataKey<String>): String? = getJsonPrimitive(key)?.contentOrNull
  operator fun get(key: MetadataKey<Int>): Int? = getJsonPrimitive(key)?.intOrNull
  operator fun get(key: MetadataKey<Long>): Long? = getJsonPrimitive(key)?.longOrNull
  operator fun get(key: MetadataKey<Double>): Double? = getJsonPrimitive(key)?.doubleOrNull
  operator fun get(key: MetadataKey<Boolean>): Boolean? = getJsonPrimitive(key)?.booleanOrNull
  /**
   * Returns nested metadata only when the stored value is a JSON object; a primitive or a missing
   * value gives null.
   */
  operator fun get(key: MetadataKey<*>): Metadata? = (jsonObject[key.key] as? JsonObject)?.let(::Metadata)

  internal fun with(key: MetadataKey<String>, value: String?): Metadata =
    add(key, value?.let(::JsonPrimitive))

  internal fun with(key: MetadataKey<Int>, value: Int?): Metadata =
    add(key, value?.let(::JsonPrimitive))

  internal fun with(key: MetadataKey<Long>, value: Long?): Metadata =
    add(key, value?.let(::JsonPrimitive))

  internal fun with(key: MetadataKey<Double>, value: Double?): Metadata =
    add(key, value?.let(::JsonPrimitive))

  internal fun with(key: MetadataKey<Boolean>, value: Boolean?): Metadata =
    add(key, value?.let(::JsonPrimitive))

  internal fun with(key: MetadataKey<Metadata>, nestedMetadata: Metadata): Metadata =
    add(key, nestedMetadata.jsonObject)

  internal fun toJsonObject() = jsonObject

  companion object
}
