/*
 * An image view that implements Checkable with its own flag and adds state_checked to its drawable
 * state while checked, so state-list drawables can react.
 */
package com.brinotec.nodes.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

open class CheckableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checkedState: Boolean = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Asks for one extra slot so the merged state_checked entry fits in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Refreshes only on a real change, so repeated calls with the same value do no work.
        if (checkedState != checked) {
            checkedState = checked
            refreshDrawableState()
        }
    }

    override fun isChecked() = checkedState

    override fun toggle() = setChecked(!checkedState)
}
