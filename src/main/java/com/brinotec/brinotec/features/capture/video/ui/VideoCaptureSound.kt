/*
 * Plays the record-start and record-end sounds through a SoundPool that exists only while the
 * activity is started. The constructor registers the object as a lifecycle observer. onStart
 * builds the pool and loads both sounds, and onStop releases it. play calls made while the pool is
 * null are silently ignored.
 */
package com.brinotec.brinotec.features.capture.video.ui

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinotec.brinotec.core.framework.media.AudioPreferences
import com.brinotec.brinotec.features.capture.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VideoCaptureSound @Inject constructor(
    activity: Activity,
    @ApplicationContext private val appContext: Context,
    private val audioPreferences: AudioPreferences,
) : DefaultLifecycleObserver {

    private var soundPool: SoundPool? = null
    /**
     * Both ids stay 0 until the first onStart, and each onStart replaces them with ids from the
     * new pool.
     */
    private var startSound = 0
    private var endSound = 0

    /**
     * The cast throws if the injected activity is not an AppCompatActivity.
     */
    init {
        (activity as AppCompatActivity).lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        soundPool = createSoundPool().also { pool ->
            startSound = pool.load(appContext, R.raw.record_start, 1)
            endSound = pool.load(appContext, R.raw.record_end, 1)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Releasing and nulling here makes later play calls no-ops until the next onStart builds a
        // new pool.
        soundPool?.release()
        soundPool = null
    }

    fun playStartSound() {
        playSound(startSound)
    }

    fun playEndSound() {
        playSound(endSound)
    }

    private fun playSound(soundId: Int) {
        // Sound is skipped entirely when the user has disabled sound effects.
        if (audioPreferences.areSoundEffectsEnabled) {
            val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val volume: Float = getVolume(audioManager)
            // The same volume goes to both channels, with priority 1, loop 0 so the sound plays
            // once, and normal playback rate 1.0.
            soundPool?.play(soundId, volume, volume, 1, 0, 1.0f)
        }
    }

    private fun getVolume(audioManager: AudioManager): Float {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Volume follows the media stream as a fraction, for example a current level of 6 and a
        // maximum of 15 gives 0.4.
        return currentVolume.toFloat() / maxVolume.toFloat()
    }

    private fun createSoundPool(): SoundPool {
        // Two streams let the start and end sounds overlap.
        return SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build())
            .build()
    }
}
