package cubi.casa.cubicapture

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.NotYetAvailableException
import com.google.ar.core.exceptions.UnavailableException
import com.jaredrummler.android.device.DeviceName
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import org.json.JSONException

/**
 * ARCore scanning fragment. After the portrait guidance is dismissed, a tap on the record slider
 * starts recording (every third camera frame goes to video.mp4 with its pose), sliding it ends
 * recording, and the scan is then written to scanFolderName inside allScansFolder and zipped.
 * Progress reaches the host through the CubiEventListener given to registerCallback.
 */
class CubiCapture : Fragment(), GLSurfaceView.Renderer, Processing.ProcessingListener,
    WarningUtils.WarningUtilsListener, AzimuthDetection.AzimuthListener,
    RecordButtonSlider.SliderListener, DepthFrameAvailableListener.DepthStateListener,
    SpeechRecognition.SpeechRecognitionListener {

    /**
     * Recording cannot start while this is empty.
     */
    var scanFolderName: String = ""
    var allScansFolder: File? = null
    var trueNorth: TrueNorth = TrueNorth.DISABLED
    var speechRecognitionEnabled: Boolean = false
    var appVersion: String? = null
    var appBuild: String? = null
    var propertyType: PropertyType? = null

    internal var statusUpdate: StatusUpdate? = null
    internal var backButtonPressed = false
    internal val backButtonHandler = Handler(Looper.getMainLooper())
    internal lateinit var buttonBackText: TextView
    internal var statusText: TextView? = null

    private var scanLog = ScanLog()

    private lateinit var surfaceView: GLSurfaceView
    private lateinit var warningLayout: ViewFlipper
    private lateinit var statusBorder: ImageView
    private lateinit var textTimer: TextView
    private lateinit var percentageText: TextView
    private lateinit var reminderView: ConstraintLayout
    private lateinit var speechHintLabel: TextView
    private lateinit var recordButtonSlider: RecordButtonSlider
    private lateinit var displayRotationHelper: DisplayRotationHelper
    private lateinit var warningUtils: WarningUtils

    private val backgroundRenderer = BackgroundRenderer()
    private var session: Session? = null
    private var installRequested = false
    private var rawDepthSupported = false
    private var locationRequested = false

    private var reminderHandler: ReminderHandler? = null
    private var thermalState: ThermalState? = null
    private var speechRecognition: SpeechRecognition? = null
    private var azimuthDetection: AzimuthDetection? = null
    private var fastMovementDetection: FastMovementDetection? = null
    private var sidewaysWalkDetection: SidewaysWalkDetection? = null
    private var proximityDetection: ProximityDetection? = null
    private var driftDetection = DriftDetection()
    private var depthCamera: DepthCamera? = null
    private var scanTimer: ScanTimer? = null
    private var processing: Processing? = null
    private var feedbackGatherer: FeedbackGatherer? = null

    @Volatile
    private var recording = false
    @Volatile
    private var frameNumber = 0
    @Volatile
    private var savingFailed = false
    private var scanFolder: File? = null
    private var onUpdateFrames = 0
    private var lastFrameTimestamp = 0L
    private var firstTimestamp = -1
    private var startedTracking = false
    private var drifted = false
    private var imageWidth = 0
    private var imageHeight = 0
    private var focalLength = FloatArray(2)
    private var principalPoint = FloatArray(2)

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_GRANTED)
            } else {
                statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_DENIED)
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_CANT_BE_REQUESTED)
                    reminderHandler?.locationPermissionCantBeRequested = true
                }
            }
        }

    private val zippingListener = object : Zipping.ZippingListener {
        override fun getZippingStatus(code: Int) {
            if (code == ZIPPING_DONE) {
                runActionOnUiThread {
                    percentageText.visibility = View.GONE
                    statusText?.text = ""
                }
            } else {
                savingFailed = true
                runActionOnUiThread { errorShutdown() }
            }
        }
    }

    fun registerCallback(listener: CubiEventListener) {
        val update = StatusUpdate(listener)
        scanLog = ScanLog(update)
        update.scanLog = scanLog
        statusUpdate = update
        if (::warningUtils.isInitialized) warningUtils.statusUpdate = update
    }

    /**
     * Zips an already saved scan folder again, for example after ZIPPING_FAILED.
     */
    fun zipScan(scanFolderPath: String) {
        Thread {
            val zipFile = Zipping(null, statusUpdate, null).getZipFile(scanFolderPath)
            if (zipFile != null) {
                statusUpdate?.sendFile(2, zipFile)
            } else {
                statusUpdate?.sendStatusUpdate(StatusCode.ZIPPING_FAILED)
            }
        }.start()
    }

    internal fun runActionOnUiThread(action: () -> Unit) {
        activity?.runOnUiThread(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        surfaceView = GLSurfaceView(context).apply {
            preserveEGLContextOnPause = true
            setEGLContextClientVersion(2)
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            setRenderer(this@CubiCapture)
            renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        }
        statusBorder = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.cc_status_border_tracking)
            visibility = View.GONE
        }
        warningLayout = ViewFlipper(context).apply {
            // One child per warning type, in order, so a ScanWarning's layoutId is its index.
            WarningType.values().forEach { addView(createWarningView(context, it)) }
            displayedChild = ScanWarning(WarningType.TURN_DEVICE).layoutId
        }
        statusText = createText(context)
        textTimer = createText(context).apply { visibility = View.INVISIBLE }
        percentageText = createText(context).apply { visibility = View.GONE }
        buttonBackText = createText(context).apply {
            setText(R.string.cc_back_button_text)
            setOnClickListener(BackButtonListener(this@CubiCapture))
        }
        speechHintLabel = createText(context).apply {
            setText(R.string.cc_speech_hint_text)
            visibility = View.GONE
        }
        reminderView = createReminderView(context)

        val seekBar = ReversedSeekBar(context).apply { max = 100 }
        val sliderText = createText(context).apply {
            setText(R.string.cc_slider_text)
            alpha = 0f
        }
        val sliderBackground = ImageView(context).apply {
            setBackgroundColor(SLIDER_BACKGROUND_COLOR)
            alpha = 0f
        }
        val shimmer = ShimmerFrameLayout(context).apply { addView(sliderText) }
        recordButtonSlider = RecordButtonSlider(context.applicationContext, this, seekBar, shimmer, sliderText, sliderBackground)
        val slider = FrameLayout(context).apply {
            addView(sliderBackground, matchParent())
            addView(shimmer, wrapContent(Gravity.CENTER))
            addView(seekBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        val density = resources.displayMetrics.density
        return FrameLayout(context).apply {
            addView(surfaceView, matchParent())
            addView(statusBorder, matchParent())
            addView(warningLayout, wrapContent(Gravity.CENTER))
            addView(statusText, wrapContent(Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            addView(textTimer, wrapContent(Gravity.TOP or Gravity.END))
            addView(buttonBackText, wrapContent(Gravity.TOP or Gravity.START))
            addView(percentageText, wrapContent(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            addView(speechHintLabel, wrapContent(Gravity.BOTTOM or Gravity.START))
            addView(reminderView, wrapContent(Gravity.CENTER))
            addView(slider, FrameLayout.LayoutParams((SLIDER_WIDTH_DP * density).toInt(), (SLIDER_HEIGHT_DP * density).toInt(), Gravity.BOTTOM or Gravity.END))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appContext = requireContext().applicationContext
        displayRotationHelper = DisplayRotationHelper(appContext)
        if (speechRecognitionEnabled) {
            speechRecognition = SpeechRecognition(appContext, statusUpdate, listOf(speechHintLabel), this)
        }
        warningUtils = WarningUtils(WeakReference(this), speechRecognition, this, warningLayout, statusBorder)
        warningUtils.initWarningTexts(resources)
        warningUtils.appContext = appContext
        warningUtils.statusUpdate = statusUpdate
        warningUtils.showWarning(ScanWarning(WarningType.TURN_DEVICE))
    }

    override fun onResume() {
        super.onResume()
        if (session == null && !createSession()) return
        setUpReminders()
        try {
            session?.resume()
        } catch (e: CameraNotAvailableException) {
            Log.e(TAG, "Camera not available", e)
            session = null
            return
        }
        surfaceView.onResume()
        displayRotationHelper.onResume()
        reminderHandler?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Without the camera the scan cannot go on, so a scan in progress is discarded.
        if (recording) errorShutdown()
        if (session != null) {
            displayRotationHelper.onPause()
            surfaceView.onPause()
            session?.pause()
        }
    }

    override fun onDestroy() {
        session?.close()
        session = null
        thermalState?.destroy()
        speechRecognition?.destroy()
        backButtonHandler.removeCallbacksAndMessages(null)
        if (::warningUtils.isInitialized) {
            warningUtils.destroy()
            warningUtils.soundPool?.release()
            warningUtils.soundPool = null
        }
        super.onDestroy()
    }

    private fun createSession(): Boolean {
        val activity = requireActivity()
        return try {
            if (ArCoreApk.getInstance().requestInstall(activity, !installRequested) ==
                ArCoreApk.InstallStatus.INSTALL_REQUESTED
            ) {
                // ARCore is being installed; onResume runs again afterwards.
                installRequested = true
                return false
            }
            val newSession = Session(activity)
            rawDepthSupported = newSession.isDepthModeSupported(Config.DepthMode.RAW_DEPTH_ONLY)
            newSession.cameraConfig = getCameraConfig(newSession)
            newSession.configure(getSessionConfig(newSession, rawDepthSupported))
            session = newSession
            statusUpdate?.sendStatusUpdate(StatusCode.SESSION_INITIALIZING)
            true
        } catch (e: UnavailableException) {
            statusUpdate?.sendStatusUpdate(StatusCode.NOT_COMPATIBLE_WITH_ARCORE)
            false
        }
    }

    /**
     * Runs once the host has set trueNorth, which happens after the view is created.
     */
    private fun setUpReminders() {
        val appContext = requireContext().applicationContext
        if (reminderHandler == null) {
            reminderHandler = ReminderHandler(
                appContext, statusUpdate, reminderView, trueNorth,
                trueNorth != TrueNorth.DISABLED, speechRecognitionEnabled
            ).also { warningUtils.reminderHandler = it }
        }
        if (thermalState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            thermalState = ThermalState(appContext, statusUpdate)
        }
        if (trueNorth == TrueNorth.ENABLED_AND_REQUEST && !locationRequested && !locationPermissionGranted(appContext)) {
            locationRequested = true
            statusUpdate?.sendStatusUpdate(StatusCode.REQUESTING_LOCATION)
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f)
        try {
            backgroundRenderer.createOnGlThread(context)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to read the camera shaders", e)
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        displayRotationHelper.onSurfaceChanged(width, height)
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        val session = session ?: return
        displayRotationHelper.updateSessionIfNeeded(session)
        try {
            session.setCameraTextureName(backgroundRenderer.textureId)
            val frame = session.update()
            backgroundRenderer.draw(frame)
            // The same camera image can come again; only new ones are counted.
            if (frame.timestamp == lastFrameTimestamp) return
            lastFrameTimestamp = frame.timestamp
            onUpdateFrames++
            processFrame(frame)
        } catch (e: Throwable) {
            // Includes UnsatisfiedLinkError from the native NV12 conversion.
            Log.e(TAG, "Exception on the OpenGL thread", e)
            if (recording) runActionOnUiThread { if (recording) errorShutdown() }
        }
    }

    private fun processFrame(frame: Frame) {
        val camera = frame.camera
        val recordThisFrame = recording && onUpdateFrames % RECORD_EVERY_NTH_FRAME == 0
        runOnUiThreadAndWait {
            warningUtils.checkIfInitializing(camera)
            warningUtils.checkOrientation(frame, frameNumber)
            if (recording) {
                warningUtils.checkTrackingState(camera, frameNumber)
                warningUtils.handlePitchWarning(camera, frameNumber)
                sidewaysWalkDetection?.detectSidewaysWalk(frame, onUpdateFrames, frameNumber)
                fastMovementDetection?.updateFastMovementState(frameNumber, camera.trackingState)
                if (onUpdateFrames % CAMERA_FPS == 0) warningUtils.checkIfTracking(camera.trackingState)
            }
        }
        if (recordThisFrame) recordFrame(frame, camera)
    }

    private fun recordFrame(frame: Frame, camera: Camera) {
        val processing = processing ?: return
        val folder = scanFolder ?: return
        val timestampMillis = TimeUnit.NANOSECONDS.toMillis(frame.timestamp).toInt()
        if (firstTimestamp == -1) {
            firstTimestamp = timestampMillis
            val intrinsics = camera.imageIntrinsics
            imageWidth = intrinsics.imageDimensions[0]
            imageHeight = intrinsics.imageDimensions[1]
            focalLength = intrinsics.focalLength
            principalPoint = intrinsics.principalPoint
            processing.startEncoder(File(folder, "video.mp4").path, imageWidth, imageHeight)
            processing.encode()
            depthCamera?.startRecording(firstTimestamp)
        }
        if (!startedTracking) {
            if (camera.trackingState == TrackingState.TRACKING) startedTracking = true
            else warningUtils.checkIfStartedTracking(camera.trackingState)
        }
        val image = try {
            frame.acquireCameraImage()
        } catch (e: NotYetAvailableException) {
            return
        }
        image.use {
            processing.processImage(it, camera, frameNumber, timestampMillis - firstTimestamp, warningUtils.orientationName)
        }
        azimuthDetection?.saveNextValue()
        if (driftDetection.scanDrifted(frame) && !drifted) {
            drifted = true
            statusUpdate?.sendStatusUpdate(StatusCode.SCAN_DRIFTED)
        }
        if (rawDepthSupported) checkProximity(frame)
        if (frameNumber % STORAGE_CHECK_INTERVAL_FRAMES == 0) checkStorage()
        frameNumber++
    }

    private fun checkProximity(frame: Frame) {
        val detection = proximityDetection ?: return
        val depthImage = try {
            frame.acquireRawDepthImage16Bits()
        } catch (e: NotYetAvailableException) {
            return
        }
        val index = frameNumber
        val state = detection.getProximityState(depthImage, index)
        if (state != ProximityState.SKIP) {
            runActionOnUiThread { warningUtils.changeTooCloseWarningVisibility(state, index) }
        }
    }

    private fun checkStorage() {
        val folder = allScansFolder ?: scanFolder?.parentFile ?: return
        val context = context ?: return
        val minutes = getScanMinutes(folder, frameNumber)
        warningUtils.reportStorageMinutes(minutes, context)
        if (minutes <= 0) {
            runActionOnUiThread {
                if (recording) {
                    statusUpdate?.sendStatusUpdate(OUT_OF_STORAGE_CODE, "Out of storage space. Scan discarded.", LogLevel.ERROR)
                    errorShutdown()
                }
            }
        }
    }

    override fun startRecordingPress() {
        if (recording) return
        if (!canStartRecording(scanFolderName, warningUtils.portraitGuidanceDismissed, statusUpdate, warningUtils.sessionInitialized)) {
            return
        }
        val appContext = requireContext().applicationContext
        val folder = File(allScansFolder ?: appContext.filesDir, scanFolderName)
        folder.mkdirs()
        scanFolder = folder

        val feedback = FeedbackGatherer(statusUpdate)
        feedbackGatherer = feedback
        warningUtils.feedbackGatherer = feedback
        val warnings = WeakReference(warningUtils)
        sidewaysWalkDetection = SidewaysWalkDetection(statusUpdate, feedback, warnings)
            .also { warningUtils.sidewaysWalkDetection = it }
        fastMovementDetection = FastMovementDetection(appContext, statusUpdate, warnings).also {
            it.feedbackGatherer = feedback
            it.startUpdating()
        }
        proximityDetection = ProximityDetection(warnings).also { it.feedbackGatherer = feedback }
        if (trueNorth != TrueNorth.DISABLED) {
            if (locationPermissionGranted(appContext)) {
                azimuthDetection = AzimuthDetection(appContext, requireActivity().windowManager, statusUpdate, this)
                    .also { it.startUpdating() }
            } else {
                statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_NOT_GRANTED)
            }
        }
        depthCamera = getDepthCameraId(appContext)?.let {
            DepthCamera(appContext, this).also { camera ->
                camera.setOutputFolder(folder)
                camera.openCamera()
            }
        }
        processing = Processing(WeakReference(this), this).also { it.statusUpdate = statusUpdate }

        frameNumber = 0
        firstTimestamp = -1
        startedTracking = false
        drifted = false
        savingFailed = false
        driftDetection = DriftDetection()
        scanTimer = ScanTimer(WeakReference(this), textTimer).also { it.startScanTimer() }
        recordButtonSlider.enableSlider()
        recording = true
        statusUpdate?.sendStatusUpdate(StatusCode.STARTED_RECORDING)
    }

    override fun sliderDone() {
        if (!recording) return
        recording = false
        stopSensors()
        val processing = processing ?: return
        processing.enoughData = frameNumber >= MIN_FRAMES
        if (processing.enoughData) {
            statusUpdate?.sendStatusUpdate(StatusCode.FINISHED_RECORDING)
            statusText?.setText(R.string.cc_processing_text)
            percentageText.visibility = View.VISIBLE
            processing.finishedRecording = true
        } else {
            statusUpdate?.sendStatusUpdate(StatusCode.NOT_ENOUGH_DATA)
            processing.errorShutdown(scanFolder, depthCamera)
        }
        recordButtonSlider.resetSlider()
    }

    override fun getProcessingStatus(code: Int) {
        runActionOnUiThread {
            val processing = processing ?: return@runActionOnUiThread
            if (code == PROCESSING_DONE) {
                processing.stopEncoder()
                saveScan()
            } else {
                errorShutdown()
            }
        }
    }

    override fun getWarningUtilsStatus(warningStatus: WarningStatus) {
        if (warningStatus == WarningStatus.ERROR_SHUTDOWN) {
            runActionOnUiThread { if (recording) errorShutdown() }
        }
    }

    override fun getDepthStatus() {
        statusUpdate?.sendStatusUpdate(StatusCode.NOT_PRODUCING_DEPTH)
    }

    override fun getFrameNumber(): Int = frameNumber

    private fun stopSensors() {
        scanTimer?.destroy()
        scanTimer = null
        azimuthDetection?.stop()
        fastMovementDetection?.stop()
        depthCamera?.closeCamera()
    }

    /**
     * Stops recording and deletes the scan folder; the host hears CUBICAPTURE_FINISHED.
     */
    private fun errorShutdown() {
        recording = false
        stopSensors()
        val processing = processing
        if (processing != null) {
            processing.errorShutdown(scanFolder, depthCamera)
        } else {
            statusUpdate?.sendStatusUpdate(StatusCode.CUBICAPTURE_FINISHED)
        }
        if (this::percentageText.isInitialized) percentageText.visibility = View.GONE
    }

    /**
     * Writes arkitData.json, intrinsics.json, feedback.json and scanLog.json on a background
     * thread, then zips the folder.
     */
    private fun saveScan() {
        val folder = scanFolder ?: return
        val processing = processing ?: return
        val appContext = requireContext().applicationContext
        val zipping = Zipping(WeakReference(this), statusUpdate, zippingListener)
        val depthTimestamps = depthCamera?.getDepthTimestamps()
        val hasDepthFrames = !depthTimestamps.isNullOrEmpty()
        zipping.maxIndex = (depthTimestamps?.size ?: 0) - 1
        zipping.firstTimestamp = firstTimestamp
        val totalFrames = frameNumber
        Thread {
            try {
                FileOutputStream(File(folder, "arkitData.json")).use { out ->
                    zipping.writeArkitData(
                        out, processing.frameDataArray, depthTimestamps, hasDepthFrames, AUTO_ZIPPING,
                        appContext, DeviceName.getDeviceName(), SDK_VERSION_NAME,
                        speechRecognition?.spaceLabelsArray, azimuthDetection?.locationPointsArray,
                        percentageText, totalFrames, DATA_VERSION, feedbackGatherer?.getEvents(),
                        trueNorth, speechRecognitionEnabled, locationServicesOn(appContext).toString(),
                        scanLog.getScanLogs()
                    )
                }
                if (savingFailed) return@Thread
                writeIntrinsics(folder, appContext, hasDepthFrames)
                feedbackGatherer?.writeFeedbackJson(folder, totalFrames / VIDEO_FPS)
                scanLog.writeScanLogJson(folder)
                zipping.prepareScanForZipping(hasDepthFrames, "", folder, "", AUTO_ZIPPING)
            } catch (e: IOException) {
                statusUpdate?.sendStatusUpdate(WRITING_FAILED_CODE, "Writing of scan data failed: $e", LogLevel.ERROR)
                runActionOnUiThread { errorShutdown() }
            } catch (e: JSONException) {
                statusUpdate?.sendStatusUpdate(WRITING_FAILED_CODE, "Writing of scan data failed: $e", LogLevel.ERROR)
                runActionOnUiThread { errorShutdown() }
            }
        }.start()
    }

    private fun writeIntrinsics(folder: File, context: Context, hasDepthFrames: Boolean) {
        val intrinsics = try {
            getCameraIntrinsics(
                hasDepthFrames, context, imageWidth, imageHeight,
                depthCamera?.getDepthWidth() ?: 0, depthCamera?.getDepthHeight() ?: 0,
                focalLength, principalPoint
            )
        } catch (e: Exception) {
            null
        }
        if (intrinsics == null) {
            statusUpdate?.sendStatusUpdate(StatusCode.INTRINSICS_PRINT_FAILED)
        } else {
            File(folder, "intrinsics.json").writeText(intrinsics.toString(4))
        }
    }

    /**
     * The GL thread waits (at most UI_WAIT_MILLIS) so that frame and camera stay valid while the
     * warning checks, which touch views, run on the UI thread.
     */
    private fun runOnUiThreadAndWait(block: () -> Unit) {
        val activity = activity ?: return
        val done = CountDownLatch(1)
        activity.runOnUiThread {
            try {
                if (isAdded) block()
            } catch (e: Exception) {
                Log.w(TAG, "Frame check failed", e)
            } finally {
                done.countDown()
            }
        }
        done.await(UI_WAIT_MILLIS, TimeUnit.MILLISECONDS)
    }

    private fun createText(context: Context) = TextView(context).apply {
        setTextColor(Color.WHITE)
        val padding = (TEXT_PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private fun createWarningView(context: Context, type: WarningType): TextView {
        val (title, info) = when (type) {
            WarningType.TURN_DEVICE -> null to R.string.cc_guide_turn_device_info
            WarningType.ROTATE_DEVICE -> null to R.string.cc_warning_rotate_info
            WarningType.TOO_CLOSE -> R.string.cc_warning_too_close_title to R.string.cc_warning_too_close_info
            WarningType.FAST_MOVEMENT -> R.string.cc_warning_fast_rotation_title to R.string.cc_warning_fast_rotation_info
            WarningType.TURN_LEFT -> R.string.cc_warning_sideways_title to R.string.cc_warning_sideways_left_info
            WarningType.TURN_RIGHT -> R.string.cc_warning_sideways_title to R.string.cc_warning_sideways_right_info
            WarningType.CEILING -> R.string.cc_warning_ceiling_title to R.string.cc_warning_ceiling_info
            WarningType.FLOOR -> R.string.cc_warning_floor_title to R.string.cc_warning_floor_info
            WarningType.HORIZONTAL -> R.string.cc_warning_tilt_down_title to R.string.cc_warning_tilt_down_info
        }
        return createText(context).apply {
            gravity = Gravity.CENTER
            text = listOfNotNull(title?.let { context.getString(it) }, context.getString(info)).joinToString("\n")
        }
    }

    /**
     * Holds the two reminders ReminderHandler looks up by id, both hidden at first.
     */
    private fun createReminderView(context: Context) = ConstraintLayout(context).apply {
        visibility = View.GONE
        addView(ConstraintLayout(context).apply {
            id = R.id.locationReminder
            visibility = View.GONE
            addView(createText(context).apply { id = R.id.infoText })
        })
        addView(ConstraintLayout(context).apply {
            id = R.id.microphoneOpenSettingsView
            visibility = View.GONE
        })
    }

    private fun matchParent() =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun wrapContent(gravity: Int) =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)

    companion object {
        private const val TAG = "CubiCapture"

        /**
         * ARCore delivers 30 camera frames per second; every third one is recorded, which matches
         * the encoder's 10 fps and its 100 ms presentation step.
         */
        private const val CAMERA_FPS = 30
        private const val RECORD_EVERY_NTH_FRAME = 3
        private const val VIDEO_FPS = 10

        /**
         * Five seconds of video; a shorter scan ends with NOT_ENOUGH_DATA.
         */
        private const val MIN_FRAMES = 5 * VIDEO_FPS
        private const val STORAGE_CHECK_INTERVAL_FRAMES = 5 * VIDEO_FPS
        private const val UI_WAIT_MILLIS = 100L

        private const val PROCESSING_DONE = 1
        private const val ZIPPING_DONE = 7
        private const val WRITING_FAILED_CODE = 54
        private const val OUT_OF_STORAGE_CODE = 79

        private const val AUTO_ZIPPING = true
        private const val DATA_VERSION = 1
        private const val SDK_VERSION_NAME = "1.0"

        private const val SLIDER_WIDTH_DP = 280
        private const val SLIDER_HEIGHT_DP = 56
        private const val TEXT_PADDING_DP = 8
        private const val SLIDER_BACKGROUND_COLOR = 0x66000000
    }
}
