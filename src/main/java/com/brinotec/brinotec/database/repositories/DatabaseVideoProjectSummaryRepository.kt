package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummary
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.database.dto.VideoProjectSummaryDto
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.project.ProjectRenderStatusProvider
import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.pojo.MediaItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DatabaseVideoProjectSummaryRepository @Inject constructor(
    private val videoProjectDao: VideoProjectDao,
    private val mediaItemPreviewProvider: MediaItemPreviewProvider,
    private val projectRenderStatusProvider: ProjectRenderStatusProvider
) : VideoProjectSummaryRepository {
    override fun getVideoProjects(tourId: TourId): Flow<List<VideoProjectSummary>> {
        // combine waits until both sources have emitted once, then rebuilds the whole list on each
        // later emission from either source.
        return combine(
            videoProjectDao.getVideoProjectsForTour(tourId.toString()),
            projectRenderStatusProvider.getRenderStatusForAllProjects()
        ) { videoProjectSummaryDtos, renderStatusMap ->
            videoProjectSummaryDtos.map { dto ->

                val renderStatus = renderStatusMap[VideoProjectId(dto.id)]

                // Only a project in the Started state reports its own progress, while a missing
                // map entry or any other state is shown as 1f. For example, Started with progress
                // 0.4 gives 0.4f, and no entry gives 1f.
                val renderProgress: Float =
                    (renderStatus as? RenderStatus.Started)?.progress?.progress?.toFloat() ?: 1f

                dto.toDomain(renderProgress)
            }
        }
    }

    override suspend fun getVideoProjectIdFromRenderedVideo(videoId: VideoId): VideoProjectId? {
        // If the DAO finds no project for that video title, the result is null instead of an id.
        return videoProjectDao.getVideoProjectIdFromRenderedVideoTitle(videoId.toString())?.let { projectId ->
            VideoProjectId(projectId)
        }
    }

    override suspend fun getVideoProjectSummary(videoProjectId: VideoProjectId): VideoProjectSummary? {
        val dto = videoProjectDao.getVideoProject(videoProjectId.toString())
        // A single lookup has no render status, so renderProgress takes its default of 1f.
        return dto?.toDomain()
    }

    /**
     * file is null when the project has no rendered video title; otherwise it is the preview path
     * for that video inside the project's tour.
     */
    private fun VideoProjectSummaryDto.toDomain(renderProgress: Float = 1f): VideoProjectSummary {
        return VideoProjectSummary(
            videoProjectId = VideoProjectId(id),
            tourId = TourId(tourTitle),
            name = name,
            createdAt = createdAt,
            duration = duration,
            sequencesCount = sequencesCount,
            renderedVideoId = renderedVideoId,
            file = renderedVideoTitle?.let {
                mediaItemPreviewProvider.getMediaItemPreviewPath(
                    MediaItem.MediaType.VIDEO,
                    tourTitle,
                    it
                )
            },
            renderProgress = renderProgress
        )
    }
}
