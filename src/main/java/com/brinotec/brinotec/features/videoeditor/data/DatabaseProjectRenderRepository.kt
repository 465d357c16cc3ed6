/*
 * Stores the link between a video project and its rendered video in the database, and deletes the
 * previous rendered media item through UserManager before recording a new one. Reads return the
 * rendered video title wrapped as a VideoId, or null when none is linked.
 */
package com.brinotec.brinotec.features.videoeditor.data

import androidx.concurrent.futures.await
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderRepository
import com.brinotec.brinotec.framework.managers.UserManager
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class DatabaseProjectRenderRepository @Inject constructor(
    private val videoProjectDao: VideoProjectDao,
    private val userManager: UserManager
) : ProjectRenderRepository {

    override suspend fun setRenderForProject(projectId: VideoProjectId, videoId: VideoId) {
        // Delete the previously rendered video before linking the new one.
        val existingRender = videoProjectDao.getRenderedVideoAsFlow(projectId.toString()).firstOrNull()
        if (existingRender != null) {
            // Awaiting the future keeps the old item's deletion ahead of the database update. If
            // the deletion fails, the exception propagates and the new render is not linked.
            userManager.deleteMediaItemAsync(existingRender).await()
        }
        videoProjectDao.setRenderForProject(projectId.toString(), videoId.toString())
    }

    override suspend fun getRenderForProject(projectId: VideoProjectId): VideoId? =
        videoProjectDao.getRenderedVideoTitleFromVideoProjectId(projectId.toString())?.let { VideoId(it) }
}
