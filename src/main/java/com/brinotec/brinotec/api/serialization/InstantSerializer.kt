/*
 * Carries java.time.Instant values as plain JSON strings and leaves both formatting and parsing to
 * TimestampUtils, so the wire format is decided there alone.
 */
package com.brinotec.brinotec.api.serialization

import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.brinotec.Instant", PrimitiveKind.STRING)
    
    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(TimestampUtils.toApiFormat(value))
    }
    
    /**
     * Any exception that fromApiFormat throws on an unparseable string passes out of
     * deserialization unchanged.
     */
    override fun deserialize(decoder: Decoder): Instant =
        TimestampUtils.fromApiFormat(decoder.decodeString())
}
