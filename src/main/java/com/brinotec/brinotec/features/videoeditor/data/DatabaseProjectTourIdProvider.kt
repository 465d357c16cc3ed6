/*
 * Looks up the tour title stored for the project id string and wraps it as a TourId. Returns null
 * when the DAO finds no title.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectTourIdProvider
import javax.inject.Inject

class DatabaseProjectTourIdProvider @Inject constructor(
    private val videoProjectDao: VideoProjectDao
) : ProjectTourIdProvider {

    override suspend fun getTourIdForProject(projectId: VideoProjectId): TourId? =
        videoProjectDao.getTourTitleForProject(projectId.toString())?.let { TourId(it) }
}
