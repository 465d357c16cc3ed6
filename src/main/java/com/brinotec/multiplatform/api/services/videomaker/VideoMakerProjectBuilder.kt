/*
 * Builds a VideoMakerProject by holding one private project value and replacing it with an edited
 * copy on each setter call. Every setter goes through updateProject, which swaps in the copy and
 * returns this same builder, so calls can be chained. The no-argument constructor starts with
 * blank IDs, so setProjectId and setPropertyId must both be called before build(), or build()
 * throws.
 */
package com.brinotec.multiplatform.api.services.videomaker

import com.brinotec.multiplatform.core.time.Timestamp

/**
 * Helper class to build the project
 */
class VideoMakerProjectBuilder(
    private var project: VideoMakerProject
)
{
    /**
     * The default title is "Untitled" and the creation time is the current timestamp; the blank
     * IDs are only valid until build() checks them.
     */
    constructor(): this(VideoMakerProject(
        projectId       = "",
        propertyId      = "",
        title           = "Untitled",
        clientCreatedAt = Timestamp.now()
    ))

    fun setProjectId(
        projectId: String
    ): VideoMakerProjectBuilder {
        // The ID is lowercased, so "AbC" is stored as "abc"; a whitespace-only ID stays blank and
        // still fails build().
        return updateProject {
            it.copy(
                projectId = projectId.lowercase()
            )
        }
    }

    fun setPropertyId(
        propertyId: String
    ): VideoMakerProjectBuilder {
        return updateProject {
            it.copy(
                propertyId = propertyId.lowercase()
            )
        }
    }

    fun setTitle(title: String): VideoMakerProjectBuilder {
        return updateProject { it.copy(title = title) }
    }

    fun setClientCreatedAt(
        clientCreatedAt: Timestamp
    ): VideoMakerProjectBuilder {
        return updateProject { it.copy(clientCreatedAt = clientCreatedAt) }
    }

    fun setOrientation(
        orientation: VideoMakerOrientation
    ): VideoMakerProjectBuilder {
        return updateProject { it.copy(orientation = orientation) }
    }

    fun setPropertyDetails(
        propertyDetails: VideoMakerPropertyDetails
    ): VideoMakerProjectBuilder {
        return updateProject { it.copy(propertyDetails = propertyDetails) }
    }

    fun setShowPropertyDetails(
        showPropertyDetails: Boolean
    ): VideoMakerProjectBuilder {
        return updateProject {
            it.copy(
                showPropertyDetails = showPropertyDetails
            )
        }
    }

    fun setShowLogo(
        showLogo: Boolean
    ): VideoMakerProjectBuilder {
        return updateProject { it.copy(showLogo = showLogo) }
    }

    fun setTransition(transition: VideoMakerTransition?): VideoMakerProjectBuilder {
        return updateProject { it.copy(transition = transition) }
    }

    fun setMusic(music: VideoMakerMusic?): VideoMakerProjectBuilder {
        return updateProject { it.copy(music = music) }
    }

    fun setPredefinedMusic(
        music: VideoMakerPredefinedMusic?
    ): VideoMakerProjectBuilder {
        // Passing null clears the music, just as setMusic(null) does.
        return updateProject {
            it.copy(
                music = music?.toVideoMakerMusic()
            )
        }
    }

    /**
     * The sequence is appended at the end, and duplicates are kept, so adding one sequence twice
     * shows it twice and counts its duration twice.
     */
    infix fun addSequence(sequence: VideoMakerSequence): VideoMakerProjectBuilder {
        return updateProject { it.copy(sequences = it.sequences + sequence) }
    }

    fun addSequences(sequences: List<VideoMakerSequence>): VideoMakerProjectBuilder {
        return updateProject { it.copy(sequences = it.sequences + sequences) }
    }

    fun removeSequence(sequenceId: String): VideoMakerProjectBuilder {
        // This drops every sequence with a matching ID, not just the first; an unknown ID leaves
        // the list unchanged.
        return updateProject { it.copy(sequences = it.sequences.filter { s -> s.sequenceId != sequenceId }) }
    }

    internal fun setThumbnailUrl(thumbnailUrl: String?): VideoMakerProjectBuilder {
        return updateProject { it.copy(thumbnailUrl = thumbnailUrl) }
    }

    fun setBranding(branding: VideoMakerBranding?): VideoMakerProjectBuilder {
        return updateProject { it.copy(branding = branding) }
    }

    private inline fun updateProject(
        transform: (VideoMakerProject) -> VideoMakerProject
    ): VideoMakerProjectBuilder {
        // The project is immutable and is swapped for each new copy, while the builder itself is
        // mutated and returned rather than a new builder.
        return apply { this.project = transform(this.project) }
    }

    fun build(): VideoMakerProject {
        // The checks run only here, so the project may hold blank IDs while it is being built;
        // require throws IllegalArgumentException with the given message.
        return project
            .apply { require(projectId.isNotBlank()) { "A project ID must be provided" } }
            .apply { require(propertyId.isNotBlank()) { "A property ID must be provided" } }
    }
}
