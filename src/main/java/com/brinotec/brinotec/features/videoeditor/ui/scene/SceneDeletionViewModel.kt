/*
 * Defers a scene deletion until its notification has been shown. `deleteScene` only records the
 * id, and `markNotificationAsShown` then removes that sequence from the project through the state
 * holder and resets the pending id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import androidx.lifecycle.ViewModel
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SceneDeletionViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder
) : ViewModel() {
    /**
     * Null means no deletion is pending.
     */
    private val _deletedSceneId = MutableStateFlow<VideoProjectSequenceId?>(null)
    val deletedSceneId: StateFlow<VideoProjectSequenceId?> = _deletedSceneId

    fun deleteScene(sequenceId: VideoProjectSequenceId) {
        // A second call before the notification is shown replaces the pending id, so the earlier
        // scene is never removed.
        _deletedSceneId.value = sequenceId
    }

    fun markNotificationAsShown() {
        _deletedSceneId.value?.let { sequenceId ->
            videoProjectStateHolder.updateProject { it - sequenceId }
        }
        _deletedSceneId.value = null
    }
}
