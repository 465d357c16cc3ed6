/*
 * Creates a new video sequence from one photo and publishes its id once it exists. startCreation
 * looks up the photo for the project's current tour, renders it with the ZOOM_OUT effect in the
 * project's orientation, and asks the project state holder to create the sequence, optionally
 * based on a template sequence. Observers watch sequenceId, and clear resets it to null
 * afterwards.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.time.Duration

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PhotoSequenceLoadingViewModel @AssistedInject constructor(
    @Assisted private val photoId: PhotoId,
    @Assisted private val templateSequenceId: VideoProjectSequenceId?,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val photoSourceRepository: PhotoSourceRepository,
    private val applyPhotoEffectUseCase: ApplyPhotoEffectUseCase,
) : ViewModel() {

    /**
     * Null until a creation finishes, and again after clear().
     */
    private val _sequenceId = MutableStateFlow<VideoProjectSequenceId?>(value = null)
    val sequenceId: StateFlow<VideoProjectSequenceId?> = _sequenceId

    /**
     * Each call launches its own coroutine, so calling twice can create two sequences, and
     * whichever finishes last sets the id. A null desiredDuration is passed to the use case
     * unchanged.
     */
    fun startCreation(desiredDuration: Duration? = null) {
        viewModelScope.launch {
            // Fails the coroutine if the photo cannot be found, and tourId must already be set
            // because of the !!.
            val photo = requireNotNull(
                photoSourceRepository.getPhoto(
                    photoId = photoId,
                    tourId = videoProjectStateHolder.tourId!!
                )
            ) { "Cannot create a sequence from a missing photo" }
            val photoSequenceAsset = applyPhotoEffectUseCase.applyPhotoEffect(
                photoSource = photo,
                photoEffect = PhotoEffect.ZOOM_OUT,
                orientation = videoProjectStateHolder.awaitProject().orientation,
                desiredDuration = desiredDuration
            )

            // templateSequenceId may be null, in which case the sequence is created with no
            // template.
            val sequenceId = videoProjectStateHolder.createVideoSequence(
                asset = photoSequenceAsset,
                templateSequenceId = templateSequenceId
            )

            _sequenceId.value = sequenceId
        }
    }

    /**
     * Because a StateFlow drops a value equal to its current one, resetting to null lets a later
     * creation's id be emitted again.
     */
    fun clear() {
        _sequenceId.value = null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            photoId: PhotoId,
            templateSequenceId: VideoProjectSequenceId?
        ): PhotoSequenceLoadingViewModel
    }
}
