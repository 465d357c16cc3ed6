/*
 * Holds the video list screen state for one tour by merging two separate sources into a single
 * VideoListUiState stream. Editor projects come from the repository flow collected in init, while
 * rendered clips are pushed in by callers through updateVideos. Each source replaces only its own
 * field.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository
import com.brinotec.brinotec.database.entities.VideoEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListViewModel @AssistedInject constructor(
    @Assisted val tourId: TourId,
    videoProjectSummaryRepository: VideoProjectSummaryRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(VideoListUiState())
    val uiState: StateFlow<VideoListUiState> = _uiState.asStateFlow()

    init {
        // The collection is bound to viewModelScope, so it keeps running until the ViewModel is
        // cleared.
        viewModelScope.launch {
            videoProjectSummaryRepository.getVideoProjects(tourId)
                .collect { videoProjects ->
                    _uiState.update { it.copy(projects = videoProjects) }
                }
        }
    }

    fun updateVideos(videos: List<VideoEntity>) {
        // update applies the copy atomically, so a project emission arriving at the same moment is
        // not overwritten.
        _uiState.update { it.copy(videos = videos) }
    }

    @AssistedFactory
    interface Factory {

        fun create(
            tourId: TourId,
        ): VideoListViewModel

    }

}
