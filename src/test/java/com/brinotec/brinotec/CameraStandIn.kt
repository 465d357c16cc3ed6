package com.brinotec.brinotec

import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.impl.CameraMetadataNative
import android.hardware.camera2.impl.PhysicalCaptureResultInfo
import android.media.Image
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.exifinterface.media.ExifInterface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCaptureResult
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaMuxer
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Executor
import javax.imageio.ImageIO
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Stand-in for the phone's camera hardware as CameraX drives it through Camera2, part of the
 * Robolectric host (the shadows below are named in robolectric.properties). Robolectric opens the
 * camera (ShadowCameraManager) and configures its sessions but runs no request; here a session's
 * sensor runs them: each frame fills the JPEG and YUV ImageReaders the request targets with the
 * picture of [scene], at the reader's size, brightened or darkened by the exposure and ISO the
 * request set against the auto exposure (a JPEG carries its orientation, exposure time and ISO in
 * its EXIF, as a camera writes them), and reports a capture result carrying the request's
 * settings, the exposure and ISO used, the 3A states and the frame's timestamp. The preview's
 * SurfaceView gets its surface when it asks for a size, as the window system gives it. For video,
 * the frames drawn into the video encoder's input surface come out of it as encoded key frames,
 * and the muxer writes the recording as [clip] filmed for the recorded time (cut by the machine's
 * ffmpeg), whose length Robolectric's MediaMetadataRetriever then reads.
 */
object CameraStandIn {
    /** What the camera looks at, as auto exposure renders it; a grey wall when no test sets one. */
    @Volatile var scene: BufferedImage? = null

    /** What the camera films (an MP4 at least as long as the recording); none leaves the muxer's bytes. */
    @Volatile var clip: File? = null

    /** The auto exposure the scene meters at. */
    const val AUTO_EXPOSURE_NS = 20_000_000L
    const val AUTO_ISO = 100

    private const val FRAME_MS = 50L

    private val sensors = Collections.synchronizedList(mutableListOf<Sensor>())

    /** A new process: the camera runs nothing, looks at a grey wall and films nothing. */
    fun reset() {
        synchronized(sensors) { sensors.forEach { it.close() }; sensors.clear() }
        scene = null
        clip = null
        displays.clear()
    }

