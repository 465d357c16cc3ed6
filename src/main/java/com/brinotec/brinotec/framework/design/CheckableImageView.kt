/*
 * Image view that keeps a checked flag and publishes it as the state_checked drawable state, so
 * state-list drawables follow it. A click only reports the opposite of the current state to the
 * listener, leaving the state unchanged until setChecked is called.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import com.brinotec.nodes.motion.enableScaleOnTouch

class CheckableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var _isChecked = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so state_checked can be merged into the returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    fun setOnCheckListener(onCheckListener: (Boolean) -> Unit) {
        enableScaleOnTouch()
        setOnClickListener { onCheckListener(!_isChecked) }
    }

    override fun setChecked(isChecked: Boolean) {
        _isChecked = isChecked
        refreshDrawableState()
    }

    override fun isChecked(): Boolean = _isChecked

    override fun toggle() {
        isChecked = !_isChecked
    }
}
