/*
 * Turns CameraX analysis frames into document border points and crops captured photos through the
 * native scanner binding. Each frame is converted to a bitmap, rotated upright and written to one
 * shared temp JPEG. The native code reads that file and returns corner points, which are scaled to
 * the preview size and published through borderPointsList. processAndCropFinalImage later uses the
 * same binding to crop a full photo, either with caller-chosen corners or with automatic
 * detection.
 */
package com.brinotec.brinotec.features.documentscanner.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log
import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.ImageUtils

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CoreImageAnalysis @Inject constructor(
  @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
  internal val tempFileProvider: TempFileProvider,
) : ImageAnalysis.Analyzer {

  internal var documentScanner: JniDocumentScannerBinding? = null

  /**
   * Created once, on the first frame, by blocking the analyzer thread; every frame then overwrites
   * this same file before the native code reads it.
   */
  private val tempFile: File by lazy {
    runBlocking {
      tempFileProvider.provideTempFile(".jpg")
    }
  }

  private val _borderPointsList = MutableStateFlow<List<Point>>(emptyList())
  val borderPointsList: StateFlow<List<Point>>
    get() = _borderPointsList

  private val imageAnalysisResolution = Size(1080, 1920)

  /**
   * Set by the caller to the on-screen preview size; detected points are scaled from the 1080x1920
   * analysis space into this size.
   */
  var previewSize = Size(1080, 1920)

  /**
   * With KEEP_ONLY_LATEST, frames that arrive while analyze is still busy are dropped, so only the
   * newest frame gets processed.
   */
  val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
    .setTargetResolution(imageAnalysisResolution)
    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
    .build()

  fun startAnalyzer() {
    Log.i(TAG, "startAnalyzer: Started analyzer")
    imageAnalysis.setAnalyzer(defaultDispatcher.asExecutor(), this)
  }

  fun stopAnalyzer() {
    imageAnalysis.clearAnalyzer()
  }

  override fun analyze(imageProxy: ImageProxy) {
    // process the image
    val extractDocumentBorder = extractDocumentBorder(imageProxy = imageProxy)

    _borderPointsList.update { extractDocumentBorder }

    // The proxy is closed only after detection finishes, because CameraX delivers no further frame
    // until it is closed.
    imageProxy.close()
  }

  private fun checkAndLoadNativeLibrary() {
    // The binding is created lazily on the first analyzed frame; until then the native calls in
    // processAndCropFinalImage are skipped through the safe calls.
    if (documentScanner == null) {
      documentScanner = JniDocumentScannerBinding()
    }
  }

  private fun extractDocumentBorder(imageProxy: ImageProxy): List<Point> {
    checkAndLoadNativeLibrary()

    // Any null along the chain (no image, failed decode, failed rotation) yields false and the
    // frame gives an empty list.
    val imageWritten = imageProxy.image?.toBitmap()?.let {
      val rotatedBitmap = ImageUtils.rotate(it, imageProxy.imageInfo.rotationDegrees)
      rotatedBitmap?.let { rotated -> ImageUtils.saveBitmapToFile(rotated, tempFile) }
    } ?: false

    if (!imageWritten) {
      Log.e(TAG, "extractDocumentBorder: Error preparing and rotating the image")
      return emptyList()
    }

    // Native or mapping exceptions are logged and turned into an empty list, so one bad frame
    // never stops the analyzer.
    val finalBorderList = kotlin.runCatching {
      val nativeBorderPoints = documentScanner
        ?.getControlPoints(tempFile.absolutePath)

      // Example: a 720x1280 preview gives ratios of about 0.667, so a native point (540, 960)
      // becomes (360, 640).
      val ratioX = previewSize.width / imageAnalysisResolution.width.toFloat()
      val ratioY = previewSize.height / imageAnalysisResolution.height.toFloat()

      nativeBorderPoints
        ?.map {
          Point(
            (it.x * ratioX).toInt(),
            (it.y * ratioY).toInt(),
          )
        }
        ?.toList()
    }.onFailure {
      Log.e(TAG, "extractDocumentBorder: Error extracting document border", it)
    }.getOrNull() ?: emptyList()

    val totalArea = imageProxy.height * imageProxy.width
    // Example: a 1080x1920 frame has 2,073,600 pixels, so a quad smaller than 103,680 is discarded
    // as too small. The check only applies when exactly four points came back.
    val minimumAreaTolerance = totalArea * 0.05f

    if (finalBorderList.count() == 4 && calculatePolygonArea(finalBorderList) < minimumAreaTolerance) {
      return emptyList()
    }

    return finalBorderList
  }

  private fun calculatePolygonArea(points: List<Point>): Float {
    require(points.count() == 4)
    val x0 = points[0].x.toFloat()
    val y0 = points[0].y.toFloat()
    val x1 = points[1].x.toFloat()
    val y1 = points[1].y.toFloat()
    val x2 = points[2].x.toFloat()
    val y2 = points[2].y.toFloat()
    val x3 = points[3].x.toFloat()
    val y3 = points[3].y.toFloat()
    // Shoelace formula over the points in their stored order. Example: (0,0),(10,0),(10,10),(0,10)
    // gives |200 - 0| * 0.5 = 100.
    return abs((x0 * y1 + x1 * y2 + x2 * y3 + x3 * y0) - (y0 * x1 + y1 * x2 + y2 * x3 + y3 * x0)) * 0.5f
  }

  suspend fun processAndCropFinalImage(
    previewSize: Size,
    uncroppedFile: File,
    customPoints: List<Point>? = null
  ): Result<File> {
    val outputFile = tempFileProvider.provideTempFile(".jpg")

    return withContext(defaultDispatcher) {
      kotlin.runCatching {
        val uncroppedFileBitmap = BitmapFactory.decodeFile(uncroppedFile.absolutePath)
        val width: Int
        val height: Int
        // width always takes the longer side and height the shorter. Example: a 4000x3000 photo
        // with a 1080x1920 preview gives ratioX ≈ 2.78 and ratioY ≈ 2.08.
        if (uncroppedFileBitmap.width > uncroppedFileBitmap.height) {
          height = uncroppedFileBitmap.height
          width = uncroppedFileBitmap.width
        } else {
          height = uncroppedFileBitmap.width
          width = uncroppedFileBitmap.height
        }

        val ratioX = (height) / previewSize.width.toFloat()
        val ratioY = width / previewSize.height.toFloat()

        // The bitmap is decoded only for its size. A failed decode throws on the width access and
        // becomes a failed Result.
        uncroppedFileBitmap.recycle()

        val borderPoints = customPoints
          ?.map {
            Point((it.x * ratioX).toInt(), (it.y * ratioY).toInt())
          }

        // Custom corners go to the perspective fix; otherwise the native code detects the border
        // itself.
        if (borderPoints != null) {
          documentScanner?.fixPerspective(
            uncroppedFile.absolutePath,
            outputFile.absolutePath,
            borderPoints.toTypedArray(),
            1.0f,
          )
        } else {
          documentScanner?.docScanner(
            uncroppedFile.absolutePath,
            outputFile.absolutePath,
          )
        }

        outputFile
      }.onFailure {
        Log.e(TAG, "processAndCropFinalImage: Error cropping and saving final image", it)
      }
    }
  }

  /**
   * Builds NV21 bytes by copying the whole Y plane followed by the V plane's remaining bytes,
   * treated as interleaved VU data.
   */
  private fun Image.toBitmap(): Bitmap? {
    val yBuffer = planes[0].buffer

    // chroma plane - V plane
    val vBuffer = planes[2].buffer

    val ySize = yBuffer.remaining()
    val vSize = vBuffer.remaining()

    val nv21 = ByteArray(ySize + vSize)

    yBuffer[nv21, 0, ySize]
    vBuffer[nv21, ySize, vSize]

    // with the width, height and YUV byte array, we create a bitmap using YuvImage
    val yuvImage = YuvImage(
      nv21,
      ImageFormat.NV21,
      width,
      height,
      null
    )
    val outputBytes = ByteArrayOutputStream().also {
      // Encoded as JPEG at quality 50, then decoded back into a Bitmap.
      yuvImage.compressToJpeg(
        Rect(0, 0, yuvImage.width, yuvImage.height),
        50,
        it
      )
    }.toByteArray()

    return BitmapFactory.decodeByteArray(outputBytes, 0, outputBytes.size)
  }

}
