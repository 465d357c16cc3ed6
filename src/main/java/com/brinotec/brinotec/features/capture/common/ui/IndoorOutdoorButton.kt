/*
 * Shows an indoor/outdoor switch whose label and two icons follow the isOutdoor property, and it
 * scales when touched. Only the setter of isOutdoor updates the child views, so until the property
 * is first assigned the layout shows whatever the inflated XML defines.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.features.capture.databinding.LayoutIndoorOutdoorButtonBinding
import com.brinotec.nodes.motion.enableScaleOnTouch

class IndoorOutdoorButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutIndoorOutdoorButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        enableScaleOnTouch()
    }

    /**
     * @return true if this button is set to outdoor.
     * @param value set to true to set the button to outdoor.
     */
    var isOutdoor: Boolean = false
        set(value) {
            field = value
            binding.textIndoorOutdoor.setText(if (value) R.string.capture_outdoor else R.string.capture_indoor)

            val black = binding.root.context.getColor(com.brinotec.nodes.R.color.nodes_black)
            binding.imageIndoor.run {
                // The selected side gets a white background and a black tint, and the other side
                // gets background 0, which clears it, and no tint. For example, isOutdoor = true
                // highlights imageOutdoor and shows the outdoor label.
                setBackgroundResource(if (value) 0 else com.brinotec.nodes.R.color.nodes_white)
                imageTintList = if (value) null else ColorStateList.valueOf(black)
            }
            binding.imageOutdoor.run {
                setBackgroundResource(if (value) com.brinotec.nodes.R.color.nodes_white else 0)
                imageTintList = if (value) ColorStateList.valueOf(black) else null
            }
        }
}
