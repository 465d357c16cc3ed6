/*
 * Serializes Metadata as the bare JSON object it wraps, with no enclosing field, and delegates
 * both directions to the JsonObject serializer.
 */
package com.brinotec.multiplatform.api.v4.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

object MetadataSerializer : KSerializer<Metadata> {
  private val baseSerializer = JsonObject.serializer()

  /**
   * Reuses the JsonObject descriptor's layout under its own serial name.
   */
  override val descriptor = SerialDescriptor("Metadata", baseSerializer.descriptor)

  override fun serialize(encoder: Encoder, value: Metadata) {
    baseSerializer.serialize(encoder, value.toJsonObject())
  }

  override fun deserialize(decoder: Decoder): Metadata =
    Metadata(baseSerializer.deserialize(decoder))
}
