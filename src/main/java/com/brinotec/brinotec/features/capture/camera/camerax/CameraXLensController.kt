/*
 * Tracks which lens is active and switches between front, back and wide-angle. Front and back are
 * chosen by clearing the zoom and replacing the manager's camera selector. Wide-angle goes to a
 * combined controller built from a physical controller and a logical one defined here; the logical
 * one reaches the ultra-wide range by zooming the back camera to its minimum ratio. The active
 * lens is held in a state flow that changes only after a switch returns. A request for an
 * unsupported lens or for the lens already active does nothing.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import androidx.camera.core.CameraSelector
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.capture.camera.camerax.lens.CombinedWideAngleLensController
import com.brinotec.brinotec.features.capture.camera.camerax.lens.PhysicalWideAngleLensController
import com.brinotec.brinotec.features.capture.camera.camerax.lens.WideAngleLensController
import com.brinotec.brinotec.features.capture.camera.core.CameraLens
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CameraXLensController @Inject constructor(
    private val cameraXManager: CameraXManager,
    private val cameraXZoomController: CameraXZoomController,
    eventLogger: EventLogger,
) : CameraLensController {
    /**
     * Starts as BACK; only setLens writes it.
     */
    private val cameraLens = MutableStateFlow(CameraLens.BACK)
    override val activeLens: CameraLens
        get() = cameraLens.value

    private val wideAngleLensController = CombinedWideAngleLensController(
        listOf(
            PhysicalWideAngleLensController(
                cameraXManager = cameraXManager,
                eventLogger = eventLogger,
            ),
            buildLogicalWideAngleLensController(),
        ),
    )

    override suspend fun isLensSupported(lens: CameraLens): Boolean {
        return when (lens) {
            CameraLens.FRONT -> cameraXManager.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            CameraLens.BACK -> cameraXManager.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            CameraLens.WIDE_ANGLE -> wideAngleLensController.isSupported()
        }
    }

    override suspend fun setLens(lens: CameraLens) {
        // An unsupported lens is ignored silently: no exception, and the active lens stays the
        // same.
        if (!isLensSupported(lens)) return
        if (cameraLens.value == lens) return

        when (lens) {
            CameraLens.FRONT -> setCameraLensFacing(CameraSelector.LENS_FACING_FRONT)
            CameraLens.BACK -> setCameraLensFacing(CameraSelector.LENS_FACING_BACK)
            CameraLens.WIDE_ANGLE -> wideAngleLensController.enableWideAngleLens()
        }

        // Written after the switch, so a switch that throws leaves the previous lens recorded.
        cameraLens.value = lens
    }

    private suspend fun setCameraLensFacing(lensFacing: Int) {
        // Zoom is cleared first, so leaving the logical wide angle, which works only through zoom,
        // does not keep its reduced ratio.
        cameraXZoomController.clearZoomRatio()
        cameraXManager.setCameraSelector {
            requireLensFacing(lensFacing)
        }
    }

    private fun buildLogicalWideAngleLensController(): WideAngleLensController {
        return object : WideAngleLensController {
            private suspend fun awaitMinZoomRatio(): Float {
                val state = cameraXZoomController.awaitZoomState()
                return state.minZoomRatio
            }

            /**
             * A minimum ratio below 1 means the camera can zoom out past its default view; for
             * example, 0.5 counts as supported and 1.0 does not.
             */
            override suspend fun isSupported(): Boolean =
                awaitMinZoomRatio() < 1f

            override suspend fun enableWideAngleLens() {
                /*
                    Resets to the back camera before applying the min zoom ratio,
                    which enables the logical ultra-wide lens.
                 */
                if (cameraLens.value !in listOf(CameraLens.BACK, CameraLens.WIDE_ANGLE)) {
                    // Coming from FRONT, the back camera is bound first, so the minimum ratio read
                    // next belongs to the back camera.
                    setCameraLensFacing(CameraSelector.LENS_FACING_BACK)
                }
                val minZoomRatio = awaitMinZoomRatio()
                cameraXZoomController.setZoomRatio(minZoomRatio)
            }
        }
    }
}
