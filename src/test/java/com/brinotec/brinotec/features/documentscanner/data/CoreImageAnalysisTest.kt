package com.brinotec.brinotec.features.documentscanner.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.framework.file.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import kotlin.math.abs

/**
 * The document scanner on the PhotoUtils stand-in: the analyzer finds the page's corners
 * in a camera frame (JniDocumentScannerBinding.getControlPoints), and the shot is cropped to the
 * page along those corners (fixPerspective) or along the ones the scanner finds (docScanner).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoreImageAnalysisTest {

    private val app = RuntimeEnvironment.getApplication() as BrinoTecApp
    private val analysis = CoreImageAnalysis(Dispatchers.Default, FileSystem(Dispatchers.IO, NodalAppContainer.getInstance(app).nodalFileManager))

    /** A white page on a dark desk, 480 x 640; its corners bottom left, top left, top right, bottom right. */
    private val corners = listOf(Point(90, 540), Point(110, 100), Point(390, 120), Point(400, 520))
    private val photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply {
        val page = Path().apply { moveTo(90f, 540f); corners.forEach { lineTo(it.x.toFloat(), it.y.toFloat()) } }
        Canvas(this).apply { drawColor(Color.rgb(40, 40, 40)) }.drawPath(page, Paint().apply { color = Color.WHITE })
    }

    /** The photo as CameraX hands a YUV frame to the analyzer: its grey levels, no colour. */
    private fun frame(): ImageProxy {
        val pixels = IntArray(480 * 640).also { photo.getPixels(it, 0, 480, 0, 0, 480, 640) }
        val luma = ByteBuffer.wrap(ByteArray(pixels.size) { Color.red(pixels[it]).toByte() })
        val chroma = ByteBuffer.wrap(ByteArray(pixels.size / 2) { 128.toByte() })
        fun plane(bytes: ByteBuffer) = object : Image.Plane() {
            override fun getRowStride() = 480
            override fun getPixelStride() = 1
            override fun getBuffer() = bytes
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 480
            override fun getHeight() = 640
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf(plane(luma), plane(chroma), plane(chroma))
            override fun close() = Unit
        }
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, method, _ ->
            if (method.name == "getRotationDegrees") 0 else null
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            mapOf("getImage" to image, "getImageInfo" to info, "getWidth" to 480, "getHeight" to 640)[method.name]
        } as ImageProxy
    }

    private fun assertIsThePage(file: File) {
        val page = BitmapFactory.decodeFile(file.path)
        assertTrue("${page.width} x ${page.height}", abs(page.width - 311) < 12 && abs(page.height - 440) < 12)
        val inner = Bitmap.createBitmap(page, 10, 10, page.width - 20, page.height - 20)
        val pixels = IntArray(inner.width * inner.height).also { inner.getPixels(it, 0, inner.width, 0, 0, inner.width, inner.height) }
        assertTrue(pixels.all { Color.red(it) > 200 })
    }

    @Test
    fun theFrameGivesThePageCornersAndTheShotIsCroppedToThePage() = runBlocking {
        analysis.analyze(frame())
        val found = analysis.borderPointsList.value
        assertEquals(4, found.size)
        found.zip(corners).forEach { (point, corner) -> assertTrue("$point", abs(point.x - corner.x) < 6 && abs(point.y - corner.y) < 6) }

        // The preview, as large as the frame, hands the corners on; without them the scanner finds them.
        val shot = File.createTempFile("shot", ".jpg").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        assertIsThePage(analysis.processAndCropFinalImage(Size(480, 640), shot, found).getOrThrow())
        assertIsThePage(analysis.processAndCropFinalImage(Size(480, 640), shot).getOrThrow())
    }
}
