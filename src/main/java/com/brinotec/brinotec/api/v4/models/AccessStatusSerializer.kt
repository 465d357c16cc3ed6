/*
 * Encodes an AccessStatus as a plain string and decodes it back, so the serialized form carries
 * the lowercase value strings rather than the constant names.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AccessStatusSerializer : KSerializer<AccessStatus> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor(AccessStatus::class.java.name, PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: AccessStatus) {
    encoder.encodeString(value.value)
  }

  /**
   * An unrecognized string does not fail here: fromValue maps it to READ_ONLY, so "archived" reads
   * as READ_ONLY.
   */
  override fun deserialize(decoder: Decoder): AccessStatus {
    return AccessStatus.fromValue(decoder.decodeString())
  }
}
