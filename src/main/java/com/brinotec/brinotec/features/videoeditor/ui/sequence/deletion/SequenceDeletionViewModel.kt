/*
 * Holds a pending sequence deletion. deleteSequence only records the id for the UI to observe, and
 * markNotificationAsShown later removes that sequence from the shared project and clears the id.
 * Calls must come in that order. A second deleteSequence before the notification replaces the
 * pending id, so only the last one is removed.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion

import androidx.lifecycle.ViewModel
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SequenceDeletionViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
) : ViewModel() {

    private val _deletedSequenceId = MutableStateFlow<VideoProjectSequenceId?>(null)
    val deletedSequenceId: StateFlow<VideoProjectSequenceId?> = _deletedSequenceId

    fun deleteSequence(sequenceId: VideoProjectSequenceId) {
        // Do not delete the sequence yet; it is removed once the notification has been shown
        _deletedSequenceId.value = sequenceId
    }

    fun markNotificationAsShown() {
        _deletedSequenceId.value?.let { id ->
            videoProjectStateHolder.updateProject { it.minus(id) }
        }
        // Cleared even when nothing was pending, so a repeated call removes nothing.
        _deletedSequenceId.value = null
    }
}
