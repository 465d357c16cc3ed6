/*
 * An image button showing a tick on a rounded background. Selecting it switches it from a white
 * background to a colored one with a white tick. Deselecting restores the white background with a
 * light tick. Either change can also fade a related view, to 0.5 alpha on select and back to 1 on
 * deselect, over 200 ms. The one-argument setSelected override routes through the two-argument
 * form with no related view.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinotec.brinotec.R;

// Button for a select box.
public class NodalSelectBox extends AppCompatImageView {
    /**
     * Kept so setSelected can resolve colors after construction.
     */
    private Context context;

    public NodalSelectBox(Context context) {
        super(context);
        init(context, null);
    }

    public NodalSelectBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalSelectBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Save context.
        this.context = context;

        // View setup.
        setImageResource(R.drawable.ic_new_tick);
        setBackgroundResource(R.drawable.rounded_input_back);
        setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.White)));
        // The starting tick color is dark_text, while setSelected(false) uses light_text, so the
        // look before any call differs from the deselected look.
        setColorFilter(context.getColor(R.color.dark_text));
        int padding = (int) DesignTools.convertDpToPx(context, 4.0F);
        setPadding(padding, padding, padding, padding);
    }

    public void setSelected(View view, boolean selected) {
        // View setup.
        if (selected) {
            // Changes only colors and the related view's alpha; super.setSelected is never called,
            // so the View's own selected state stays as it was.
            setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.COLOR_NODLAL_VIEW)));
            setColorFilter(context.getColor(R.color.White));
            if (view != null) {
                // Fade the related view.
                AnimationTools.fadeTo(view, 0.5f, 200, new LinearInterpolator(), null);
            }
        } else {
            setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.White)));
            setColorFilter(context.getColor(R.color.light_text));
            if (view != null) {
                // Fade the related view.
                AnimationTools.fadeTo(view, 1f, 200, new LinearInterpolator(), null);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // A null view skips both fades, so only the colors change.
        setSelected(null, selected);
    }
}
