/*
 * Custom banner view that inflates its layout into itself. At construction it fills the title,
 * description, icon, primary button, text color and background tint from styled attributes.
 * Afterwards callers can change the texts, attach a primary action, and make the banner
 * dismissible; tapping close runs the callback and then hides the banner.
 */
package com.brinotec.brinotec.nodes

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.LayoutNodesBannerBinding
import com.brinotec.brinotec.extensions.setOnClickScale

class NodesBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the layout's views become children of this FrameLayout.
     */
    private val binding = LayoutNodesBannerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var title: CharSequence
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    var description: CharSequence
        get() = binding.textDescription.text
        set(value) {
            binding.textDescription.text = value
        }

    init {
        // Raw indices into R.styleable.NodesBanner
        context.obtainStyledAttributes(attrs, R.styleable.NodesBanner, defStyleAttr, 0).apply {
            binding.textTitle.text = getString(8)
            binding.textDescription.text = getString(3)
            val iconRes = getResourceId(4, 0)

            binding.imageIcon.setImageResource(iconRes)
            // The helpers read from the same TypedArray, so they must run before the recycle call
            // below.
            setButtonText(this)
            setTextColor(this)
            setBackgroundTint(this)

            recycle()
        }
    }

    fun setDismissible(onDismiss: (() -> Unit)? = null) {
        // A null callback hides the close button. A non-null one shows it and installs the
        // handler.
        binding.buttonClose.visibility = if (onDismiss != null) VISIBLE else GONE
        if (onDismiss != null) {
            binding.buttonClose.setOnClickScale {
                onDismiss()
                // The callback runs first, and then the banner sets itself GONE.
                dismiss()
            }
        }
    }

    fun setPrimaryActionOnClickListener(onClick: OnClickListener) {
        binding.buttonPrimaryAction.setOnClickListener(onClick)
    }

    fun dismiss() {
        visibility = GONE
    }

    private fun setTextColor(attrArray: TypedArray) {
        // A color of 0 counts as unset and leaves all colors as laid out, so fully transparent
        // black can never be applied.
        val color = attrArray.getColor(0, 0)
        if (color != 0) {
            // Recolours the title, description and primary button text, and tints both the close
            // and icon images.
            binding.getTextViews().forEach {
                it.setTextColor(color)
            }
            binding.getIcons().forEach {
                it.setColorFilter(color)
            }
        }
    }

    private fun setBackgroundTint(attrArray: TypedArray) {
        // The value is null when the attribute is absent, and then the card keeps its own tint.
        val colorStateList = attrArray.getColorStateList(1)
        colorStateList?.let {
            binding.cardBanner.backgroundTintList = it
        }
    }

    private fun setButtonText(attrArray: TypedArray) {
        val primaryLabel = attrArray.getString(6)
        binding.buttonPrimaryAction.text = primaryLabel
        // A missing label attribute hides the primary button entirely.
        binding.buttonPrimaryAction.visibility = if (primaryLabel != null) VISIBLE else GONE
    }

    private fun LayoutNodesBannerBinding.getTextViews(): List<TextView> = listOf(
        textTitle,
        textDescription,
        buttonPrimaryAction
    )

    private fun LayoutNodesBannerBinding.getIcons(): List<ImageView> = listOf(
        buttonClose,
        imageIcon
    )
}
