/*
 * A tappable option row with an icon and a text, drawn on a rounded, tinted background. It keeps
 * its own selected flag and an arbitrary value that a group can read back. Selecting it paints the
 * text and icon white on a colored background. Deselecting restores the XML tint if one was given,
 * otherwise the text's original colors and no icon filter. A tint of 0 read from XML serves as the
 * "no tint" marker.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.LayoutSignupOptionBinding;

// signup option with a text and an image.
public class NodalSignupOption extends LinearLayout {
    // Selection.
    private Object selectedValue;
    /**
     * isSelected is overridden to return this flag, so it, not the View's state, is the source of
     * truth.
     */
    private boolean selected;

    // Content.
    private int iconTint;
    private int backgroundTint;
    /**
     * Captured before any attribute tint is applied, so deselecting can restore the layout's own
     * text colors.
     */
    private ColorStateList defaultTextColors;
    private LayoutSignupOptionBinding viewBinding;

    public NodalSignupOption(Context context) {
        super(context);
        init(context, null);
    }

    public NodalSignupOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalSignupOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NodalSignupOption(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // View setup.
        inflate(context, R.layout.layout_signup_option, this);

        viewBinding = LayoutSignupOptionBinding.bind(this);
        defaultTextColors = viewBinding.text.getTextColors();
        backgroundTint = DesignTools.getColor(context, R.color.transparent_very_lighter_grey);
        viewBinding.containerSignupOption.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_input_back));
        DrawableCompat.setTint(viewBinding.getRoot().getBackground(), backgroundTint);

        // Get attributes.
        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NodalSignupOption, 0, 0);
            String text = array.getString(0);
            // Zero means "not set", so a fully transparent tint (0x00000000) cannot be requested
            // and falls back to the default colors.
            iconTint = array.getColor(2, 0);
            // When no image attribute is given this is 0.
            int image = array.getResourceId(1, 0);

            // View setup.
            viewBinding.image.setImageResource(image);
            viewBinding.text.setText(text);

            // If tint variable used.
            if (iconTint != 0) {
                viewBinding.text.setTextColor(iconTint);
                viewBinding.image.setColorFilter(iconTint);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            viewBinding.text.setTextColor(DesignTools.getColor(getContext(), R.color.real_white));
            viewBinding.image.setColorFilter(DesignTools.getColor(getContext(), R.color.real_white));
            DrawableCompat.setTint(viewBinding.containerSignupOption.getBackground(), DesignTools.getColor(getContext(), R.color.COLOR_NODLAL_VIEW));
        } else {
            // Deselecting mirrors init: with tint 0 the text gets defaultTextColors back and the
            // icon loses its filter.
            if (iconTint != 0) {
                viewBinding.text.setTextColor(iconTint);
                viewBinding.image.setColorFilter(iconTint);
            } else {
                viewBinding.text.setTextColor(defaultTextColors);
                viewBinding.image.clearColorFilter();
            }
            DrawableCompat.setTint(viewBinding.containerSignupOption.getBackground(), backgroundTint);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setSelectedValue(Object selectedValue) {
        // Stored as given, null included; getSelectedValue hands back the same object.
        this.selectedValue = selectedValue;
    }

    public Object getSelectedValue() {
        return selectedValue;
    }
}
