/*
 * Plays one looping raw-resource track at a time as a preview. Starting a new track first stops
 * the previous one and runs that track's onStop callback. A lifecycle owner passed to register
 * also stops playback when it pauses.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic
import javax.inject.Inject

class MusicPreviewPlayer @Inject constructor(
    private val context: Context,
) : DefaultLifecycleObserver {

    private var mediaPlayer: MediaPlayer? = null
    private var onStop: () -> Unit = {}

    fun register(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun play(videoEditorMusic: VideoEditorMusic, onStop: () -> Unit = {}) {
        // Releases any earlier player and fires its callback before the new one is created.
        stop()

        val mediaPlayer = MediaPlayer()
        mediaPlayer.playMusic(videoEditorMusic)

        this.mediaPlayer = mediaPlayer
        this.onStop = onStop
    }

    private fun MediaPlayer.playMusic(videoEditorMusic: VideoEditorMusic) {
        // The track must map to a raw resource that can be opened as a file descriptor; otherwise
        // the !! throws.
        val afd: AssetFileDescriptor = context.resources.openRawResourceFd(videoEditorMusic.getResId())!!
        setAudioAttributes(AudioAttributes.Builder().build())
        setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        // MediaPlayer does not need the descriptor after setDataSource returns, so it is closed at
        // once.
        afd.close()
        isLooping = true
        // Preparation runs in the background, and playback begins from the prepared listener.
        prepareAsync()
        setOnPreparedListener { it.start() }
        setOnCompletionListener { stop() }
    }

    fun stop() {
        onStop()
        // The callback is cleared after it runs, so each play's onStop fires at most once.
        onStop = {}
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        stop()
    }
}
