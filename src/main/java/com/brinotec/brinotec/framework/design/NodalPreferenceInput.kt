/*
 * A rounded text field with a validate button. The button is hidden until the user edits the text,
 * and clicking it or pressing the keyboard's Done action sends the text to the
 * OnValidationListener and hides the button again. setInputHint and setInputValue reset the button
 * to hidden, and focusInput and unfocusInput open and close the soft keyboard for the field.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.LayoutNodalPreferenceInputBinding

class NodalPreferenceInput : FrameLayout {
    private val binding: LayoutNodalPreferenceInputBinding
    private var validationListener: OnValidationListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        setBackgroundResource(R.drawable.rounded_input_back)
        backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.transparent_very_lighter_grey))

        val margin = context.dpToPx(2)
        setPadding(margin, margin, margin, margin)

        // The inflated views attach to this FrameLayout, so binding fields are children of this
        // view.
        binding = LayoutNodalPreferenceInputBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        // Hidden until the first edit, so an untouched field offers no validate button.
        binding.validate.visibility = GONE

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This runs on any change, including programmatic setText, so the setters below
                // must hide the button afterwards.
                binding.validate.visibility = VISIBLE
            }

        })
        // Done goes through the validate button's click listener, so both paths act the same.
        // Returning true consumes Done, and any other action is left to the default handling.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.validate.performClick()
                true
            }
            else false
        }

        binding.validate.setOnClickListener {  view ->
            validationListener?.onValidate(binding.input.text.toString())
            view.visibility = GONE
        }
    }

    fun focusInput() {
        binding.input.requestFocus()

        DesignTools.showSoftKeyboard(context, binding.input)
    }

    fun unfocusInput() {
        DesignTools.hideSoftKeyboard(context, binding.input)
    }

    fun setValidationListener(validationListener: OnValidationListener?) {
        this.validationListener = validationListener
    }

    fun setInputHint(text: String?) {
        binding.input.hint = text
        binding.validate.visibility = GONE
    }

    fun setInputValue(text: String?) {
        binding.input.setText(text)
        // Must come after setText, because setText triggers afterTextChanged, which shows the
        // button.
        binding.validate.visibility = GONE
    }

    interface OnValidationListener {
        fun onValidate(value: String)
    }
}
