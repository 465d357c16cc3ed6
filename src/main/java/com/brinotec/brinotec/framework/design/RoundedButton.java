/*
 * A bold, padded AppCompatButton whose background is chosen by a type attribute: a filled
 * drawable, an outlined drawable, or none. It can draw an icon before its text, scales on press,
 * and shows at half opacity when disabled. init reads the attributes first because the styling and
 * icon steps depend on the type and icon resource they set.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.brinotec.brinotec.R;

/*
    A customized button with rounded corners and an optional leading icon.
 */
public class RoundedButton extends AppCompatButton {

    /**
     * Type values for roundedButtonType. A value that matches none of the three leaves the
     * existing background untouched.
     */
    private static final int BUTTON_TYPE_FILL = 0;
    private int buttonType = BUTTON_TYPE_FILL;
    private static final int BUTTON_TYPE_STROKE = 1;
    private static final int BUTTON_TYPE_CLEAR = 2;

    /**
     * 0 means no leading icon.
     */
    private int startIconDrawableRes = 0;

    public RoundedButton(Context context) {
        super(context);
        init(null);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setAttributes(attrs);
        setDefaultStyling();
        setLeadingIcon();
        applyButtonAnimation();
    }

    private void setAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RoundedButton, 0, 0);
            try {
                buttonType = a.getInt(R.styleable.RoundedButton_roundedButtonType, buttonType);
                startIconDrawableRes = a.getResourceId(R.styleable.RoundedButton_roundedStartIcon, startIconDrawableRes);

            } finally {
                a.recycle();
            }
        }
        // Bold is applied whether or not attributes were given.
        setTypeface(null, Typeface.BOLD);
    }

    private void setDefaultStyling() {
        final int verticalPadding = (int) DesignTools.convertDpToPx(getContext(), 8);
        final int horizontalPadding = (int) DesignTools.convertDpToPx(getContext(), 20);

        // Removing the state list animator drops any state-driven elevation animation, leaving the
        // scale animation as the touch feedback.
        setStateListAnimator(null);
        // Zero minimums let the 20dp horizontal and 8dp vertical padding alone set the size around
        // the text.
        setMinHeight(0);
        setMinWidth(0);
        setPadding(horizontalPadding, verticalPadding,  horizontalPadding, verticalPadding);

        switch (buttonType) {
            case BUTTON_TYPE_FILL:
                setBackgroundResource(R.drawable.button_corner_radius_color_fill);
                break;

            case BUTTON_TYPE_STROKE:
                setBackgroundResource(R.drawable.button_corner_radius);
                break;

            case BUTTON_TYPE_CLEAR:
                // Clear ends with no background drawable at all, because the null background
                // replaces the transparent colour.
                setBackgroundColor(Color.TRANSPARENT);
                setBackground(null);
                break;
        }

    }

    private void applyButtonAnimation() {
        // No click listener is passed, so this adds only the press-scale effect.
        new ScaleTouchAnimator.Builder().onView(this).build();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled buttons are dimmed to half opacity, and enabling restores full opacity.
        setAlpha(enabled? 1f : 0.5f);
    }

    /**
     * Runs in init after the superclass constructor has applied the XML text. For example, "Save"
     * becomes "  Save": the icon span covers the first space and the second space is the gap. Text
     * set later gets no icon unless this is called again.
     */
    public void setLeadingIcon() {
        if (startIconDrawableRes != 0) {
            Spannable buttonTextWithIcon = new SpannableString("  " + getText());
            ImageSpan icon = new ImageSpan(getContext(), startIconDrawableRes, ImageSpan.ALIGN_BOTTOM);

            buttonTextWithIcon.setSpan(icon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(buttonTextWithIcon);
        }
    }
}
