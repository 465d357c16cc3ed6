/*
 * Implements a vertical single-choice group over NodalCheckBox children. reloadCheckboxes collects
 * the boxes, gives each margins and replaces its change listener with one that routes into
 * handleCheckChanged. handleCheckChanged unchecks the previously recorded box, records the new one
 * and notifies the OnSingleChoiceListener. Boxes added later must pass through addCheckbox so that
 * they are collected and wired.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

public class NodalCheckboxGroup extends LinearLayout {

    /**
     * Converted to pixels in reloadCheckboxes and used as the bottom, left and right margin of
     * each box.
     */
    private static final int SPACING = 5; // dp

    private List<NodalCheckBox> checkBoxes;
    private NodalCheckBox currentCheckedItem;
    private OnSingleChoiceListener singleChoiceListener;

    public NodalCheckboxGroup(Context context) {
        super(context);
        init(context, null);
    }

    public NodalCheckboxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalCheckboxGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NodalCheckboxGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs){
        // Set vertical orientation
        setOrientation(VERTICAL);
        // Load all children views of type NodalCheckbox
        reloadCheckboxes();
    }

    private void reloadCheckboxes() {
        checkBoxes = DesignTools.getViewsByType(this, NodalCheckBox.class);
        // Apply spacing between
        int spacing = (int) DesignTools.convertDpToPx(getContext(), SPACING);
        for (NodalCheckBox checkBox : checkBoxes) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            // The top margin is left alone, so two neighbouring boxes are separated by the upper
            // box's 5dp bottom margin only.
            layoutParams.bottomMargin = spacing;
            layoutParams.leftMargin = spacing;
            layoutParams.rightMargin = spacing;
            checkBox.setLayoutParams(layoutParams);
            // This overwrites any change listener a caller had set on the box.
            checkBox.setChangeListener(new NodalCheckBox.OnChangeListener() {
                @Override
                public void onCheckChange(boolean checked) {
                    // Make sure that callback handler is not being called once when setting unchecked
                    if (currentCheckedItem != checkBox){
                        handleCheckChanged(checkBox, checked);
                    }
                }
            });
        }
    }

    public void addCheckbox(NodalCheckBox nodalCheckBox) {
        addView(nodalCheckBox);
        reloadCheckboxes();
    }

    public void setSingleChoiceListener(OnSingleChoiceListener singleChoiceListener) {
        this.singleChoiceListener = singleChoiceListener;
    }

    private void handleCheckChanged(NodalCheckBox nodalCheckBox, boolean checked) {
        if (checked){ // Item got checked
            if (currentCheckedItem != null){
                // This must run before currentCheckedItem is reassigned: while the old box is
                // still recorded, the guard above filters out its unchecked event.
                currentCheckedItem.setChecked(false);
            }
            currentCheckedItem = nodalCheckBox;
            if (singleChoiceListener != null){
                singleChoiceListener.onSingleChoice(nodalCheckBox);
            }
        }
        else{ // Item got unchecked
            if (nodalCheckBox == currentCheckedItem){
                // Prevent current chek item to get unchecked
                currentCheckedItem.setChecked(true);
            }
        }
    }

    public void clearCheck(){
        // Nulling first lets each box's unchecked event through the guard, where it reaches the
        // else branch with no current item, so nothing is re-checked.
        currentCheckedItem = null;
        for (NodalCheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }
    }

    public NodalCheckBox getCurrentCheckedItem() {
        return currentCheckedItem;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the collected boxes. If the box is
     * already the current item, the guard swallows the event and the single-choice listener is not
     * called.
     */
    public void setCheckedItem(int index){
        checkBoxes.get(index).setChecked(true);
    }

    /**
     * Checks the first box whose non-null tag equals the argument and returns true; returns false
     * if no box matches.
     */
    public boolean setCheckedItem(Object tag){
        for (NodalCheckBox checkBox : checkBoxes) {
            if (checkBox.getTag() != null && checkBox.getTag().equals(tag)){
                checkBox.setChecked(true);
                return true;
            }
        }
        return false;
    }

    public interface OnSingleChoiceListener{
        void onSingleChoice(NodalCheckBox checkBox);
    }
}
