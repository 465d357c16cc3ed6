/*
 * Blocks focus and hides the cursor on an EditText so it cannot be typed into, and adds the
 * scale-on-touch effect.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import android.widget.EditText
import com.brinotec.nodes.motion.enableScaleOnTouch

fun EditText.disableInput() {
    isFocusable = false
    isCursorVisible = false
    isFocusableInTouchMode = false
    enableScaleOnTouch()
}
