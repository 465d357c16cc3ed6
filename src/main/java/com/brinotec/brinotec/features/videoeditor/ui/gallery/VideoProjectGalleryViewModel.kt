/*
 * Backs a gallery screen for one video project: during construction it blocks to load the project
 * summary and then reads that project's tour summary, exposing both as plain properties. Deletion
 * runs the remover in viewModelScope. Saving to the device gallery is tracked by a save-status
 * flow that moves from IDLE to SAVING and then to SAVED or ERROR. The screen must call
 * clearSaveStatus to return it to IDLE.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.features.tour.TourSummary
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import com.brinotec.brinotec.core.features.user.OrganisationRepository
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectRemover
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummary
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository
import com.brinotec.brinotec.core.framework.file.FileExportException
import com.brinotec.brinotec.core.framework.file.FileExporter
import com.brinotec.brinotec.core.framework.file.FileType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoProjectGalleryViewModel @AssistedInject constructor(
    @Assisted val videoProjectId: VideoProjectId,
    tourSummaryRepository: TourSummaryRepository,
    videoProjectSummaryRepository: VideoProjectSummaryRepository,
    private val videoProjectRemover: VideoProjectRemover,
    private val fileExporter: FileExporter,
    private val organisationRepository: OrganisationRepository,
) : ViewModel() {

    /**
     * IDLE is both the initial value and the reset value; only saveVideoToDeviceGallery and
     * clearSaveStatus change the state.
     */
    enum class SaveStatus {
        IDLE,
        SAVING,
        SAVED,
        ERROR,
    }

    /**
     * Dagger supplies the repositories, and the caller passes only the project id at creation
     * time.
     */
    @AssistedFactory
    interface Factory {
        fun create(videoProjectId: VideoProjectId): VideoProjectGalleryViewModel
    }

    private val _saveStatus = MutableStateFlow(SaveStatus.IDLE)
    val saveStatus: StateFlow<SaveStatus> = _saveStatus

    // Loaded synchronously so the project is available as soon as the view model exists
    val videoProject: VideoProjectSummary = runBlocking {
        // The !! makes construction throw if the repository returns no summary for this id.
        videoProjectSummaryRepository.getVideoProjectSummary(videoProjectId)!!
    }

    /**
     * This relies on videoProject being set first, since Kotlin runs property initialisers in
     * declaration order.
     */
    val tour: TourSummary = tourSummaryRepository.getTourSummary(videoProject.tourId)

    /**
     * Because this is a getter, each read asks the repository again instead of caching the first
     * answer.
     */
    val canUserSaveOrShare: Boolean
        get() = organisationRepository.canSaveOrShare

    fun deleteVideoProject() {
        viewModelScope.launch {
            videoProjectRemover.removeVideoProject(videoProjectId)
        }
    }

    fun saveVideoToDeviceGallery() {
        // The flow is set before launching, so observers see SAVING even before the export starts.
        _saveStatus.value = SaveStatus.SAVING

        viewModelScope.launch {
            try {
                val file = videoProject.file!!
                fileExporter.exportFile(file, FileType.VIDEO)
                _saveStatus.value = SaveStatus.SAVED
            } catch (e: FileExportException) {
                _saveStatus.value = SaveStatus.ERROR
            }
        }
    }

    fun clearSaveStatus() {
        _saveStatus.value = SaveStatus.IDLE
    }
}