    private val grey = BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB).apply {
        for (x in 0 until 4) for (y in 0 until 3) setRGB(x, y, 0x808080)
    }

    private val displays = Collections.synchronizedList(mutableListOf<ImageReader>())

    /** A surface with a buffer queue behind it, as the window system or a codec makes one. */
    internal fun surface(): Surface = ImageReader.newInstance(16, 16, PixelFormat.RGBA_8888, 2).also { displays.add(it) }.surface

    /** How a frame is taken: exposure time and ISO, and the JPEG orientation asked for. */
    data class Shot(val exposureNs: Long, val iso: Int, val orientation: Int) {
        /** Light gathered against the auto exposure's. */
        val gain get() = exposureNs.toDouble() * iso / (AUTO_EXPOSURE_NS.toDouble() * AUTO_ISO)
    }

    /** The scene scaled to the frame and exposed with the given gain (linear light). */
    private fun picture(width: Int, height: Int, gain: Double): BufferedImage {
        val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
            drawImage(scene ?: grey, 0, 0, width, height, null)
            dispose()
        }
        if (gain != 1.0) {
            val curve = IntArray(256) { (255 * min(1.0, (it / 255.0).pow(2.2) * gain).pow(1 / 2.2)).roundToInt() }
            val rgb = picture.getRGB(0, 0, width, height, null, 0, width)
            for (i in rgb.indices) {
                val p = rgb[i]
                rgb[i] = (curve[p shr 16 and 0xff] shl 16) or (curve[p shr 8 and 0xff] shl 8) or curve[p and 0xff]
            }
            picture.setRGB(0, 0, width, height, rgb, 0, width)
        }
        return picture
    }

    /** A frame's bytes in the reader's format: JPEG, or YUV_420_888 laid out as NV21. */
    internal fun frame(format: Int, width: Int, height: Int, shot: Shot): ByteArray {
        val picture = picture(width, height, shot.gain)
        if (format == ImageFormat.JPEG) {
            // As a camera writes it: the orientation asked for, the exposure time and ISO in its EXIF.
            val file = File.createTempFile("frame", ".jpg")
            try {
                ImageIO.write(picture, "jpg", file)
                ExifInterface(file).apply {
                    setAttribute(ExifInterface.TAG_ORIENTATION, when (shot.orientation) {
                        90 -> ExifInterface.ORIENTATION_ROTATE_90
                        180 -> ExifInterface.ORIENTATION_ROTATE_180
                        270 -> ExifInterface.ORIENTATION_ROTATE_270
                        else -> ExifInterface.ORIENTATION_NORMAL
                    }.toString())
                    setAttribute(ExifInterface.TAG_EXPOSURE_TIME, (shot.exposureNs / 1e9).toString())
                    setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, shot.iso.toString())
                    saveAttributes()
                }
                return file.readBytes()
            } finally {
                file.delete()
            }
        }
        val nv21 = ByteArray(width * height * 3 / 2)
        val rgb = picture.getRGB(0, 0, width, height, null, 0, width)
        for (y in 0 until height) for (x in 0 until width) {
            val p = rgb[y * width + x]
            val r = p shr 16 and 0xff; val g = p shr 8 and 0xff; val b = p and 0xff
            nv21[y * width + x] = (0.299 * r + 0.587 * g + 0.114 * b).roundToInt().toByte()
            if (y % 2 == 0 && x % 2 == 0) {
                val uv = width * height + y / 2 * width + x
                nv21[uv] = (128 + 0.5 * r - 0.419 * g - 0.081 * b).roundToInt().coerceIn(0, 255).toByte()
                nv21[uv + 1] = (128 - 0.169 * r - 0.331 * g + 0.5 * b).roundToInt().coerceIn(0, 255).toByte()
            }
        }
        return nv21
    }

    /**
     * One camera session's sensor: single captures are taken in turn, between them the repeating
     * request runs, a frame every [FRAME_MS].
     */
    internal class Sensor(private val session: CameraCaptureSessionImpl) : Thread("camera-stand-in sensor") {
        class Capture(val requests: List<CaptureRequest>, val executor: Executor, val callback: CaptureCallback, val sequenceId: Int)

        private val lock = Object()
        private val pending = ArrayDeque<Capture>()
        private var repeating: Capture? = null
        private var open = true
        private var sequenceIds = 0
        private var frameNumber = 0L
        private var timestamp = 0L
        private var focusLocked = false

        init {
            isDaemon = true
            sensors.add(this)
        }

        fun submit(requests: List<CaptureRequest>, executor: Executor, callback: CaptureCallback, repeat: Boolean): Int =
            synchronized(lock) {
                val capture = Capture(requests, executor, callback, ++sequenceIds)
                if (repeat) repeating = capture else pending.addLast(capture)
                lock.notifyAll()
                capture.sequenceId
            }

        fun stopRepeating() = synchronized(lock) { repeating = null }

        fun abort() = synchronized(lock) {
            repeating = null
            pending.forEach { c -> c.executor.execute { c.callback.onCaptureSequenceAborted(session, c.sequenceId) } }
            pending.clear()
        }

        fun close() = synchronized(lock) { open = false; lock.notifyAll() }

        override fun run() {
            while (true) {
                val (capture, single) = synchronized(lock) {
                    while (open && pending.isEmpty() && repeating == null) lock.wait()
                    if (!open) return
                    pending.removeFirstOrNull()?.let { it to true } ?: (repeating!! to false)
                }
                var last = 0L
                capture.requests.forEach { last = expose(it, capture) }
                if (single) capture.executor.execute { capture.callback.onCaptureSequenceCompleted(session, capture.sequenceId, last) }
                sleep(FRAME_MS)
            }
        }

        /** Takes one frame for the request; returns its frame number. */
        private fun expose(request: CaptureRequest, capture: Capture): Long {
            val number = frameNumber++
            // The sensor clock: the monotonic clock that CameraX reads as uptime.
            timestamp = maxOf(timestamp + 1_000, System.nanoTime())
            val ts = timestamp
            val manual = request[CaptureRequest.CONTROL_AE_MODE] == CaptureRequest.CONTROL_AE_MODE_OFF ||
                request[CaptureRequest.CONTROL_MODE] == CaptureRequest.CONTROL_MODE_OFF
            val exposure = if (manual) request[CaptureRequest.SENSOR_EXPOSURE_TIME] ?: AUTO_EXPOSURE_NS else AUTO_EXPOSURE_NS
            val iso = if (manual) request[CaptureRequest.SENSOR_SENSITIVITY] ?: AUTO_ISO else AUTO_ISO
            when (request[CaptureRequest.CONTROL_AF_TRIGGER]) {
                CaptureRequest.CONTROL_AF_TRIGGER_START -> focusLocked = true
                CaptureRequest.CONTROL_AF_TRIGGER_CANCEL -> focusLocked = false
            }
            capture.executor.execute { capture.callback.onCaptureStarted(session, request, ts, number) }
            val shot = Shot(exposure, iso, request[CaptureRequest.JPEG_ORIENTATION] ?: 0)
            request.targets.forEach { surface ->
                CameraFrames.of(surface)?.deliver(ts, shot) ?: ShadowCameraEncoder.of(surface)?.encode(ts)
            }

            // The result reports the request's settings, then what the camera did.
            val result = TotalCaptureResult(session.device.id, CameraMetadataNative(), request, capture.sequenceId, number,
                emptyList(), 0, arrayOf<PhysicalCaptureResultInfo>())
            val settings = ReflectionHelpers.getField<CameraMetadataNative>(request, "mLogicalCameraSettings")
            ReflectionHelpers.setField(CaptureResult::class.java, result, "mResults", CameraMetadataNative(settings))
            Shadow.extract<ShadowCaptureResult>(result).apply {
                set(CaptureResult.SENSOR_TIMESTAMP, ts)
                set(CaptureResult.SENSOR_EXPOSURE_TIME, exposure)
                set(CaptureResult.SENSOR_SENSITIVITY, iso)
                set(CaptureResult.CONTROL_AE_STATE,
                    if (request[CaptureRequest.CONTROL_AE_LOCK] == true) CaptureResult.CONTROL_AE_STATE_LOCKED else CaptureResult.CONTROL_AE_STATE_CONVERGED)
                set(CaptureResult.CONTROL_AWB_STATE,
                    if (request[CaptureRequest.CONTROL_AWB_LOCK] == true) CaptureResult.CONTROL_AWB_STATE_LOCKED else CaptureResult.CONTROL_AWB_STATE_CONVERGED)
                set(CaptureResult.CONTROL_AF_STATE, when {
                    focusLocked -> CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    request[CaptureRequest.CONTROL_AF_MODE] == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE ||
                        request[CaptureRequest.CONTROL_AF_MODE] == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO -> CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                    else -> CaptureResult.CONTROL_AF_STATE_INACTIVE
                })
            }
            capture.executor.execute { capture.callback.onCaptureCompleted(session, request, result) }
            return number
        }
    }
}

