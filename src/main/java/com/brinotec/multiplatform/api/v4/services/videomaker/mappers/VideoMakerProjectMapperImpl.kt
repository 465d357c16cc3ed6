/*
 * Turns a domain project into v4 create and update requests and rebuilds a domain project from a
 * project response. Width and height come from a fixed full HD resolution laid out for the
 * project's orientation. Metadata passes through buildMetadata and fillFromMetadata, and response
 * sequences through the injected sequence mapper.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerOrientation
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProject
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProjectBuilder
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerResolution
import com.brinotec.multiplatform.api.services.videomaker.withOrientation
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.CreateProjectRequest
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.UpdateProjectRequest
import com.brinotec.multiplatform.core.time.TimestampClock

class VideoMakerProjectMapperImpl(
    private val timestampClock: TimestampClock,
    private val sequenceMapper: VideoMakerSequenceMapper,
) : VideoMakerProjectMapper {
    companion object {
        const val NO_MUSIC_NAME = "no_music"
    }

    private val resolution = VideoMakerResolution.FULL_HD

    private fun widthFor(orientation: VideoMakerOrientation): Int = resolution.withOrientation(orientation).width

    private fun heightFor(orientation: VideoMakerOrientation): Int = resolution.withOrientation(orientation).height

    /**
     * The unnamed 0L fills the parameter after height by position. Kotlin accepts this only
     * because every named argument before it sits in its own position.
     */
    override fun VideoMakerProject.toCreateRequest(): CreateProjectRequest =
        CreateProjectRequest(
            propertyUuid = propertyId,
            projectUuid = projectId,
            clientCreatedAt = clientCreatedAt,
            title = title,
            orientation = orientation.apiValue,
            width = widthFor(orientation),
            height = heightFor(orientation),
            0L,
            metadata = buildMetadata(),
        )

    /**
     * Carries no IDs or creation time. sequenceOrder lists the sequence IDs in the project's
     * current list order.
     */
    override fun VideoMakerProject.toUpdateRequest(): UpdateProjectRequest =
        UpdateProjectRequest(
            title = title,
            orientation = orientation.apiValue,
            width = widthFor(orientation),
            height = heightFor(orientation),
            metadata = buildMetadata(),
            sequenceOrder = sequences.map { it.sequenceId },
        )

    /**
     * Throws NullPointerException when propertyId is null. Throws NoSuchElementException when the
     * orientation matches no known apiValue. A missing clientCreatedAt falls back to the clock's
     * current time.
     */
    override fun VideoMakerProjectResponse.toVideoMakerServiceProject(): VideoMakerProject =
        VideoMakerProjectBuilder()
            .setProjectId(projectUuid)
            .setPropertyId(propertyId!!)
            .setTitle(title)
            .setClientCreatedAt(clientCreatedAt ?: timestampClock.now())
            .let { builder ->
                VideoMakerOrientation.entries.first { it.apiValue == orientation }.let {
                    // Sequences are added in sequenceOrder. Unmatched IDs, sequences the mapper
                    // turns into null, and sequences left out of sequenceOrder are all dropped.
                    // For example, order [b, x, a] with sequences a and b gives b, then a.
                    builder
                        .setOrientation(it)
                        .setThumbnailUrl(thumbnailUrl)
                        .fillFromMetadata(metadata)
                        .addSequences(sequenceOrder.mapNotNull { id -> sequences.firstOrNull { it.sequenceUuid == id } }.mapNotNull { sequenceMapper.run { it.toVideoMakerServiceSequence() } })
                }
            }.build()
}
