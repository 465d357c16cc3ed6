package com.brinotec.brinotec

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * Part of the Robolectric host: YuvImage's JPEG encoder is native, and Robolectric has none (its
 * compressToJpeg writes nothing). This one encodes the NV21 image (the format the code hands it:
 * the document scanner's analyzer frames) through Bitmap. Set in robolectric.properties.
 */
@Implements(YuvImage::class)
class ShadowYuvImage {

    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val (width, height, yuv) = Triple(image.width, image.height, image.yuvData)
        // A phone's V plane ends on the last V, so the array the analyzer builds from it may lack the
        // last U byte (Android's encoder reads past it); that byte counts as neutral.
        fun byte(index: Int) = yuv.getOrElse(index) { 128.toByte() }.toInt() and 0xFF
        val pixels = IntArray(width * height) { i ->
            val luma = byte(i)
            // Behind the luma plane, one V and U pair for each 2 x 2 block.
            val chroma = width * height + (i / width / 2) * width + (i % width / 2) * 2
            val (v, u) = byte(chroma) - 128 to byte(chroma + 1) - 128
            fun channel(value: Double) = value.toInt().coerceIn(0, 255)
            Color.rgb(channel(luma + 1.402 * v), channel(luma - 0.344 * u - 0.714 * v), channel(luma + 1.772 * u))
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return Bitmap.createBitmap(bitmap, rectangle.left, rectangle.top, rectangle.width(), rectangle.height())
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
