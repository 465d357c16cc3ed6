/*
 * Shows an enlarged copy of part of mainViewBitmap next to a chosen point, plus a small red ring.
 * showZoomedInContent stores the point and requests a redraw. onDraw then copies a 40×40 pixel box
 * centred on the point into a rectangle five times larger, placed to its right, and draws the ring
 * at the middle of this view.
 */
package com.brinotec.brinotec.features.documentscanner.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ZoomedInView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var centerX = 0
    private var centerY = 0
    private val circlePaint = Paint()

    /**
     * Supplied by the caller; while it is null, onDraw draws only the ring.
     */
    var mainViewBitmap: Bitmap? = null

    init {
        circlePaint.color = Color.RED
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2f
    }

    /**
     * Uses invalidate rather than postInvalidate, so it has to be called on the UI thread.
     */
    fun showZoomedInContent(point: Point) {
        centerX = point.x
        centerY = point.y
        invalidate() // Trigger a redraw
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the zoomed-in content around (centerX, centerY)
        val paddingX = 20
        val paddingY = 20
        // The source box is read in the bitmap's own pixel coordinates, and its sides are 2 × 20 =
        // 40 px.
        val centeredBoxToDraw = Rect(
            (centerX - paddingX),
            (centerY - paddingY),
            (centerX + paddingX),
            (centerY + paddingY)
        )

        // Draw the box area of mainViewBitmap enlarged beside the center
        mainViewBitmap?.let {
            // Example: centre (300,400) takes source (280,380)-(320,420) and draws it into
            // (400,350)-(600,550), a 200×200 area.
            val dstRect = Rect(
                (centerX + 100),
                (centerY - 50),
                (centerX + 100) + (centeredBoxToDraw.width() * 5),
                (centerY - 50) + (centeredBoxToDraw.height() * 5)
            )
            canvas.drawBitmap(it, centeredBoxToDraw, dstRect, null)
        }

        // Draw the circle at the center
        canvas.drawCircle(width / 2f, height / 2f, 20f, circlePaint)
    }
}