/** The camera session, whose requests the sensor runs. */
@Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class ShadowCameraSession : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSessionImpl

    private val sensor by lazy { CameraStandIn.Sensor(session).also { it.start() } }

    @Implementation
    override fun captureSingleRequest(request: CaptureRequest, executor: Executor, callback: CaptureCallback) =
        sensor.submit(listOf(request), executor, callback, repeat = false)

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CaptureCallback) =
        sensor.submit(requests, executor, callback, repeat = false)

    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CaptureCallback) =
        sensor.submit(listOf(request), executor, callback, repeat = true)

    @Implementation
    protected fun stopRepeating() = sensor.stopRepeating()

    @Implementation
    protected fun abortCaptures() = sensor.abort()

    @Implementation
    override fun close() {
        sensor.close()
        super.close()
    }
}

/**
 * The buffers behind an ImageReader's surface that the camera fills (JPEG and YUV readers): the
 * sensor queues frames (no more than the reader's maxImages, dropping the oldest), the reader
 * acquires them in turn.
 */
class CameraFrames(private val reader: ImageReader) {
    val camera = reader.imageFormat == ImageFormat.JPEG || reader.imageFormat == ImageFormat.YUV_420_888

    class Frame(val timestamp: Long, val format: Int, val width: Int, val data: ByteArray)

