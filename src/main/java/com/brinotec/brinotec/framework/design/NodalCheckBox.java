/*
 * Provides a checkbox compound view that inflates a layout holding a label and two check images: a
 * Lottie animation used in STYLE_START and an animated vector drawable used for any other style. A
 * click and every external call funnel into setChecked, which stores the state, notifies the
 * single OnChangeListener and plays the check or uncheck animation for the current style. setStyle
 * swaps which image is visible and replays the current state into it. XML attributes from the
 * NodalCheckBox styleable configure the text, size, color, tint and width.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.LayoutNodalCheckboxBinding;

public class NodalCheckBox extends RelativeLayout {

    public interface OnChangeListener {
        void onCheckChange(boolean checked);
    }

    /**
     * setStyle and setChecked compare only against STYLE_START, so any value other than 0 selects
     * the vector-drawable image.
     */
    public static int STYLE_START = 0;
    public static int STYLE_END = 1;

    private OnChangeListener changeListener;
    private LayoutNodalCheckboxBinding binding;
    private int colorTint;
    /**
     * Defaults to 0, which equals STYLE_START, so setChecked takes the Lottie branch even if
     * setStyle was never called.
     */
    private int currentGravityStyle;
    private boolean checked;
    private AnimatedVectorDrawableCompat checkAnimationDrawable, uncheckAnimationDrawable;

    /**
     * Read by the click listener in init to decide whether a click may uncheck the box.
     */
    private boolean forceOnlyCheckOnClick = false;

    public NodalCheckBox(Context context) {
        super(context);
        init(null);
    }
    public NodalCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public NodalCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet set){
        binding = LayoutNodalCheckboxBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The two drawables are kept so setChecked can swap between them and restart whichever
        // matches the new state.
        checkAnimationDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.animated_checkbox_check_no_outline);
        uncheckAnimationDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.animated_checkbox_uncheck_no_outline);
        binding.nodalCheckboxImageStyle2.setImageDrawable(checkAnimationDrawable);
        binding.nodalCheckboxImageLottie.setImageAssetsFolder("raw");
        binding.nodalCheckboxImageLottie.setAnimation(R.raw.checkbox);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag on and the box already checked, setChecked(true) runs again, so
                // the listener receives true a second time and the check animation replays.
                if (forceOnlyCheckOnClick && checked) {
                    // Stay checked and replay the check animation
                    setChecked(true);
                } else {
                    setChecked(!checked);
                }
            }
        });

        if (set != null){
            // Attributes are read by index: 0 tint, 1 text, 2 text color, 3 text size, 4 wrap
            // content.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(set, R.styleable.NodalCheckBox, 0, 0);
            String text = typedArray.getString(1);
            int textColor = typedArray.getColor(2, 0);
            // The default size is 18dp converted to pixels, which is why setTextSize below uses
            // COMPLEX_UNIT_PX.
            float textSize = typedArray.getDimensionPixelSize(3, (int) DesignTools.convertDpToPx(getContext(), 18));
            int tintColor = typedArray.getColor(0, 0);
            boolean wrapContent = typedArray.getBoolean(4, false);

            binding.nodalCheckboxText.setText(text);
            binding.nodalCheckboxText.setTextColor(textColor);
            binding.nodalCheckboxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            if (wrapContent){
                binding.nodalCheckboxText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // A tint of 0 counts as unset, leaving colorTint at its default.
            if (tintColor != 0){
                this.colorTint = tintColor;
                binding.nodalCheckboxImageStyle2.setColorFilter(tintColor);
            }

            // Shows the Lottie image and hides the vector image, then replays the current
            // unchecked state through setChecked.
            setStyle(STYLE_START);
        }
    }

    /**
     * When enabled, clicking an already checked box keeps it checked
     *
     */
    public void setForceOnlyCheckOnClick(boolean forceOnlyCheckOnClick) {
        this.forceOnlyCheckOnClick = forceOnlyCheckOnClick;
    }


    public boolean isChecked() {
        return checked;
    }

    public void setTextColor(int textColor) {
        binding.nodalCheckboxText.setTextColor(textColor);
    }

    /**
     * The listener is notified on every call, even when the value does not change, and before the
     * animation starts.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;

        if (changeListener != null){
            changeListener.onCheckChange(checked);
        }

        if (checked){
            if (currentGravityStyle == STYLE_START){
                // The same Lottie animation serves both directions: speed 1.3 plays it forward to
                // check, and -1.3 plays it backward to uncheck.
                binding.nodalCheckboxImageLottie.setSpeed(1.3f);
                binding.nodalCheckboxImageLottie.playAnimation();
            } else{
                binding.nodalCheckboxImageStyle2.setImageDrawable(checkAnimationDrawable);
                checkAnimationDrawable.start();
            }
        }
        else {
            if (currentGravityStyle == STYLE_START){
                binding.nodalCheckboxImageLottie.setSpeed(-1.3f);
                binding.nodalCheckboxImageLottie.playAnimation();
            } else{
                binding.nodalCheckboxImageStyle2.setImageDrawable(uncheckAnimationDrawable);
                uncheckAnimationDrawable.start();
            }
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setCheckboxText(int text){
        binding.nodalCheckboxText.setText(text);
    }

    /**
     * The resource text is set as-is; isHtml only installs LinkMovementMethod so links in the text
     * become clickable.
     */
    public void setCheckboxText(int text, boolean isHtml){
        binding.nodalCheckboxText.setText(text);
        if (isHtml){
            binding.nodalCheckboxText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setCheckboxText(String html, boolean isHtml){
        if (isHtml){
            binding.nodalCheckboxText.setText(Html.fromHtml(html));
            binding.nodalCheckboxText.setMovementMethod(LinkMovementMethod.getInstance());
        } else{
            binding.nodalCheckboxText.setText(html);
        }
    }

    /**
     * The tint applies only to the vector-drawable image, not to the Lottie animation.
     */
    public void setCheckboxTint(int colorTint){
        this.colorTint = colorTint;
        binding.nodalCheckboxImageStyle2.setColorFilter(colorTint);
    }

    public void setStyle(int gravity){
        this.currentGravityStyle = gravity;
        if (gravity == STYLE_START){
            binding.nodalCheckboxImageLottie.setVisibility(View.VISIBLE);
            binding.nodalCheckboxImageStyle2.setVisibility(View.GONE);
        } else {
            binding.nodalCheckboxImageLottie.setVisibility(View.GONE);
            binding.nodalCheckboxImageStyle2.setVisibility(View.VISIBLE);
        }
        // Replays the current state so the newly visible image matches it; this also fires the
        // change listener.
        setChecked(isChecked());
        setCheckboxTint(colorTint);
    }
}
