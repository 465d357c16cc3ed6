/*
 * A compound row view that inflates an icon, a title and an action label into itself and exposes
 * their colours, text and a checked state as properties. Most setters push their value straight
 * into the bound views. The checked setter instead reads featureColor, tickColor,
 * featureUntickedColor and actionText at the moment it runs, so those should be set before
 * checked. When the view is built from XML, the init block fills each property from styled
 * attributes.
 */
package com.brinotec.brinotec.nodes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff.Mode.SRC_IN
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.LayoutNodesFeatureItemBinding
import android.widget.LinearLayout

class NodesFeatureItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent with attachToRoot true makes the inflated views children of this
     * LinearLayout.
     */
    private val binding = LayoutNodesFeatureItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ColorInt var featureColor: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.featureIcon.backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    var featureTitle: CharSequence get() = binding.featureText.text
        set(value) {
            binding.featureText.text = value
        }

    @ColorInt var tickColor: Int? = null
        set(value) {
            field = value
            // A transparent or null value is skipped, so assigning it leaves any existing colour
            // filter on the icon in place.
            value?.takeIf { it != Color.TRANSPARENT }?.also {
                binding.featureIcon.setColorFilter(it, SRC_IN)
            }
        }

    /**
     * Stored only; it is read when checked becomes false, to tint the icon background.
     */
    @ColorInt var featureUntickedColor: Int? = null

    @ColorInt var textColor: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.featureText.setTextColor(it)
            }
        }

    @StyleRes var textStyle: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.featureText.setTextAppearance(it)
            }
        }

    /**
     * Null leaves the views untouched; true shows the tick and hides the action label, while false
     * hides the tick.
     */
    var checked: Boolean? = null
        set(value) {
            field = value
            value?.also {
                if (it) {
                    featureColor?.let { binding.featureIcon.backgroundTintList = ColorStateList.valueOf(it) }
                    // With no tickColor, a transparent SRC_IN filter draws the icon fully
                    // transparent, which hides the tick.
                    binding.featureIcon.setColorFilter(tickColor ?: Color.TRANSPARENT, SRC_IN)
                    binding.textAction.visibility = GONE
                } else {
                    featureUntickedColor?.let { binding.featureIcon.backgroundTintList = ColorStateList.valueOf(it) }
                    binding.featureIcon.setColorFilter(resources.getColor(android.R.color.transparent, context.theme), SRC_IN)
                    // For a null actionText the label is not shown, and its visibility is left as
                    // it was.
                    if (actionText != null) binding.textAction.visibility = VISIBLE
                }
            }
        }

    var actionText: CharSequence? = null
        set(value) {
            field = value
            binding.textAction.text = value
        }

    init {
        attrs?.let {
            // Attributes are read by their index within R.styleable.NodesFeatureItem
            with(context.obtainStyledAttributes(it, R.styleable.NodesFeatureItem, defStyleAttr, 0)) {
                // Colour attributes missing from XML come back as Color.TRANSPARENT (a missing text
                // colour keeps the current one), so after XML inflation these properties are never null.
                featureColor = getColor(3, Color.TRANSPARENT)
                featureUntickedColor = getColor(6, Color.TRANSPARENT)
                tickColor = getColor(4, Color.TRANSPARENT)
                textStyle = getResourceId(0, 0)
                textColor = getColor(1, binding.featureText.currentTextColor)
                actionText = getString(2)
                // A missing title becomes an empty string, and HTML in the attribute is rendered
                // as styled text.
                featureTitle = Html.fromHtml(getString(5) ?: "", Html.FROM_HTML_MODE_COMPACT)
                recycle()
            }
        }
    }

}
