package com.brinotec.brinotec.framework.design

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.brinotec.brinotec.databinding.LayoutSignupOptionBinding
import com.brinotec.nodes.R

/**
 * Drawable element which is used as a single option to select
 */
class NodalSignupOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot = true, so the layout's views become children of this
     * FrameLayout. Property initializers run before the init block, so the binding and colors
     * exist when init calls setText and setIconTint.
     */
    private val viewBinding: LayoutSignupOptionBinding =
        LayoutSignupOptionBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultTextColors: ColorStateList = viewBinding.text.textColors
    private val unselectedBackgroundTintColor = context.getColorFromThemeAttribute(R.attr.colorElevation4)
    private val selectedBackgroundTintColor = context.getColor(com.brinotec.brinotec.R.color.COLOR_NODLAL_VIEW)
    private val whiteColor = context.getColor(com.brinotec.brinotec.R.color.real_white)

    /**
     * Fetch the value that this option represents.
     */
    var selectedValue: Any = Unit

    /**
     * Title that is displayed to the user.
     */
    fun setText(text: CharSequence) {
        viewBinding.text.text = text
    }

    /**
     * The tint color that is applied to the drawable icon.
     */
    private var iconTint: Int = 0

    /**
     * Sets the icon tint; a value of 0 is ignored.
     */
    fun setIconTint(iconTint: Int) {
        // Only a nonzero tint is stored, so iconTint stays 0 until a real color is given. The
        // unselected text and icon use that value.
        if (iconTint != 0) {
            this.iconTint = iconTint
            // Reapplies the colors for the current state, so a new tint shows without toggling
            // selection.
            updateSelected(isSelected)
        }
    }

    /**
     * If not 0, the desired drawable will be used. A value of 0 will
     * make the option appear without an icon.
     */
    fun setIconRes(@DrawableRes res: Int) {

        val drawable =
            if (res != 0) {
                // setCompoundDrawablesRelative draws using the drawable's existing bounds, so they
                // are set here to an 18dp square converted to pixels.
                val size = context.dpToPx(ICON_SIZE_DP)
                AppCompatResources.getDrawable(context, res)
                    ?.apply {
                        setBounds(
                            0,
                            0,
                            size,
                            size
                        )
                    }
            } else {
                null
            }

        viewBinding.text.setCompoundDrawablesRelative(
            drawable,
            null,
            null,
            null
        )
    }

    init {
        background = AppCompatResources.getDrawable(
            context,
            com.brinotec.brinotec.R.drawable.rounded_input_back
        )

        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                com.brinotec.brinotec.R.styleable.NodalSignupOption,
                defStyleAttr,
                0
            ).apply {
                setText(getText(com.brinotec.brinotec.R.styleable.NodalSignupOption_android_text)!!)
                setIconTint(getColor(com.brinotec.brinotec.R.styleable.NodalSignupOption_signupOptionIconTint, 0))
                setIconRes(getResourceId(com.brinotec.brinotec.R.styleable.NodalSignupOption_signupOptionIcon, 0))
                recycle()
            }
        }

        // Goes through the overridden setSelected, so the unselected colors are applied from the
        // start.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelected(selected)
    }

    /**
     * The parameter shadows the View property. setIconTint passes the current state, while
     * setSelected passes the new one.
     */
    private fun updateSelected(isSelected: Boolean) {
        if (isSelected) {
            viewBinding.text.setTextColor(whiteColor)
            viewBinding.text.compoundDrawableTintList = ColorStateList.valueOf(whiteColor)
            backgroundTintList =
                ColorStateList.valueOf(selectedBackgroundTintColor)
        } else {
            // In the unselected state the text color also comes from iconTint, not only the icon;
            // without a tint the layout's own text color and an untinted icon are used.
            viewBinding.text.setTextColor(if (iconTint != 0) ColorStateList.valueOf(iconTint) else defaultTextColors)
            viewBinding.text.compoundDrawableTintList = if (iconTint != 0) ColorStateList.valueOf(iconTint) else null
            backgroundTintList =
                ColorStateList.valueOf(unselectedBackgroundTintColor)
        }
    }

    companion object {
        private const val ICON_SIZE_DP = 18
    }
}
