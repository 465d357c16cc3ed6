/*
 * Drives the video editor screen: it loads a project and tracks whether the user has seen the
 * welcome. The tour id, optional project id and optional orientation come from the caller through
 * Factory, and the other dependencies are injected. Calling shouldWelcomeUser and then
 * markUserAsWelcomed makes later checks return false.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.framework.OneTimeEvent
import com.brinotec.brinotec.framework.OneTimeEventHandler
import com.brinotec.brinotec.framework.OneTimeEventScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * View Model of the video editor
 */
class VideoEditorViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    @Assisted private val videoProjectId: VideoProjectId?,
    @Assisted private val videoOrientation: VideoOrientation?,
    private val oneTimeEventHandler: OneTimeEventHandler,
    private val videoProjectStateHolder: VideoProjectStateHolder,
) : ViewModel() {

    /**
     * Dagger implements this, so callers pass only the three runtime arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            tourId: TourId,
            videoProjectId: VideoProjectId?,
            videoOrientation: VideoOrientation?,
        ): VideoEditorViewModel
    }

    /**
     * Loads the project based on the arguments
     */
    fun loadProject() {
        // Loading runs in viewModelScope and is cancelled when the ViewModel is cleared, so
        // loadProject returns before loading finishes.
        viewModelScope.launch {
            // A null orientation, for example from create(tourId, null, null), becomes LANDSCAPE.
            // A null project id is passed on unchanged.
            val orientation = videoOrientation ?: VideoOrientation.LANDSCAPE
            videoProjectStateHolder.loadProject(tourId, videoProjectId, orientation)
        }
    }

    // region Event

    /**
     * Indicates if the user has not yet been welcomed to the video editor
     */
    fun shouldWelcomeUser(): Boolean {
        return !oneTimeEventHandler.hasBeenTriggered(WELCOME_EVENT)
    }

    /**
     * Marks the user as welcomed
     */
    fun markUserAsWelcomed() {
        oneTimeEventHandler.trigger(WELCOME_EVENT)
    }

    companion object {
        /**
         * Both welcome methods use this one event, so they always read and write the same key.
         */
        val WELCOME_EVENT = OneTimeEvent("video_editor_welcome", OneTimeEventScope.ACCOUNT)
    }

    // endregion
}
