/*
 * Opens the device's depth camera through camera2 and streams its DEPTH16 frames at a fixed 5 fps
 * into an ImageReader, whose DepthFrameAvailableListener receives each frame. openCamera resolves
 * the camera id and opens it with this object as the state callback. onOpened then builds a
 * preview request aimed at the reader's surface and creates a session. Streaming starts in
 * onConfigured. startRecording hands the listener the first RGB timestamp and switches recording
 * on, and closeCamera switches it off before releasing the session and device.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.util.Range
import android.view.Surface
import java.io.File

/** Opens the depth camera and streams its DEPTH16 frames to a [DepthFrameAvailableListener]. */
class DepthCamera(  private val context: Context,
    callback: DepthFrameAvailableListener.DepthStateListener
) : CameraDevice.StateCallback() {

    private lateinit var previewBuilder: CaptureRequest.Builder
    private val cameraManager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val imageAvailableListener: DepthFrameAvailableListener = DepthFrameAvailableListener(callback)
    private lateinit var cameraDevice: CameraDevice
    private var cameraId: String? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Both bounds are 5, so the auto-exposure target range pins the frame rate to exactly 5 fps
     * rather than letting it float.
     */
    private val FPS_MIN = 5
    private val FPS_MAX = 5
    var depthReady = false
        private set
    /**
     * Sized from the listener's depth dimensions; up to 8 images can be acquired from the reader
     * at the same time.
     */
    private val previewReader: ImageReader = ImageReader.newInstance(
        imageAvailableListener.DEPTH_WIDTH,
        imageAvailableListener.DEPTH_HEIGHT,
        ImageFormat.DEPTH16,
        8
    )

    init {
        // With a null handler, frame callbacks run on the looper of the thread that constructs
        // this object.
        previewReader.setOnImageAvailableListener(imageAvailableListener, null)
    }
    fun setOutputFolder(scanFolder: File){
        // Any earlier file at this path is removed before the listener gets it, so it does not
        // receive a stale existing file.
        val binaryFile = File("$scanFolder/allDepthFrames.bin")
        if (binaryFile.exists()){
            binaryFile.delete()
        }
        imageAvailableListener.binaryFile = binaryFile
    }

    fun getDepthTimestamps() : Array<Int> {
        return imageAvailableListener.depthFrameTimestamps
    }
    fun getDepthWidth() : Int {
        return imageAvailableListener.DEPTH_WIDTH
    }
    fun getDepthHeight() : Int {
        return imageAvailableListener.DEPTH_HEIGHT;
    }
    /**
     * The timestamp is set before the flag so the listener already has it when recording turns on.
     */
    fun startRecording(firstTimeStamp : Int) {
        imageAvailableListener.firstRgbTimestamp = firstTimeStamp
        imageAvailableListener.depthRecording = true
    }


    /**
     * The isInitialized guard is needed because cameraDevice is only assigned in onOpened. Closing
     * before a successful open would otherwise throw.
     */
    fun closeCamera() {
        imageAvailableListener.depthRecording = false
        captureSession?.close()
        captureSession = null
        if (::cameraDevice.isInitialized){
            cameraDevice.close()
        }

    }

    fun openCamera() {
        // The id is looked up once and cached; a null result means no depth camera was found, and
        // the method returns without opening anything.
        if (cameraId == null) {
            cameraId = getDepthCameraId(context)
            if (cameraId == null) {
                return
            }

        }
        // Failures are only printed, so the camera stays closed and depthReady stays false.
        try {
            cameraManager.openCamera(
                cameraId!!,
                this,
                null
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

    }

    override fun onOpened(cameraDevice:CameraDevice) {
        try {
            this.cameraDevice = cameraDevice
            previewBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewBuilder.set(CaptureRequest.JPEG_ORIENTATION, 0)
            val range = Range(FPS_MIN, FPS_MAX)
            previewBuilder.set(
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                range
            )
            previewBuilder.addTarget(previewReader.surface)
            val targetSurfaces: MutableList<Surface> = ArrayList()
            targetSurfaces.add(previewReader.surface)
            val sessionStateCallback: CameraCaptureSession.StateCallback = object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    captureSession = cameraCaptureSession
                    setRepeatingCaptureRequest()
                }

                override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                }
            }
            // Configuration is asynchronous. Only onConfigured starts frames, and a failed
            // configuration leaves depthReady false.
            cameraDevice.createCaptureSession(targetSurfaces, sessionStateCallback, null)
        } catch (e: CameraAccessException) {
        }
    }



    override fun onDisconnected(cameraDevice: CameraDevice) {
        cameraDevice.close()
    }

    override fun onError(cameraDevice:CameraDevice, i: Int) {
        cameraDevice.close()
    }

    /**
     * depthReady becomes true only after the session accepts the repeating request; no per-capture
     * callback is attached.
     */
    private fun setRepeatingCaptureRequest() {

        previewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
        try {
            captureSession?.setRepeatingRequest(previewBuilder.build(), null, null)
            depthReady = true
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
