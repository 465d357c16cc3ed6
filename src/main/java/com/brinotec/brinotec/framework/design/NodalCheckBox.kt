/*
 * A horizontal LinearLayout that inflates one of two child layouts based on the checkboxType
 * attribute and plays a check or uncheck animation whenever isChecked is assigned. Style 0
 * animates a Lottie view, playing forward to check and in reverse to uncheck. Any other value uses
 * an ImageView that swaps between two animated vector drawables. A click toggles isChecked unless
 * forceOnlyCheckOnClick is set and the box is already checked. Each assignment, from a click or
 * from code, calls changeListener before any animation starts.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.airbnb.lottie.LottieAnimationView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.LayoutNodalCheckboxEndBinding
import com.brinotec.brinotec.databinding.LayoutNodalCheckboxStartBinding
import com.brinotec.brinotec.extensions.setOnClickScale

class NodalCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter runs on every assignment, even when the value is unchanged, so setting true twice
     * calls the listener twice and replays the check animation.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value

            // A listener that assigns isChecked from here re-enters this setter before the rest of
            // this call runs.
            changeListener?.onCheckChange(value)

            if (value) {
                nodalCheckboxImageLottie?.apply {
                    // Lottie plays the same animation at 1.3x speed, and the negative speed below
                    // plays it backwards for unchecking.
                    speed = 1.3f
                    playAnimation()
                }

                nodalCheckboxImageStyle2?.apply {
                    // The !! relies on init creating both drawables in the same branch that
                    // assigns nodalCheckboxImageStyle2, so they are non-null whenever this block
                    // runs.
                    setImageDrawable(checkAnimationDrawable!!)

                    checkAnimationDrawable!!.start()
                }
            } else {
                nodalCheckboxImageLottie?.apply {
                    speed = -1.3f
                    playAnimation()
                }

                nodalCheckboxImageStyle2?.apply {
                    setImageDrawable(uncheckAnimationDrawable!!)

                    uncheckAnimationDrawable!!.start()
                }
            }
        }

    var changeListener: OnChangeListener? = null

    /**
     * When set, a click can only check the box, never uncheck it
     */
    var forceOnlyCheckOnClick: Boolean = false

    private lateinit var nodalCheckboxText: TextView
    /**
     * Init assigns exactly one of these two image views, chosen by style; the other stays null and
     * its apply blocks in the setter are skipped.
     */
    private var nodalCheckboxImageLottie: LottieAnimationView? = null
    private var nodalCheckboxImageStyle2: ImageView? = null

    private var checkAnimationDrawable: AnimatedVectorDrawableCompat? = null
    private var uncheckAnimationDrawable: AnimatedVectorDrawableCompat? = null

    private var colorTint: Int = 0

    init {
        orientation = HORIZONTAL

        gravity = Gravity.CENTER_VERTICAL

        val padding = context.dpToPx(10)
        setPadding(padding, padding, padding, padding)

        // With forceOnlyCheckOnClick true, a click on a checked box changes nothing, while a click
        // on an unchecked box checks it; with it false, every click flips the state.
        setOnClickScale {
            if (!forceOnlyCheckOnClick || !isChecked) {
                isChecked = !isChecked
            }
        }

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.NodalCheckBox,
            defStyleAttr, 0,
        )

        // The default of 1 means a missing attribute selects the end style; only 0 selects the
        // start layout, and any other value also falls through to the end style.
        when (array.getInt(R.styleable.NodalCheckBox_checkboxType, 1)) {
            STYLE_START -> {
                val view = LayoutNodalCheckboxStartBinding.inflate(LayoutInflater.from(context), this)

                nodalCheckboxText = view.nodalCheckboxText
                nodalCheckboxImageLottie = view.nodalCheckboxImageLottie
            }

            else -> {
                val view = LayoutNodalCheckboxEndBinding.inflate(LayoutInflater.from(context), this)

                nodalCheckboxText = view.nodalCheckboxText
                nodalCheckboxImageStyle2 = view.nodalCheckboxImageStyle2

                checkAnimationDrawable = AnimatedVectorDrawableCompat.create(
                    context,
                    R.drawable.animated_checkbox_check_no_outline,
                )

                uncheckAnimationDrawable = AnimatedVectorDrawableCompat.create(
                    context,
                    R.drawable.animated_checkbox_uncheck_no_outline,
                )

                // Setting the check drawable up front gives the image content before the first
                // toggle.
                view.nodalCheckboxImageStyle2.setImageDrawable(checkAnimationDrawable)
            }
        }

        // A view created from code has no attrs, so text, color, size and tint keep the inflated
        // layout's values; the array is still recycled below.
        if (attrs != null) {
            val text = array.getString(R.styleable.NodalCheckBox_checkboxText)
            val textColor = array.getColor(R.styleable.NodalCheckBox_checkboxTextColor, 0)
            // The default is 18dp converted to pixels, so it is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            val textSize = array.getDimension(R.styleable.NodalCheckBox_checkboxTextSize, context.dpToPx(18f))
            val tint = array.getColor(R.styleable.NodalCheckBox_checkboxIconTint, 0)

            val wrapText = array.getBoolean(R.styleable.NodalCheckBox_checkboxTextWrap, false)

            nodalCheckboxText.text = text
            nodalCheckboxText.setTextColor(textColor)
            nodalCheckboxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // Wrapping drops the weight so the text takes only its own width. The cast holds
            // because this LinearLayout is the parent the binding inflated into.
            if (wrapText) {
                (nodalCheckboxText.layoutParams as LayoutParams).apply {
                    width = LayoutParams.WRAP_CONTENT
                    weight = 0f
                }.let { params ->
                    nodalCheckboxText.layoutParams = params
                }
            }

            // A tint of 0 counts as no tint here, so the icon keeps its drawable's own colors.
            if (tint != 0) {
                setCheckboxTint(tint)
            }
        }

        array.recycle()
    }

    fun setTextColor(color: Int) {
        nodalCheckboxText.setTextColor(color)
    }

    fun setCheckboxText(@StringRes res: Int) {
        nodalCheckboxText.setText(res)
    }

    fun setCheckboxText(@StringRes res: Int, hasLink: Boolean) {
        nodalCheckboxText.setText(res)

        // The link movement method makes link spans in the text clickable; passing false leaves
        // any movement method set earlier in place.
        if (hasLink) {
            nodalCheckboxText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setCheckboxText(text: CharSequence?, hasLink: Boolean) {
        nodalCheckboxText.text = text

        if (hasLink) {
            nodalCheckboxText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setCheckboxTint(@ColorInt tint: Int) {
        colorTint = tint

        // Only the end style's ImageView is tinted; the Lottie view of the start style is left
        // unchanged.
        nodalCheckboxImageStyle2?.setColorFilter(tint)
    }

    fun interface OnChangeListener {
        fun onCheckChange(checked: Boolean)
    }

    companion object {
        private const val STYLE_START: Int = 0
        private const val STYLE_END: Int = 1
    }
}
