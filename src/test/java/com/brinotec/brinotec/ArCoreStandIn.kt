// Stand-in for ARCore on the phone: the native part of the ARCore SDK (libarcore_sdk_jni) and the
// ARCore service, which track the camera and cannot run under Robolectric. The SDK's Java classes
// are the served library's (com.google.ar.core is instrumented, robolectric.properties); these
// shadows of Session, Frame, Camera, CameraIntrinsics and ArImage do what its native part does for
// the calls that CubiCapture makes. The phone, held in landscape as the capture asks, turns slowly
// round the room; its camera gives a 640x480 YUV image 30 times a second.
package com.brinotec.brinotec

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import com.google.ar.core.Camera
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.CameraIntrinsics
import com.google.ar.core.Config
import com.google.ar.core.Coordinates2d
import com.google.ar.core.Frame
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.SessionPausedException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/** The phone that ARCore runs on: its ARCore service, its camera and how the user moves it. */
object ArCorePhone {
    const val PACKAGE = "com.google.ar.core"

    /** The ARCore service package, as the Play Store installs it on a supported phone. */
    fun install() = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = PACKAGE; @Suppress("DEPRECATION") versionCode = 262_080_300 })

    const val WIDTH = 640
    const val HEIGHT = 480
    const val FRAME_NANOS = 1_000_000_000L / 30
    /** Frames ARCore needs before it tracks, while it initializes. */
    const val INITIALIZING_FRAMES = 10
    /** Focal length in pixels of the CPU image (about 65° across). */
    const val FOCAL = 500f

    /** Where the phone is [seconds] after the camera started: turning at 0.4 rad/s, tilted 20° down. */
    fun pose(seconds: Double): Pose {
        val yaw = 0.4 * seconds
        val pitch = -0.35
        val turn = Pose.makeRotation(0f, sin(yaw / 2).toFloat(), 0f, cos(yaw / 2).toFloat())
        val tilt = Pose.makeRotation(sin(pitch / 2).toFloat(), 0f, 0f, cos(pitch / 2).toFloat())
        return Pose.makeTranslation((0.3 * sin(0.2 * seconds)).toFloat(), 0f, (0.3 * cos(0.2 * seconds)).toFloat())
            .compose(turn).compose(tilt)
    }
}

/** One camera frame: when it was taken and where the phone was. */
class ArCameraFrame(val timestamp: Long, val index: Long, val pose: Pose) {
    val tracking get() = index >= ArCorePhone.INITIALIZING_FRAMES

    /** The camera image: the room's walls as light and dark bands that move as the phone turns. */
    fun image(): Array<ByteBuffer> {
        val yaw = 2 * atan2(pose.qy().toDouble(), pose.qw().toDouble())
        val row = ByteArray(ArCorePhone.WIDTH) { x ->
            (128 + 90 * sin(8 * (yaw + (x - ArCorePhone.WIDTH / 2) / ArCorePhone.FOCAL))).toInt().toByte()
        }
        val y = ByteArray(ArCorePhone.WIDTH * ArCorePhone.HEIGHT)
        for (line in 0 until ArCorePhone.HEIGHT) row.copyInto(y, line * ArCorePhone.WIDTH)
        // Chroma as the camera gives it: U and V interleaved, each plane a view with pixel stride 2.
        val uv = ByteArray(ArCorePhone.WIDTH * ArCorePhone.HEIGHT / 2) { 128.toByte() }
        return arrayOf(ByteBuffer.wrap(y), ByteBuffer.wrap(uv, 0, uv.size - 1).slice(), ByteBuffer.wrap(uv, 1, uv.size - 1).slice())
    }
}

@Implements(Session::class)
class ShadowArSession {
    @RealObject lateinit var session: Session
    @Volatile private var startedAt = 0L
    @Volatile private var geometryChanged = false

    companion object {
        /** ARCore creates a session only where its service is installed. */
        @JvmStatic @Implementation
        fun nativeCreateSessionAndWrapperWithFeatures(context: Context, features: IntArray): Long = try {
            context.packageManager.getPackageInfo(ArCorePhone.PACKAGE, 0)
            1L
        } catch (e: PackageManager.NameNotFoundException) {
            throw UnavailableArcoreNotInstalledException()
        }
    }

    /** The phone has no depth sensor. */
    @Implementation
    fun isDepthModeSupported(mode: Config.DepthMode) = mode == Config.DepthMode.DISABLED

    /** The back camera's one configuration: a 640x480 CPU image at 30 fps. */
    @Implementation
    fun getSupportedCameraConfigs(filter: CameraConfigFilter): List<CameraConfig> = listOf(
        ReflectionHelpers.callConstructor(CameraConfig::class.java,
            ClassParameter.from(Session::class.java, session), ClassParameter.from(Long::class.javaPrimitiveType, 1L)))

    @Implementation
    fun resume() { startedAt = System.nanoTime() }

    @Implementation
    fun pause() { startedAt = 0 }

    @Implementation
    fun setDisplayGeometry(rotation: Int, width: Int, height: Int) { geometryChanged = true }

