/*
 * Draws a four-corner document outline over a camera preview and lets the user drag its corners.
 * Live detection results arrive through updateOverlay, which redraws the closed polygon and hides
 * it again one second after the last update, using a main-thread handler. setFixedOverlay keeps
 * the outline and adds a filled marker at each corner. Both methods share documentBorders, the
 * polygon path and the borderRectCleared flag that onDraw checks. Touch handling picks the corner
 * nearest an ACTION_DOWN, rewrites that Point in place on each move and feeds the list back
 * through setFixedOverlay, so the path and markers follow the finger.
 */
package com.brinotec.brinotec.features.documentscanner.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.logging.EventLogger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DocumentOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DocumentOverlay(context, attrs) {

    @Inject
    lateinit var eventLogger: EventLogger

    private val rectPaint = Paint()
    private val circlePaint = Paint()

    /**
     * Bound to the main looper so the delayed clear runs on the UI thread; updateOverlay cancels
     * every pending task on this handler before posting a new one.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * When true, onDraw draws neither the path nor the markers; clearBorderRect sets it and only
     * updateOverlay resets it.
     */
    private var borderRectCleared = false
    private var newOutlineRect = Rect()
    private var newPolygonPath = Path()

    /**
     * Index into documentBorders of the corner being dragged, or null when the gesture did not
     * start within 50 px of a corner.
     */
    private var touchSelectedPointIndex: Int? = null
    var documentBorders: List<Point>? = null
        private set

    companion object {
        private const val DEFAULT_POINT_RADIUS = 15f
    }

    init {
        rectPaint.color = context.getColor(R.color.COLOR_NODLAL_VIEW)
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = 8f

        circlePaint.color = context.getColor(R.color.COLOR_NODLAL_VIEW)
        circlePaint.style = Paint.Style.FILL
    }

    /**
     * Only a list of exactly four points redraws. Other non-empty sizes are still stored, so they
     * become drag targets, but they leave the old path in place. Corner markers are not rebuilt
     * here, so onDraw shows whatever markers setFixedOverlay last produced.
     */
    fun updateOverlay(documentBorders: List<Point>) {
        if (documentBorders.isEmpty()) {
            return
        }

        // The list object itself is kept, so a later drag writes into these same Point instances.
        this.documentBorders = documentBorders

        if (documentBorders.size == 4) {
            val point1 = documentBorders[1]
            val point2 = documentBorders[2]
            val point3 = documentBorders[3]

            val left = point1.x
            val top = point1.y
            val right = point2.x
            val bottom = point3.y

            newPolygonPath.reset()
            newPolygonPath.moveTo(documentBorders[0].x.toFloat(), documentBorders[0].y.toFloat())
            newPolygonPath.lineTo(documentBorders[1].x.toFloat(), documentBorders[1].y.toFloat())
            newPolygonPath.lineTo(documentBorders[2].x.toFloat(), documentBorders[2].y.toFloat())
            newPolygonPath.lineTo(documentBorders[3].x.toFloat(), documentBorders[3].y.toFloat())
            newPolygonPath.lineTo(documentBorders[0].x.toFloat(), documentBorders[0].y.toFloat())

            // Cancelling the pending clear before posting a new one keeps the outline visible
            // during steady updates; it disappears 1000 ms after the last four-point update.
            handler.removeCallbacksAndMessages(null)
            newOutlineRect.set(left, top, right, bottom)
            borderRectCleared = false
            postInvalidate()

            handler.postDelayed({
                clearBorderRect()
            }, 1000)
        }
    }

    /**
     * An empty list means there is nothing to show, so default corners are generated. A non-empty
     * list is stored, and when it has four points it rebuilds the path and markers.
     */
    fun setFixedOverlay(documentBordersToSave: List<Point>) {
        // if no points given draw the default
        if (documentBordersToSave.isEmpty()) {
            // make sure the activity is loaded, otherwise we cant get the width of the preview
            if (isLaidOut && !isLayoutRequested) {
                setFixedOverlay(generateDefaultDocumentBorderPoints())
            } else {
                // Before layout the width is 0, which would put every default corner at x=0. The
                // listener waits for the first layout pass and removes itself, so later layouts
                // don't reset a user-adjusted outline.
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        setFixedOverlay(generateDefaultDocumentBorderPoints())
                    }
                })
            }
        } else {
            this.documentBorders = documentBordersToSave

            if (documentBordersToSave.size == 4) {
                val point0 = documentBordersToSave[1]
                val point1 = documentBordersToSave[2]
                val point2 = documentBordersToSave[3]

                val left = point0.x
                val top = point0.y
                val right = point1.x
                val bottom = point2.y

                newPolygonPath.reset()
                newPolygonPath.moveTo(
                    documentBordersToSave[0].x.toFloat(),
                    documentBordersToSave[0].y.toFloat()
                )
                newPolygonPath.lineTo(
                    documentBordersToSave[1].x.toFloat(),
                    documentBordersToSave[1].y.toFloat()
                )
                newPolygonPath.lineTo(
                    documentBordersToSave[2].x.toFloat(),
                    documentBordersToSave[2].y.toFloat()
                )
                newPolygonPath.lineTo(
                    documentBordersToSave[3].x.toFloat(),
                    documentBordersToSave[3].y.toFloat()
                )
                newPolygonPath.lineTo(
                    documentBordersToSave[0].x.toFloat(),
                    documentBordersToSave[0].y.toFloat()
                )

                newOutlineRect.set(left, top, right, bottom)
                // Markers are rebuilt from scratch so they always match the current corners.
                // borderRectCleared and any pending delayed clear are left untouched, so the
                // markers show only while that flag is false.
                borderPointsPaint.clear()
                documentBordersToSave.forEach { point ->
                    borderPointsPaint.add(BorderPoint(point.x, point.y, circlePaint))
                }
                postInvalidate()
            }
        }
    }

    /**
     * Returns corners inset by a quarter on each side, in bottom-left, top-left, top-right,
     * bottom-right order.
     */
    private fun generateDefaultDocumentBorderPoints(): List<Point> {
        val displayHeight = resources.displayMetrics.heightPixels

        // The horizontal inset uses this view's width, while the vertical inset uses the full
        // display height rather than the view's height.
        val offsetXFullWidth = width / 4
        val offsetYFullHeight = displayHeight / 4
        val heightFourth = displayHeight / 4

        // Example: with width 1080 and display height 2400, the x values are 270 and 810 and the y
        // values are 600 and 1800, giving (270,1800), (270,600), (810,600), (810,1800).
        val averagePercentBorderPoints = arrayOf(
            Point(offsetXFullWidth, (displayHeight - heightFourth)), // bottom-left
            Point(offsetXFullWidth, (displayHeight - (displayHeight - offsetYFullHeight))), // top-left
            Point(
                (width - offsetXFullWidth),
                (displayHeight - (displayHeight - offsetYFullHeight))
            ), // top-right
            Point((width - offsetXFullWidth), (displayHeight - heightFourth)) // bottom-right
        )

        return averagePercentBorderPoints.toList()
    }

    /**
     * Hides the outline and markers at once; the next four-point updateOverlay shows them again.
     */
    fun clearBorderRect() {
        borderRectCleared = true
        postInvalidate()
    }

    /**
     * Each marker carries its own Paint; every marker is currently given circlePaint.
     */
    private data class BorderPoint(val x: Int, val y: Int, val paint: Paint)

    /**
     * This is declared after the init block, but Kotlin runs property initialisers in order during
     * construction, so it exists before any method can use it.
     */
    private val borderPointsPaint = ArrayList<BorderPoint>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!borderRectCleared) {
            canvas.drawPath(newPolygonPath, rectPaint)
            for (point in borderPointsPaint) {
                canvas.drawCircle(
                    point.x.toFloat(),
                    point.y.toFloat(),
                    DEFAULT_POINT_RADIUS,
                    point.paint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x.toInt()
        val touchY = event.y.toInt()

        // Returning true consumes every event, including ACTION_DOWN, which this view needs in
        // order to receive the MOVE and UP events of the same gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchSelectedPointIndex = findNearestPoint(touchX, touchY)
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchSelectedPointIndex != null) {
                    val index = touchSelectedPointIndex!!
                    val allPoints = documentBorders

                    // Move the selected corner to the touch location and redraw
                    if (allPoints != null) {
                        // Point fields are mutable, so the corner changes inside the shared list;
                        // setFixedOverlay then rebuilds the path and markers from that list.
                        allPoints[index].x = touchX
                        allPoints[index].y = touchY
                        setFixedOverlay(allPoints)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Logged on every lift or cancel, even when no corner was grabbed.
                eventLogger.logEvent("Documents - Resize - move corner")
                // Reset selected point index after touchUp
                touchSelectedPointIndex = null
            }
        }

        return true
    }

    /**
     * Uses Euclidean distance and returns null when there are no corners or the closest one is 50
     * px or more away. Ties keep the earlier index because the comparison is strict.
     */
    private fun findNearestPoint(touchX: Int, touchY: Int): Int? {
        var shortestDistance = Double.MAX_VALUE
        var indexOfShortestDistance = 0

        // Find the nearest point to the touch location
        var index = 0
        documentBorders?.let {
            for (point in it) {
                val currentDistance = Math.sqrt(
                    ((point.x - touchX) * (point.x - touchX) +
                            (point.y - touchY) * (point.y - touchY)).toDouble()
                )
                if (currentDistance < shortestDistance) {
                    shortestDistance = currentDistance
                    indexOfShortestDistance = index
                }
                index++
            }

            // Example: a corner at (100,100) and a touch at (130,140) give a distance of exactly
            // 50, which fails this strict test, so null is returned.
            if (shortestDistance < 50) {
                return indexOfShortestDistance
            }
        }

        return null
    }
}