    private val frames = ArrayDeque<Frame>()
    private val acquired = mutableSetOf<Image>()
    private var cached: Triple<BufferedImage?, CameraStandIn.Shot, ByteArray>? = null

    fun deliver(timestamp: Long, shot: CameraStandIn.Shot) {
        // A frame is drawn again when the scene changed (the phone turned) or the shot did.
        val scene = CameraStandIn.scene
        val data = cached?.takeIf { it.first === scene && it.second == shot }?.third
            ?: CameraStandIn.frame(reader.imageFormat, reader.width, reader.height, shot).also { cached = Triple(scene, shot, it) }
        synchronized(frames) {
            if (frames.size >= reader.maxImages) frames.removeFirst()
            frames.addLast(Frame(timestamp, reader.imageFormat, reader.width, data))
        }
        ReflectionHelpers.callStaticMethod<Unit>(ImageReader::class.java, "postEventFromNative",
            ClassParameter.from(Any::class.java, WeakReference(reader)))
    }

    fun setup(image: Image): Int = synchronized(frames) {
        if (acquired.size >= reader.maxImages) return 2 // ACQUIRE_MAX_IMAGES
        val frame = frames.removeFirstOrNull() ?: return 1 // ACQUIRE_NO_BUFS
        ReflectionHelpers.setField(image, "mTimestamp", frame.timestamp)
        Shadow.extract<CameraImage>(image).frame = frame
        acquired.add(image)
        0
    }

    fun release(image: Image) {
        synchronized(frames) { acquired.remove(image) }
    }

    fun close(surface: Surface) {
        synchronized(frames) { frames.clear() }
        readers.remove(surface)
    }

    companion object {
        private val readers = Collections.synchronizedMap(WeakHashMap<Surface, CameraFrames>())

        /** The frames of the camera reader whose surface this is, if it is one. */
        fun of(surface: Surface) = readers[surface]

        internal fun register(reader: ImageReader, surface: Surface) = CameraFrames(reader).also { if (it.camera) readers[surface] = it }
    }
}

/** An ImageReader under Robolectric's legacy graphics: a surface of its own, the camera's frames. */
@Implements(value = ImageReader::class, shadowPicker = CameraImageReaderPicker::class)
class ShadowCameraImageReader {
    @RealObject private lateinit var reader: ImageReader
    private val surface by lazy { Surface(SurfaceTexture(0)) }
    private val frames by lazy { CameraFrames.register(reader, surface) }

    @Implementation
    protected fun nativeGetSurface(): Surface = surface.also { frames }

    @Implementation
    protected fun nativeImageSetup(image: Image) = frames.setup(image)

    @Implementation
    protected fun nativeReleaseImage(image: Image) = frames.release(image)

    @Implementation
    protected fun nativeClose() = frames.close(surface)
}

/**
 * An ImageReader under native graphics: Robolectric's native reader (a valid surface with a buffer
 * queue behind it), whose images are the camera's frames.
 */
@Implements(value = ImageReader::class, minSdk = 28, isInAndroidSdk = false, shadowPicker = CameraImageReaderPicker::class,
    callNativeMethodsByDefault = true)
class ShadowNativeCameraImageReader : ShadowNativeImageReader() {
    @RealObject private lateinit var reader: ImageReader
    private var frames: CameraFrames? = null

    /** Robolectric's binding of the reader's own native method (its instrumentation's naming). */
    private fun native(method: String, image: Image) = ReflectionHelpers.callInstanceMethod<Any>(ImageReader::class.java, reader,
        "\$\$robo\$\$$method\$nativeBinding", ClassParameter.from(Image::class.java, image))

