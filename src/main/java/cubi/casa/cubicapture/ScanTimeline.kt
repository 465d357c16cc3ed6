/*
 * Draws a thin bar along the top edge of the view: a full-width background line, then one coloured
 * segment per ScanEvent, placed in proportion to its frame numbers. drawChapters must be called
 * first to supply the events, the frame count and the colours; until then totalFrames is 0 and
 * nothing is drawn. Segments are drawn in startFrame order, so where segments overlap, one that
 * starts later covers one that starts earlier.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ScanTimeline : View {
    private val backgroundPaint = Paint()
    private val warningPaint = Paint()
    private val roomLabelPaint = Paint()
    private var events = listOf<ScanEvent>()
    private var totalFrames = 0
    /**
     * 8 density-independent pixels converted with the system density, for example 24 px at density
     * 3.
     */
    private val strokeWidth = Resources.getSystem().displayMetrics.density * 8f

    constructor(context: Context) : super(context) {
        backgroundPaint.strokeWidth = strokeWidth
        warningPaint.strokeWidth = strokeWidth
        roomLabelPaint.strokeWidth = strokeWidth
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        backgroundPaint.strokeWidth = strokeWidth
        warningPaint.strokeWidth = strokeWidth
        roomLabelPaint.strokeWidth = strokeWidth
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        backgroundPaint.strokeWidth = strokeWidth
        warningPaint.strokeWidth = strokeWidth
        roomLabelPaint.strokeWidth = strokeWidth
    }

    fun drawChapters(events: List<ScanEvent>, totalFrames: Int, appContext: Context) {
        this.events = events
        this.totalFrames = totalFrames
        backgroundPaint.color = appContext.getColor(R.color.ccTimelineBackgroundColor)
        warningPaint.color = appContext.getColor(R.color.ccTimelineWarningColor)
        roomLabelPaint.color = appContext.getColor(R.color.ccTimelineSpaceLabelColor)
        // draw once
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (totalFrames == 0) {
            return
        }
        // Centring the stroke at half its width makes the line touch the top edge.
        val lineYPos = strokeWidth / 2
        val totalTimelineWidth = width.toFloat()
        // Pixels per frame: a width of 1000 with 500 frames gives 2, so frames 100 to 150 span x
        // 200 to 300.
        val frameMultiplier = totalTimelineWidth / totalFrames

        canvas.drawLine(0f, lineYPos, totalTimelineWidth, lineYPos, backgroundPaint)

        // The sorted list is stored back, so each later draw sorts an already ordered list.
        events = events.sortedBy { it.startFrame }

        for (event in events) {
            canvas.drawLine(
                event.startFrame * frameMultiplier,
                lineYPos,
                event.endFrame * frameMultiplier,
                lineYPos,
                if (event.eventType == EventType.WARNING) {
                    warningPaint
                } else {
                    roomLabelPaint
                }
            )
        }
    }
}