    /** The latest camera frame (the capture's LATEST_CAMERA_IMAGE mode); throws while paused. */
    @Implementation
    fun update(): Frame {
        val started = startedAt
        if (started == 0L) throw SessionPausedException()
        val index = (System.nanoTime() - started) / ArCorePhone.FRAME_NANOS
        val frame = ReflectionHelpers.callConstructor(Frame::class.java, ClassParameter.from(Session::class.java, session))
        Shadow.extract<ShadowArFrame>(frame).apply {
            this.session = this@ShadowArSession.session
            cameraFrame = ArCameraFrame(started + index * ArCorePhone.FRAME_NANOS, index, ArCorePhone.pose(index.toDouble() * ArCorePhone.FRAME_NANOS / 1e9))
            displayGeometryChanged = geometryChanged
        }
        geometryChanged = false
        return frame
    }
}

@Implements(Frame::class)
class ShadowArFrame {
    @RealObject lateinit var frame: Frame
    lateinit var session: Session
    lateinit var cameraFrame: ArCameraFrame
    var displayGeometryChanged = false

    @Implementation
    fun getTimestamp() = cameraFrame.timestamp

    @Implementation
    fun hasDisplayGeometryChanged() = displayGeometryChanged

    @Implementation
    fun getCamera(): Camera = ReflectionHelpers.callConstructor(Camera::class.java,
        ClassParameter.from(Session::class.java, session), ClassParameter.from(Frame::class.java, frame))
        .also { Shadow.extract<ShadowArCamera>(it).apply { session = this@ShadowArFrame.session; frame = cameraFrame } }

    /** Screen corners in OpenGL device coordinates to the camera texture's coordinates. */
    @Implementation
    fun transformCoordinates2d(inputType: Coordinates2d, input: FloatBuffer, outputType: Coordinates2d, output: FloatBuffer) {
        check(inputType == Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES && outputType == Coordinates2d.TEXTURE_NORMALIZED)
        for (i in 0 until input.limit() step 2) {
            output.put(i, (input.get(i) + 1) / 2)
            output.put(i + 1, (1 - input.get(i + 1)) / 2)
        }
    }

    @Implementation
    fun acquireCameraImage(): android.media.Image {
        val image = ReflectionHelpers.callConstructor(Class.forName("com.google.ar.core.ArImage"),
            ClassParameter.from(Session::class.java, session), ClassParameter.from(Long::class.javaPrimitiveType, 1L))
        Shadow.extract<ShadowArImage>(image).apply { imageTimestamp = cameraFrame.timestamp; yuvPlanes = cameraFrame.image() }
        return image as android.media.Image
    }
}

@Implements(Camera::class)
class ShadowArCamera {
    lateinit var session: Session
    lateinit var frame: ArCameraFrame

    @Implementation
    fun getTrackingState() = if (frame.tracking) TrackingState.TRACKING else TrackingState.PAUSED

    @Implementation
    fun getTrackingFailureReason() = TrackingFailureReason.NONE

    @Implementation
    fun getPose() = frame.pose

    /** Held in landscape, the display is turned as the camera sensor is. */
    @Implementation
    fun getDisplayOrientedPose() = frame.pose

    @Implementation
    fun getImageIntrinsics(): CameraIntrinsics = ReflectionHelpers.callConstructor(CameraIntrinsics::class.java,
        ClassParameter.from(Long::class.javaPrimitiveType, 1L), ClassParameter.from(Session::class.java, session))
}

@Implements(CameraIntrinsics::class)
class ShadowArCameraIntrinsics {
    @Implementation
    fun getFocalLength() = floatArrayOf(ArCorePhone.FOCAL, ArCorePhone.FOCAL)

    @Implementation
    fun getPrincipalPoint() = floatArrayOf(ArCorePhone.WIDTH / 2f, ArCorePhone.HEIGHT / 2f)

    @Implementation
    fun getImageDimensions() = intArrayOf(ArCorePhone.WIDTH, ArCorePhone.HEIGHT)
}

/** The CPU image (YUV_420_888) that ArImage reads through its native calls. */
@Implements(className = "com.google.ar.core.ArImage")
class ShadowArImage {
    // Named so that no getter takes the place of an ArImage method.
    var imageTimestamp = 0L
    lateinit var yuvPlanes: Array<ByteBuffer>

    @Implementation fun nativeGetFormat(session: Long, image: Long) = ImageFormat.YUV_420_888
    @Implementation fun nativeGetWidth(session: Long, image: Long) = ArCorePhone.WIDTH
    @Implementation fun nativeGetHeight(session: Long, image: Long) = ArCorePhone.HEIGHT
    @Implementation fun nativeGetTimestamp(session: Long, image: Long) = imageTimestamp
    @Implementation fun nativeGetNumberOfPlanes(session: Long, image: Long) = yuvPlanes.size
    @Implementation fun nativeGetRowStride(session: Long, image: Long, plane: Int) = ArCorePhone.WIDTH
    @Implementation fun nativeGetPixelStride(session: Long, image: Long, plane: Int) = if (plane == 0) 1 else 2
    @Implementation fun nativeGetBuffer(session: Long, image: Long, plane: Int): ByteBuffer = yuvPlanes[plane].duplicate()
    @Implementation fun nativeClose(session: Long, image: Long) {}
}
