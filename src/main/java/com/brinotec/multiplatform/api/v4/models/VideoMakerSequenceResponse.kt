/*
 * Describes a video sequence read from serialized data, with its assets, effects, optional
 * timestamps handled by a custom serializer, and a metadata map. Typed keys on the companion let
 * callers read entries such as mute, contact details, price and living area. Extension properties
 * turn the millisecond offsets into a trim window, and fall back to the full duration when there
 * are no offsets.
 */
package com.brinotec.multiplatform.api.v4.models

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.MetadataKey
import com.brinotec.multiplatform.api.v4.common.MetadataSerializer
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.TimestampIso8601Serializer
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Serializable

@Serializable
data class VideoMakerSequenceResponse(
    val sequenceUuid: String,
    val title: String,
    val assetOrder: List<String> = emptyList(),
    val assets: List<VideoMakerAssetResponse> = emptyList(),
    @Serializable(with = TimestampIso8601Serializer::class) val clientCreatedAt: Timestamp? = null,
    @Serializable(with = TimestampIso8601Serializer::class) val createdAt: Timestamp? = null,
    val description: String? = null,
    val durationInMs: Long = 0L,
    val effects: List<VideoMakerEffectResponse> = emptyList(),
    val offsetsInMs: List<Long> = emptyList(),
    val type: String? = null,
    @Serializable(with = MetadataSerializer::class)
    val metadata: Metadata = emptyMetadata(),
) {

    /**
     * Each key pairs an entry name string with a value type, so metadata lookups are typed per
     * entry.
     */
    companion object MetadataKeys {
        val mute = MetadataKey<Boolean>("mute")

        val name = MetadataKey<String>("name")
        val phone = MetadataKey<String>("phone")
        val email = MetadataKey<String>("email")
        val website = MetadataKey<String>("website")

        val price = MetadataKey<Int>("price")
        val bedrooms = MetadataKey<Int>("bedrooms")
        val location = MetadataKey<String>("location")
        val priceUnit = MetadataKey<String>("priceUnit")

        val livingArea = MetadataKey<Int>("livingArea")
        val livingAreaUnit = MetadataKey<String>("livingAreaUnit")

        const val defaultLivingAreaUnit = "m2"
        const val defaultPriceUnit = "EUR"
    }
}

/**
 * Converts each offset from milliseconds to a Duration and keeps list order; the getter rebuilds
 * the list on every access.
 */
private val VideoMakerSequenceResponse.durationOffsets: List<Duration> get() =
	offsetsInMs.map { it.toDuration(DurationUnit.MILLISECONDS) }

/**
 * Start of the trim window: the first offset, or zero when offsetsInMs is empty, so [1500, 8000]
 * gives 1.5s.
 */
val VideoMakerSequenceResponse.trimFrom: Duration get() =
	durationOffsets.firstOrNull() ?: Duration.ZERO

/**
 * End of the trim window: the last offset, else the full durationInMs. For [1500, 8000] it is 8s,
 * a single offset [2000] makes trimFrom and trimTo both 2s, and no offsets with durationInMs 12000
 * give 12s.
 */
val VideoMakerSequenceResponse.trimTo: Duration get() =
	durationOffsets.lastOrNull() ?: durationInMs.toDuration(DurationUnit.MILLISECONDS)
