package com.brinotec.brinotec.features.capture.video.domain

import com.brinotec.brinotec.features.capture.camera.core.CameraLens
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController
import com.brinotec.brinotec.features.capture.camera.core.ZoomController
import com.brinotec.brinotec.features.capture.common.domain.RearLens
import javax.inject.Inject

// Sets the rear camera lens and zoom level for video capture based on the selected VideoLens
class VideoLensController
    @Inject
    constructor(
        private val cameraLensController: CameraLensController,
        private val zoomController: ZoomController,
    ) {
        // Applies the lens/zoom setting for the selected BackLens or FrontLens
        suspend fun setVideoLens(lens: VideoLens) {
            // Exhaustive over the sealed VideoLens, so a new subtype fails to compile until
            // handled here.
            when (lens) {
                is BackLens -> {
                    when (lens.rearLens) {
                        RearLens.WIDE -> {
                            // Without an ultra-wide lens this does nothing, so the current lens
                            // and zoom stay as they were.
                            if (hasWideAngleLens()) cameraLensController.setLens(CameraLens.WIDE_ANGLE)
                        }

                        RearLens.NORMAL -> {
                            cameraLensController.setLens(CameraLens.BACK)
                            // Resets any earlier 1.5x ratio so NORMAL does not inherit ZOOM's
                            // setting.
                            zoomController.setZoomRatio(1f)
                        }

                        RearLens.ZOOM -> {
                            if (hasWideAngleLens()) {
                                // 1.5x zoom on the back lens, only on devices with a wide-angle lens
                                cameraLensController.setLens(CameraLens.BACK)
                                zoomController.setZoomRatio(1.5f)
                            }
                        }
                    }
                }

                FrontLens -> {
                    // Zoom ratio is left untouched when switching to the front camera.
                    cameraLensController.setLens(CameraLens.FRONT)
                }
            }
        }

        // Returns true if the device has an ultra-wide camera lens available
        suspend fun hasWideAngleLens(): Boolean {
            return cameraLensController.isLensSupported(CameraLens.WIDE_ANGLE)
        }

        // Returns true if the device has a front-facing camera available
        suspend fun hasFrontFacingLens(): Boolean {
            return cameraLensController.isLensSupported(CameraLens.FRONT)
        }
    }
