package com.brinotec.brinotec.features.propertydetail.ui.video

import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummary
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.videoId

/**
 * @param videos Rendered video clips.
 * @param projects Video editor projects.
 */
data class VideoListUiState(
    private val videos: List<VideoEntity> = emptyList(),
    val projects: List<VideoProjectSummary> = emptyList(),
) {

    /**
     * Video clips that are not from a video editor project
     */
    val clips = videos.filter { !projects.containsVideo(it.videoId) }

    /**
     * Checks the raw videos, not clips, so a rendered project video keeps the state non-empty even
     * though it is hidden from clips.
     */
    val isEmpty: Boolean get() = videos.isEmpty() && projects.isEmpty()

    /**
     * @return Whether any of the projects correspond to [videoId]
     */
    private fun Iterable<VideoProjectSummary>.containsVideo(videoId: VideoId): Boolean {
        // A clip counts as a project's output only when its id equals that project's
        // renderedVideoId. clips is rebuilt on every copy(), at a cost of videos × projects
        // comparisons.
        return any { it.renderedVideoId == videoId }
    }

}
