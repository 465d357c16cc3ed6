/*
 * Turns the photo named in the navigation arguments into a new video sequence. startCreation looks
 * up the photo in the current tour, renders it with a zoom-out effect in the project's
 * orientation, has the shared project holder create a sequence from the resulting asset, and
 * publishes the new id through sequenceId. The id stays null until creation finishes, and clear
 * resets it to null.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VideoSceneLoadingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val photoSourceRepository: PhotoSourceRepository,
    private val applyPhotoEffectUseCase: ApplyPhotoEffectUseCase,
) : ViewModel() {
    companion object {
        const val ARG_PHOTO_ID = "photoId"
        const val ARG_TEMPLATE_SEQUENCE_ID = "templateSequenceId"
    }

    /**
     * requireNotNull makes construction fail when the photo id argument is absent, whereas a
     * missing template id is simply kept as null.
     */
    private val photoId: PhotoId = requireNotNull(savedStateHandle.get<PhotoId>(ARG_PHOTO_ID))
    private val templateSequenceId: VideoProjectSequenceId? = savedStateHandle.get<VideoProjectSequenceId>(ARG_TEMPLATE_SEQUENCE_ID)

    /**
     * Null means no sequence has been created yet, or clear was called since.
     */
    private val _sequenceId = MutableStateFlow<VideoProjectSequenceId?>(null)
    val sequenceId : StateFlow<VideoProjectSequenceId?> = _sequenceId

    fun startCreation() {
        viewModelScope.launch {
            // A tour must already be set on the holder, otherwise the !! throws inside the
            // coroutine before any work is done.
            val tourId = videoProjectStateHolder.tourId!!
            // When no photo matches this id and tour, creation stops with an exception and
            // sequenceId stays null.
            val photo = photoSourceRepository.getPhoto(
                photoId = photoId,
                tourId = tourId
            ) ?: throw IllegalArgumentException("Cannot create a scene from a missing photo")
            val asset = applyPhotoEffectUseCase.applyPhotoEffect(
                photo = photo,
                photoEffect = PhotoEffect.ZOOM_OUT,
                orientation = videoProjectStateHolder.currentVideoProject.orientation
            )
            // templateSequenceId is passed through unchanged, null included.
            val createdSequenceId = videoProjectStateHolder.createVideoSequence(asset, templateSequenceId)
            _sequenceId.value = createdSequenceId
        }
    }

    fun clear() {
        _sequenceId.value = null
    }
}
