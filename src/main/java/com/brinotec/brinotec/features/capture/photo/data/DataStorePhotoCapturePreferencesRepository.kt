/*
 * Maps photo-capture settings onto DataStore preferences keys and back. Each private property
 * binds a stored key to a getter on PhotoCapturePreferences. The properties list hands all eight
 * to the DataStorePreferencesRepository base class. transformPreferences reads the same properties
 * from a Preferences snapshot, wrapped with a default-constructed PhotoCapturePreferences, and
 * rebuilds the object field by field.
 */
package com.brinotec.brinotec.features.capture.photo.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brinotec.brinotec.core.framework.preferences.DataStorePreferencesRepository
import com.brinotec.brinotec.core.framework.preferences.PreferencesProperty
import com.brinotec.brinotec.core.framework.preferences.booleanProperty
import com.brinotec.brinotec.core.framework.preferences.intProperty
import com.brinotec.brinotec.core.framework.preferences.wrap
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio

class DataStorePhotoCapturePreferencesRepository(dataStore: DataStore<Preferences>) :
    DataStorePreferencesRepository<PhotoCapturePreferences>(dataStore) {

    private val isFirstTime = booleanProperty("is_first_time", PhotoCapturePreferences::isFirstTime)

    /**
     * The key strings differ from the field names, and the key strings are what DataStore stores,
     * so renaming one leaves values saved under the old key unread.
     */
    private val gridEnabled = booleanProperty("grid_visible", PhotoCapturePreferences::isGridEnabled)

    private val guideEnabled = booleanProperty("guide_visible", PhotoCapturePreferences::isGuideEnabled)

    private val wideAngleLensEnabled =
        booleanProperty("wide_angle_lens_enabled", PhotoCapturePreferences::isWideAngleLensEnabled)

    private val timerSeconds = intProperty("timer_seconds", PhotoCapturePreferences::timerSeconds)

    private val exteriorModeEnabled =
        booleanProperty("exterior_mode_enabled", PhotoCapturePreferences::exteriorModeEnabled)

    // Stored as a flag: true for 4:3, false for 16:9
    private val aspectRatio43 = booleanProperty("aspect_ratio_4_3") {
        // Only RATIO_4_3 maps to true, so any other ratio is saved as false and is read back as
        // RATIO_16_9.
        it.aspectRatio == AspectRatio.RATIO_4_3
    }

    private val shutterSound = booleanProperty("shutter_sound", PhotoCapturePreferences::shutterSound)

    /**
     * A new setting must be added both here and in transformPreferences, because nothing keeps the
     * two in step.
     */
    override val properties: List<PreferencesProperty<PhotoCapturePreferences, *>> = listOf(
        isFirstTime, gridEnabled, guideEnabled, wideAngleLensEnabled, timerSeconds, exteriorModeEnabled,
        aspectRatio43, shutterSound
    )

    override fun transformPreferences(preferences: Preferences): PhotoCapturePreferences =
        preferences.wrap(PhotoCapturePreferences()).run {
            PhotoCapturePreferences(
                isFirstTime = getValue(isFirstTime),
                isGridEnabled = getValue(gridEnabled),
                isGuideEnabled = getValue(guideEnabled),
                isWideAngleLensEnabled = getValue(wideAngleLensEnabled),
                timerSeconds = getValue(timerSeconds),
                exteriorModeEnabled = getValue(exteriorModeEnabled),
                aspectRatio = if (getValue(aspectRatio43)) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9,
                shutterSound = getValue(shutterSound)
            )
        }
}
