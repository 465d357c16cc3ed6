/*
 * Binds a CameraX preview, plus either a still-image or a video use case and an optional analyzer,
 * to a lifecycle owner, and rebinds it when the lens or aspect ratio changes. initialize saves the
 * config, publishes the ProcessCameraProvider through a replay-1 flow, registers orientation and
 * resume observers, then binds. Binding suspends in setPreview until setPreviewView has supplied a
 * surface provider, and fails with a timeout after two seconds. The camera state LiveData goes
 * INITIAL, then BINDING when a view is attached, then READY once the view streams, and it is set
 * to REBINDING before each rebind.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Size
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaSpec
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.camera.core.AspectRatioController
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.framework.BackgroundResource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class CameraXManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val screenOrientationProvider: ScreenOrientationProvider,
) : AspectRatioController, CameraInitializer, BackgroundResource {
    companion object {
        private const val TAG = "CameraXManager"
        /**
         * Limit for every await helper: if nothing has been emitted within two seconds,
         * withTimeout throws TimeoutCancellationException in the waiting coroutine.
         */
        private val DEFAULT_TIMEOUT = 2.toDuration(DurationUnit.SECONDS)
    }

    private var imageAnalysis: ImageAnalysis? = null

    /**
     * Rebuilt on each bind in PHOTO mode, so a reference kept across a rebind points to a use case
     * that unbindAll has already removed.
     */
    var imageCapture: ImageCapture? = null
        private set

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * When true, orientation updates are dropped and the capture target rotation stays at
     * ORIENTATION_0 unless it was set earlier.
     */
    private var portraitCapture: Boolean = false

    private var preview: Preview? = null

    internal var tapToFocusTriggered = false

    var videoCapture: VideoCapture<Recorder>? = null
        private set

    private val cameraState = MutableLiveData(CameraInitializer.State.INITIAL)

    private val _aspectRatio = MutableStateFlow(
        AspectRatio.RATIO_4_3
    )

    override val aspectRatio
        get() = _aspectRatio as StateFlow<AspectRatio>

    private val _screenOrientation = MutableStateFlow(ScreenOrientation.ORIENTATION_0)
    val screenOrientation
        get() = _screenOrientation.value

    /**
     * Holds the latest TotalCaptureResult from the session callback set in setImageCapture, and
     * null until the first one arrives.
     */
    val captureResult = MutableStateFlow<TotalCaptureResult?>(null)

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * A set, so adding the same lambda instance twice keeps one entry; listeners are never removed
     * and run again on every resume.
     */
    private val onResumeListeners = mutableSetOf<suspend () -> Unit>()

    private val _previewSize = MutableStateFlow(Size(0, 0))
    val previewSize
        get() = _previewSize as StateFlow<Size>

    private var mode: CameraInitializer.Mode = CameraInitializer.Mode.PHOTO

    /**
     * Replay of one lets a coroutine that starts waiting after the emit still get the provider at
     * once.
     */
    private val _cameraProvider = MutableSharedFlow<ProcessCameraProvider>(replay = 1)

    suspend fun awaitCameraProvider() =
        withTimeout(DEFAULT_TIMEOUT) { _cameraProvider.first() }

    /**
     * The cache is never reset, so during a rebind awaitCamera and getCameraControlOrNull still
     * return the previously bound camera.
     */
    private val _cameraFlow = MutableSharedFlow<Camera>(replay = 1)

    suspend fun awaitCamera() = withTimeout(DEFAULT_TIMEOUT) { _cameraFlow.first() }

    private val _surfaceProvider = MutableSharedFlow<Preview.SurfaceProvider>(replay = 1)

    suspend fun awaitSurfaceProvider() =
        withTimeout(DEFAULT_TIMEOUT) { _surfaceProvider.first() }

    override fun initialize(
        config: CameraInitializer.Config,
        lifecycleOwner: LifecycleOwner,
    ) {
        this.lifecycleOwner = lifecycleOwner
        // Order matters: init must emit the provider before startCamera waits for it. The call
        // returns at once and binding finishes later in the owner's scope.
        lifecycleOwner.lifecycleScope.launch {
            init(config)
            setObservers(lifecycleOwner)
            startCamera()
        }
    }

    private suspend fun init(config: CameraInitializer.Config) {
        mode = config.mode
        imageAnalysis = config.imageAnalysis
        portraitCapture = config.portraitCapture
        _aspectRatio.value = config.aspectRatio
        // Clears the old provider first, so an await that starts during re-initialization waits
        // for the fresh emission instead of taking the stale one.
        _cameraProvider.resetReplayCache()
        val cameraProvider = ProcessCameraProvider.getInstance(context).await()
        _cameraProvider.emit(cameraProvider)
    }

    /**
     * Follows cameraState, so the result updates on every state change.
     */
    override fun isIdle() = cameraState.map { it.isIdle }

    /**
     * Returns quietly, after logging, if no owner has been set or its lifecycle is already
     * destroyed; in that case no camera is emitted and awaitCamera times out.
     */
    private suspend fun startCamera() {
        val cameraProvider = awaitCameraProvider()
        val lifecycleOwner = this.lifecycleOwner ?: run {
            LogInstrumentation.d(TAG, "Lifecycle owner not set")
            return
        }
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            LogInstrumentation.d(TAG, "Lifecycle owner has a destroyed lifecycle")
            return
        }
        setUseCases()
        // Removes every use case bound to this provider before binding, so the new selector and
        // use cases do not clash with the earlier ones.
        cameraProvider.unbindAll()
        val camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            useCaseGroup
        )
        _cameraFlow.emit(camera)
        LogInstrumentation.d(TAG, "Camera started")
    }

    /**
     * preview!! needs setPreview to have run; it always has when reached through startCamera.
     * Analysis is added only if the config supplied it, and each capture field that is non-null is
     * added.
     */
    private val useCaseGroup: UseCaseGroup
        get() = UseCaseGroup.Builder()
            .addUseCase(preview!!)
            .let {
                imageAnalysis?.let { analysis -> it.addUseCase(analysis) } ?: it
            }
            .also { builder ->
                listOfNotNull(videoCapture, imageCapture).forEach { useCase ->
                    builder.addUseCase(useCase)
                }
            }
            .build()

    fun addOnResumeListener(onResumeListener: suspend () -> Unit) {
        onResumeListeners.add(onResumeListener)
    }

    private fun setObservers(lifecycleOwner: LifecycleOwner) {
        // Only a capture built after an orientation change uses the new rotation, because
        // setImageCapture reads it once at build time.
        lifecycleOwner.collect(
            screenOrientationProvider.provideScreenOrientation()
        ) {
            if (!portraitCapture) {
                _screenOrientation.value = it
            }
        }

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Each listener is launched in its own coroutine, so a slow or failing listener
                // does not delay the others.
                onResumeListeners.forEach { onLifecycleResumeListener ->
                    owner.lifecycleScope.launch {
                        onLifecycleResumeListener()
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Unregisters so the observer does not outlive the owner's lifecycle.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    private suspend fun rebind() {
        // Waits for the provider before changing the state, so a call made before initialize times
        // out without reporting REBINDING.
        awaitCameraProvider()
        cameraState.value = CameraInitializer.State.REBINDING
        startCamera()
    }

    fun setPreviewView(previewView: PreviewView, lifecycleOwner: LifecycleOwner) {
        // Unblocks setPreview, which waits on this flow.
        _surfaceProvider.tryEmit(previewView.surfaceProvider)
        cameraState.value = CameraInitializer.State.BINDING
        // The observer stays registered, so each return to STREAMING, for example after a rebind,
        // sets READY again and stores the view's pixel size at that moment.
        previewView.previewStreamState.observe(lifecycleOwner) {
            if (it == PreviewView.StreamState.STREAMING) {
                cameraState.value = CameraInitializer.State.READY
                _previewSize.value = Size(previewView.width, previewView.height)
            }
        }
    }

    private suspend fun setUseCases() {
        setPreview()
        // Only the use case for the current mode is rebuilt; the other capture field keeps
        // whatever it held before.
        when (mode) {
            CameraInitializer.Mode.PHOTO -> setImageCapture()
            CameraInitializer.Mode.VIDEO -> setVideoCapture()
        }
    }

    private val aspectRatioStrategy: AspectRatioStrategy
        get() = when (_aspectRatio.value) {
            AspectRatio.RATIO_4_3 -> AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
            AspectRatio.RATIO_16_9 -> AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
        }

    private suspend fun setPreview() {
        val previewBuilder = Preview.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setAspectRatioStrategy(aspectRatioStrategy)
                    .build()
            )
        preview = previewBuilder.build().apply {
            // Suspends until setPreviewView has been called, or throws after the two-second
            // timeout.
            setSurfaceProvider(awaitSurfaceProvider())
        }
    }

    private fun setImageCapture() {
        val imageCaptureBuilder = ImageCapture.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setAspectRatioStrategy(aspectRatioStrategy)
                    .setAllowedResolutionMode(ResolutionSelector.PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE)
                    .build()
            )
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)

        val camera2Interop = Camera2Interop.Extender(imageCaptureBuilder)
        camera2Interop.setSessionCaptureCallback(object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult,
            ) {
                captureResult.value = result
            }
        })

        // The rotation comes from the current screenOrientation value; for example, ORIENTATION_0
        // is used until the orientation flow reports another value.
        val finalImageCapture = imageCaptureBuilder
            .setTargetRotation(screenOrientation.toSurfaceRotation())
            .build()

        imageCapture = finalImageCapture
    }

    private fun setVideoCapture() {
        // Asks for FHD; if the device can't provide it, the strategy tries lower qualities first,
        // then higher ones.
        val qualitySelector = QualitySelector.from(
            Quality.FHD,
            FallbackStrategy.lowerQualityOrHigherThan(Quality.FHD)
        )
        val recorderBuilder = Recorder.Builder().setQualitySelector(qualitySelector)
        // The return value is ignored because the builder is changed in place.
        setOutputFormat(recorderBuilder, 0)
        videoCapture = VideoCapture.withOutput(recorderBuilder.build())
    }

    // Sets the output format on the builder's private media spec builder via reflection
    private fun setOutputFormat(recorderBuilder: Recorder.Builder, outputFormat: Int): Recorder.Builder {
        try {
            val fieldMediaSpecBuilder =
                recorderBuilder.javaClass.getDeclaredField("mMediaSpecBuilder")
            fieldMediaSpecBuilder.isAccessible = true
            val mediaSpec = fieldMediaSpecBuilder.get(recorderBuilder) as MediaSpec.Builder
            mediaSpec.setOutputFormat(outputFormat)
        } catch (e: Exception) {
            // After any failure, such as a missing field or a type mismatch, the builder is left
            // as it was and the recorder keeps its default format.
            LogInstrumentation.w(TAG, "Unable to set output format via reflection")
        }
        return recorderBuilder
    }

    suspend fun hasCamera(cameraSelector: CameraSelector): Boolean {
        val cameraProvider = awaitCameraProvider()
        // An exception from the provider counts as no camera, so the result is false.
        return runCatching { cameraProvider.hasCamera(cameraSelector) }.getOrDefault(false)
    }

    private suspend fun setCameraSelector(cameraSelector: CameraSelector) {
        // An unavailable selector is ignored without notice: the current lens stays bound and no
        // rebind happens.
        if (!hasCamera(cameraSelector)) {
            return
        } else {
            this.cameraSelector = cameraSelector
            rebind()
        }
    }

    suspend fun setCameraSelector(builder: CameraSelector.Builder.() -> Unit) {
        // Example: setCameraSelector { requireLensFacing(CameraSelector.LENS_FACING_FRONT) }
        // switches to the front lens, if one exists.
        setCameraSelector(CameraSelector.Builder().apply(builder).build())
    }

    /**
     * Does not suspend; it returns null before the first bind finishes.
     */
    fun getCameraControlOrNull() = _cameraFlow.replayCache.firstOrNull()?.cameraControl

    override suspend fun setAspectRatio(aspectRatio: AspectRatio) {
        // Setting the same ratio does nothing; a new ratio rebuilds the preview and capture use
        // cases with the matching strategy.
        if (_aspectRatio.value != aspectRatio) {
            _aspectRatio.value = aspectRatio
            rebind()
        }
    }

    override val state: LiveData<CameraInitializer.State> get() = cameraState
}
