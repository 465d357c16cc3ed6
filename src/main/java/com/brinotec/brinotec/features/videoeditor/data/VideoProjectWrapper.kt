/*
 * Pairs a video project with its tour id and an optional rendered video id, which is null by
 * default.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject

internal data class VideoProjectWrapper(
    val videoProject: VideoProject,
    val tourId: TourId,
    val renderedVideoId: VideoId? = null
) {
    /**
     * Compares with ==, so the id type's equals decides whether it matches.
     */
    fun hasVideoProjectId(videoProjectId: VideoProjectId): Boolean = videoProject.videoProjectId == videoProjectId

    fun unwrap(): VideoProject = videoProject
}
