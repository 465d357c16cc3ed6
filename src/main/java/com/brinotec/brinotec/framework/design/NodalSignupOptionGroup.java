/*
 * Arranges NodalSignupOption views vertically and turns taps on them into single or multiple
 * selection, reported to an OnOptionSelectedListener. After inflation it collects the options
 * through DesignTools.getViewsByType and wires each one with a ScaleTouchAnimator click. The
 * multipleSelection XML flag picks the mode. Single mode tracks one selectedOption and reports its
 * value. Multiple mode toggles options, updates selectedOptions and reports the values of all
 * selected options.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brinotec.brinotec.R;

import java.util.ArrayList;
import java.util.List;

public class NodalSignupOptionGroup extends LinearLayout {
    /**
     * Defaults to false, so without attrs or the attribute the group works in single mode.
     */
    private boolean multipleSelection;
    /**
     * Null until onFinishInflate, so getMultiSelectedValues needs inflation to have finished.
     */
    private List<NodalSignupOption> options;
    private List<NodalSignupOption> selectedOptions;
    private NodalSignupOption selectedOption;
    private OnOptionSelectedListener onOptionSelectedListener;

    public NodalSignupOptionGroup(Context context) {
        super(context);
        init(context, null);
    }

    public NodalSignupOptionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalSignupOptionGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NodalSignupOptionGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Init vars.
        this.selectedOptions = new ArrayList<>();

        // View setup.
        setOrientation(VERTICAL);

        // Get attributes.
        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NodalSignupOptionGroup, 0, 0);
            this.multipleSelection = array.getBoolean(0, false);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only options present when inflation finishes get click handling; options added later are
        // not wired.
        options = DesignTools.getViewsByType(this, NodalSignupOption.class);

        // Set clicks listeners.
        for (NodalSignupOption option : options) {
            setOptionClickListener(option);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    private void setOptionClickListener(NodalSignupOption nodalSignupOption) {
        new ScaleTouchAnimator.Builder().onView(nodalSignupOption)
                .setClickListener(option -> {
                    // In single mode, tapping the option that is already selected deselects it,
                    // reselects it and still notifies, so the listener gets the same value again.
                    if (!multipleSelection) {
                        // Deselect first previous selection.
                        if (selectedOption != null) {
                            selectedOption.setSelected(false);
                        }

                        // Notify value changed.
                        selectedOption = (NodalSignupOption) option;
                        selectedOption.setSelected(true);
                        notifySingleSelectedValueUpdated();
                    } else {
                        // Change UI selection.
                        nodalSignupOption.setSelected(!nodalSignupOption.isSelected());

                        // Add it to the array.
                        if (nodalSignupOption.isSelected() && !selectedOptions.contains(nodalSignupOption)) {
                            selectedOptions.add(nodalSignupOption);
                        } else {
                            // Reached when the option was toggled off; removing an option that is
                            // not in the list changes nothing.
                            selectedOptions.remove(nodalSignupOption);
                        }

                        // Notify values of multiple option selected.
                        notifyMultiSelectedValuesUpdated();
                    }
                }).build();
    }

    /**
     * Values follow the order of options, not the order of taps: with options A, B, C, tapping C
     * then A gives [A's value, C's value]. Options whose value was never set add null.
     */
    public List<Object> getMultiSelectedValues() {
        List<Object> selectedValues = new ArrayList<>();
        for (NodalSignupOption option : options) {
            if (option.isSelected()) {
                selectedValues.add(option.getSelectedValue());
            }
        }

        return selectedValues;
    }

    private void notifyMultiSelectedValuesUpdated() {
        if (onOptionSelectedListener != null) {
            onOptionSelectedListener.onMultipleSelectionChanged(getMultiSelectedValues());
        }
    }

    private void notifySingleSelectedValueUpdated() {
        if (onOptionSelectedListener != null) {
            // selectedOption is non-null here, because this is called only right after it is
            // assigned.
            onOptionSelectedListener.onOptionSelected(selectedOption.getSelectedValue());
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(Object selectedValue);

        void onMultipleSelectionChanged(List<Object> selectedValues);
    }
}
