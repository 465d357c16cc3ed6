/*
 * Models a video maker project decoded from API JSON with kotlinx.serialization. The two
 * timestamps go through an ISO 8601 serializer and the metadata field through MetadataSerializer.
 * The companion object supplies typed keys for reading entries out of that metadata.
 */
package com.brinotec.multiplatform.api.v4.models

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.MetadataKey
import com.brinotec.multiplatform.api.v4.common.MetadataSerializer
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.TimestampIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the JSON. The others are required, so decoding
 * fails if one is absent. Under default Json settings this includes the nullable propertyId, which
 * must be present even when its value is null.
 */
@Serializable
data class VideoMakerProjectResponse(
    val projectUuid: String,
    val propertyId: String?,
    val title: String,
    @Serializable(with = TimestampIso8601Serializer::class)
    val clientCreatedAt: Timestamp? = null,
    @Serializable(with = TimestampIso8601Serializer::class)
    val createdAt: Timestamp? = null,
    val durationInMs: Long,
    val orientation: String,
    val width: Int,
    val height: Int,
    val thumbnailUrl: String? = null,
    val sequenceOrder: List<String> = emptyList(),
    val sequences: List<VideoMakerSequenceResponse> = emptyList(),
    @Serializable(with = MetadataSerializer::class)
    val metadata: Metadata = emptyMetadata(),
) {

    /**
     * Because this is the companion, the keys are reached through the class itself, for example
     * VideoMakerProjectResponse.price.
     */
    companion object MetadataKeys {
        val propertyDetails: MetadataKey<Metadata> = MetadataKey("propertyDetails")

        val price: MetadataKey<Int> = MetadataKey("price")
        val bedrooms: MetadataKey<Int> = MetadataKey("bedrooms")
        val location: MetadataKey<String> = MetadataKey("location")
        val livingArea: MetadataKey<Int> = MetadataKey("livingArea")

        val showPropertyDetails: MetadataKey<Boolean> = MetadataKey("showPropertyDetails")

        val showLogo: MetadataKey<Boolean> = MetadataKey("showLogo")

        val transition: MetadataKey<String> = MetadataKey("transition")

        val music: MetadataKey<Metadata> = MetadataKey("music")
        /**
         * The property name and the stored key string differ here: musicUrl looks up the key "url"
         * and musicName looks up "name".
         */
        val musicUrl: MetadataKey<String> = MetadataKey("url")
        val musicName: MetadataKey<String> = MetadataKey("name")

        val branding: MetadataKey<Metadata> = MetadataKey("branding")
        val mainColor: MetadataKey<String> = MetadataKey("mainColor")
        val backgroundColor: MetadataKey<String> = MetadataKey("backgroundColor")
    }
}
