/*
 * Top-level helpers for an ARCore capture flow. They read pitch, pose, intrinsics and tracking
 * state from an ARCore Camera, and repack a camera YUV Image into a stride-aligned NV12 buffer for
 * a codec, with a native routine building the chroma part. They also build the JSON arrays and
 * objects that describe features, options and permission states, and check the preconditions for
 * starting a recording. The rest select the ARCore camera and session settings and turn free
 * storage into an estimate of scan minutes left.
 */
package cubi.casa.cubicapture

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.Image
import androidx.core.content.ContextCompat
import com.google.ar.core.Camera
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.jaredrummler.android.device.DeviceName
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.EnumSet
import kotlin.math.atan2
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONObject

/**
 * Gives the rotation angle in radians, from -π to π, about the X axis of the display-oriented
 * pose. For example, the identity quaternion (0,0,0,1) gives atan2(0,1)=0, and qx=qw≈0.707 (90°
 * about X) gives atan2(1,0)=π/2.
 */
fun getPitch(camera: Camera): Double {
    val qx = camera.displayOrientedPose.qx().toDouble()
    val qy = camera.displayOrientedPose.qy().toDouble()
    val qz = camera.displayOrientedPose.qz().toDouble()
    val qw = camera.displayOrientedPose.qw().toDouble()

    return atan2(2 * qw * qx - 2 * qy * qz, 1 - 2 * qx * qx - 2 * qz * qz)
}

/**
 * The output is the codec's full Y plane followed by chroma. For a 640x480 image with stride 640
 * and yPlaneHeightForCodec 480, that is 307200 + (239*640+640) = 460800 bytes, which is 1.5 bytes
 * per pixel.
 */
fun imageToNV12(image: Image, strideForCodec: Int, yPlaneHeightForCodec: Int): ByteArray {
    val nWidth: Int = image.width
    val height: Int = image.height

    // Buffers
    val yBuffer: ByteBuffer = image.planes[0].buffer
    val uBuffer: ByteBuffer = image.planes[1].buffer
    val vBuffer: ByteBuffer = image.planes[2].buffer

    // Planes
    val uByteArrayRef = ByteArray(uBuffer.remaining())
    // Copies each whole remaining U and V buffer into an array so the native getUvBytes can read
    // them; this advances those buffers' positions.
    uBuffer.get(uByteArrayRef)
    val vByteArrayRef = ByteArray(vBuffer.remaining())
    vBuffer.get(vByteArrayRef)

    val uvHeight: Int = height/2 // There is half the amount for each U and V

    // Leaves out the padding after the last row, so it equals the exact number of bytes the copy
    // below writes.
    val ySizeWithStride: Int = (height-1)*strideForCodec + nWidth
    val uvSizeWithStride: Int = (uvHeight-1)*strideForCodec + nWidth
    // yPlaneHeightForCodec can exceed the image height; chroma starts after the codec's full
    // plane, and the extra rows keep the array's zero fill.
    val yPlaneSizeForCodec: Int = yPlaneHeightForCodec * strideForCodec

    val size: Int = uvSizeWithStride + yPlaneSizeForCodec // Allows for stride


    val nv21 = ByteArray(size)


    // Y is full size
    var pos = 0
    val yPlaneRowStride = image.planes[0].rowStride
    if (yPlaneRowStride == strideForCodec) {
        // Fast path when the source and codec strides match. The Y buffer must hold at least
        // ySizeWithStride bytes or get throws.
        yBuffer.get(nv21, 0, ySizeWithStride)
    } else {
        // Copy row by row
        var yBufferPos = -yPlaneRowStride // not an actual position
        // Copies only nWidth bytes per row and skips source and destination padding. With
        // strideForCodec ≥ nWidth the loop runs exactly height times.
        while (pos < ySizeWithStride) {
            yBufferPos += yPlaneRowStride
            yBuffer.position(yBufferPos)
            yBuffer.get(nv21, pos, nWidth)
            pos += strideForCodec
        }
    }

    // Interleaved UV data is placed after the codec's Y plane
    val uPlaneRowStride: Int = image.planes[1].rowStride
    val uPlanePixelStride: Int = image.planes[1].pixelStride

    // Native code receives the image's chroma row and pixel strides plus the codec stride and
    // builds the chroma bytes.
    val uvBytes = getUvBytes(
        height,
        nWidth,
        uPlaneRowStride,
        uPlanePixelStride,
        strideForCodec,
        uByteArrayRef,
        vByteArrayRef
    )
    // The native result must fit between yPlaneSizeForCodec and the array's end; otherwise
    // copyInto throws IndexOutOfBoundsException.
    uvBytes.copyInto(nv21, yPlaneSizeForCodec, 0, uvBytes.size)

    return nv21
}


