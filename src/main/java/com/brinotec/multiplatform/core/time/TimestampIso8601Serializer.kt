package com.brinotec.multiplatform.core.time

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes toString(), the ISO-8601 form, and reads it back with parse, so values round-trip
 * exactly.
 */
public object TimestampIso8601Serializer : KSerializer<Timestamp> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Timestamp", PrimitiveKind.STRING)

    /**
     * Malformed text makes decoding fail with the parse exception.
     */
    override fun deserialize(decoder: Decoder): Timestamp =
        Timestamp.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Timestamp) {
        encoder.encodeString(value.toString())
    }
}
