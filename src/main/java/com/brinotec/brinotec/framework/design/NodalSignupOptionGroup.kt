package com.brinotec.brinotec.framework.design

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brinotec.brinotec.R

/**
 * A group of [NodalSignupOption]. It contains logic to allow single (default) and multiple selection
 */
class NodalSignupOptionGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Listener to be notified on the events from this group.
     */
    var onOptionSelectedListener: OnOptionSelectedListener? = null
    /**
     * Holds only NodalSignupOption children; other children are laid out but take no part in
     * selection.
     */
    private val options = mutableListOf<NodalSignupOption>()

    /**
     * Currently selected items.
     */
    private var selectedOptions: List<NodalSignupOption> = emptyList()

    /**
     * Whether the group should let the user select multiple items or not.
     * Default is not.
     */
    var multipleSelection = false

    init {

        orientation = VERTICAL

        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.NodalSignupOptionGroup,
                defStyleAttr,
                0
            ).apply {
                multipleSelection = getBoolean(R.styleable.NodalSignupOptionGroup_multipleSelection, false)
                recycle()
            }
        }
    }

    /**
     * The other addView overloads, including XML inflation, end up in this one, so each option
     * gets its click handling exactly here.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is NodalSignupOption) {
            setOptionClickListener(child)
            options.add(child)
        }
    }

    /**
     * @see [LinearLayout.onRestoreInstanceState]
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // selectedOptions is rebuilt from each option's isSelected flag after the children
        // restore, in child order. The list itself is not saved.
        selectedOptions = options.filter { it.isSelected }
    }

    private fun setOptionClickListener(nodalSignupOption: NodalSignupOption) {
        ScaleTouchAnimator.Builder()
            .onView(nodalSignupOption)
            .setClickListener { view ->
                val clickedOption = view as NodalSignupOption

                // if multiple-selection
                if (multipleSelection) {

                    // select or un-select it
                    clickedOption.isSelected = !clickedOption.isSelected

                    // check if is selected
                    when(clickedOption.isSelected) {

                        // if is selected
                        true -> {

                            // if it is not already in the list
                            if (!selectedOptions.contains(clickedOption)) {

                                // create a list with the clicked item
                                val updatedSelectedOptionsList = selectedOptions.plus(clickedOption)

                                // and return the list of selected values
                                notifyMultipleSelectionChanged(updatedSelectedOptionsList)

                                // then update the list
                                selectedOptions = updatedSelectedOptionsList

                            }
                        }

                        // if is not selected anymore
                        false -> {

                            // create a list without the clicked item
                            val updatedSelectedOptionsList = selectedOptions.minus(clickedOption)

                            // and return the list of selected values
                            notifyMultipleSelectionChanged(updatedSelectedOptionsList)

                            // then update the list
                            selectedOptions = updatedSelectedOptionsList

                        }

                    }

                } else { // if single selection
                    val alreadySelectedOption = selectedOptions.firstOrNull()

                    // In single selection, tapping the option that is already selected does
                    // nothing: it stays selected and the listener is not called.
                    if (alreadySelectedOption == clickedOption) {
                        return@setClickListener
                    }

                    // un-select the current one
                    alreadySelectedOption?.isSelected = false

                    // select the clicked one
                    clickedOption.isSelected = true
                    selectedOptions = listOf(clickedOption)

                    // The value is Unit unless the option's selectedValue was assigned.
                    onOptionSelectedListener?.onOptionSelected(selectedValue = clickedOption.selectedValue)
                }
            }
            .build()
    }

    /**
     * Receives the list after the toggle has been applied. Only options still flagged as selected
     * are reported. Example: with A and B selected, tapping B passes [A] and reports only A's
     * value.
     */
    private fun notifyMultipleSelectionChanged(selectedOptions: List<NodalSignupOption>) {
        onOptionSelectedListener?.onMultipleSelectionChanged(
            selectedValues = selectedOptions.mapNotNull { option ->
                if (option.isSelected) {
                    option.selectedValue
                } else {
                    null
                }
            }
        )
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the one matching
     * the group's selection mode.
     */
    interface OnOptionSelectedListener {

        /**
         * Notifies when multiple selection is changed and returns the list of selected values.
         */
        fun onMultipleSelectionChanged(selectedValues: List<Any>) {}

        /**
         * Notifies when single selection is changed and returns the selected value.
         */
        fun onOptionSelected(selectedValue: Any) {}

    }
}
