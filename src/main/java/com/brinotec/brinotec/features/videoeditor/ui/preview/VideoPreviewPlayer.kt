/*
 * Plays a whole project preview by loading every sequence as a clip in one looping video player,
 * while a separate music player follows it. The constructor prepares both players, then attaches a
 * player listener and a lifecycle observer. The video player's play state, seeks and clip changes
 * are mirrored onto the music player. Seek positions are mapped through a VideoTrack built from
 * the sequence durations. Clip changes also set both volumes from the sequence's keepAudio flag
 * and report its id through onSequenceChange.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import com.brinotec.brinotec.core.framework.media.currentPositionDuration
import com.brinotec.brinotec.core.framework.media.seekTo
import com.brinotec.brinotec.features.videoeditor.domain.TrackPosition
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic
import com.brinotec.brinotec.features.videoeditor.domain.VideoTrack
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim

/**
 * Helps accomplish the following goals:
 *   - Sync video and music - music playback follows the video player
 *   - Combine looping number of videos. See: [VideoTrack]
 *   - Lowers the music volume while a sequence keeps its own audio.
 */
class VideoPreviewPlayer(
    val videoPlayer: Player,
    private val musicPlayer: Player,
    lifecycleOwner: LifecycleOwner,
    private val videoProjectPreview: VideoProjectPreview,
    private val onSequenceChange: (VideoProjectSequenceId) -> Unit,
) {

    /**
     * Built once from sequence durations in list order; seek handling uses it to map a clip index
     * and an offset to a music position, so it relies on the same order prepare uses to add the
     * clips.
     */
    private val videoTrack = videoProjectPreview.toVideoTrack()

    /**
     * Runs after videoTrack is set because property initializers above it run first, and the
     * listener reads it.
     */
    init {
        prepare()
        addPlayerListener()
        addLifecycleObserver(lifecycleOwner.lifecycle)
    }

    private fun prepare() {
        // Loops the whole clip playlist; each return to the first clip is what onTracksChanged
        // uses to restart the music.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL

        videoProjectPreview.sequences.forEach { sequence ->
            videoPlayer.addClip(sequence)
        }
        // Starts silent; onTracksChanged raises it only for sequences that keep their audio.
        videoPlayer.volume = 0f
        videoPlayer.prepare()

        // Music is optional; without it the music player gets no media item but still receives the
        // listener's play and seek calls.
        videoProjectPreview.music?.let(::setMusic)
    }

    private fun Player.addClip(sequence: VideoSequencePreview) {
        val mediaItem = MediaItem.fromUri(sequence.previewable.toUri())
            .buildUpon()
            .apply {
                // When a trim is present the clip plays only between its start and end, otherwise
                // the whole source plays.
                sequence.trim?.let { setClippingConfiguration(it.toClippingConfiguration()) }
            }
            .build()
        addMediaItem(mediaItem)
    }

    /**
     * Converts the trim bounds to whole milliseconds, dropping any sub-millisecond part.
     */
    private fun VideoTrim.toClippingConfiguration(): MediaItem.ClippingConfiguration {
        return MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(start.inWholeMilliseconds)
            .setEndPositionMs(end.inWholeMilliseconds)
            .build()
    }

    private fun setMusic(music: VideoEditorMusic) {
        musicPlayer.setMediaItem(
            MediaItem.fromUri(
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .path(music.getResId().toString())
                    .build(),
            ),
        )
        musicPlayer.prepare()
        // Loops the single music item independently of the video loop; the video's return to the
        // first clip realigns it by seeking to zero.
        musicPlayer.repeatMode = Player.REPEAT_MODE_ONE
        musicPlayer.volume = MUSIC_VOLUME
    }

    private fun addPlayerListener() {
        videoPlayer.addListener(object : Player.Listener {
            // Music follows whether the video is actually playing, not whether play was requested,
            // so video buffering or pausing also stops the music.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                musicPlayer.playWhenReady = isPlaying
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {
                // Only seeks resync the music here; automatic moves to the next clip and repeats
                // are handled in onTracksChanged.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    val mediaItemPosition = videoPlayer.currentPositionDuration

                    // Clamped into the sequence indices before the lookup, e.g. with three
                    // sequences an index of 5 becomes 2.
                    val index = videoPlayer.currentMediaItemIndex
                        .coerceIn(videoProjectPreview.sequences.indices)
                    val trackPosition = TrackPosition(index, mediaItemPosition)
                    // VideoTrack's get turns the clip index plus the offset within that clip into
                    // a position for the music player.
                    val syncPosition = videoTrack[trackPosition]

                    musicPlayer.seekTo(syncPosition)
                }
            }

            override fun onTracksChanged(tracks: Tracks) {
                val index = videoPlayer.currentMediaItemIndex
                // Player item index equals list position because prepare adds clips in sequence
                // order.
                val sequence = videoProjectPreview.sequences[index]
                updateVolume(sequence.keepAudio)
                onSequenceChange(sequence.sequenceId)

                // On reaching the first clip, including every loop back from the last clip, the
                // music restarts so both loops stay aligned.
                if (index == 0) {
                    musicPlayer.seekTo(0)
                }
            }
        })
    }

    private fun updateVolume(keepVideoAudio: Boolean) {
        // With keepAudio the video plays at full volume and the music drops to 0.1; otherwise the
        // video is muted and the music plays at full volume.
        videoPlayer.volume = if (keepVideoAudio) VIDEO_VOLUME else 0f
        musicPlayer.volume = if (keepVideoAudio) MUTED_MUSIC_VOLUME else MUSIC_VOLUME
    }

    private fun addLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Pause and resume touch only the video; the music follows through onIsPlayingChanged.
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                videoPlayer.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                videoPlayer.play()
            }

            // Both players are released here, so the caller must not use them after the owner is
            // destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                videoPlayer.release()
                musicPlayer.release()
            }
        })
    }

    companion object {
        const val VIDEO_VOLUME = 1f
        const val MUSIC_VOLUME = 1f
        /**
         * Music level while a sequence keeps its own audio, so the clip's sound stays in front.
         */
        const val MUTED_MUSIC_VOLUME = 0.1f
    }
}
