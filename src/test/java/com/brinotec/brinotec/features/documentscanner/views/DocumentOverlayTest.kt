package com.brinotec.brinotec.features.documentscanner.views

import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The crop: on the scanned preview the user drags the document's corners, and the crop takes
 * the dragged borders. A corner follows the finger only when the touch starts under 50 px from it.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentOverlayTest {

    private val corners = listOf(Point(100, 700), Point(100, 100), Point(500, 100), Point(500, 700))
    private val overlay = DocumentOverlay(Robolectric.buildActivity(ActivityLogin::class.java).setup().get())
        .apply { setFixedOverlay(corners.map { Point(it) }) }

    private fun drag(fromX: Int, fromY: Int, toX: Int, toY: Int) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to Point(fromX, fromY), MotionEvent.ACTION_MOVE to Point(toX, toY), MotionEvent.ACTION_UP to Point(toX, toY))
            .forEach { (action, at) -> overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x.toFloat(), at.y.toFloat(), 0)) }
    }

    @Test
    fun theNearestCornerWithin50PxFollowsTheFinger() {
        drag(470, 130, 520, 60)
        assertEquals(listOf(Point(100, 700), Point(100, 100), Point(520, 60), Point(500, 700)), overlay.documentBorders)
    }

    @Test
    fun aTouch50PxOrMoreFromEveryCornerMovesNothing() {
        drag(130, 140, 300, 300)
        assertEquals(corners, overlay.documentBorders)
    }
}
