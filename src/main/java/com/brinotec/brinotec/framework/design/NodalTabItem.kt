/*
 * Custom tab view for a Material TabLayout, showing an icon plus a count text on a rounded
 * background. createTab builds one and installs it as a tab's custom view, and from recovers it
 * from a tab. Selection changes run color animators for the background and icon tints, while the
 * text color switches at once. setSelectedOffset instead sets blended colors directly, and it
 * first cancels any animators still running so that they cannot overwrite the blended values.
 */
package com.brinotec.brinotec.framework.design

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.TabItemTourContentBinding

class NodalTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val count: TextView
    /**
     * Animators started by the last setSelected call; they are kept so that later calls can cancel
     * them before touching the same colors.
     */
    private val ongoingAnimators = mutableListOf<Animator>()
    private val selectedColorBackground =
        context.getColor(R.color.transparent_very_lighter_grey_empty)
    private val selectedColorTint = context.getColor(R.color.real_white)
    private val unselectedColorBackground =
        context.getColor(R.color.transparent_very_lighter_grey)
    private val unselectedColorTint = context.getColor(R.color.light_text_hint)

    init {
        count = TabItemTourContentBinding
            .inflate(LayoutInflater.from(context), this, true)
            .count

        background = AppCompatResources.getDrawable(
            context,
            R.drawable.rounded_input_back_smaller_radius
        )
    }

    /**
     * A 0 id removes the icon; any other drawable is given an explicit 18 dp square bounds, which
     * the relative compound-drawable setter needs in order to draw it.
     */
    fun setTabIcon(@DrawableRes id: Int) {
        count.setCompoundDrawablesRelative(
            if (id != 0) {
                AppCompatResources
                    .getDrawable(context, id)
                    ?.apply {
                        val size = context.dpToPx(ICON_SIZE_DP)
                        setBounds(
                            0,
                            0,
                            size,
                            size
                        )
                    }
            } else {
                null
            },
            null,
            null,
            null
        )
    }

    fun setTabCount(count: String?) {
        this.count.text = count
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Cancelling first stops an older animation from still driving the same tint property
        // while the new one runs.
        cancelOngoingAnimations()

        val newBackgroundColor =
            if (selected) selectedColorBackground else unselectedColorBackground
        val newTintColor =
            if (selected) selectedColorTint else unselectedColorTint

        // Each animation runs for 200 ms, and the returned Animator is stored so it can be
        // cancelled later.
        ongoingAnimators.apply {
            add(
                AnimationTools.animateColorChange(
                    this@NodalTabItem,
                    AnimationTools.BACKGROUND_TINT_PROPERTY,
                    newBackgroundColor,
                    200
                )
            )
            add(
                AnimationTools.animateColorChange(
                    count,
                    AnimationTools.COMPOUND_DRAWABLE_TINT_PROPERTY,
                    newTintColor,
                    200
                )
            )
        }

        // The text color is not animated; it jumps straight to the target tint.
        count.setTextColor(newTintColor)
    }

    private fun cancelOngoingAnimations() {
        ongoingAnimators.forEach { it.cancel() }
        ongoingAnimators.clear()
    }

    /**
     * Mutate the colors of the tab so that it gradually changes from unselected to selected.
     */
    fun setSelectedOffset(offset: Float) {
        cancelOngoingAnimations()

        // The offset is the blend ratio: 0 gives the unselected colors and 1 the selected ones, so
        // 0.5 is an even mix of each pair.
        backgroundTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(
                unselectedColorBackground,
                selectedColorBackground,
                offset
            )
        )
        count.compoundDrawableTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(
                unselectedColorTint,
                selectedColorTint,
                offset
            )
        )

        count.setTextColor(
            ColorUtils.blendARGB(
                unselectedColorTint,
                selectedColorTint,
                offset
            )
        )
    }

    companion object {
        @JvmStatic
        fun from(tab: TabLayout.Tab) = tab.customView as NodalTabItem

        @JvmStatic
        fun createTab(tabs: TabLayout, @DrawableRes icon: Int, tabCount: String?, minWidth: Int): TabLayout.Tab {
            val item = NodalTabItem(tabs.context).apply {
                setTabIcon(icon)
                setTabCount(tabCount)
            }
            // minimumWidth is set on the tab's own view after the custom view is attached, and the
            // value is taken as pixels.
            return tabs.newTab()
                .setCustomView(item)
                .apply { view.minimumWidth = minWidth }
        }

        private const val ICON_SIZE_DP = 18
    }
}
