/*
 * A flyup dialog for choosing a color, either on a picker with a brightness slider or by typing a
 * hex code. On OK it passes the picked color to the callback. Picker and text field stay in sync
 * both ways: picker changes write a hex string and tint the preview, and valid typed codes move
 * the picker. A comparison with the current color stops this round trip from looping. onCreate
 * sets the content view before the setup steps, because each of them uses the binding.
 */
package com.brinotec.nodes.colorpicker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.nodes.databinding.NodesColorPickerFlyupBinding
import com.brinotec.nodes.flyup.NodesAlertFlyup
import com.skydoves.colorpickerview.listeners.ColorListener

class NodesColorPickerFlyup(
    context: Context,
    private val title: Int?,
    private val initialColor: Int,
    private val onColorSelected: (Int) -> Unit,
) : NodesAlertFlyup(context) {

    /**
     * Built on first use, which happens in onCreate.
     */
    private val binding by lazy { NodesColorPickerFlyupBinding.inflate(layoutInflater) }

    /**
     * Read live from the picker, so OK reports whatever is shown when it is clicked.
     */
    private val currentColor: Int
        get() = binding.colorPicker.color

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupFlyup()
        setupColorInput()
        setTextInputListener()
    }

    private fun setupFlyup() {
        setPrimaryButton(android.R.string.ok) {
            onColorSelected(currentColor)
        }
        setSecondaryButton(android.R.string.cancel)
        // When title is null, no title is set.
        title?.let(::setTitle)
    }

    private fun setupColorInput() {
        binding.colorPicker.apply {
            attachBrightnessSlider(binding.brightnessSlideBar)
            setInitialColor(initialColor)
            setColorListener(object : ColorListener {
                // fromUser is ignored, so programmatic changes, including setInitialColor, also
                // rewrite the text field.
                override fun onColorSelected(color: Int, fromUser: Boolean) {
                    updateColorSelection(color)
                }
            })
        }
    }

    private fun setTextInputListener() {
        binding.editTextCustomColor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.editTextCustomColor.text?.toString()?.let { parseColor(it) }?.let {
                    // Breaks the loop: updateColorSelection sets text, this listener parses it
                    // back, and the result equals the current color, so no reselect happens.
                    if (it != currentColor) {
                        binding.colorPicker.selectByHsvColor(it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updateColorSelection(color: Int) {
        LogInstrumentation.d(TAG, "onColorSelected: $color")
        binding.editTextCustomColor.setText(toHexString(color))
        binding.imageCustomColor.setColorFilter(color)
    }

    private fun parseColor(color: String): Int? {
        return try {
            // A code is accepted with or without a leading '#', so "FF0000" becomes "#FF0000".
            // Empty or invalid input returns null and leaves the picker unchanged.
            Color.parseColor(if (color.startsWith("#")) color else "#$color")
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.d(TAG, "Error parsing color", e)
            null
        }
    }

    /**
     * Drops alpha and pads to six digits; for example, 0x800000FF gives "#0000FF".
     */
    private fun toHexString(color: Int) = "#%06X".format(0xFFFFFF and color)

    companion object {
        private const val TAG = "NodesColorPickerFlyup"
    }
}
