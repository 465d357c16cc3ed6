/*
 * Deletes a video project by id. If the project has a rendered video title, that video is looked
 * up and passed to the user manager's media deletion, which is awaited inside a Room transaction.
 * Otherwise the project row is deleted directly through the project DAO.
 */
package com.brinotec.brinotec.features.videoeditor.data

import androidx.concurrent.futures.await
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectRemover
import com.brinotec.brinotec.database.dao.VideoDao
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.framework.managers.UserManager

import javax.inject.Inject

class VideoProjectRemoverImpl @Inject constructor(
    private val database: RoomDatabase,
    private val videoProjectDao: VideoProjectDao,
    private val videoDao: VideoDao,
    private val userManager: UserManager
) : VideoProjectRemover {

    /**
     * Both the title lookup and deleteProject key on the id's string form.
     */
    override suspend fun removeVideoProject(videoProjectId: VideoProjectId) {
        val videoTitle = videoProjectDao.getRenderedVideoTitleFromVideoProjectId(videoProjectId.toString())
        // A rendered project is removed through its rendered video; otherwise only the project row goes.
        if (videoTitle != null) {
            database.withTransaction {
                // Awaiting the deletion future keeps the transaction block open until the media
                // removal completes.
                videoDao.getVideoByTitle(videoTitle)?.let { video ->
                    userManager.deleteMediaItemAsync(video).await()
                }
            }
        } else {
            videoProjectDao.deleteProject(videoProjectId.toString())
        }
    }
}
