/*
 * Provides a vertical layout with a header (title, description, start and end icons) and a
 * collapsible content container, all inflated from one binding. Setting isExpanded animates the
 * visibility change through the parent and then notifies the registered listeners; subclasses
 * decide what drives that flag. Once init finishes, child views that are added or removed are
 * redirected into the content container, so children declared in XML end up inside the collapsible
 * area.
 */
package com.brinotec.nodes.accordion

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesAccordionBinding
import com.brinotec.nodes.internal.TextDelegate

abstract class BaseAccordion(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as root attaches the header and container while isInitialized is
     * still false, so they take the super addView path.
     */
    protected val binding = NodesAccordionBinding.inflate(LayoutInflater.from(context), this)

    private var isInitialized = false

    /**
     * A set, so registering the same listener twice keeps one entry.
     */
    private val onStateChangeListeners = mutableSetOf<OnStateChangeListener>()

    @SuppressLint("PrivateResource")
    private val transition: Transition = TransitionSet()
        .setOrdering(TransitionSet.ORDERING_TOGETHER)
        .addTransition(ChangeBounds())
        .addTransition(Slide(Gravity.TOP))

    private val titleDelegate = TextDelegate(binding.textTitle)
    var title by titleDelegate

    private val descriptionDelegate = TextDelegate(binding.textDescription)
    var description by descriptionDelegate

    var isExpanded = false
            set(value) {
                // Equal values are ignored, so no transition runs and listeners are not called
                // again, which ends the toggle subclass's checked-to-expanded round trip.
                if (field != value) {
                    field = value

                    val parent = parent

                    // Without a ViewGroup parent the visibility changes without animation.
                    if (parent is ViewGroup) {
                        TransitionManager.beginDelayedTransition(parent, transition)
                    }

                    binding.contentContainer.isVisible = value

                    // Listeners run after the visibility change, in insertion order.
                    onStateChangeListeners.forEach { it.onStateChange(value) }
                }
            }

    init {
        orientation = VERTICAL
        setChildrenDrawingOrderEnabled(true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.NodesAccordion, defStyleAttr, 0)

        title = ta.getString(R.styleable.NodesAccordion_title)
        description = ta.getString(R.styleable.NodesAccordion_description)

        // A missing attribute yields 0, which hides the icon.
        setIcon(ta.getResourceId(R.styleable.NodesAccordion_icon, 0))
        setEndIcon(ta.getResourceId(R.styleable.NodesAccordion_endIcon, 0))

        ta.recycle()

        // From here on, children added by XML inflation or code go into the content container.
        isInitialized = true
    }

    // Reversed so earlier children are drawn on top
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        return childCount - drawingPosition - 1
    }

    fun addContent(view: View) {
        binding.contentContainer.addView(view)
    }

    fun addOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        onStateChangeListeners.add(onStateChangeListener)
    }

    fun removeOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        onStateChangeListeners.remove(onStateChangeListener)
    }

    fun setIcon(@DrawableRes iconId: Int) {
        binding.imageIcon.isVisible = iconId != 0
        binding.imageIcon.setImageResource(iconId)
    }

    fun setEndIcon(@DrawableRes iconId: Int) {
        binding.imageIconEnd.isVisible = iconId != 0
        binding.imageIconEnd.setImageResource(iconId)
    }

    override fun removeAllViews() {
        if(isInitialized)
            binding.contentContainer.removeAllViews()
        else
            super.removeAllViews()
    }

    // After setup, children go into the content container
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if(isInitialized)
            binding.contentContainer.addView(child, index, params)
        else
            super.addView(child, index, params)
    }

}
