/*
 * An extended floating action button that, when centred horizontally in a CoordinatorLayout,
 * slides toward its end edge as it shrinks and slides back to the centre as it extends.
 * isExtendedRequested records the last state asked for, so shrink and extend calls that repeat
 * that state are ignored and start no new animation. getBehavior returns a private Behavior. When
 * the shrink-on-scroll attribute is set, that Behavior accepts vertical nested scrolls, shrinking
 * the button when a scroll consumes more than 10 px downward and extending it when a scroll
 * consumes more than 10 px upward. The three-argument constructor reads this project's attributes
 * first and then the Material collapsed size.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class NodalFAB : ExtendedFloatingActionButton {
    private val behavior: Behavior<ExtendedFloatingActionButton>
    /**
     * -1 means no collapsed size was read from XML, and getCollapsedWidth then computes one.
     */
    private var collapsedSize = -1
    /**
     * Starts true because the button begins extended; the overrides below flip it before
     * delegating to super.
     */
    private var isExtendedRequested: Boolean = true

    override fun getBehavior(): CoordinatorLayout.Behavior<ExtendedFloatingActionButton> {
        return behavior
    }

    /**
     * Fallback example: paddingStart 40, paddingEnd 48 and iconSize 56 give 40*2+56 = 136 px.
     */
    private fun getCollapsedWidth(): Int {
        return if (collapsedSize >= 0) collapsedSize
        else (minOf(paddingStart, paddingEnd) * 2) + iconSize
    }

    private fun getCollapsedTranslationX(): Float {
        val params = layoutParams as CoordinatorLayout.LayoutParams
        // Start- or end-anchored buttons return 0 and shrink in place; only centred buttons move.
        if (params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK != Gravity.CENTER_HORIZONTAL) return 0F

        val parent = parent as ViewGroup
        // Moves the collapsed button from the centre to the end edge: parent width 1080, collapsed
        // width 136, paddingEnd 0 and marginEnd 48 give (1080-136)/2-0-48 = 424; in RTL the value
        // is -424, so the button moves left.
        return ((((parent.width - getCollapsedWidth()) / 2F) - parent.paddingEnd - params.marginEnd).let { translation ->
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) -translation
            else translation
        })
    }

    override fun extend() {
        if (!isExtendedRequested) {
            isExtendedRequested = true
            super.extend()
            // 0 is the centred position the layout gave the button.
            animate().translationX(0F)
        }
    }

    override fun extend(callback: ExtendedFloatingActionButton.OnChangedCallback) {
        if (!isExtendedRequested) {
            isExtendedRequested = true
            super.extend(callback)
            animate().translationX(0F)
        }
    }

    override fun shrink() {
        if (isExtendedRequested) {
            isExtendedRequested = false
            super.shrink()
            animate().translationX(getCollapsedTranslationX())
        }
    }

    override fun shrink(callback: ExtendedFloatingActionButton.OnChangedCallback) {
        if (isExtendedRequested) {
            isExtendedRequested = false
            super.shrink(callback)
            animate().translationX(getCollapsedTranslationX())
        }
    }

    override fun setExtended(extended: Boolean) {
        // Compares with the actual isExtended state, then aligns isExtendedRequested so later
        // shrink or extend calls are guarded correctly.
        if (extended != isExtended) {
            isExtendedRequested = extended
            super.setExtended(extended)
            // Cancels any running slide so that the direct translation assignment below is not
            // overwritten; this path does not animate.
            animate().cancel()
            translationX =
                if (extended) 0F
                else getCollapsedTranslationX()
        }
    }

    private class Behavior<T: ExtendedFloatingActionButton>(context: Context, attributeSet: AttributeSet?) : ExtendedFloatingActionButton.ExtendedFloatingActionButtonBehavior<T>(context, attributeSet) {
        var isShrinkOnScroll = false
        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: T,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean {
            // && binds tighter than ||, so the code accepts only a purely vertical scroll on its
            // own and otherwise lets super decide.
            return isShrinkOnScroll && axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(
                coordinatorLayout,
                child,
                directTargetChild,
                target,
                axes,
                type
            )
        }

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: T,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            // Consumed movements within ±10 px change nothing, which keeps small jitters from
            // toggling the button.
            if (dyConsumed > 10) {
                child.shrink()
            }
            else if (dyConsumed < -10) {
                child.extend()
            }
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.extendedFloatingActionButtonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Built from the same attrs so the base behavior can read its own XML options.
        behavior = Behavior(context, attrs)

        // When the button is created in code without attrs, these styling steps are skipped and
        // shrink-on-scroll stays off.
        attrs?.let { nonNullAttrs ->
            val xmlAttrs = context.obtainStyledAttributes(
                nonNullAttrs,
                com.brinotec.brinotec.R.styleable.NodalFAB,
                defStyleAttr,
                0
            )

            text = xmlAttrs.getText(com.brinotec.brinotec.R.styleable.NodalFAB_nodalFabText)
            backgroundTintList = xmlAttrs.getColorStateList(com.brinotec.brinotec.R.styleable.NodalFAB_nodalFabBackgroundColor)
            setIconResource(xmlAttrs.getResourceId(com.brinotec.brinotec.R.styleable.NodalFAB_nodalFabIcon, 0))
            // The text colour changes only when the attribute is present, so the theme's text
            // colour otherwise stays.
            xmlAttrs.getColorStateList(com.brinotec.brinotec.R.styleable.NodalFAB_nodalFabContentColor)?.let {
                setTextColor(it)
            }
            iconTint = xmlAttrs.getColorStateList(com.brinotec.brinotec.R.styleable.NodalFAB_nodalFabContentColor)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // outlineSpotShadowColor exists only from API 28 (P).
                outlineSpotShadowColor = context.getColor(com.brinotec.brinotec.R.color.transparent_black)
            }

            behavior.isShrinkOnScroll = xmlAttrs.getBoolean(com.brinotec.brinotec.R.styleable.NodalFAB_nodalFabShrinkOnScroll, false)

            xmlAttrs.recycle()

            // With defStyleAttr and defStyleRes both 0, only values from the XML tag and its
            // explicit style are seen, not the theme default.
            context.obtainStyledAttributes(
                nonNullAttrs,
                com.google.android.material.R.styleable.ExtendedFloatingActionButton,
                0,
                0
            ).run {
                // If index 0 is absent, the result is -1, which keeps the computed fallback width.
                collapsedSize = getDimensionPixelSize(0, -1)
                recycle()
            }
        }
    }
}
