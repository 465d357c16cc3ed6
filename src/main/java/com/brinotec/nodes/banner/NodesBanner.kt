/*
 * A banner view with a title, a description and a leading icon, all set from NodesBanner style
 * attributes. These are read once at construction and again on each setStyle call. Each property
 * setter writes through to the inflated binding and hides its child view when it has nothing to
 * show. applyStyle is the one shared path: it assigns the three properties and then applies text,
 * background, stroke and icon colors from the same TypedArray. Both callers recycle the array only
 * after applyStyle returns.
 */
package com.brinotec.nodes.banner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible

import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesBannerBinding

open class NodesBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesBannerDefaultStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so it is already set when applyStyle writes to it, since
     * Kotlin runs initializers and init blocks in declaration order.
     */
    private val binding = NodesBannerBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.textTitle.text = value
            binding.textTitle.isVisible = value != null
        }

    var description: CharSequence? = null
        set(value) {
            field = value
            binding.textDescription.text = value
            binding.textDescription.isVisible = value != null
        }

    /**
     * Drawable resource id: null and 0 both clear the image and hide the icon view.
     */
    var leadingIcon: Int? = null
        set(value) {
            field = value
            binding.iconLeading.setImageResource(value ?: 0)
            // The icon is visible only for a non-null, non-zero id; for example, null gives false
            // and 0 gives false.
            binding.iconLeading.isVisible = value?.let {
                value != 0
            }?: false
        }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.NodesBanner, defStyleAttr, 0
        ).run {
            applyStyle(this)
            recycle()
        }
    }

    /**
     * Runs the same applyStyle path as construction, so title and description are replaced, even
     * by null when the style lacks them. Colors change only where the style supplies a value, so
     * earlier colors otherwise stay.
     */
    fun setStyle(@AttrRes styleAttr: Int) {
        context.obtainStyledAttributes(styleAttr, R.styleable.NodesBanner)
            .let {
                applyStyle(it)
                it.recycle()
            }
    }

    private fun applyStyle(attrArray: TypedArray) {
        title = attrArray.getString(R.styleable.NodesBanner_title)
        description = attrArray.getString(R.styleable.NodesBanner_description)
        // A missing attribute yields 0, which hides the icon through the setter.
        leadingIcon = attrArray.getResourceId(R.styleable.NodesBanner_leadingIcon, 0)

        setTextColor(attrArray)
        setBackgroundColor(attrArray)
        setStrokeColor(attrArray)
        setIconColor(attrArray)
    }

    // The leading icon is tinted with the text color.
    private fun setIconColor(attrArray: TypedArray) {
        // A color of 0 counts as absent, so the icon keeps its current tint; the same rule means
        // fully transparent black can never be applied.
        attrArray.getColor(R.styleable.NodesBanner_android_textColor, 0)
            .takeIf { it != 0 }
            ?.let {
                binding.iconLeading.setColorFilter(it)
            }
    }

    private fun setTextColor(attrArray: TypedArray) {
        attrArray.getColor(R.styleable.NodesBanner_android_textColor, 0)
            .takeIf { it != 0 }
            ?.let {
                binding.textTitle.setTextColor(it)
                binding.textDescription.setTextColor(it)
            }
    }

    private fun setBackgroundColor(attrArray: TypedArray) {
        // A null list means the attribute is absent, and the card keeps its existing tint.
        attrArray.getColorStateList(R.styleable.NodesBanner_backgroundColor)?.let {
            binding.cardBanner.setBackgroundTintList(it)
        }
    }

    private fun setStrokeColor(attrArray: TypedArray) {
        // As with the text color, 0 is skipped and the current stroke stays.
        attrArray.getColor(R.styleable.NodesBanner_strokeColor, 0)
            .takeIf { it != 0 }
            ?.let {
                binding.cardBanner.strokeColor = it
            }
    }
}
