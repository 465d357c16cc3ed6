/*
 * Shows a loading screen while a photo sequence is created from the photo id and template sequence
 * id passed as navigation arguments, then moves on to the photo sequence screen. The view model is
 * built through a Hilt creation callback that passes it those two arguments. When its sequence id
 * flow emits a non-null id, the fragment clears the view model, trims a video sequence in the
 * shared project state to the default length, and navigates. Creation starts only after the
 * collector is registered, so the emitted id is not missed.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.navigation.safeNavigate
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceDurationDefaults
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.updateSequence
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.time.Duration

@AndroidEntryPoint
class FragmentPhotoSequenceLoading :
    Hilt_FragmentPhotoSequenceLoading(R.layout.fragment_photo_sequence_loading) {

    /**
     * The extras lambda reads args lazily, so the arguments are only resolved when the view model
     * is first used in onViewCreated.
     */
    private val viewModel: PhotoSequenceLoadingViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<PhotoSequenceLoadingViewModel.Factory> { it.create(args.photoId, args.templateSequenceId) } }
    )

    private val args: FragmentPhotoSequenceLoadingArgs by navArgs()

    @Inject
    lateinit var videoProjectStateHolder: VideoProjectStateHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are ignored, so only a created id leads to trimming and navigation.
        collect(viewModel.sequenceId) { sequenceId: VideoProjectSequenceId? ->
            if (sequenceId != null) {
                viewModel.clear()
                setDefaultDuration(sequenceId = sequenceId)
                openSequenceDetailScreen(sequenceId = sequenceId)
            }
        }

        // The sequence is requested at the maximum allowed duration and is later cut down to the
        // default length in setDefaultDuration.
        viewModel.startCreation(SequenceDurationDefaults.max)

    }

    private fun setDefaultDuration(sequenceId: VideoProjectSequenceId) {
        videoProjectStateHolder.updateSequence(
            sequenceId = sequenceId,
            transform = { sequence ->
                if (sequence is VideoSequence) {
                    // Keeps only the span from zero to the default duration, while any sequence
                    // that is not a VideoSequence passes through unchanged.
                    sequence.trim(start = Duration.ZERO, end = SequenceDurationDefaults.default)
                } else {
                    sequence
                }
            }
        )
    }

    private fun openSequenceDetailScreen(sequenceId: VideoProjectSequenceId) {
        val direction = FragmentPhotoSequenceLoadingDirections.actionOpenPhotoSequence(sequenceId)
        findNavController().safeNavigate(direction)
    }


}