    @Implementation
    override fun getSurface(): Surface = super.getSurface().also { if (frames == null) frames = CameraFrames.register(reader, it) }

    /** A reader the camera does not fill (a display's) acquires what was drawn into its queue. */
    @Implementation(minSdk = 35)
    override fun nativeImageSetup(image: Image) =
        frames?.takeIf { it.camera }?.setup(image) ?: native("nativeImageSetup", image) as Int

    @Implementation(minSdk = 35)
    override fun nativeReleaseImage(image: Image) =
        frames?.takeIf { it.camera }?.release(image) ?: native("nativeReleaseImage", image).let { }
}

class CameraImageReaderPicker : GraphicsShadowPicker<Any>(ShadowCameraImageReader::class.java, ShadowNativeCameraImageReader::class.java)

/** An image that a camera reader acquired: its size, format and planes are its frame's. */
abstract class CameraImage {
    var frame: CameraFrames.Frame? = null

    protected fun planes(f: CameraFrames.Frame): Array<Image.Plane> {
        if (f.format == ImageFormat.JPEG) return arrayOf(plane(f.data, 0, f.data.size, 0, 0))
        val ySize = f.data.size * 2 / 3
        // YUV_420_888 as a phone's camera gives it: the chroma planes interleave (pixel stride 2).
        return arrayOf(plane(f.data, 0, ySize, f.width, 1),
            plane(f.data, ySize + 1, ySize / 2 - 1, f.width, 2),
            plane(f.data, ySize, ySize / 2 - 1, f.width, 2))
    }

    private fun plane(data: ByteArray, offset: Int, size: Int, rowStride: Int, pixelStride: Int) = object : Image.Plane() {
        private val buffer = ByteBuffer.wrap(data, offset, size).slice()
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = buffer
    }
}

/** An image under legacy graphics: its reader's size and format, its frame's planes. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", shadowPicker = CameraImagePicker::class)
class ShadowCameraImage : CameraImage() {
    @RealObject private lateinit var real: Image

    @Implementation
    protected fun getWidth() = real.reader().width

    @Implementation
    protected fun getHeight() = real.reader().height

    @Implementation
    protected fun getFormat() = real.reader().imageFormat

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> = planes(frame!!)
}

/** An image under native graphics: a camera frame, or else what was drawn into a display's queue. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", minSdk = 28, isInAndroidSdk = false,
    shadowPicker = CameraImagePicker::class, callNativeMethodsByDefault = true)
class ShadowNativeCameraImage : CameraImage() {
    @RealObject private lateinit var real: Image

    @ForType(className = "android.media.ImageReader\$SurfaceImage")
    interface Native {
        @Direct fun getWidth(): Int
        @Direct fun getHeight(): Int
        @Direct fun getFormat(): Int
        @Direct fun getPlanes(): Array<Image.Plane>
    }

    private val native get() = reflector(Native::class.java, real)

    @Implementation
    protected fun getWidth() = if (frame != null) real.reader().width else native.getWidth()

    @Implementation
    protected fun getHeight() = if (frame != null) real.reader().height else native.getHeight()

    @Implementation
    protected fun getFormat() = if (frame != null) real.reader().imageFormat else native.getFormat()

    @Implementation
    protected fun getPlanes(): Array<Image.Plane> = frame?.let { planes(it) } ?: native.getPlanes()
}

private fun Image.reader() = ReflectionHelpers.getField<ImageReader>(this, "this\$0")

class CameraImagePicker : GraphicsShadowPicker<Any>(ShadowCameraImage::class.java, ShadowNativeCameraImage::class.java)

/**
 * A SurfaceView, such as the camera preview's: when the view asks for a size, the window system
 * creates its surface and tells the holder's callbacks.
 */
@Implements(SurfaceView::class)
open class ShadowPreviewSurfaceView : ShadowSurfaceView() {
    private val holder = Holder()

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    override fun getFakeSurfaceHolder(): FakeSurfaceHolder = holder

