/*
 * Converts PhotoCapturePreferences to and from the standard Preferences file format by giving each
 * field its own typed key, with the stock PreferencesSerializer doing the actual encoding. On
 * read, any missing key falls back to the matching default from PhotoCapturePreferences. On write,
 * every field is stored each time.
 */
package com.brinotec.brinotec.features.capture.photo.data

import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.preferencesOf

import com.brinotec.brinotec.features.capture.camera.core.AspectRatio

import okio.BufferedSink
import okio.BufferedSource

internal object PhotoCapturePreferencesSerializer : OkioSerializer<PhotoCapturePreferences> {

    /**
     * Handles the byte-level Preferences format, so this object only maps fields to keys.
     */
    private val delegate = PreferencesSerializer

    /**
     * Key names identify the stored values on disk; renaming one orphans the old value, and that
     * field then reads as its default.
     */
    private val isFirstTime = booleanPreferencesKey("is_first_time")
    private val isGridEnabled = booleanPreferencesKey("grid_visible")
    private val isGuideEnabled = booleanPreferencesKey("guide_visible")
    private val isWideAngleLensEnabled = booleanPreferencesKey("wide_angle_lens_enabled")
    private val timerSeconds = intPreferencesKey("timer_seconds")
    private val exteriorModeEnabled = booleanPreferencesKey("exterior_mode_enabled")
    /**
     * Aspect ratio is stored as a boolean: true means 4:3, and any other ratio is written as false
     * and reads back as 16:9.
     */
    private val aspectRatio43 = booleanPreferencesKey("aspect_ratio_4_3")
    private val shutterSound = booleanPreferencesKey("shutter_sound")

    /**
     * Builds a new default instance on each call; DataStore also uses it when no file exists yet.
     */
    override val defaultValue: PhotoCapturePreferences
        get() = PhotoCapturePreferences()

    override suspend fun readFrom(source: BufferedSource): PhotoCapturePreferences {
        val preferences = delegate.readFrom(source)
        // The local shadows the property so the defaults are built once per read instead of once
        // per field.
        val defaultValue = defaultValue

        return PhotoCapturePreferences(
            isFirstTime = preferences[isFirstTime] ?: defaultValue.isFirstTime,
            isGridEnabled = preferences[isGridEnabled] ?: defaultValue.isGridEnabled,
            isGuideEnabled = preferences[isGuideEnabled] ?: defaultValue.isGuideEnabled,
            isWideAngleLensEnabled = preferences[isWideAngleLensEnabled]
                ?: defaultValue.isWideAngleLensEnabled,
            timerSeconds = preferences[timerSeconds] ?: defaultValue.timerSeconds,
            exteriorModeEnabled = preferences[exteriorModeEnabled] ?: defaultValue.exteriorModeEnabled,
            aspectRatio = preferences[aspectRatio43]?.let {
                // For example, a stored false gives RATIO_16_9, and a missing key falls through to
                // the default RATIO_4_3.
                if (it) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
            } ?: defaultValue.aspectRatio,
            shutterSound = preferences[shutterSound] ?: defaultValue.shutterSound
        )
    }

    /**
     * Writes all eight keys on every call, so the file always holds the full current state rather
     * than a partial update.
     */
    override suspend fun writeTo(t: PhotoCapturePreferences, sink: BufferedSink) {
        val preferences = preferencesOf(
            isFirstTime to t.isFirstTime,
            isGridEnabled to t.isGridEnabled,
            isGuideEnabled to t.isGuideEnabled,
            isWideAngleLensEnabled to t.isWideAngleLensEnabled,
            timerSeconds to t.timerSeconds,
            exteriorModeEnabled to t.exteriorModeEnabled,
            aspectRatio43 to (t.aspectRatio == AspectRatio.RATIO_4_3),
            shutterSound to t.shutterSound
        )

        delegate.writeTo(preferences, sink)
    }
}
