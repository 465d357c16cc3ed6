/*
 * Exposes the stored photo-capture settings as a flow and changes them through one helper that
 * applies a copy-based transform to the DataStore. Every setter goes through updatePreferences,
 * which launches the write in viewModelScope, so changes are asynchronous and appear only through
 * the preferences flow.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class PhotoCaptureSettingsViewModel @Inject constructor(
    private val photoCapturePreferencesDataStore: DataStore<PhotoCapturePreferences>
) : ViewModel() {

    val preferences: Flow<PhotoCapturePreferences>
        get() = photoCapturePreferencesDataStore.data

    private fun updatePreferences(block: (PhotoCapturePreferences) -> PhotoCapturePreferences) {
        // updateData applies the transform to the latest stored value, so rapid toggles build on
        // each other rather than on a stale copy.
        viewModelScope.launch { photoCapturePreferencesDataStore.updateData(block) }
    }

    fun setGridVisible(visible: Boolean) = updatePreferences { it.copy(isGridEnabled = visible) }

    fun setOrientationGuideVisible(visible: Boolean) =
        updatePreferences { it.copy(isGuideEnabled = visible) }

    fun setWideAngleLensEnabled(enabled: Boolean) =
        updatePreferences { it.copy(isWideAngleLensEnabled = enabled) }

    fun setExteriorModeEnabled(enabled: Boolean) =
        updatePreferences { it.copy(exteriorModeEnabled = enabled) }

    // Switching the aspect ratio also turns the wide-angle lens off.
    fun switchAspectRatio() =
        updatePreferences { it.copy(isWideAngleLensEnabled = false, aspectRatio = it.aspectRatio.next) }

    fun switchShutterSound() =
        updatePreferences { it.copy(shutterSound = !it.shutterSound) }

    fun switchTimer() =
        updatePreferences { it.copy(timerSeconds = it.nextTimerValue) }

    private val PhotoCapturePreferences.nextTimerValue: Int
        get() {
            // A stored value missing from the list gives -1, so the next value is index 0 (0
            // seconds); from 5 (index 3), (3 + 1) % 4 wraps back to 0.
            val currentIndex = TIMER_VALUES.indexOf(timerSeconds)
            return TIMER_VALUES[(currentIndex + 1) % TIMER_VALUES.size]
        }

    private val AspectRatio.next: AspectRatio
        get() = when (this) {
            AspectRatio.RATIO_4_3 -> AspectRatio.RATIO_16_9
            AspectRatio.RATIO_16_9 -> AspectRatio.RATIO_4_3
        }

    companion object {
        // Timer durations in seconds, cycled in this order
        private val TIMER_VALUES = listOf(0, 1, 3, 5)
    }
}
