/*
 * Toolbar icon view that gives every instance uniform padding and a default dark tint, then
 * replaces that tint with a colour from its XML attributes when one is set. Each constructor
 * passes through init, so the look is the same however the view is made.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinotec.brinotec.R;

public class NodalToolbarAction extends AppCompatImageView {
    public NodalToolbarAction(Context context) {
        super(context);
        init(context, null);
    }

    public NodalToolbarAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalToolbarAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The default filter is set first so that the XML tint, applied afterwards, overrides it.
     */
    private void init(Context context, AttributeSet attrs) {
        final int padding = (int) getResources().getDimension(R.dimen.default_toolbar_icon_padding);
        setPadding(padding, padding, padding, padding);
        setColorFilter(context.getColor(R.color.dark_text));

        // The single-argument constructor passes null here, so views built in code keep the
        // default tint.
        if(attrs != null) {
            TypedArray attributeSet = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NodalToolbarAction, 0, 0);
            // optional tint color from the XML attributes
            int tint = attributeSet.getColor(R.styleable.NodalToolbarAction_toolbarActionTint, 0);
            // Zero doubles as "not set", so a fully transparent colour (value 0) cannot be chosen
            // as a tint.
            if(tint != 0) {
                setColorFilter(tint);
            }
        }
    }
}
