/*
 * Helpers that counter-rotate overlay controls and pin a view to one edge of its ConstraintLayout,
 * depending on the current screen orientation.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.github.rongi.rotate_layout.layout.RotateLayout
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation.ORIENTATION_0
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation.ORIENTATION_90
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation.ORIENTATION_180
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation.ORIENTATION_270
import com.brinotec.brinotec.features.capture.common.ui.RotationGravity.CENTER_TOP

fun RotateLayout.rotate(screenOrientation: ScreenOrientation) {
    // Uses the opposite of the orientation's angle, truncated to whole degrees.
    angle = screenOrientation.angle.opposite().degrees.toInt()
}

fun View.alignAfterRotation(
    parent: ConstraintLayout,
    uiRotation: UiRotation,
    gravity: RotationGravity
) = parent.editConstraints {
    val screenOrientation = uiRotation.currentOrientation
    val centerTop = gravity == CENTER_TOP
    var horizontalBias = 0.5f
    var verticalBias = 0.5f

    // Only the bias across the pinned edge changes. For example, ORIENTATION_90 with CENTER_TOP
    // gives horizontal 1 and vertical 0.5. Any other orientation leaves the view centred at 0.5
    // and 0.5.
    when (screenOrientation) {
        ORIENTATION_0 -> verticalBias = if (centerTop) 0f else 1f
        ORIENTATION_90 -> horizontalBias = if (centerTop) 1f else 0f
        ORIENTATION_180 -> verticalBias = if (centerTop) 1f else 0f
        ORIENTATION_270 -> horizontalBias = if (centerTop) 0f else 1f
        else -> Unit
    }

    // Constraints are keyed by this view's id, so the view needs an id inside parent.
    setHorizontalBias(id, horizontalBias)
    setVerticalBias(id, verticalBias)
}

private fun ConstraintLayout.editConstraints(block: ConstraintSet.() -> Unit) {
    ConstraintSet().also {
        // Cloning first keeps every existing constraint, so applyTo changes only what block edits.
        it.clone(this)
        it.apply(block)
        it.applyTo(this)
    }
}
