/*
 * Draws a horizontal strip of square video frames across the view. Once a Uri is set and the view
 * is laid out, updateBitmaps cancels any earlier job and launches a coroutine in the view tree's
 * lifecycle scope. That coroutine runs generateBitmaps off the main thread to read evenly spaced
 * frames, then onDraw paints them left to right, each slot as wide as the view is tall.
 * activeWidth and activeHeight hold the size the current bitmaps were made for, so a layout that
 * keeps the same size starts no new work.
 */
package com.brinotec.nodes.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NodesVideoTimeline @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  init {
    setWillNotDraw(false)
  }

  private var videoUri: Uri? = null
  private var activeWidth: Int = 0
  private var activeHeight: Int = 0
  private var bitmaps: List<Bitmap?> = emptyList()
  private var thumbnailJob: Job? = null

  fun setVideo(videoUri: Uri) {
    if (videoUri == this.videoUri) return
    this.videoUri = videoUri
    // Zeroing the recorded size makes updateBitmaps see a size change and regenerate for the new
    // Uri.
    activeWidth = 0
    activeHeight = 0
    if (isLaidOut) updateBitmaps(videoUri, width, height)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    videoUri?.let { updateBitmaps(it, width, height) }
  }

  private fun updateBitmaps(uri: Uri, width: Int, height: Int) {
    if (isInEditMode) return // Do nothing in Layout Editor
    if (width != activeWidth || height != activeHeight) {
      activeWidth = width
      activeHeight = height
      thumbnailJob?.cancel()
      bitmaps = emptyList()
      // With no lifecycle owner the job is null and bitmaps stay empty, so nothing is drawn.
      thumbnailJob = findViewTreeLifecycleOwner()
        ?.lifecycleScope
        ?.launch {
          bitmaps = generateBitmaps(uri, width, height)
          invalidate()
        }
    }
  }

  private suspend fun generateBitmaps(
    uri: Uri,
    width: Int,
    height: Int
  ): List<Bitmap?> = withContext(Dispatchers.Default) {
    val thumbCount = computeNumberOfThumbs(width, height)
    val context = context

    val retriever = MediaMetadataRetriever()
    try {
      retriever.setDataSource(context, uri)
      val isPortrait = retriever.isPortraitVideo
      val durationMillis = retriever.durationMillis
      splitIn(durationMillis, thumbCount)
        .map { time -> retriever.getThumbnailAtTime(time, height, isPortrait) }
    } finally {
      try {
        retriever.release()
      } catch (e: IOException) {
        // A failed release is not relevant for the generated thumbnails
      }
    }
  }

  private fun computeNumberOfThumbs(width: Int, height: Int): Int {
    if (width <= 0 || height <= 0) return 0
    // Example: 500 by 120 gives ceil(4.17) = 5 thumbs, so the last one is cut off at the right
    // edge.
    return ceil(width.toFloat() / height).toInt()
  }

  private fun MediaMetadataRetriever.getThumbnailAtTime(
    timeMillis: Long,
    thumbSize: Int,
    isPortrait: Boolean
  ): Bitmap? {
    // Frame times are in microseconds here, while the split times are in milliseconds.
    val timeUs = timeMillis * 1000L
    val scaledBitmap =
      getFrameAtTimeCompat(
        timeUs,
        dstWidth = if (isPortrait) thumbSize else Int.MAX_VALUE,
        dstHeight = if (!isPortrait) thumbSize else Int.MAX_VALUE
      )

    var thumbnail: Bitmap? = null
    if (scaledBitmap != null) {
      // Let's center-crop the scaled bitmap into a square
      thumbnail = ThumbnailUtils.extractThumbnail(scaledBitmap, thumbSize, thumbSize)
      scaledBitmap.recycle()
    }
    return thumbnail
  }

  private fun splitIn(durationMillis: Long, n: Int): LongArray {
    if (n <= 0) return LongArray(0)
    // Example: 10000 ms and 4 thumbs give 0, 2500, 5000 and 7500 ms, each the start of an equal
    // slice.
    val delta = durationMillis / n
    return LongArray(n) { delta * it }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val height = height
    var x = 0

    bitmaps.forEach {
      if (it != null) {
        canvas.drawBitmap(it, x.toFloat(), 0f, null)
      }
      // x advances even for a null frame, leaving a gap so later frames keep their slots.
      x += height
    }
  }
}
