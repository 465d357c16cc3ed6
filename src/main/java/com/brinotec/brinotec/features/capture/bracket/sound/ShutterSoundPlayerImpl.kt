/*
 * Plays the shutter sound only when the stored capture preferences enable it, starting a one-shot
 * player on each call.
 */
package com.brinotec.brinotec.features.capture.bracket.sound

import android.content.Context
import android.media.MediaPlayer
import androidx.datastore.core.DataStore
import com.brinotec.brinotec.features.capture.R
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ShutterSoundPlayerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val photoCapturePreferencesDataStore: DataStore<PhotoCapturePreferences>
) : ShutterSoundPlayer {

    override suspend fun playShutterSound() {
        // first() reads the current preferences once, so a changed setting takes effect on the
        // next call.
        val preferences = photoCapturePreferencesDataStore.data.first()

        if(preferences.shutterSound) {
            MediaPlayer.create(context, R.raw.shutterbrk8)?.run {
                setVolume(1.0f, 1.0f)
                // Frees the player when playback ends, since no reference to it outlives this
                // call.
                setOnCompletionListener { it.release() }
                start()
            }
            return
        }

    }

}
