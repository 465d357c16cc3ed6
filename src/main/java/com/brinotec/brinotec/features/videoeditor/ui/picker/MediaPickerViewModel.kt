/*
 * Supplies one tour's summary, videos and photos to the picker screen and imports new media into
 * that tour. The video and photo flows are collected eagerly into StateFlows that start empty and
 * stay live for the ViewModel's lifetime. Imports run in viewModelScope while isLoading is raised.
 * The tour id and the optional requiredOrientation arrive through the assisted Factory.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.tour.TourSummary
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.data.MediaImporter
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSource
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoSource
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MediaPickerViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    @Assisted val requiredOrientation: VideoOrientation?,
    videoSourceRepository: VideoSourceRepository,
    photoSourceRepository: PhotoSourceRepository,
    private val mediaImporter: MediaImporter,
    tourSummaryRepository: TourSummaryRepository,
) : ViewModel() {

    /**
     * Read once at construction, so later changes to the summary are not reflected here.
     */
    val tourSummary: TourSummary = tourSummaryRepository.getTourSummary(tourId)

    /**
     * Eager sharing starts collecting immediately, so the list can already hold data before the UI
     * subscribes. It reads empty until the repository first emits.
     */
    val videos: StateFlow<List<VideoSource>> =
        videoSourceRepository
            .getVideosForTour(tourId)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val photos: StateFlow<List<PhotoSource>> =
        photoSourceRepository
            .getPhotosForTour(tourId)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean>
        get() = _isLoading

    fun canBePicked(videoSource: VideoSource): Boolean {
        // A null requiredOrientation lifts the restriction, so every video can be picked.
        // Otherwise only an exact match passes; a landscape requirement rejects portrait videos.
        return requiredOrientation == null || videoSource.orientation == requiredOrientation
    }

    private fun withLoading(block: suspend () -> Unit) {
        // Set on the calling thread before the coroutine starts, so observers see the loading
        // state at once.
        _isLoading.value = true
        viewModelScope.launch {
            block()
            // Cleared only after the suspending import returns.
            _isLoading.value = false
        }
    }

    fun importVideo(videoUri: Uri) = withLoading {
        mediaImporter.importVideo(tourId, videoUri)
    }

    fun importPhoto(photoUri: Uri) = withLoading {
        mediaImporter.importPhoto(tourId, photoUri)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            tourId: TourId,
            requiredOrientation: VideoOrientation?,
        ): MediaPickerViewModel
    }
}
