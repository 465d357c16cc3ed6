/*
 * Holds one stored scene of a video project as plain strings and nullable numbers, and turns its
 * string ids into typed ids when read. The typed ids are getters, so they are rebuilt on each
 * access and only the constructor fields hold data.
 */
package com.brinotec.brinotec.database.entities

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

data class VideoProjectSceneEntity(
    val id: String,
    val videoProjectId: String,
    val videoTitle: String?,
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
     * Built from the scene's own id, so the scene and its sequence share one identifier.
     */
    val sequenceId: VideoProjectSequenceId
        get() = VideoProjectSequenceId(id)

    /**
     * Null when videoTitle is null; photoId below follows the same pattern, so a scene can carry a
     * video, a photo, both or neither.
     */
    val videoId: VideoId?
        get() = videoTitle?.let { VideoId(it) }

    val photoId: PhotoId?
        get() = photoTitle?.let { PhotoId(it) }

    companion object {
        /**
         * sequenceType defaults to this value when none is given.
         */
        const val SEQUENCE_TYPE_VIDEO = "video"
        const val SEQUENCE_TYPE_TEMPLATE = "template"
        const val SEQUENCE_TYPE_TEXT = "text"
        const val SEQUENCE_TYPE_INTRO = "intro"
        const val SEQUENCE_TYPE_OUTRO = "outro"
        const val SEQUENCE_TYPE_PROPERTY_DETAILS = "property_details"

        const val TEMPLATE_TYPE_TEXT = "text"
        const val TEMPLATE_TYPE_INTRO = "intro"
        const val TEMPLATE_TYPE_OUTRO = "outro"
        const val TEMPLATE_TYPE_PROPERTY_DETAILS = "property_details"
        const val TEMPLATE_TYPE_CAPTURE = "capture"

        /**
         * Candidate values for the effect field, which is a plain nullable string.
         */
        const val ZOOM_IN = "zoom_in"
        const val ZOOM_OUT = "zoom_out"
        const val SLOW_MOTION = "slow_motion"
        const val SPEED_RAMP = "speed_ramp"
        const val TIMELAPSE = "timelapse"
    }
}
