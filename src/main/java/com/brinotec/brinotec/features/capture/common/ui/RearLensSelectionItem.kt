/*
 * A tappable lens label that implements Checkable by keeping its own flag and showing the state
 * only through text colour: gold when checked and white otherwise.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.brinotec.brinotec.features.capture.databinding.LayoutRearLensSelectionItemBinding
import com.brinotec.nodes.R
import com.brinotec.nodes.motion.enableScaleOnTouch

class RearLensSelectionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private val binding = LayoutRearLensSelectionItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts false, but the text colour is only set once setChecked runs, so the layout's own
     * colour shows until then.
     */
    private var checkedState: Boolean = false

    var text: CharSequence
        get() = binding.textLevel.text
        set(value) {
            binding.textLevel.text = value
        }

    init {
        enableScaleOnTouch()
    }

    override fun setChecked(checked: Boolean) {
        // The flag and the colour are written together here, so isChecked and the visible colour
        // stay in step.
        checkedState = checked
        binding.textLevel.setTextColor(getColor(checked))
    }

    override fun isChecked() = checkedState

    @ColorInt
    fun getColor(checked: Boolean) = context.getColor(
        if (checked) R.color.nodes_gold else R.color.nodes_white
    )

    /**
     * Goes through setChecked, so toggling also repaints the text.
     */
    override fun toggle() {
        setChecked(!isChecked)
    }
}
