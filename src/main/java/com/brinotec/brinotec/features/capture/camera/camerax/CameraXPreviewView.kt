/*
 * Hosts the camera preview and draws its overlays: a freeze frame, a tap-to-focus ring, an
 * orientation guide, grid lines and a lens-cleaning hint. The Hilt-injected fields are only usable
 * after injection, and nothing is wired until initWithLifecycleOwner runs. That call gives the
 * PreviewView to the camera manager, starts observers tied to the owner's lifecycle, and installs
 * the touch listener. Camera state drives the freeze frame, the aspect-ratio flow resizes
 * captureLayout, and sensor readings feed the orientation guide. Touches inside the guide's bounds
 * trigger focus and the animated indicator.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.camera.core.AspectRatioController
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.features.capture.common.data.CleanLensReminder
import com.brinotec.brinotec.features.capture.common.ui.SensorOrientation
import com.brinotec.brinotec.features.capture.common.ui.provideSensorOrientation
import com.brinotec.brinotec.features.capture.databinding.LayoutCameraPreviewBinding
import com.brinotec.brinotec.framework.SensorOrientationChangeNotifier
import com.brinotec.nodes.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraXPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CameraXPreviewView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var cameraXManager: CameraXManager

    @Inject
    lateinit var aspectRatioController: AspectRatioController

    @Inject
    lateinit var cleanLensReminder: CleanLensReminder

    @Inject
    lateinit var cameraXTapToFocusController: CameraXTapToFocusController

    private val binding =
        LayoutCameraPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the running indicator animation so that a new tap cancels the old one before
     * restarting it.
     */
    private var tapToFocusAnimator: Animator? = null

    /**
     * Null when the preview has no frame yet, in which case showFreezeFrame does nothing.
     */
    val previewBitmap get() = binding.previewView.bitmap

    /**
     * Off by default, so touches never trigger focus until a caller sets this to true.
     */
    var isTapToFocusEnabled = false

    /**
     * Call this once, after injection has filled the lateinit fields. FIT_START scales the stream
     * to fit and aligns it to the start edge.
     */
    fun initWithLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        cameraXManager.setPreviewView(binding.previewView, lifecycleOwner)
        binding.previewView.scaleType = PreviewView.ScaleType.FIT_START

        setObservers(lifecycleOwner)
        setListeners()
        showReminderToCleanLens(lifecycleOwner)
    }

    private fun showReminderToCleanLens(lifecycleOwner: LifecycleOwner) {
        if (cleanLensReminder.shouldRemindToCleanLens()) {
            // The coroutine is cancelled with the owner's scope. If that happens before the 4 s
            // sequence ends, markLensAsClean is never reached and the reminder shows again next
            // time.
            lifecycleOwner.lifecycleScope.launch {
                delay(1000)
                binding.textCleanLens.isVisible = true
                delay(3000)
                binding.textCleanLens.visibility = View.INVISIBLE
                cleanLensReminder.markLensAsClean()
            }
        }
    }

    private fun setObservers(lifecycleOwner: LifecycleOwner) {
        cameraXManager.state.observe(lifecycleOwner) {
            // While the camera rebinds, the last preview frame stays on screen. Every other state
            // hides it.
            if (it == CameraInitializer.State.REBINDING) {
                showFreezeFrame()
            } else {
                binding.imageFreezeFrame.isVisible = false
            }
        }

        lifecycleOwner.collect(aspectRatioController.aspectRatio) { aspectRatio ->
            setAspectRatio(aspectRatio)
        }

        val sensorOrientationFlow =
            SensorOrientationChangeNotifier.getInstance(context).provideSensorOrientation()

        lifecycleOwner.collect(sensorOrientationFlow) { sensorOrientation: SensorOrientation ->
            binding.orientationGuide.onOrientationChange(
                sensorOrientation.orientation,
                sensorOrientation.pitch,
                sensorOrientation.roll
            )
        }
    }

    private fun setListeners() {
        // The listener returns false so the touch is not consumed. performClick is still called on
        // each touch.
        binding.previewView.setOnTouchListener { v, event ->
            if (isTapToFocusEnabled && isInTheTapToFocusArea(event)) {
                val meteringPointFactory = binding.previewView.meteringPointFactory
                cameraXTapToFocusController.onTapToFocus(meteringPointFactory, event.x, event.y)
                showTapToFocusIndicator(event.x, event.y)
            }
            v.performClick()
            false
        }
    }

    private fun showTapToFocusIndicator(x: Float, y: Float) = with(binding.tapToFocusIndicator) {

        // Centres the indicator on the tap point. For example, a 100 px wide indicator tapped at x
        // = 300 is placed at 250. The width is halved with integer division.
        this.x = x - width / 2
        this.y = y - height / 2

        tapToFocusAnimator?.cancel()
        tapToFocusAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = 800L

            addUpdateListener {
                val value = it.animatedValue as Float
                // As the value goes from 0 to 1 over 800 ms, alpha falls from 1 to 0 and scale
                // grows from 0.5 to 1.5.
                alpha = 1 - value
                scaleX = .5f + value
                scaleY = .5f + value
            }
        }.also { it.start() }
    }

    private fun isInTheTapToFocusArea(event: MotionEvent): Boolean {
        return getTapToFocusArea().contains(event.x.toInt(), event.y.toInt())
    }

    private fun getTapToFocusArea(): Rect {
        // The drawing rect starts in the guide's own coordinates. It is then shifted into
        // captureLayout's coordinates so it can be compared with the touch position.
        val drawingRect = Rect().apply { binding.orientationGuide.getDrawingRect(this) }
        binding.captureLayout.offsetDescendantRectToMyCoords(binding.orientationGuide, drawingRect)
        return drawingRect
    }

    private fun showFreezeFrame() {
        val bitmap = previewBitmap ?: return
        binding.imageFreezeFrame.setImageBitmap(bitmap)
        binding.imageFreezeFrame.isVisible = true

        // for fade-in effect
        ValueAnimator.ofArgb(
            context.getColor(android.R.color.transparent),
            context.getColor(R.color.nodes_transparent_black_50)
        ).apply {
            // Over 300 ms the foreground colour goes from transparent to
            // nodes_transparent_black_50, with a new ColorDrawable set on each frame.
            duration = 300
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.imageFreezeFrame.foreground = ColorDrawable(value)
            }
        }.start()
    }

    fun setGridVisible(visible: Boolean) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        binding.gridLines.visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setOrientationGuideVisible(visible: Boolean) {
        binding.orientationGuide.visibility =
            if (visible) VISIBLE else INVISIBLE
    }

    private fun setAspectRatio(aspectRatio: AspectRatio) = with(ConstraintSet()) {
        // Cloning the current constraints means only captureLayout's dimension ratio changes. Any
        // value other than RATIO_4_3 falls back to 16:9.
        clone(binding.constraintLayout)
        val ratio = if (aspectRatio == AspectRatio.RATIO_4_3) "W,4:3" else "W,16:9"
        setDimensionRatio(binding.captureLayout.id, ratio)
        applyTo(binding.constraintLayout)
    }
}
