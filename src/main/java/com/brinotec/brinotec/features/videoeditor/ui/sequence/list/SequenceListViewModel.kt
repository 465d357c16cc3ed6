/*
 * Turns the shared video project state into sequence list rows and writes row actions back to that
 * state. items combines the non-null project with the thumbnail stream and rebuilds every row
 * whenever either one emits. It starts eagerly in viewModelScope with an empty list. Reorder and
 * audio changes go through VideoProjectStateHolder, whose updated project then flows back into
 * items.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.reorderSequences
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.updateSequence
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnails
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class SequenceListViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    sequenceThumbnailsProvider: SequenceThumbnailsProvider
) : ViewModel() {
    val items: StateFlow<List<SequenceListItem>> = combine(
        videoProjectStateHolder.videoProject.filterNotNull(),
        sequenceThumbnailsProvider.provideSequenceThumbnails(),
        this::buildSequenceListItems
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun reorderSequences(ids: List<VideoProjectSequenceId>) {
        updateVideoProject { it.reorderSequences(ids) }
    }

    fun toggleSequenceAudio(sequenceId: VideoProjectSequenceId): Unit =
        videoProjectStateHolder.updateSequence(sequenceId) {
            // Only video sequences have an audio toggle; any other kind of sequence is returned
            // unchanged.
            when (it) {
                is VideoSequence -> it.withToggledAudio()
                else -> it
            }
        }

    private fun buildSequenceListItems(
        project: VideoProject,
        thumbnails: SequenceThumbnails
    ): List<SequenceListItem> {
        // A video sequence without an asset gets a null thumbnail even if the provider holds one
        // for its id.
        return project.sequences.map { sequence ->
            val thumbnail = thumbnails.getThumbnail(sequence.sequenceId)
                .takeUnless { sequence is VideoSequence && sequence.asset == null }

            SequenceListItem(sequence, thumbnail)
        }
    }

    private fun updateVideoProject(func: (VideoProject) -> VideoProject) {
        videoProjectStateHolder.updateProject(func)
    }
}
