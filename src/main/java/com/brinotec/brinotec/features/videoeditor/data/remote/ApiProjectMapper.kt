/*
 * Converts a domain VideoProject and its tour UUID into the API's VideoMakerProject by filling
 * builders. toApiProject sets the project-level fields, then passes each sequence through
 * toApiSequence, which asks getApiType for an API sequence type and drops the sequence when that
 * type is null. Video and photo assets carry local ids, which the injected converters turn into
 * UUIDs; those suspending conversions are why the sequence path suspends. The injected clock
 * stamps the project and every kept sequence with a client creation time taken at mapping time.
 */
package com.brinotec.brinotec.features.videoeditor.data.remote

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerBranding
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerContactDetails
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerOrientation
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerPhotoEffect
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProject
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProjectBuilder
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerPropertyDetails
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequence
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequenceBuilder
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequenceType
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerTransition
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerVideoEffect
import com.brinotec.multiplatform.core.time.toTimestamp
import com.brinotec.brinotec.core.features.tour.LocalToUuidPhotoIdConverter
import com.brinotec.brinotec.core.features.tour.LocalToUuidVideoIdConverter
import com.brinotec.brinotec.core.features.tour.TourUuid
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.ContactDetails
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.SequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import java.time.Clock
import javax.inject.Inject
import kotlin.time.Duration

