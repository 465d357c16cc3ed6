/*
 * A vertical LinearLayout that makes its NodalCheckBox children act as a single-choice group. Each
 * box's changeListener is replaced by one that routes changes to handleCheckChanged, which
 * unchecks the previous box, records the new one in currentCheckedItem and notifies
 * singleChoiceListener. Boxes inflated from XML are wired in onFinishInflate. Boxes added later
 * are wired only when added through addCheckbox.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.children

class NodalCheckboxGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var singleChoiceListener: OnSingleChoiceListener? = null

    var currentCheckedItem: NodalCheckBox? = null
        private set

    private var itemSpacing: Int = 0

    /**
     * This is rebuilt from the current children on each access and skips views of other types, so
     * indices in setCheckedItem count checkboxes only.
     */
    private val checkBoxes
        get() = children.filterIsInstance<NodalCheckBox>()

    init {
        orientation = VERTICAL

        itemSpacing = context.dpToPx(SPACING_IN_DP)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initCheckboxes()
    }

    private fun initCheckboxes() {
        checkBoxes.forEach { item ->
            item.layoutParams = (item.layoutParams as LayoutParams).apply {
                bottomMargin = itemSpacing
                leftMargin = itemSpacing
                rightMargin = itemSpacing
            }

            initCheckboxListener(item)
        }
    }

    fun addCheckbox(nodalCheckBox: NodalCheckBox) {
        addView(
            nodalCheckBox,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                bottomMargin = itemSpacing
                leftMargin = itemSpacing
                rightMargin = itemSpacing
            },
        )

        initCheckboxListener(nodalCheckBox)
    }

    private fun initCheckboxListener(item: NodalCheckBox) {
        item.apply {
            // This overwrites any listener the caller set on the box. Events from the box recorded
            // as current are ignored, so the uncheck issued in handleCheckChanged does not loop
            // back into it.
            changeListener = NodalCheckBox.OnChangeListener { isChecked ->
                if (currentCheckedItem != item) {
                    handleCheckChanged(item, isChecked)
                }
            }
        }
    }

    private fun handleCheckChanged(item: NodalCheckBox, isChecked: Boolean) {
        val lastCheckedItem = currentCheckedItem

        if (isChecked) {
            // The previous box is unchecked while it is still current, so its own listener ignores
            // that change.
            lastCheckedItem?.isChecked = false

            currentCheckedItem = item

            singleChoiceListener?.onSingleChoice(item)
        } else if (item == lastCheckedItem) {
            lastCheckedItem?.isChecked = true
        }
    }

    fun clearCheck() {
        // Clearing first lets each box's uncheck pass the guard, and handleCheckChanged then does
        // nothing for a false change on a non-current box.
        currentCheckedItem = null

        checkBoxes.forEach { item ->
            item.isChecked = false
        }
    }

    fun setCheckedItem(index: Int) {
        // A negative or out-of-range index makes elementAtOrNull return null, so nothing changes.
        checkBoxes.elementAtOrNull(index)?.isChecked = true
    }

    /**
     * Only the first box whose tag equals the given one is checked. The result is true when such a
     * box exists and false otherwise.
     */
    fun setCheckedItem(tag: Any) = checkBoxes
        .firstOrNull { item -> item.tag == tag }
        ?.apply { isChecked = true } != null

    fun interface OnSingleChoiceListener {
        fun onSingleChoice(nodalCheckBox: NodalCheckBox)
    }

    companion object {
        private const val SPACING_IN_DP = 5
    }
}
