/*
 * Derives the preview card state for the current video project by combining the non-null project
 * stream with the generated sequence thumbnails. Each pair is mapped to a ProjectThumbnailItem and
 * kept in a StateFlow that starts eagerly in viewModelScope. It reads EmptyProject until both
 * sources have emitted.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnails
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProvider

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class ProjectThumbnailViewModel @Inject constructor(
    stateHolder: VideoProjectStateHolder,
    sequenceThumbnailsProvider: SequenceThumbnailsProvider
) : ViewModel() {

    /**
     * combine waits for one value from each flow, then recomputes on every later change from
     * either one.
     */
    val thumbnail: StateFlow<ProjectThumbnailItem> = combine(
        stateHolder.videoProject.filterNotNull(),
        sequenceThumbnailsProvider.provideSequenceThumbnails()
    ) { project, thumbnails ->
        project.toProjectThumbnailItem(thumbnails)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProjectThumbnailItem.EmptyProject)

    private fun VideoProject.toProjectThumbnailItem(thumbnails: SequenceThumbnails): ProjectThumbnailItem {
        // First sequence that already has a generated thumbnail
        val firstThumbnail = sequences.firstNotNullOfOrNull { sequence ->
            thumbnails.getThumbnail(sequence.sequenceId)?.let { sequence to it }
        }

        // Order matters: a template-only project wins even if thumbnails exist. For example,
        // sequences [Template, Template] give EmptyTemplate, while [A without thumbnail, B with
        // one] give a Thumbnail built from B's file and duration.
        return when {
            containsOnlyTemplateSequences() -> ProjectThumbnailItem.EmptyTemplate
            nonEmptySequences.isEmpty() -> ProjectThumbnailItem.EmptyProject
            // Only a VideoSequence has a trim start, so any other sequence type starts at zero.
            firstThumbnail != null -> ProjectThumbnailItem.Thumbnail(
                thumbnail = firstThumbnail.second,
                duration = firstThumbnail.first.duration,
                startPosition = (firstThumbnail.first as? VideoSequence)?.trim?.start ?: Duration.ZERO,
                orientation = orientation
            )
            else -> ProjectThumbnailItem.EmptyProject
        }
    }

    private fun VideoProject.containsOnlyTemplateSequences(): Boolean {
        // Without the isNotEmpty check, all would return true for an empty list, and an empty
        // project would show as EmptyTemplate.
        return sequences.isNotEmpty() && sequences.all { it is TemplateSequence }
    }
}
