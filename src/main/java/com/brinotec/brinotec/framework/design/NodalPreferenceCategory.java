/*
 * Builds a vertical card whose first child is a title view inflated from a layout, with the title
 * and an item spacing read from XML attributes. After the first layout pass, every NodalPreference
 * that DesignTools.getViewsByType returns for this card gets a bottom padding equal to that
 * spacing. That step is posted so it runs once the children declared in XML have been added.
 */
package com.brinotec.brinotec.framework.design;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinotec.brinotec.R;

import java.util.List;

// A preference category is made of multiple NodalPreference .
public class NodalPreferenceCategory extends LinearLayout {
    private String title;
    private TextView titleTextView;
    private List<NodalPreference> preferences;
    private int itemSpacing;

    public NodalPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NodalPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // View setup.
        setOrientation(VERTICAL);
        setTag("card");
        View titleView = View.inflate(context, R.layout.layout_nodal_preference_category_title, null);
        titleTextView = (TextView) titleView;
        // Index 0 keeps the title above the children that XML inflation adds after the constructor
        // returns.
        addView(titleTextView, 0);
        // Adding or removing children of this card is animated by the default LayoutTransition.
        setLayoutTransition(new LayoutTransition());

        // Retrieves attributes and attach them to the view.
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NodalPreferenceCategory, 0, 0);
            // Index 1 holds the title and index 0 the spacing, in the styleable order; without
            // attrs the title stays null and itemSpacing stays 0.
            title = array.getString(1);
            itemSpacing = array.getDimensionPixelSize(0, (int) DesignTools.convertDpToPx(context, 5.0F));
        }
        // A null title shows as empty text.
        titleTextView.setText(title);

        // Post ui logic.
        post(() -> {
            // Runs after inflation has finished, when the XML-declared preferences exist.
            setPreferenceSpacing();
        });
    }

    // Gives a space between every NodalPreference .
    private void setPreferenceSpacing() {
        preferences = DesignTools.getViewsByType(this, NodalPreference.class);
        for (NodalPreference preference : preferences) {
            // setPadding replaces all four paddings, so any left, top or right padding a
            // preference had is reset to 0.
            preference.setPadding(0, 0, 0, itemSpacing);
        }
    }
}
