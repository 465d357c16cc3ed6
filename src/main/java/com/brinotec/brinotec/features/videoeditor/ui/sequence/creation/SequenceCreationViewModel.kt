/*
 * Creates new sequences in the video project held by VideoProjectStateHolder and reports which
 * creation options the UI may offer. A video sequence looks up its video in the repository using
 * the project's tour id, so the project must be initialized first. Intro, outro, property details
 * and text sequences are built by passing a factory lambda and a fixed position to createSequence.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation

import androidx.lifecycle.ViewModel
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.toVideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.ui.SequencePosition
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.getSequenceOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SequenceCreationViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val videoSourceRepository: VideoSourceRepository,
) : ViewModel() {
    /**
     * This is read on each access, not cached. It throws IllegalArgumentException while the state
     * holder has no tour id, so createVideoSequence fails before calling the repository.
     */
    private val tourId: TourId
        get() = videoProjectStateHolder.tourId
            ?: throw IllegalArgumentException("Video project must be initialized before creating a sequence")

    /**
     * Returns the available creation options.
     *
     * @return A collection of [SequenceCreationOption] representing the available ways to create a sequence.
     */
    fun getAvailableCreationOptions(): Collection<SequenceCreationOption> {
        // A set keeps each option once. Every option is added unconditionally, so the result
        // always holds all six values.
        val options = mutableSetOf<SequenceCreationOption>()

        options.add(SequenceCreationOption.CAPTURE)
        options.add(SequenceCreationOption.PICKER)

        options.add(SequenceCreationOption.INTRO)

        options.add(SequenceCreationOption.OUTRO)

        options.add(SequenceCreationOption.PROPERTY_DETAILS)

        options.add(SequenceCreationOption.TEXT)

        return options
    }

    /**
     * Creates a video sequence from a video of the current tour.
     *
     * @param videoId The ID of the video to use.
     * @param templateSequenceId The ID of the template sequence for the new sequence to be aligned with.
     * @return The ID of the newly created video sequence.
     */
    suspend fun createVideoSequence(
        videoId: VideoId,
        templateSequenceId: VideoProjectSequenceId? = null,
    ): VideoProjectSequenceId {
        // The !! throws NullPointerException if the repository returns no video for this id and
        // tour.
        val video = videoSourceRepository.getVideo(videoId, tourId)!!
        val asset = video.toVideoSequenceAsset()
        // templateSequenceId is forwarded unchanged and defaults to null.
        return videoProjectStateHolder.createVideoSequence(asset, templateSequenceId)
    }

    /**
     * The intro is inserted at SequencePosition.FIRST. The lambda receives the id and name
     * supplied by the state holder and only wraps them in the sequence object.
     */
    fun createIntroSequence(): VideoProjectSequenceId = videoProjectStateHolder.createSequence(
        sequenceType = IntroSequence::class,
        position = SequencePosition.FIRST,
    ) { sequenceId, name ->
        IntroSequence(
            sequenceId = sequenceId,
            name = name,
        )
    }

    /**
     * The outro, like the property details and text sequences, is placed at SequencePosition.LAST.
     */
    fun createOutroSequence(): VideoProjectSequenceId = videoProjectStateHolder.createSequence(
        sequenceType = OutroSequence::class,
        position = SequencePosition.LAST,
    ) { sequenceId, name ->
        OutroSequence(
            sequenceId = sequenceId,
            name = name,
        )
    }

    fun createPropertyDetailsSequence(): VideoProjectSequenceId = videoProjectStateHolder.createSequence(
        sequenceType = PropertyDetailsSequence::class,
        position = SequencePosition.LAST,
    ) { sequenceId, name ->
        PropertyDetailsSequence(
            sequenceId = sequenceId,
            name = name,
        )
    }

    /**
     * This is true only when a sequence with this id exists and is a TemplateSequence. An unknown
     * id yields false, because null is not an instance.
     */
    fun isTemplateSequence(sequenceId: VideoProjectSequenceId): Boolean = videoProjectStateHolder.getSequenceOrNull(sequenceId) is TemplateSequence

    /**
     * This follows the same factory pattern as the other creators and returns the id from
     * createSequence.
     */
    fun createTextSequence(): VideoProjectSequenceId = videoProjectStateHolder.createSequence(
        sequenceType = TextSequence::class,
        position = SequencePosition.LAST,
    ) { sequenceId, name ->
        TextSequence(
            sequenceId = sequenceId,
            name = name,
        )
    }
}