/** Gets frame metadata from Camera **/
fun getFrameData(
    camera: Camera,
    frameNum: Int,
    orientationName: String,
    colorTimestamp: Int
): FrameData {
    /** Camera pose matrix **/
    val cPose: FloatArray = FloatArray(16)
    // toMatrix writes a column-major 4x4 matrix, so each four-float slice below is one column of
    // the pose.
    camera.pose.toMatrix(cPose, 0)
    val cameraPose: Array<FloatArray> = arrayOf(
        cPose.sliceArray(0..3),
        cPose.sliceArray(4..7),
        cPose.sliceArray(8..11),
        cPose.sliceArray(12..15)
    )
    /** Intrinsic Matrix **/
    val focalLength = camera.imageIntrinsics.focalLength
    val principalPoint = camera.imageIntrinsics.principalPoint
    // A 3x3 pinhole matrix: fx and fy on the diagonal, and the principal point cx, cy in the last
    // column.
    val cameraIntrinsic: Array<FloatArray> = arrayOf(
        floatArrayOf(focalLength[0], 0f, principalPoint[0]),
        floatArrayOf(0F, focalLength[1], principalPoint[1]),
        floatArrayOf(0F, 0F, 1F)
    )
    /** Tracking information **/
    val trackingLost: Int = if (camera.trackingState != TrackingState.TRACKING) 1 else 0
    var trackingFailureReason: String? = null
    if (trackingLost == 1) {
        // The failure reason is read only when tracking is lost, so it stays null while tracking.
        trackingFailureReason = getTrackingInfo(camera.trackingFailureReason)
    }

    return FrameData(frameNum, orientationName, trackingLost, trackingFailureReason, colorTimestamp, cameraPose, cameraIntrinsic)
}



private fun getTrackingInfo(trackingFailureReason: TrackingFailureReason): String {
    // Returns each enum constant's own name.
    return when(trackingFailureReason) {
        TrackingFailureReason.NONE -> "NONE"
        TrackingFailureReason.BAD_STATE -> "BAD_STATE"
        TrackingFailureReason.INSUFFICIENT_LIGHT -> "INSUFFICIENT_LIGHT"
        TrackingFailureReason.EXCESSIVE_MOTION -> "EXCESSIVE_MOTION"
        TrackingFailureReason.INSUFFICIENT_FEATURES -> "INSUFFICIENT_FEATURES"
        TrackingFailureReason.CAMERA_UNAVAILABLE -> "CAMERA_UNAVAILABLE"
    }
}


/** Metadata on scan **/
fun getScanningFeatures(hasDepthFrames: Boolean) : JSONArray? {
    val scanningFeatures: MutableList<String> = ArrayList()
    if (hasDepthFrames)
        scanningFeatures.add("tof")
    // Gives null rather than an empty array when no feature applies.
    if (scanningFeatures.isEmpty()) {
        return null
    }
    return JSONArray(scanningFeatures)
}

fun getCaptureOptions(speechRecognitionEnabled: Boolean, trueNorth: TrueNorth) : JSONArray {
    val captureOptions: MutableList<String> = ArrayList()
    if (speechRecognitionEnabled)
        captureOptions.add("speechRecognition")
    if (trueNorth != TrueNorth.DISABLED)
        captureOptions.add("azimuth")
    // Always added, so the returned array is never empty.
    captureOptions.add("storageWarnings")

    return JSONArray(captureOptions)
}


fun getPermissionsObject(context: Context, trueNorth: TrueNorth, speechRecognition: Boolean): JSONObject {
    // A disabled option reports "denied" even when the permission is actually granted. The camera
    // is always checked.
    val locationPermissionGranted = Manifest.permission.ACCESS_FINE_LOCATION.isGranted(context, trueNorth != TrueNorth.DISABLED)
    val microphonePermissionGranted = Manifest.permission.RECORD_AUDIO.isGranted(context, speechRecognition)
    val internetPermissionGranted = Manifest.permission.INTERNET.isGranted(context, speechRecognition)
    val cameraVideoPermissionGranted = Manifest.permission.CAMERA.isGranted(context, true)


    val permissionsObject: JSONObject = JSONObject()
    permissionsObject.put("microphone", microphonePermissionGranted)
    permissionsObject.put("location", locationPermissionGranted)
    // The INTERNET permission state is reported under the speechRecognition key.
    permissionsObject.put("speechRecognition", internetPermissionGranted)
    permissionsObject.put("cameraVideo", cameraVideoPermissionGranted)
    return permissionsObject
}

/**
 * Extension on a permission name. Both a disabled option and a refused permission return "denied",
 * so the two can't be told apart.
 */
