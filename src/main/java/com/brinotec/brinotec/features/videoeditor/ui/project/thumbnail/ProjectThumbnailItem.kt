/*
 * Models the three states a project preview card can show: an empty project, a template-only
 * project, or a thumbnail file with its duration, start offset and orientation.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation

import java.io.File

import kotlin.time.Duration

sealed class ProjectThumbnailItem {

    data object EmptyProject : ProjectThumbnailItem()

    data object EmptyTemplate : ProjectThumbnailItem()

    data class Thumbnail(
        val thumbnail: File,
        val duration: Duration,
        val startPosition: Duration,
        val orientation: VideoOrientation
    ) : ProjectThumbnailItem()
}
