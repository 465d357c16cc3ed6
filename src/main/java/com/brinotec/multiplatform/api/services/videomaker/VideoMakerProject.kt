package com.brinotec.multiplatform.api.services.videomaker

import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.sum
import kotlin.time.Duration

/**
 * A project to establish what we want the video to look like, and then
 * to provide to the backend to create a video of out it.
 */
@ConsistentCopyVisibility
data class VideoMakerProject internal constructor(
                     //- Project details -//
    /** The project ID */
    val projectId           : String,
    /** The property ID */
    val propertyId          : String,
    /** The title of the project */
    val title               : String,
    /** The timestamp used when making this request */
    val clientCreatedAt     : Timestamp,
    /** The orientation of the video */
    val orientation         : VideoMakerOrientation             = VideoMakerOrientation.LANDSCAPE,
    /** Information about the property price, number of bedrooms, etc. */
    val propertyDetails     : VideoMakerPropertyDetails         = VideoMakerPropertyDetails(),
    /** TRUE to show the property details (location, price, etc.) in video */
    val showPropertyDetails : Boolean                           = false,
    /** TRUE to show the logo in video */
    val showLogo            : Boolean                           = false,

                     //- Music -//
    /** The transition to use for this project */
    val transition          : VideoMakerTransition?             = null,
    /** Background music to use for the video */
    val music               : VideoMakerMusic?                  = null,
    /** The thumbnail image URL */
    val thumbnailUrl        : String?                           = null,

                     //- Branding -//
    /** Branding to apply to the video */
    val branding            : VideoMakerBranding?               = null,

                     //- Scenes -//
    /** All the photos we want to display, in order */
    val sequences           : List<VideoMakerSequence>        = emptyList(),
)
{
    /** The duration of the project. */
    internal val duration: Duration get()
        = sequences
            .map { it.duration }
            .sum()


//!  👇 Helper methods for the project classes

    internal fun buildUpon(): VideoMakerProjectBuilder {
        // The builder starts from this project, so edits can be chained and finished with build().
        // This instance is never changed, because each setter swaps a new copy into the builder.
        // build() throws if projectId or propertyId here is blank.
        return VideoMakerProjectBuilder(this)
    }
}