fun String.isGranted(context: Context, optionEnabled: Boolean): String = if (optionEnabled)
    if (ContextCompat.checkSelfPermission(
            context, this
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        "granted"
    } else
        "denied"
else
    "denied"



/**
 * Checks run in a fixed order; the first failure sends only its own status code and returns false.
 */
fun canStartRecording(scanFolderName: String, portraitGuidanceDismissed: Boolean?,
                      statusUpdate: StatusUpdate?, sessionInitialized: Boolean?): Boolean {
    // Scan name not set
    if (scanFolderName.isEmpty()) {
        if (statusUpdate != null) {
            statusUpdate.sendStatusUpdate(StatusCode.NO_SCAN_FOLDER_NAME)
        }
        return false
    }
    // Portrait guidance not dismissed
    if (portraitGuidanceDismissed == false) {
        statusUpdate?.sendStatusUpdate(StatusCode.PORTRAIT_GUIDANCE_NOT_DISMISSED)
        return false
    }
    // Session not initialized yet
    if (sessionInitialized != true) {
        statusUpdate?.sendStatusUpdate(StatusCode.NOT_INITIALIZED_YET)
        return false
    }

    return true
}



fun getCameraConfig(session: Session?) : CameraConfig {
    val cameraConfigFilter = CameraConfigFilter(session)
    // Only 30 fps configurations are considered.
    cameraConfigFilter.targetFps = EnumSet.of(CameraConfig.TargetFps.TARGET_FPS_30)
    val cameraConfigs = session?.getSupportedCameraConfigs(cameraConfigFilter)
    // Takes the first matching config. A null session throws NullPointerException here, and an
    // empty result throws IndexOutOfBoundsException.
    return cameraConfigs!![0]
}

fun getSessionConfig(session: Session?, rawDepthSupported: Boolean) : Config? {
    val sessionConfig = session?.config
    sessionConfig?.focusMode = Config.FocusMode.FIXED
    sessionConfig?.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE


    // RAW_DEPTH_ONLY is requested only when the caller reports raw depth as supported. A null
    // session makes every assignment a no-op and returns null.
    sessionConfig?.depthMode = if (rawDepthSupported) Config.DepthMode.RAW_DEPTH_ONLY else Config.DepthMode.DISABLED

    return sessionConfig
}


/**
 * Unlike isGranted, these checks don't depend on any capture option.
 */
fun locationPermissionGranted(appContext: Context) = (ContextCompat.checkSelfPermission(appContext,
    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

fun microphonePermissionGranted(appContext: Context) = (ContextCompat.checkSelfPermission(appContext,
    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)


/** Limited by storage space capacity, returns minutes left to scan on device **/
fun getScanMinutes(allScansFolder: File, framesCaptured: Int): Int{
    val deviceMinuteEstimate: Long // Bytes already taken by captured frames, per device basis

    // Statically set sizes per device
    val deviceName = DeviceName.getDeviceName()
    // Bytes per frame times frames, computed in Long.
    when(deviceName){
        "Galaxy S10 5G" -> deviceMinuteEstimate = 45L * 1000 *  framesCaptured
        "Galaxy S20+ 5G" -> deviceMinuteEstimate = 61L * 1000 *  framesCaptured
        "Galaxy S20 Ultra 5G" -> deviceMinuteEstimate = 61L * 1000 *  framesCaptured
        else ->  deviceMinuteEstimate = 25L * 1000 *  framesCaptured
    }

    // Estimated bytes per minute of scanning, per device basis
    val oneHourEstimate: Int = when(deviceName){
        "Galaxy S10 5G" -> 68_920_000
        "Galaxy S20+ 5G" -> 98_680_000
        "Galaxy S20 Ultra 5G" -> 98_680_000
        else ->  31_000_000
    }

    // Bytes remaining
    val availableBytes = allScansFolder.usableSpace

    // Long divided by Int uses integer division, which truncates, and goes negative once the
    // captured estimate exceeds the usable space.
    val freeMinutesEstimate = (availableBytes - deviceMinuteEstimate) / oneHourEstimate

    // Clamps negative estimates to zero minutes.
    return max(freeMinutesEstimate.toInt(), 0)
}

/**
 * Implemented in native code; calling it before the library that provides it is loaded throws
 * UnsatisfiedLinkError.
 */
private external fun getUvBytes(
    height: Int,
    width: Int,
    rowStride: Int,
    pixelStride: Int,
    strideForCodec: Int,
    uByteArray: ByteArray,
    vByteArray: ByteArray
): ByteArray


// Checks whether the GPS location provider is enabled
fun locationServicesOn(context: Context) : Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider counts, so location from the network provider alone returns false.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
