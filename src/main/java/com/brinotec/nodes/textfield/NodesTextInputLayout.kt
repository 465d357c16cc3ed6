/*
 * A FrameLayout whose own inflated layout holds labels, a suffix and an end icon, and which moves
 * child views added after construction into an inner container. The first EditText among those
 * children is the field it controls. In PASSWORD mode the end icon toggles a password
 * transformation on that field, and the icon's checked state serves as the visibility flag. Adding
 * a child reassigns mode, so the password setup reaches the new field.
 */
package com.brinotec.nodes.textfield

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesTextInputLayoutBinding
import com.brinotec.nodes.internal.TextDelegate

/**
 * A text input layout that wraps a child [EditText]
 *
 * - **app:label**=`string` Main label
 * - **app:secondaryLabel**=`string` Secondary label
 * - **app:suffix**=`string` Suffix text
 * - **app:mode**= Either simple text or a password-based layout
 */
class NodesTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: NodesTextInputLayoutBinding = NodesTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var label: CharSequence? by TextDelegate(binding.textLabel)
    var secondaryLabel: CharSequence? by TextDelegate(binding.textSecondaryLabel)
    var suffix: CharSequence? by TextDelegate(binding.textSuffix)

    /**
     * Looked up on every access, so it is null until a child EditText has been added.
     */
    val editText: EditText?
        get() = binding.container.children.firstOrNull { it is EditText } as? EditText

    var mode: NodesTextInputLayoutMode = NodesTextInputLayoutMode.BASIC
        set(value) {
            // Captured before the assignment, so leaving PASSWORD mode can drop the transformation
            // that mode applied.
            val wasPassword = field == NodesTextInputLayoutMode.PASSWORD
            field = value
            binding.iconEnd.isVisible = value == NodesTextInputLayoutMode.PASSWORD
            if (value == NodesTextInputLayoutMode.PASSWORD) {
                binding.iconEnd.setOnClickListener { isPasswordVisible = !isPasswordVisible }
                // Entering or re-entering PASSWORD mode always starts with the text masked.
                isPasswordVisible = false
            } else if (wasPassword) {
                editText?.transformationMethod = null
            }
        }

    /**
     * Stays false while the constructor inflates the binding, so the binding root is added to this
     * view itself. Once true, children from XML or code are routed into the container.
     */
    private var initialized = false

    /**
     * When no EditText exists, the whole block is skipped, the icon's checked state included.
     */
    var isPasswordVisible : Boolean
        get() = binding.iconEnd.isChecked
        set(value) = editText?.run {
            // Set the password visible/invisible
            transformationMethod = if (value)
                null
            else
                PasswordTransformationMethod.getInstance()

            // Move cursor to the end
            setSelection(textOrEmpty.length)

            // Set the icon
            binding.iconEnd.isChecked = value
        } ?: Unit

    init {

        // Read attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NodesTextInputLayout, defStyleAttr, 0)
        label = typedArray.getString(R.styleable.NodesTextInputLayout_label)
        secondaryLabel = typedArray.getString(R.styleable.NodesTextInputLayout_secondaryLabel)
        suffix = typedArray.getString(R.styleable.NodesTextInputLayout_suffix)
        // No child exists yet, so the password setup from this assignment does nothing until
        // addView repeats it.
        mode = NodesTextInputLayoutMode.fromId(typedArray.getInt(R.styleable.NodesTextInputLayout_mode, 0))
        initialized = true
        typedArray.recycle()
        isPasswordVisible = false
    }

    fun setLabel(@StringRes label: Int) {
        binding.textLabel.setText(label)
    }

    fun setSecondaryLabel(@StringRes secondaryLabel: Int) {
        binding.textSecondaryLabel.setText(secondaryLabel)
    }

    fun setSuffix(@StringRes suffix: Int) {
        binding.textSuffix.setText(suffix)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (initialized) {
            binding.container.addView(child, index, params)
            // Running the setter again with the same value applies the password masking and the
            // icon listener to the newly added field.
            mode = mode // Force setup
        } else {
            super.addView(child, index, params)
        }
    }

}
