/*
 * Menu row that inflates an icon and a label into itself, scales on touch, and fills both from
 * NodesMenuItem styled attributes read once at construction.
 */
package com.brinotec.nodes.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.getColorOrThrow
import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesMenuItemBinding
import com.brinotec.nodes.internal.layoutInflater
import com.brinotec.nodes.motion.enableScaleOnTouch

open class NodesMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesMenuItemStyle,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NodesMenuItemBinding.inflate(context.layoutInflater, this, true)

    var text: CharSequence
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    init {
        enableScaleOnTouch()

        // With defStyleAttr defaulting to nodesMenuItemStyle, a theme can supply these values; the
        // typed array is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.NodesMenuItem, defStyleAttr, 0)
            .apply {
                binding.text.text = getString(R.styleable.NodesMenuItem_text)
                binding.icon.setImageResource(getResourceId(R.styleable.NodesMenuItem_icon, 0))

                // Throws if no tint is defined, and the same color then tints both icon and label.
                val tint = getColorOrThrow(R.styleable.NodesMenuItem_tint)
                binding.icon.setColorFilter(tint)
                binding.text.setTextColor(tint)
            }.recycle()
    }
}
