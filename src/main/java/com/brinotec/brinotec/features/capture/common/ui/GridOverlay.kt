/*
 * Draws a rule-of-thirds grid of two vertical and two horizontal white lines over the view,
 * computed from its current size on every draw.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Custom grid overlay
 */
class GridOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()

    init {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        // An alpha of 240 out of 255 leaves the lines slightly translucent.
        paint.alpha = 240
    }

    private fun drawLine(canvas: Canvas, startX: Float, startY: Float, stopX: Float, stopY: Float) {
        canvas.drawLine(startX, startY, stopX, stopY, paint)
    }

    // Positions of the two lines splitting the size into thirds
    private fun Number.generateLines() = sequenceOf(
        toFloat() / 3F,
        toFloat() * 2F / 3F
    )

    override fun onDraw(canvas: Canvas) {
        // For a 300 by 600 view, the vertical lines sit at x = 100 and 200 and the horizontal
        // lines at y = 200 and 400, each spanning the full other dimension.
        width.generateLines().forEach {
            drawLine(canvas, it, 0F, it, height.toFloat())
        }
        height.generateLines().forEach {
            drawLine(canvas, 0F, it, width.toFloat(), it)
        }
    }
}
