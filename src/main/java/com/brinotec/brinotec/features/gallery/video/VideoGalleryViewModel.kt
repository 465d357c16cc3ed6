/*
 * Provides the video gallery's view model on top of the shared gallery base. It lists the videos
 * from the selected video's tour and exposes which video project, if any, the selected video was
 * rendered from. The selected-item LiveData is switch-mapped, so each change of selection starts a
 * coroutine that asks the project summary repository for the project id. When no video is
 * selected, the lookup emits null. Dagger creates the view model through the assisted factory,
 * passing the starting video.
 */
package com.brinotec.brinotec.features.gallery.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.videoId
import com.brinotec.brinotec.features.gallery.common.BaseGalleryViewModel
import com.brinotec.brinotec.framework.MediaExporter
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class VideoGalleryViewModel @AssistedInject constructor(
    @Assisted
    selectedVideo: VideoEntity,
    userManager: UserManager,
    dbManager: DbManager,
    mediaExporter: MediaExporter,
    videoProjectSummaryRepository: VideoProjectSummaryRepository,
    userPreferences: UserPreferences,
    exceptionLogger: ExceptionLogger
) : BaseGalleryViewModel<VideoEntity>(
    selectedVideo, userManager, dbManager, mediaExporter, userPreferences, exceptionLogger
) {
    override fun loadItemsFromTheSameTour(dbManager: DbManager, item: VideoEntity): LiveData<out List<VideoEntity>> {
        // Exclude rendered videos that are linked to a video project.
        return dbManager.videoDao.getVideosExcludingProjectsLiveData(item.tourTitle)
    }

    /**
     * Emits null when nothing is selected or when the repository finds no project for the video.
     * After the selection changes, the lookup for the old selection is no longer observed.
     */
    val selectedVideoProjectId: LiveData<VideoProjectId?> =
        selectedItemLiveData.switchMap { video ->
            // Use coroutines to access repository
            liveData { emit(video?.videoId?.run { videoProjectSummaryRepository.getVideoProjectIdFromRenderedVideo(this) }) }
        }

    @AssistedFactory
    interface Factory {
        fun create(selectedVideo: VideoEntity): VideoGalleryViewModel
    }
}
