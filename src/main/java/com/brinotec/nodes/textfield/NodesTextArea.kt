/*
 * A compound view that wraps an inflated EditText with two labels and a character counter.
 * Attributes are read once in init. The maxCharacterCount setter installs a length filter and
 * shows the counter, and a TextWatcher refreshes the counter text after every edit. The text and
 * hint properties and the string-resource setters write straight to the inner views.
 */
package com.brinotec.nodes.textfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesTextAreaBinding
import com.brinotec.nodes.internal.TextDelegate

/**
 * A text area with labels and an optional character count
 *
 * - **app:label**=`string` Main label
 * - **app:secondaryLabel**=`string` Secondary label
 * - **android:hint**=`string` Placeholder for the editor
 * - **app:maxCharacterCount**=`integer` Maximum number of chars
 */
class NodesTextArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NodesTextAreaBinding.inflate(LayoutInflater.from(context), this, true)

    var label: CharSequence? by TextDelegate(binding.textLabel)
    var secondaryLabel: CharSequence? by TextDelegate(binding.textSecondaryLabel)
    /**
     * Zero or below means there is no limit, and the counter is hidden.
     */
    var maxCharacterCount = 0
        set(value) {
            field = value
            if (value > 0) {
                // This replaces any filters already on the editor, so the length filter becomes
                // the only one.
                binding.editText.filters = arrayOf(InputFilter.LengthFilter(value))
                binding.textCharacterCount.isVisible = true
            } else {
                binding.textCharacterCount.isVisible = false
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NodesTextArea, defStyleAttr, 0)
        label = typedArray.getString(R.styleable.NodesTextArea_label)
        secondaryLabel = typedArray.getString(R.styleable.NodesTextArea_secondaryLabel)
        maxCharacterCount = typedArray.getInt(R.styleable.NodesTextArea_maxCharacterCount, 0)
        binding.editText.hint = typedArray.getString(R.styleable.NodesTextArea_android_hint)
        // Runs after maxCharacterCount has been read, so the counter starts as, for example, 0/200
        // for a limit of 200.
        setCharacterCount(0)
        typedArray.recycle()
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // A null Editable counts as zero characters.
            override fun afterTextChanged(s: Editable?) = setCharacterCount(s?.length ?: 0)
        })
    }

    /**
     * Exposes the inner editor so callers can attach listeners or reach it directly.
     */
    val editText: EditText
        get() = binding.editText

    var text: CharSequence?
        get() = editText.text
        set(value) {
            editText.setText(value)
        }

    private val hintView: EditText
        get() = binding.editText

    var hint: CharSequence?
        get() = hintView.hint
        set(value) {
            hintView.hint = value
        }

    private fun setCharacterCount(count: Int) {
        // A count outside 0..max leaves the previous counter text. With no limit only 0 passes,
        // giving 0/0, and that stays hidden.
        if (count in 0..maxCharacterCount) {
            binding.textCharacterCount.text = "$count/$maxCharacterCount"
        }
    }

    fun setLabel(@StringRes label: Int) {
        binding.textLabel.setText(label)
    }

    fun setSecondaryLabel(@StringRes secondaryLabel: Int) {
        binding.textSecondaryLabel.setText(secondaryLabel)
    }

    fun setHint(@StringRes hint: Int) {
        binding.editText.setHint(hint)
    }

    /**
     * Hands input-method connections to the inner editor, so keyboards attach to it rather than to
     * this container.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return binding.editText.onCreateInputConnection(outAttrs)
    }

}
