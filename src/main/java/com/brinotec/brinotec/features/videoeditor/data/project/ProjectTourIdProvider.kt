/*
 * Declares a suspending lookup from a video project id to its tour id, possibly null.
 */
package com.brinotec.brinotec.features.videoeditor.data.project

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId

interface ProjectTourIdProvider {
    suspend fun getTourIdForProject(projectId: VideoProjectId): TourId?
}
