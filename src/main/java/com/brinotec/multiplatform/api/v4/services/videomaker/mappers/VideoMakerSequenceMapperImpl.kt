/*
 * Converts video maker sequences between the domain model and the v4 API's request and response
 * shapes. The two request builders and the response reader share private helpers: buildEffects and
 * buildEffectParams turn a sequence's effects and trim into API effect entries, and buildMetadata
 * packs the mute flag plus outro contact or property details into a Metadata map. Going the other
 * way, buildType rebuilds the sequence type from the response's type string, assets, effects and
 * metadata. The companion's string constants are the API type names for both directions.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerContactDetails
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerPhotoEffect
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerPropertyDetails
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequence
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequenceBuilder
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequenceType
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerVideoEffect
import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.api.v4.models.VideoMakerEffectResponse
import com.brinotec.multiplatform.api.v4.models.VideoMakerSequenceResponse
import com.brinotec.multiplatform.api.v4.models.trimFrom
import com.brinotec.multiplatform.api.v4.models.trimTo
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.CreateSequenceRequest
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.UpdateSequenceRequest
import com.brinotec.multiplatform.core.time.TimestampClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The injected clock is used only to supply a creation time when a response carries none.
 */
internal class VideoMakerSequenceMapperImpl(
    private val timestampClock: TimestampClock,
) : VideoMakerSequenceMapper {

    /**
     * Trims go out as a two-element list of whole milliseconds, from then to. For example, a trim
     * of 1.5 s to 4 s becomes [1500, 4000].
     */
    override fun VideoMakerSequence.toCreateRequest(): CreateSequenceRequest =
        CreateSequenceRequest(
            uuid = sequenceId,
            clientCreatedAt = clientCreatedAt,
            title = title,
            durationInMs = duration.inWholeMilliseconds,
            effects = buildEffects(),
            offsetsInMs = listOf(trimFrom.inWholeMilliseconds, trimTo.inWholeMilliseconds),
            type = type.toApiType(),
            description = description,
            metadata = buildMetadata(),
        )

    /**
     * assetOrder is empty when assetId is null and holds exactly that id otherwise. Unlike the
     * create request, no uuid, creation time or type is sent.
     */
    override fun VideoMakerSequence.toUpdateRequest(assetId: String?): UpdateSequenceRequest =
        UpdateSequenceRequest(
            title = title,
            description = description,
            assetOrder = listOfNotNull(assetId),
            durationInMs = duration.inWholeMilliseconds,
            effects = buildEffects(),
            offsetsInMs = listOf(trimFrom.inWholeMilliseconds, trimTo.inWholeMilliseconds),
            metadata = buildMetadata(),
        )

    /**
     * When clientCreatedAt is missing, the current clock time is used, so mapping the same
     * response twice can give different creation times.
     */
    override fun VideoMakerSequenceResponse.toVideoMakerServiceSequence(): VideoMakerSequence =
        VideoMakerSequenceBuilder()
            .setSequenceId(sequenceUuid)
            .setType(buildType())
            .setTitle(title)
            .setDescription(description)
            .setClientCreatedAt(clientCreatedAt ?: timestampClock.now())
            .setDuration(duration = durationInMs.toDuration(DurationUnit.MILLISECONDS))
            .setMuted(isMuted = metadata.isMuted())
            .setTrim(from = trimFrom, to = trimTo)
            .build()

    /**
     * The mute flag is always written. Contact and property details are added only when the
     * sequence type carries them and they are not empty.
     */
    private fun VideoMakerSequence.buildMetadata(): Metadata = emptyMetadata()
        .with(key = VideoMakerSequenceResponse.MetadataKeys.mute, value = isMuted)
        .withContactDetails(details = contactDetails)
        .withPropertyDetails(propertyDetails = propertyDetails)

    /**
     * Any type string not matched below, including the intro value, maps to Intro.
     */
    private fun VideoMakerSequenceResponse.buildType(): VideoMakerSequenceType =
        when (type) {
            VIDEO -> {
                // Only the first asset is used. The id is null when the response has no assets.
                val assetId: String? = assets.firstOrNull()?.originalId
                // Effect names with no matching enum entry are dropped rather than failing the
                // mapping.
                val effects = effects.mapNotNull { it.toVideoMakerVideoEffect() }
                VideoMakerSequenceType.Video(videoId = assetId, effects = effects)
            }
            PHOTO -> {
                val assetId: String? = assets.firstOrNull()?.originalId
                val effects = effects.mapNotNull { it.toVideoMakerPhotoEffect() }
                VideoMakerSequenceType.Photo(photoId = assetId, effects = effects)
            }
            // A missing description becomes an empty text.
            TEXT -> VideoMakerSequenceType.Text(text = description ?: "")
            PROPERTY_DETAILS -> VideoMakerSequenceType.PropertyDetails(propertyDetails = metadata.toPropertyDetails())
            OUTRO -> VideoMakerSequenceType.Outro(contactDetails = metadata.toContactDetails())
            else -> VideoMakerSequenceType.Intro
        }

    /**
     * Every effect in a sequence gets the same from/to params, derived from the sequence trim.
     * Types other than Video and Photo send no effects.
     */
    private fun VideoMakerSequence.buildEffects(): List<VideoMakerEffectResponse> =
        when (val type = type) {
            is VideoMakerSequenceType.Video -> type.effects.map { video ->
                VideoMakerEffectResponse(
                    type = "video",
                    name = video.apiValue,
                    params = buildEffectParams(),
                )
            }
            is VideoMakerSequenceType.Photo -> type.effects.map { photo ->
                VideoMakerEffectResponse(
                    type = PHOTO,
                    name = photo.apiValue,
                    params = buildEffectParams(),
                )
            }
            else -> emptyList()
        }

    private fun VideoMakerSequence.buildEffectParams(): Metadata {
        val effectFrom = trimFrom.inWholeMilliseconds
        // A non-positive trim end means "until the end of the sequence"
        val effectTo = trimTo.takeIf { it > Duration.ZERO } ?: duration
        // Example: trimFrom 2 s, trimTo 0 and duration 10 s give from = 2000 and to = 10000.
        return emptyMetadata()
            .with(key = VideoMakerEffectResponse.from, value = effectFrom)
            .with(key = VideoMakerEffectResponse.to, value = effectTo.inWholeMilliseconds)
    }

    // region helper

    private fun VideoMakerSequenceType.toApiType(): String =
        when (this) {
            // Intro is matched by equality and the other cases by type check. This covers every
            // subtype, so no else branch is needed.
            VideoMakerSequenceType.Intro -> INTRO
            is VideoMakerSequenceType.Video -> VIDEO
            is VideoMakerSequenceType.Photo -> PHOTO
            is VideoMakerSequenceType.Text -> TEXT
            is VideoMakerSequenceType.PropertyDetails -> PROPERTY_DETAILS
            is VideoMakerSequenceType.Outro -> OUTRO
        }

    /**
     * Returns the first entry whose apiValue equals the effect name, or null when none matches.
     */
    private fun VideoMakerEffectResponse.toVideoMakerVideoEffect(): VideoMakerVideoEffect? =
        VideoMakerVideoEffect.entries.find { it.apiValue == name }

    private fun VideoMakerEffectResponse.toVideoMakerPhotoEffect(): VideoMakerPhotoEffect? =
        VideoMakerPhotoEffect.entries.find { it.apiValue == name }

    /**
     * Comparing with true makes a missing or non-Boolean value read as not muted.
     */
    private fun Metadata.isMuted(): Boolean =
        get(VideoMakerSequenceResponse.MetadataKeys.mute) == true

    private fun Metadata.toContactDetails(): VideoMakerContactDetails =
        VideoMakerContactDetails(
            name = get(VideoMakerSequenceResponse.MetadataKeys.name),
            email = get(VideoMakerSequenceResponse.MetadataKeys.email),
            phone = get(VideoMakerSequenceResponse.MetadataKeys.phone),
            website = get(VideoMakerSequenceResponse.MetadataKeys.website),
        )

    private fun Metadata.toPropertyDetails(): VideoMakerPropertyDetails =
        VideoMakerPropertyDetails(
            price = get(VideoMakerSequenceResponse.MetadataKeys.price),
            numberOfBedrooms = get(VideoMakerSequenceResponse.MetadataKeys.bedrooms),
            livingArea = get(VideoMakerSequenceResponse.MetadataKeys.livingArea),
            location = get(VideoMakerSequenceResponse.MetadataKeys.location),
        )

    /**
     * Empty details leave the map unchanged. Otherwise all four fields are passed to with,
     * whatever their individual values.
     */
    private fun Metadata.withContactDetails(details: VideoMakerContactDetails): Metadata {
        if (details.isEmpty()) return this
        return this
            .with(key = VideoMakerSequenceResponse.MetadataKeys.name, value = details.name)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.email, value = details.email)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.phone, value = details.phone)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.website, value = details.website)
    }

    /**
     * Fixed unit values "EUR" and "m2" are stored next to price and living area. toPropertyDetails
     * does not read them back.
     */
    private fun Metadata.withPropertyDetails(propertyDetails: VideoMakerPropertyDetails): Metadata {
        if (propertyDetails.isEmpty) {
            return this
        }
        return this
            .with(key = VideoMakerSequenceResponse.MetadataKeys.price, value = propertyDetails.price)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.bedrooms, value = propertyDetails.numberOfBedrooms)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.location, value = propertyDetails.location)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.priceUnit, value = "EUR")
            .with(key = VideoMakerSequenceResponse.MetadataKeys.livingArea, value = propertyDetails.livingArea)
            .with(key = VideoMakerSequenceResponse.MetadataKeys.livingAreaUnit, value = "m2")
    }

    /**
     * For any type other than Outro, this is a default-constructed instance, which the emptiness
     * check in withContactDetails then judges.
     */
    private val VideoMakerSequence.contactDetails: VideoMakerContactDetails
        get() = (this.type as? VideoMakerSequenceType.Outro)
            ?.contactDetails
            ?: VideoMakerContactDetails()

    /**
     * For any type other than PropertyDetails, this falls back to a default-constructed instance,
     * which withPropertyDetails checks with isEmpty.
     */
    private val VideoMakerSequence.propertyDetails: VideoMakerPropertyDetails
        get() = (this.type as? VideoMakerSequenceType.PropertyDetails)
            ?.propertyDetails
            ?: VideoMakerPropertyDetails()

    /**
     * These are the type strings sent by toApiType and matched in buildType. The video type goes
     * on the wire as "video_clip".
     */
    companion object {
        private const val INTRO = "intro"
        private const val OUTRO = "outro"
        private const val VIDEO = "video_clip"
        private const val PHOTO = "photo"
        private const val TEXT = "text"
        private const val PROPERTY_DETAILS = "property_details"
    }

    // endregion
}
