/*
 * Exposes a project's video file as a Flow whose emitted values may be null.
 */
package com.brinotec.brinotec.features.videoeditor.data.project

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import java.io.File
import kotlinx.coroutines.flow.Flow

interface ProjectVideoFileRepository {
    fun getVideoFileForProject(videoProjectId: VideoProjectId): Flow<File?>
}
