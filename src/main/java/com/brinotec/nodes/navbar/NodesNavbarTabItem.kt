/*
 * Tab view for a TabLayout navbar that inflates an icon, a title and a count label into itself and
 * exposes them as properties; the companion casts a tab's custom view back to this type.
 */
package com.brinotec.nodes.navbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout
import com.brinotec.nodes.databinding.NodesNavbarTabItemBinding
import com.brinotec.nodes.internal.layoutInflater

class NodesNavbarTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Returns the [NodesNavbarTabItem] view in the [TabLayout.Tab.customView].
         */
        fun TabLayout.Tab.asNodesNavbarTabItem() = customView as NodesNavbarTabItem
    }

    /**
     * The initializer stores 0 in the backing field without running the setter, so binding,
     * declared below, is not touched before it exists; the count label keeps its layout text until
     * count is first assigned.
     */
    var count = 0
        set(value) {
            field = value
            binding.textCount.text = "$value"
        }

    private val binding = NodesNavbarTabItemBinding.inflate( context.layoutInflater, this, true)

    private val textCount = binding.textCount

    var text: CharSequence
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    var isCountVisible: Boolean
        get() = textCount.visibility == View.VISIBLE
        set(value) {
            textCount.visibility = if (value) View.VISIBLE else View.GONE
        }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            // A null drawable hides the icon with GONE, so it takes no space in the tab.
            binding.icon.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    fun setIconResource(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
        binding.icon.visibility = View.VISIBLE
    }
}
