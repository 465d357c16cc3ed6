/*
 * A text field paired with a validate button that is hidden until the text changes. Tapping the
 * button, or pressing the keyboard's Done action, passes the current text to the
 * OnValidationListener. Setting a hint or a value from code hides the button again, so it
 * reappears only after a later edit.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brinotec.brinotec.R;

// Custom input with an input and a validate button displayed when input changed.
public class NodalPreferenceInput extends RelativeLayout {
    private AppCompatEditText input;
    private ImageView validate;
    private OnValidationListener validationListener;

    public NodalPreferenceInput(Context context) {
        super(context);
        init(context, null);
    }

    public NodalPreferenceInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalPreferenceInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NodalPreferenceInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // View setup.
        inflate(context, R.layout.layout_nodal_preference_input, this);
        // Must follow inflate, because findViewById only finds children that are already inflated.
        initView();
        // Hidden at start, so the first text change is what reveals it.
        validate.setVisibility(GONE);

        // Listeners.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a hidden button is changed, so every keystroke after the first leaves it as
                // it is.
                if (validate.getVisibility() == View.GONE) {
                    validate.setVisibility(View.VISIBLE);
                }
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done goes through performClick, so it follows the same path as a tap,
                    // including the check for a listener.
                    validate.performClick();
                    // Returning true consumes Done, so the keyboard's default action for it does
                    // not run; other actions return false and keep their default handling.
                    return true;
                }
                return false;
            }
        });
        validate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a validation is silently dropped.
                if (validationListener != null) {
                    validationListener.onValidate(input.getText().toString());
                }
            }
        });
    }

    public void focusInput() {
        input.requestFocus();
        // Focus is requested before the keyboard is shown, so the keyboard is tied to this field.
        DesignTools.showSoftKeyboard(getContext(), input);
    }

    public void unfocusInput() {
        DesignTools.hideSoftKeyboard(getContext(), input);
    }

    public void setValidationListener(OnValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    private void initView() {
        input = findViewById(R.id.input);
        validate = findViewById(R.id.validate);
    }

    public void setInputHint(String hint) {
        input.setHint(hint);
        // Hiding here treats a hint change as a fresh state that needs no validation.
        validate.setVisibility(GONE);
    }

    public void setInputValue(String value) {
        input.setText(value);
        // setText fires afterTextChanged, which makes the button visible, so the hide must come
        // after it. Setting "abc" leaves the button hidden until the user edits.
        validate.setVisibility(GONE);
    }

    public interface OnValidationListener {
        void onValidate(String value);
    }
}
