/*
 * Contract for rendering one video project, with its tour id, into an output file, reporting
 * status as a flow of RenderStatus values.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus

import java.io.File

import kotlinx.coroutines.flow.Flow

interface  VideoProjectRenderer {
    fun renderVideoProject(
        videoProject: VideoProject,
        tourId: TourId,
        outputFile: File
    ): Flow<RenderStatus>
}