class ApiProjectMapper @Inject constructor(
    private val clock: Clock,
    private val photoIdConverter: LocalToUuidPhotoIdConverter,
    private val videoIdConverter: LocalToUuidVideoIdConverter
) {

    /**
     * The clock is read once for the project and again for each sequence, so their timestamps can
     * differ slightly. mapNotNull keeps the order of the surviving sequences, and an empty or
     * fully dropped list yields a project with no sequences.
     */
    internal suspend fun toApiProject(
        project: VideoProject,
        tourUuid: TourUuid
    ): VideoMakerProject =
        VideoMakerProjectBuilder()
            .setProjectId(project.videoProjectId.toString())
            .setPropertyId(tourUuid.toString())
            .setTitle(project.name)
            .setClientCreatedAt(clock.instant().toTimestamp())
            .setOrientation(project.orientation.toApiOrientation())
            .setPropertyDetails(project.propertyDetails.toApiPropertyDetails())
            .setShowPropertyDetails(project.showPropertyDetails)
            .setShowLogo(project.isLogoVisible)
            .setPredefinedMusic(project.music?.getApiMusic())
            .setTransition(project.transition.toApiTransition())
            .setBranding(project.colors.toApiBranding())
            .addSequences(
                project.sequences.mapNotNull { it.toApiSequence(project) }
            ).build()

    private fun VideoOrientation.toApiOrientation(): VideoMakerOrientation =
        when (this) {
            VideoOrientation.LANDSCAPE -> VideoMakerOrientation.LANDSCAPE
            VideoOrientation.PORTRAIT -> VideoMakerOrientation.PORTRAIT
        }

    private suspend fun VideoProjectSequence.toApiSequence(
        project: VideoProject
    ): VideoMakerSequence? {
        // A null type means the sequence has no API form, so the whole sequence is left out of the
        // project.
        val sequenceType = getApiType(project) ?: return null
        return VideoMakerSequenceBuilder()
            .setSequenceId(sequenceId.toString())
            .setType(sequenceType)
            .setTitle(name)
            .setClientCreatedAt(clock.instant().toTimestamp())
            .apply {
                // Inside apply, plain this is the builder, so the labelled this@toApiSequence is
                // needed to test the sequence itself. For a VideoSequence, keepAudio is inverted
                // into muted. Duration is the untrimmed length, and a missing trim becomes the
                // full range: untrimmed 10s with trim null sends trim 0s to 10s.
                if (this@toApiSequence is VideoSequence) {
                    setDescription(description)
                        .setMuted(!keepAudio)
                        .setDuration(untrimmedDuration)
                        .setTrim(trim?.start ?: Duration.ZERO, trim?.end ?: untrimmedDuration)
                } else {
                    // Non-video sequences send only their duration, with no description, mute or
                    // trim.
                    setDuration(duration)
                }
            }.build()
    }

    private suspend fun SequenceAsset.toApiSequenceType(): VideoMakerSequenceType? =
        when (this) {
            is VideoSequenceAsset -> {
                // If the local video id cannot be converted, the asset type is null and the caller
                // drops the sequence.
                val videoId = videoIdConverter.convertId(videoId) ?: return null
                // The effects list holds the mapped effect plus REVERSE when isReversed. For
                // example, SLOW_MOTION reversed gives [SLOW_MOTION, REVERSE], and no effect
                // unreversed gives an empty list.
                VideoMakerSequenceType.Video(
                    videoId = videoId,
                    effects = listOfNotNull(
                        effect?.toApiEffect(),
                        if (isReversed) VideoMakerVideoEffect.REVERSE else null
                    )
                )
            }
            is PhotoSequenceAsset -> {
                // An unconvertible photo id likewise drops the sequence. ZOOM_IN maps to null, so
                // listOfNotNull leaves its effects empty.
                val photoId = photoIdConverter.convertId(photoId) ?: return null
                VideoMakerSequenceType.Photo(
                    photoId = photoId,
                    effects = listOfNotNull(effect?.toApiEffect())
                )
            }
        }

    /**
     * Outro and property-details types take their data from the project, not from the sequence, so
     * every such sequence repeats the project's contact or property details. TemplateSequence
     * always maps to null and is never sent. A VideoSequence with a null asset is also dropped.
     */
    private suspend fun VideoProjectSequence.getApiType(
        project: VideoProject
    ): VideoMakerSequenceType? = when (this) {
        is IntroSequence -> VideoMakerSequenceType.Intro
        is OutroSequence -> VideoMakerSequenceType.Outro(
            project.contactDetails.toApiContactDetails()
        )
        is PropertyDetailsSequence -> VideoMakerSequenceType.PropertyDetails(
            project.propertyDetails.toApiPropertyDetails()
        )
        is TextSequence -> VideoMakerSequenceType.Text(
            text
        )
        is TemplateSequence -> null
        is VideoSequence -> this.asset?.toApiSequenceType()
    }

    private fun ContactDetails.toApiContactDetails() =
        VideoMakerContactDetails(
            name = name,
            email = email,
            phone = phone,
            website = website
        )

    /**
     * The price is converted with toInt, and a null price stays null. The other fields are passed
     * through unchanged.
     */
    private fun PropertyDetails.toApiPropertyDetails() =
        VideoMakerPropertyDetails(
            price = price?.toInt(),
            numberOfBedrooms = numberOfBedrooms,
            livingArea = livingArea,
            location = location,
        )

    private fun VideoTransition.toApiTransition(): VideoMakerTransition? =
        when (this) {
            // NONE has no API counterpart, so setTransition receives null.
            VideoTransition.NONE -> null
            VideoTransition.FADE -> VideoMakerTransition.CROSSFADE
        }

    private fun VideoEffect.toApiEffect() = when (this) {
        VideoEffect.TIMELAPSE -> VideoMakerVideoEffect.TIMELAPSE
        VideoEffect.SLOW_MOTION -> VideoMakerVideoEffect.SLOW_MOTION
        VideoEffect.SPEED_RAMP -> VideoMakerVideoEffect.SPEED_RAMP
    }

    private fun PhotoEffect.toApiEffect() = when (this) {
        PhotoEffect.ZOOM_OUT -> VideoMakerPhotoEffect.ZOOM_OUT
        // ZOOM_IN has no API effect; the null result is filtered out where photo effects are
        // collected.
        PhotoEffect.ZOOM_IN -> null
    }

    /**
     * Both colors are sent as strings produced by toHexString.
     */
    private fun VideoProjectColors.toApiBranding(): VideoMakerBranding {
        return VideoMakerBranding(
            mainColor = mainColor.toHexString(),
            backgroundColor = backgroundColor.toHexString()
        )
    }
}
