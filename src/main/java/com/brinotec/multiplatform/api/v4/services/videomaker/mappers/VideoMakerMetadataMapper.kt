/*
 * Converts a video maker project's display flags, transition, property details, music and branding
 * into a nested metadata map for the v4 API, and reads them back. buildMetadata writes the flags
 * and transition, then chains private with* helpers that each add a sub-map under its own key.
 * fillFromMetadata runs the matching to* readers and passes every result to a project builder.
 * Both directions share the key names in VideoMakerProjectResponse.MetadataKeys, so a key added on
 * one side needs its reader or writer on the other.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerBranding
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerMusic
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProject
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProjectBuilder
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerPropertyDetails
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerTransition
import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse

/**
 * When the details are empty, the receiver comes back with no property-details entry. Otherwise
 * all four fields go into one sub-map, including any that are null.
 */
private fun Metadata.withPropertyDetails(propertyDetails: VideoMakerPropertyDetails): Metadata =
    takeIf { !propertyDetails.isEmpty }
        ?.with(
            VideoMakerProjectResponse.MetadataKeys.propertyDetails,
            emptyMetadata()
                .with(VideoMakerProjectResponse.MetadataKeys.price, propertyDetails.price)
                .with(VideoMakerProjectResponse.MetadataKeys.bedrooms, propertyDetails.numberOfBedrooms)
                .with(VideoMakerProjectResponse.MetadataKeys.location, propertyDetails.location)
                .with(VideoMakerProjectResponse.MetadataKeys.livingArea, propertyDetails.livingArea)
        ) ?: this

/**
 * A missing property-details entry gives a default VideoMakerPropertyDetails(), so a project read
 * back never has null details. Keys missing inside the sub-map are passed on as whatever the
 * lookup returns.
 */
private fun Metadata.toPropertyDetails(): VideoMakerPropertyDetails =
    get(VideoMakerProjectResponse.MetadataKeys.propertyDetails)
        ?.let {
            VideoMakerPropertyDetails(
                price = it[VideoMakerProjectResponse.MetadataKeys.price],
                numberOfBedrooms = it[VideoMakerProjectResponse.MetadataKeys.bedrooms],
                livingArea = it[VideoMakerProjectResponse.MetadataKeys.livingArea],
                location = it[VideoMakerProjectResponse.MetadataKeys.location],
            )
        }
        ?: VideoMakerPropertyDetails()

/**
 * Unlike branding, the music entry is written even when music is null: the URL is then null and
 * the name falls back to NO_MUSIC_NAME, "no_music".
 */
private fun Metadata.withMusic(music: VideoMakerMusic?): Metadata =
    with(
        VideoMakerProjectResponse.MetadataKeys.music,
        emptyMetadata()
            .with(VideoMakerProjectResponse.MetadataKeys.musicUrl, music?.url)
            .with(
                VideoMakerProjectResponse.MetadataKeys.musicName,
                music?.title ?: VideoMakerProjectMapperImpl.NO_MUSIC_NAME,
            ),
    )

/**
 * Returns a track only when both URL and name are present. Because a null track was written
 * without a URL, it reads back as null rather than as a track named "no_music".
 */
private fun Metadata.toMusic(): VideoMakerMusic? =
    get(VideoMakerProjectResponse.MetadataKeys.music)
        ?.let {
            it[VideoMakerProjectResponse.MetadataKeys.musicUrl]
                ?.let { url ->
                    it[VideoMakerProjectResponse.MetadataKeys.musicName]
                        ?.let { name -> VideoMakerMusic(name, url) }
                }
        }

/**
 * A null branding writes no entry, so toBranding later finds nothing and returns null.
 */
private fun Metadata.withBranding(branding: VideoMakerBranding?): Metadata =
    branding?.let {
        with(
            VideoMakerProjectResponse.MetadataKeys.branding,
            it.let {
                emptyMetadata()
                    .with(VideoMakerProjectResponse.MetadataKeys.mainColor, it.mainColor)
                    .with(VideoMakerProjectResponse.MetadataKeys.backgroundColor, it.backgroundColor)
            },
        )
    } ?: this

/**
 * Both colors must be present; if either is missing, the branding reads back as null.
 */
private fun Metadata.toBranding(): VideoMakerBranding? =
    get(VideoMakerProjectResponse.MetadataKeys.branding)
        ?.let {
            it[VideoMakerProjectResponse.MetadataKeys.mainColor]
                ?.let { mainColor ->
                    it[VideoMakerProjectResponse.MetadataKeys.backgroundColor]
                        ?.let { backgroundColor -> VideoMakerBranding(mainColor, backgroundColor) }
                }
        }

fun VideoMakerProject.buildMetadata(): Metadata =
    emptyMetadata()
        .with(VideoMakerProjectResponse.MetadataKeys.showPropertyDetails, showPropertyDetails)
        .with(VideoMakerProjectResponse.MetadataKeys.showLogo, showLogo)
        .with(VideoMakerProjectResponse.MetadataKeys.transition, transition?.apiValue)
        .withPropertyDetails(propertyDetails)
        .withMusic(music)
        .withBranding(branding)

/**
 * The stored apiValue is matched against every transition. An unknown or missing value gives null
 * instead of an exception, unlike the orientation lookup in the project mapper.
 */
private fun Metadata.toVideoMakerTransition(): VideoMakerTransition? =
    get(VideoMakerProjectResponse.MetadataKeys.transition)
        ?.let { transition ->
            VideoMakerTransition.entries
                .firstOrNull { it.apiValue == transition }
        }

/**
 * Missing showPropertyDetails or showLogo flags default to false. Each setter's result feeds the
 * next, and the caller gets the builder back to keep chaining.
 */
fun VideoMakerProjectBuilder.fillFromMetadata(metadata: Metadata): VideoMakerProjectBuilder =
    setShowPropertyDetails(metadata[VideoMakerProjectResponse.MetadataKeys.showPropertyDetails] ?: false)
        .setShowLogo(metadata[VideoMakerProjectResponse.MetadataKeys.showLogo] ?: false)
        .setTransition(metadata.toVideoMakerTransition())
        .setPropertyDetails(metadata.toPropertyDetails())
        .setMusic(metadata.toMusic())
        .setBranding(metadata.toBranding())
