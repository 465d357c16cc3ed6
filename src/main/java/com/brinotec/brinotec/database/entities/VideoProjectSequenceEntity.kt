/*
 * Describes one scene of a video project, tied to its project through the videoProjectId string
 * and backed by an optional video or photo title. The companion constants list the string values
 * used for templateType, sequenceType and effect, and the videoId and photoId getters return null
 * when their title is absent.
 */
package com.brinotec.brinotec.database.entities

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.VideoId

data class VideoProjectSequenceEntity(
    val id: String,

    val videoProjectId: String,

    val videoTitle: String? = null,

    val photoTitle: String? = null,

    val label: String? = null,

    val description: String? = null,

    val keepAudio: Boolean = false,

    val trimStartMillis: Int? = null,

    val trimEndMillis: Int? = null,

    val effect: String? = null,

    val isReversed: Boolean = false,

    val templateType: String? = null,

    val sequenceType: String = SEQUENCE_TYPE_VIDEO,

    val durationMillis: Int? = null,
) {
    /**
     * Yields null when videoTitle is null; otherwise it builds a new VideoId on each read.
     */
    val videoId: VideoId?
        get() = videoTitle?.let { VideoId(it) }

    val photoId: PhotoId?
        get() = photoTitle?.let { PhotoId(it) }

    companion object {
        /**
         * Rows live in a table named for scenes, so queries should use this constant rather than
         * the class name.
         */
        const val TABLE_NAME = "video_project_scenes"

        // Template types
        const val TEMPLATE_TYPE_INTRO = "intro"
        const val TEMPLATE_TYPE_OUTRO = "outro"
        const val TEMPLATE_TYPE_TEXT = "text"
        const val TEMPLATE_TYPE_CAPTURE = "capture"
        const val TEMPLATE_TYPE_PROPERTY_DETAILS = "property_details"

        // Sequence types
        const val SEQUENCE_TYPE_VIDEO = "video"
        /**
         * Intro, outro, property_details and text here use the same strings as the matching
         * template types, so a bare value does not show which field it came from.
         */
        const val SEQUENCE_TYPE_INTRO = "intro"
        const val SEQUENCE_TYPE_OUTRO = "outro"
        const val SEQUENCE_TYPE_PROPERTY_DETAILS = "property_details"
        const val SEQUENCE_TYPE_TEMPLATE = "template"
        const val SEQUENCE_TYPE_TEXT = "text"

        // Video edit effects
        const val ZOOM_IN = "zoom_in"
        const val SPEED_RAMP = "speed_ramp"
        const val TIMELAPSE = "timelapse"
        const val SLOW_MOTION = "slow_motion"
        const val ZOOM_OUT = "zoom_out"
    }
}
