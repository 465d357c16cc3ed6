/*
 * User photo-capture settings with their defaults; the serializer uses this class as the single
 * value kept in the preferences store.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio

data class PhotoCapturePreferences(
    val isFirstTime: Boolean = true,
    val isGridEnabled: Boolean = false,
    val isGuideEnabled: Boolean = true,
    val isWideAngleLensEnabled: Boolean = false,
    val timerSeconds: Int = 1,
    val exteriorModeEnabled: Boolean = false,
    val aspectRatio: AspectRatio = AspectRatio.RATIO_4_3,
    val shutterSound: Boolean = true
) {
    /**
     * Derived rather than stored, so the mode always matches exteriorModeEnabled; false (the
     * default) gives INTERIOR.
     */
    val captureMode: CaptureMode
        get() = if (exteriorModeEnabled) CaptureMode.EXTERIOR else CaptureMode.INTERIOR
}
