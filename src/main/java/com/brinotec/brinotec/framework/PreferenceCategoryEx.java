/*
 * Preference category header that recolors its title. onCreateView takes the view that
 * PreferenceCategory builds and, when it is a TextView, sets its text color from the app's color
 * resource.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinotec.brinotec.R;

public class PreferenceCategoryEx extends PreferenceCategory {

    public PreferenceCategoryEx(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public PreferenceCategoryEx(final Context context, final AttributeSet attrs)
    {
        super(context,attrs);
    }

    public PreferenceCategoryEx(final Context context)
    {
        super(context);
    }

    @Override
    protected View onCreateView(final ViewGroup parent)
    {
        TextView myView = null;
        try {
            // If the default view's root is not a TextView, the cast throws, the exception is
            // swallowed, myView stays null and no color is applied.
            myView = (TextView) super.onCreateView(parent);
        } catch (ClassCastException exc) {
        }

        if (myView!=null) myView.setTextColor(getContext().getResources().getColor(R.color.COLOR_NODLAL_VIEW));
        return myView;
    }
}
