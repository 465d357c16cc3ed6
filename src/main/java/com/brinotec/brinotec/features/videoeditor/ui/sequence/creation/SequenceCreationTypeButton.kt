package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutSequenceCreationTypeButtonBinding
import com.brinotec.nodes.motion.enableScaleOnTouch

/**
 * A custom FrameLayout that represents a button in the sequence creation flow.
 * This view is used to display an icon and a text label, typically representing
 * a different type of sequence that can be created.
 *
 * It automatically enables a scale-on-touch animation and reflects its enabled
 * state by adjusting its alpha.
 */
class SequenceCreationTypeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        enableScaleOnTouch()

        // Attributes resolve through defStyleAttr only, since no default style resource is given.
        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SequenceCreationTypeButton,
            defStyleAttr,
            0,
        )

        LayoutSequenceCreationTypeButtonBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply {
                // This is null when the text attribute is absent, which leaves the label empty.
                text.text = attributesArray.getString(R.styleable.SequenceCreationTypeButton_text)
                icon.setImageResource(
                    attributesArray.getResourceId(R.styleable.SequenceCreationTypeButton_icon, 0),
                )
            }

        // The array is returned to the pool once both values are read, and must not be touched
        // afterwards.
        attributesArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled button is drawn at half opacity. Re-enabling restores full opacity.
        alpha = if (enabled) 1f else 0.5f
    }
}