    class Holder : FakeSurfaceHolder() {
        private var surface: Surface? = null

        override fun setFixedSize(width: Int, height: Int) {
            val created = surface == null
            if (created) surface = CameraStandIn.surface()
            callbacks.toList().forEach {
                if (created) it.surfaceCreated(this)
                it.surfaceChanged(this, PixelFormat.RGBA_8888, width, height)
            }
        }

        override fun getSurface(): Surface? = surface
    }
}

/**
 * The phone's video encoder, a MediaCodec fed from its input surface: each camera frame drawn
 * into it comes out as an encoded key frame (through Robolectric's codec buffers) when an input
 * buffer is free, else it is dropped; the end of the input stream comes out last.
 */
@Implements(MediaCodec::class)
class ShadowCameraEncoder : ShadowMediaCodec() {
    @RealObject private lateinit var codec: MediaCodec
    private var lastUs = 0L
    private var endPending = false

    @Implementation
    protected fun setInputSurface(surface: Surface) {
        encoders[surface] = this
    }

    fun encode(timestampNs: Long) = synchronized(this) {
        if (!endPending) queue(timestampNs / 1000, MediaCodec.BUFFER_FLAG_KEY_FRAME, 16)
    }

    @Implementation
    protected fun signalEndOfInputStream() = synchronized(this) {
        endPending = !queue(lastUs + 1, MediaCodec.BUFFER_FLAG_END_OF_STREAM, 0)
    }

    @Implementation
    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        super.releaseOutputBuffer(index, render)
        synchronized(this) { if (endPending) endPending = !queue(lastUs + 1, MediaCodec.BUFFER_FLAG_END_OF_STREAM, 0) }
    }

    /** Queues an input buffer the client holds; false when none is free. */
    private fun queue(us: Long, flags: Int, size: Int): Boolean {
        val free = ReflectionHelpers.getField<MutableList<Int>>(this, "inputBuffersPendingQueuing")
        val index = synchronized(free) { free.firstOrNull() } ?: return false
        lastUs = us
        codec.queueInputBuffer(index, 0, size, us, flags)
        return true
    }

    companion object {
        private val encoders = Collections.synchronizedMap(WeakHashMap<Surface, ShadowCameraEncoder>())

        fun of(surface: Surface) = encoders[surface]

        @Implementation @JvmStatic
        fun createPersistentInputSurface(): Surface = CameraStandIn.surface()
    }
}

/**
 * MediaMuxer writing a recording: on stop the file holds [CameraStandIn.clip] cut to the span of
 * the samples written, and the media framework knows its length.
 */
@Implements(MediaMuxer::class)
class ShadowCameraMuxer : ShadowMediaMuxer() {
    @RealObject private lateinit var muxer: MediaMuxer
    private lateinit var path: String
    private var firstUs = Long.MAX_VALUE
    private var lastUs = Long.MIN_VALUE

    @ForType(MediaMuxer::class)
    interface Muxer {
        @Direct fun writeSampleData(track: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo)
        @Direct fun stop()
    }

    @Implementation
    override fun __constructor__(path: String, format: Int) {
        super.__constructor__(path, format)
        this.path = path
    }

    @Implementation
    protected fun writeSampleData(track: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        reflector(Muxer::class.java, muxer).writeSampleData(track, buffer, info)
        firstUs = minOf(firstUs, info.presentationTimeUs)
        lastUs = maxOf(lastUs, info.presentationTimeUs)
    }

    @Implementation
    protected fun stop() {
        reflector(Muxer::class.java, muxer).stop()
        val clip = CameraStandIn.clip ?: return
        val millis = (lastUs - firstUs) / 1000
        val ffmpeg = ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", clip.path, "-t", "%.3f".format(Locale.ROOT, millis / 1000.0),
            "-c", "copy", "-f", "mp4", path).redirectErrorStream(true).start()
        val log = ffmpeg.inputStream.bufferedReader().readText()
        check(ffmpeg.waitFor() == 0) { log }
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
    }
}
