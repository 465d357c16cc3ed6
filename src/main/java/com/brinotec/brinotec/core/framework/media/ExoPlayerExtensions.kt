package com.brinotec.brinotec.core.framework.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Binds the player to a [LifecycleOwner]'s lifecycle to automatically pause/resume playback
 * and handle cleanup.
 *
 * @param lifecycleOwner The lifecycle owner to bind to
 */
fun Player.bindToLifecycleOwner(lifecycleOwner: LifecycleOwner) {
    // Auto-pause/resume
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Recorded on pause so that resume only restarts playback that was running before. It
        // starts false, so the first resume never starts playback.
        private var wasPlaying = false
        
        override fun onResume(owner: LifecycleOwner) {
            if (wasPlaying) {
                play()
            }
        }
        
        override fun onPause(owner: LifecycleOwner) {
            // Must be read before pause(), after which isPlaying would be false.
            wasPlaying = isPlaying
            pause()
        }
        
        override fun onDestroy(owner: LifecycleOwner) {
            // The player cannot be used again after this.
            release()
        }
    })
}

/**
 * Suspends until the player's playback state changes to [state].
 *
 * @param state The expected playback state
 */
suspend fun Player.awaitPlaybackState(state: @Player.State Int) {
    // The listener only hears later changes, so without this check an already-reached state would
    // suspend forever.
    if (playbackState == state) return
    
    suspendCancellableCoroutine { continuation ->
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == state) {
                    // Removed before resuming so the continuation is resumed at most once.
                    removeListener(this)
                    continuation.resume(Unit)
                }
            }
        }
        
        addListener(listener)
        continuation.invokeOnCancellation {
            removeListener(listener)
        }
    }
}

/**
 * Seeks to the given [position].
 */
fun Player.seekTo(position: Duration) {
    // Any sub-millisecond part of position is truncated.
    seekTo(position.inWholeMilliseconds)
}

/**
 * Returns the playback position as a [Duration].
 */
val Player.currentPositionDuration: Duration
    get() = currentPosition.toDuration(DurationUnit.MILLISECONDS)
