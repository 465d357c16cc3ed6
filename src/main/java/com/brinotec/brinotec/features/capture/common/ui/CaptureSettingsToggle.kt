/*
 * Combines a title, an icon and a checkbox from an inflated layout into one view, which reports
 * its checked state through the Checkable interface by delegating every call to that checkbox. The
 * title and icon come from the CaptureSettingsToggle styleable attributes and are read once, at
 * construction.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.brinotec.brinotec.features.capture.R
import com.brinotec.brinotec.features.capture.databinding.LayoutCaptureSettingsToggleBinding

class CaptureSettingsToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private val binding = LayoutCaptureSettingsToggleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The typed array is recycled right after it is read, and a missing icon attribute falls back
     * to resource id 0.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.CaptureSettingsToggle, defStyleAttr, 0)
            .apply {
                binding.textTitle.text = getString(R.styleable.CaptureSettingsToggle_title)
                binding.imageIcon.setImageResource(
                    getResourceId(
                        R.styleable.CaptureSettingsToggle_icon,
                        0
                    )
                )
            }.recycle()
    }

    override fun setChecked(checked: Boolean) {
        binding.checkbox.isChecked = checked
    }

    override fun isChecked() = binding.checkbox.isChecked

    override fun toggle() {
        binding.checkbox.toggle()
    }
}
