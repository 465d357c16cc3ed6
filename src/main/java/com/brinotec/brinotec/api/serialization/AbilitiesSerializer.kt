/*
 * Reads a JSON array of snake_case strings into an EnumSet of AbilityPack, keeping only the names
 * that AbilityPack.fromSnakeCaseOrNull recognises; writing a set back out is not supported and
 * throws.
 */
package com.brinotec.brinotec.api.serialization

import com.brinotec.brinotec.framework.api.AbilityPack
import java.util.EnumSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AbilitiesSerializer : KSerializer<Set<AbilityPack>> {
    private val stringListSerializer = ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor
        get() = SerialDescriptor("com.brinotec.Abilities", stringListSerializer.descriptor)

    /**
     * An empty array yields an empty set. Unrecognised names are skipped and repeated names
     * collapse, so an array holding one name twice plus one unknown name gives a one-element set.
     */
    override fun deserialize(decoder: Decoder): Set<AbilityPack> =
        stringListSerializer.deserialize(decoder)
            .fold(EnumSet.noneOf(AbilityPack::class.java)) { abilities, name ->
                AbilityPack.fromSnakeCaseOrNull(name)?.let { abilities.add(it) }
                abilities
            }

    override fun serialize(encoder: Encoder, value: Set<AbilityPack>) {
        throw UnsupportedOperationException("Serialization of this type is unsupported")
    }
}
