/*
 * Describes video playback as playing, paused, or suspended over a remembered earlier state.
 */
package com.brinotec.brinotec.features.gallery.video

sealed class PlaybackState {
    object Playing : PlaybackState()
    object Paused : PlaybackState()
    data class Suspended(val previousState: PlaybackState) : PlaybackState()
}
