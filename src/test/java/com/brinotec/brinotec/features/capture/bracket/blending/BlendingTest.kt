package com.brinotec.brinotec.features.capture.bracket.blending

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetectionImpl
import com.brinotec.brinotec.features.capture.uwahdr.data.AzimuthBracket
import com.brinotec.brinotec.features.capture.uwahdr.data.Blending
import com.brinotec.brinotec.features.capture.uwahdr.data.Error
import com.brinotec.brinotec.features.capture.uwahdr.data.PreviewReady
import com.brinotec.brinotec.features.capture.uwahdr.domain.MAPhotoBlendUseCase
import com.brinotec.brinotec.framework.file.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.random.Random

/**
 * The HDR blend of a photo's bracket and the motorized wide angle's preview:
 * OpenCvHdrBlender, OpenCvNoLogoHdrBlender and MAPhotoBlendUseCase on JniBlenderBinding, and the
 * blur check of a blended photo (ImageUtils.getSharpness), all on the PhotoUtils stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlendingTest {

    private val app = RuntimeEnvironment.getApplication() as BrinoTecApp
    private val files = NodalAppContainer.getInstance(app).nodalFileManager
    private val blender = OpenCvHdrBlender(app, Dispatchers.IO, Dispatchers.Default, FileSystem(Dispatchers.IO, files))

    /** Coloured discs (none dark) on grey, the same each time. */
    private val scene = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this).apply { drawColor(Color.GRAY) }
        val random = Random(1)
        val paint = Paint()
        repeat(250) {
            paint.color = Color.rgb(random.nextInt(60, 256), random.nextInt(60, 256), random.nextInt(60, 256))
            canvas.drawCircle(random.nextInt(600).toFloat(), random.nextInt(300).toFloat(), 5f + random.nextInt(25), paint)
        }
    }

    /** Three JPEG shots of [view]: under-exposed, metered, over-exposed. */
    private fun bracket(view: Bitmap) = listOf(0x99000000.toInt(), 0, 0x99FFFFFF.toInt()).map { veil ->
        val shot = view.copy(Bitmap.Config.ARGB_8888, true).apply { Canvas(this).drawColor(veil) }
        File.createTempFile("shot", ".jpg").apply { outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    private fun brightness(image: Bitmap) = IntArray(image.width * image.height)
        .also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        .map { Color.red(it) + Color.green(it) + Color.blue(it) }.average() / 3

    @Test
    fun aBracketBlendsIntoOnePhotoWithTheLogoThatIsNotBlurry() = runBlocking {
        val shots = bracket(scene)
        val output = File(files.getTempFile(".jpg").path)
        blender.blend(shots, output)

        val photo = BitmapFactory.decodeFile(output.path)
        assertEquals(600 to 300, photo.width to photo.height)
        val (dark, _, bright) = shots.map { brightness(BitmapFactory.decodeFile(it.path)) }
        assertTrue(brightness(photo) in dark..bright)
        // The logo's opaque pixels are in the bottom right corner.
        val logo = app.resources.openRawResource(R.raw.nodalviewlogolowres).use { BitmapFactory.decodeStream(it) }
        val logoPixel = logo.getPixel(logo.width - 8, logo.height - 8)
        val photoPixel = photo.getPixel(photo.width - 8, photo.height - 8)
        assertEquals(255, Color.alpha(logoPixel))
        assertTrue(listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(logoPixel) - it(photoPixel)) < 12 })

        assertFalse(ImageBlurDetectionImpl(Dispatchers.Default).isImageBlurry(output))
        // The same room out of focus (drawn small, then enlarged) is blurry.
        val soft = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(scene, 30, 15, true), 600, 300, true)
        blender.blend(bracket(soft), output)
        assertTrue(ImageBlurDetectionImpl(Dispatchers.Default).isImageBlurry(output))
    }

    @Test
    fun aBracketThatCannotBeReadFailsTheBlend() {
        val shots = bracket(scene) + File.createTempFile("shot", ".jpg")
        val output = File(files.getTempFile(".jpg").path)
        val failure = assertThrows(IllegalStateException::class.java) { runBlocking { blender.blend(shots, output) } }
        assertEquals("OpenCV blender failed", failure.message)
        assertFalse(output.exists())
    }

    private fun azimuths(vararg lefts: Int) = lefts.flatMap { left ->
        bracket(Bitmap.createBitmap(scene, left, 0, 400, 300)).map { AzimuthBracket(it, ExposureTime.fromDenominator(60), 100, left) }
    }

    @Test
    fun twoAzimuthsMakeOneWideAnglePreviewWithoutBlackBorder() = runBlocking {
        val states = MAPhotoBlendUseCase(OpenCvNoLogoHdrBlender(Dispatchers.Default), files, Dispatchers.IO)
            .createPreview(azimuths(0, 200)).toList()

        assertEquals(Blending, states[0])
        val preview = BitmapFactory.decodeFile((states[1] as PreviewReady).previewFile.path)
        assertTrue(preview.width in 450..600 && preview.height in 250..300)
        for ((x, y) in listOf(0 to 0, preview.width - 1 to 0, 0 to preview.height - 1, preview.width - 1 to preview.height - 1)) {
            assertTrue(brightness(Bitmap.createBitmap(preview, x, y, 1, 1)) > 20)
        }
    }

    @Test
    fun aSingleAzimuthCannotBeStitched() = runBlocking {
        val states = MAPhotoBlendUseCase(OpenCvNoLogoHdrBlender(Dispatchers.Default), files, Dispatchers.IO)
            .createPreview(azimuths(100)).toList()
        assertEquals(listOf(Blending, Error::class), listOf(states[0], states[1]::class))
        assertEquals("Stitch and crop failed", (states[1] as Error).e!!.message)
    }
}
