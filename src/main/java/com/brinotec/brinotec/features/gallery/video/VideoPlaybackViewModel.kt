/*
 * Holds the gallery's playback state in a StateFlow that starts as Playing and changes only
 * through the atomic update and assignment calls below.
 */
package com.brinotec.brinotec.features.gallery.video

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class VideoPlaybackViewModel @Inject constructor() : ViewModel() {
    private val _playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Playing)
    val playbackState: StateFlow<PlaybackState> = _playbackState

    /**
     * While playback is suspended, the toggle does nothing, so a tap cannot clear the suspension.
     */
    fun togglePlayback() {
        _playbackState.update { currentState ->
            when (currentState) {
                is PlaybackState.Playing -> PlaybackState.Paused
                is PlaybackState.Paused -> PlaybackState.Playing
                is PlaybackState.Suspended -> currentState
            }
        }
    }

    /**
     * Wraps whatever state is current, so suspending twice from Paused gives
     * Suspended(Suspended(Paused)), and a single resume removes only the outer layer.
     */
    fun suspendPlayback() {
        _playbackState.update { currentState ->
            PlaybackState.Suspended(currentState)
        }
    }

    fun resumePlayback() {
        _playbackState.update { currentState ->
            if (currentState is PlaybackState.Suspended) {
                currentState.previousState
            } else {
                currentState
            }
        }
    }

    /**
     * Sets Playing unconditionally, which discards any suspension and its remembered state.
     */
    fun setVideoPlaying() {
        _playbackState.value = PlaybackState.Playing
    }
}
