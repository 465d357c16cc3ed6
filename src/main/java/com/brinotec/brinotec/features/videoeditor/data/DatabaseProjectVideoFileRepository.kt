package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectVideoFileRepository
import com.brinotec.brinotec.framework.managers.NodalFileManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository used to get the rendered video file of a video project from the local database.
 */
class DatabaseProjectVideoFileRepository @Inject constructor(
    private val videoProjectDao: VideoProjectDao,
    private val nodalFileManager: NodalFileManager
) : ProjectVideoFileRepository {

    /**
     * Returns a flow with the rendered video file for the project with the given [videoProjectId],
     * or null while the project has no rendered video.
     */
    override fun getVideoFileForProject(
        videoProjectId: VideoProjectId
    ): Flow<File?> =
        videoProjectDao.getRenderedVideoAsFlow(videoProjectId.toString())
            .map {
                // A null row from the DAO stays null, so a project without a render emits null
                // instead of failing. Otherwise the stored value is resolved to a file through the
                // preview path lookup.
                it?.let { nodalFileManager.getMediaItemPreviewPath(it) }
            }
}
