/*
 * A framed text input made of an edit field, an optional end icon, an info line and an error line,
 * configured from XML attributes or from setters. Construction inflates the layout into this frame
 * and applies any attributes through the public setters. It then attaches a watcher that hides the
 * error as soon as the text changes. Showing an error hides the info line and gives the field's
 * GradientDrawable background a 2 dp border; clearing it removes the border and restores the info
 * line if that line has text. Visibility changes are cached in flags and animated with a delayed
 * transition on the parent.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.transition.TransitionManager;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.LayoutNodalInputBinding;

public class NodalInput extends FrameLayout {

    /**
     * Border width in pixels, converted from 2 dp, and its color. The width switches between this
     * value and 0 as the error shows or hides.
     */
    private int errorBoxStroke;
    private int errorBoxStrokeColor;

    /**
     * Set during setInputType so that the text watcher ignores text changes caused by the type
     * switch and does not clear a shown error.
     */
    private boolean isChangingInputType = false;
    /**
     * Last visibility applied to the info and error views. The setters return early when asked for
     * the state already recorded. Both flags start false, whatever the layout shows.
     */
    private boolean isInfoVisible = false;
    private boolean isErrorVisible = false;

    private LayoutNodalInputBinding viewBinding;

    public NodalInput(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public NodalInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attached directly to this frame, so no separate addView is needed.
        viewBinding = LayoutNodalInputBinding.inflate(LayoutInflater.from(context), this, true);

        // Scales with screen density; for example, 2 dp becomes 4 px on a density-2 screen.
        errorBoxStroke = (int) DesignTools.convertDpToPx(context, 2);
        errorBoxStrokeColor = getContext().getColor(R.color.COLOR_NODLAL_VIEW);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NodalInput, 0, 0);
            try {
                String text = a.getString(R.styleable.NodalInput_android_text);
                String hint = a.getString(R.styleable.NodalInput_android_hint);
                String infoText = a.getString(R.styleable.NodalInput_nodalInputInfoText);
                // Defaults of 0 mean "not set": the color and icon setters below skip or hide for
                // 0, and the input type falls back to plain text.
                int imeOptions = a.getInt(R.styleable.NodalInput_android_imeOptions, 0);
                int hintTextColor = a.getColor(R.styleable.NodalInput_nodalHintTextColor, 0);
                int endIconRes = a.getResourceId(R.styleable.NodalInput_nodalInputEndIcon, 0);
                int inputType = a.getInt(R.styleable.NodalInput_android_inputType, InputType.TYPE_CLASS_TEXT);
                boolean multiLine = a.getBoolean(R.styleable.NodalInput_nodalInputMultiLine, false);
                int boxBackgroundColor = a.getColor(R.styleable.NodalInput_nodalInputBackgroundColor, 0);

                // All of these run before setupInput, so the initial setText does not pass through
                // the error-clearing watcher.
                setImeOptions(imeOptions);
                setHintTextColor(hintTextColor);
                setInputType(inputType);
                setEndIconRes(endIconRes);
                setText(text);
                setHint(hint);
                setInfoText(infoText);
                setMultiLine(multiLine);
                setInputBackgroundColor(boxBackgroundColor);
            } finally {
                // Recycled in finally so that the TypedArray is returned even if a setter throws.
                a.recycle();
            }
        }

        setupInput();
    }

    //================ External accessor methods
    public void setEndIconTint(int color) {
        viewBinding.imageInputEnd.setColorFilter(color);
    }

    public void setImeOptions(int imeOptions) {
        viewBinding.inputPrimary.setImeOptions(imeOptions);
    }

    public void setInputBackgroundColor(int color) {
        // 0 means "not set", so a fully transparent color cannot be applied here. This recolors the
        // existing background's fill rather than replacing it, so it stays a GradientDrawable.
        if (color != 0) {
            GradientDrawable drawable = (GradientDrawable) viewBinding.inputPrimary.getBackground().mutate();
            drawable.setColor(color);
        }
    }

    /**
     * True allows wrapping with at most 5 visible lines. False leaves the current line settings as
     * they are.
     */
    public void setMultiLine(boolean isMultiLine) {
        if (isMultiLine) {
            viewBinding.inputPrimary.setSingleLine(false);
            viewBinding.inputPrimary.setMaxLines(5);
        }
    }

    public void setMaxCharacters(int maxCharacters) {
        // Replaces every existing input filter with a single length limit.
        viewBinding.inputPrimary.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
    }

    //================ Input setup
    private void setupInput() {
        viewBinding.inputPrimary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!isChangingInputType) {
                    // Hide the error once the user edits the text.
                    setErrorVisibility(false);
                }
            }
        });
    }

    //================ Appearance and content setters
    public void setHintTextColor(int color) {
        // 0 is treated as no color, so a fully transparent hint color cannot be applied.
        if (color != 0) {
            viewBinding.inputPrimary.setHintTextColor(color);
        }
    }

    public void setEndIconRes(int endIconRes) {
        // A resource id of 0 hides the icon and any other id shows it, so the icon's visibility
        // always follows the latest call.
        if (endIconRes != 0) {
            viewBinding.imageInputEnd.setImageResource(endIconRes);
            viewBinding.imageInputEnd.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageInputEnd.setVisibility(View.GONE);
        }
    }

    public void setEndIconAction(View.OnClickListener onClick) {
        viewBinding.imageInputEnd.setOnClickListener(onClick);
    }

    public void setText(String text) {
        viewBinding.inputPrimary.setText(text);
    }

    public void setHint(String hint) {
        viewBinding.inputPrimary.setHint(hint);
    }

    public void setInfoText(String infoText) {
        // A null or empty string hides the info line without changing its text.
        if (infoText != null && !infoText.isEmpty()) {
            viewBinding.textInputInfo.setText(infoText);
            setInfoVisibility(true);
        } else {
            setInfoVisibility(false);
        }
    }

    public void setInputType(int inputType) {
        // Switching input type, for example to a password type, can replace the typeface, so the
        // current one is saved and put back. The flag covers the whole switch.
        isChangingInputType = true;

        Typeface typeface = viewBinding.inputPrimary.getTypeface();
        viewBinding.inputPrimary.setInputType(inputType);
        if (typeface != null) {
            viewBinding.inputPrimary.setTypeface(typeface);
        }

        isChangingInputType = false;
    }

    public int getInputType() {
        return viewBinding.inputPrimary.getInputType();
    }

    //================ Error view controlling methods
    public void setErrorText(CharSequence text) {
        // The text is stored even when empty. A non-empty error hides the info line; an empty or
        // null one hides the error and shows the info line again only if it holds text.
        viewBinding.textInputError.setText(text);

        if (!TextUtils.isEmpty(text)) {
            setErrorVisibility(true);
            setInfoVisibility(false);
        } else {
            setErrorVisibility(false);
            setInfoAutoVisibility();
        }
    }

    public void setErrorText(@StringRes int errorTextId) {
        // A resource id of 0 clears the error, the same as passing null.
        if (errorTextId != 0) {
            setErrorText(getContext().getText(errorTextId));
        } else {
            setErrorText(null);
        }
    }

    public void setInfoVisibility(boolean visible) {
        // The early return keeps repeated calls from starting a transition and touching the view.
        if (visible == isInfoVisible) {
            return;
        }

        isInfoVisible = visible;
        // The transition runs on the parent so that sibling views animate as this view grows or
        // shrinks. Without a ViewGroup parent the change happens instantly.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) parent);
        }

        viewBinding.textInputInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setInfoAutoVisibility() {
        setInfoVisibility(!TextUtils.isEmpty(viewBinding.textInputInfo.getText()));
    }

    private void setErrorVisibility(boolean visible) {
        if (visible == isErrorVisible) {
            return;
        }

        isErrorVisible = visible;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) parent);
        }

        // The input background must be a GradientDrawable, or this cast throws. It is mutated so
        // that the stroke changes this field only, not every view sharing the drawable. A stroke
        // width of 0 removes the border and keeps its color.
        GradientDrawable drawable = (GradientDrawable) viewBinding.inputPrimary.getBackground().mutate();
        viewBinding.containerError.setVisibility(visible ? View.VISIBLE : View.GONE);
        drawable.setStroke(visible ? errorBoxStroke : 0, errorBoxStrokeColor);
    }

    //================ Other commonly used methods used as shortcuts
    @Nullable
    public String getInputText() {
        // Trims whitespace and maps empty results to null: "  ab " gives "ab", and "   " gives
        // null, as does an empty field.
        Editable editable = viewBinding.inputPrimary.getText();
        if (editable == null) {
            return null;
        }

        String text = editable.toString().trim();
        return !text.isEmpty() ? text : null;
    }

    public void setInputText(@Nullable String text) {
        // Goes straight to the field, so the watcher runs and clears any error that is showing.
        viewBinding.inputPrimary.setText(text);
    }

    @NonNull
    public String getInputTextNonNull() {
        String text = getInputText();
        // Applies the same trimming, with "" in place of null.
        return text == null ? "" : text;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        viewBinding.inputPrimary.addTextChangedListener(watcher);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Delegates input connections to the inner field, so an input method connecting to this
        // frame edits that field.
        return viewBinding.inputPrimary.onCreateInputConnection(outAttrs);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Installs the listener on the inner field, not on this frame, so it reports the field's
        // focus changes.
        viewBinding.inputPrimary.setOnFocusChangeListener(listener);
    }
}
