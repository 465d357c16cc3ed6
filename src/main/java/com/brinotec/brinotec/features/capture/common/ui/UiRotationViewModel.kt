/*
 * Turns the orientation provider's stream into rotation events for the capture UI.
 * screenOrientation keeps the latest orientation, seeded with ORIENTATION_0, and uiRotation folds
 * it into pairs of previous and current orientation. Both flows start eagerly in viewModelScope,
 * so they run from construction until the ViewModel is cleared, even with no collectors.
 */
package com.brinotec.brinotec.features.capture.common.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class UiRotationViewModel @Inject constructor(
    screenOrientationProvider: ScreenOrientationProvider
) : ViewModel() {

    /**
     * As a StateFlow, an equal orientation is not emitted twice, so it makes no new UiRotation.
     * Below, runningFold first emits its null seed, which filterNotNull drops, and the first real
     * pair takes ORIENTATION_0 as its previous orientation.
     */
    val screenOrientation: StateFlow<ScreenOrientation> =
        screenOrientationProvider
            .provideScreenOrientation()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                ScreenOrientation.ORIENTATION_0
            )

    // Pairs each new orientation with the one before it
    val uiRotation: SharedFlow<UiRotation> =
        screenOrientation
            .runningFold(null as UiRotation?) { accumulator, currentOrientation ->
                UiRotation(
                    currentOrientation = currentOrientation,
                    previousOrientation = accumulator?.currentOrientation ?: ScreenOrientation.ORIENTATION_0,
                )
            }
            .filterNotNull()
            .shareIn(
                viewModelScope,
                SharingStarted.Eagerly
            )

}
