/*
 * A frame wrapping one checkable icon and exposing it as Checkable. Checked state and toggling are
 * delegated to the inner icon, so the wrapper stores no state of its own. Construction sets the
 * icon image from attributes and enables scale-on-touch feedback.
 */
package com.brinotec.nodes.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout

import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesCaptureIconButtonBinding
import com.brinotec.nodes.motion.enableScaleOnTouch

class NodesCaptureIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Public, so callers can reach the inner icon directly.
     */
    val binding = NodesCaptureIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setChecked(checked: Boolean) {
        binding.icon.isChecked = checked
    }

    override fun isChecked(): Boolean = binding.icon.isChecked

    val drawable: Drawable?
        get() = binding.icon.drawable

    init {
        enableScaleOnTouch()
        context.obtainStyledAttributes(
            attrs, R.styleable.NodesCaptureIconButton, defStyleAttr, 0
        ).apply {
            binding.icon.setImageResource(
                getResourceId(R.styleable.NodesCaptureIconButton_icon, 0)
            )
            recycle()
        }
    }

    /**
     * Flips the inner icon, so isChecked reflects the change at once.
     */
    override fun toggle() {
        binding.icon.toggle()
    }

}
