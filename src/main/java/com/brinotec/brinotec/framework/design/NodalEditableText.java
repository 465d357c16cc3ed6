/*
 * A text label that switches into an inline editor. The edit button shows an edit field with
 * confirm and cancel buttons. Pressing confirm or the done key copies the field's text to the
 * label and reports it, while cancel or losing focus returns to the label unchanged. Every state
 * change goes through setEditMode, which stores the flag and swaps the visibility of the five
 * child views. The submit and cancel listeners are optional and are called before edit mode ends.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brinotec.brinotec.databinding.LayoutNodalEditableTextBinding;

public class NodalEditableText extends FrameLayout {

    private LayoutNodalEditableTextBinding binding;
    private OnSubmitListener onSubmitListener = null;
    private OnCancelListener onCancelListener = null;
    private boolean editMode = false;
    /**
     * Shown by setText when it is given null. It defaults to empty, and changing it does not touch
     * text already displayed.
     */
    private CharSequence placeholder;

    public NodalEditableText(@NonNull Context context) {
        super(context);
        init(context);
        placeholder = "";
    }

    public NodalEditableText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        placeholder = "";
    }

    public NodalEditableText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        placeholder = "";
    }

    private void init(Context context) {
        // Inflated without attaching and then added explicitly, so the binding root becomes this
        // frame's only child.
        binding = LayoutNodalEditableTextBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        initListeners();
        setEditMode(false);
    }

    private void initListeners() {
        // Focus loss cancels only while editing, and it leaves the keyboard alone. Because
        // setEditMode clears the flag before hiding the field, if hiding drops focus the listener
        // does not cancel a second time.
        binding.editText.setOnFocusChangeListener((view, focused) -> {
            if (!focused && editMode) {
                cancel(false);
            }
        });
        // Only the done action submits and consumes the event. Other actions return false, so
        // their default handling continues.
        binding.editText.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_DONE) {
                submit();
                return true;
            }

            return false;
        });
        new ScaleTouchAnimator.Builder().setClickListener(view -> enableEditMode()).onView(binding.editButton).build();
        new ScaleTouchAnimator.Builder().setClickListener(view -> submit()).onView(binding.confirmButton).build();
        new ScaleTouchAnimator.Builder().setClickListener(view -> cancel(true)).onView(binding.cancelButton).build();
    }

    //------------------------ Public accessor functions
    @NonNull
    public String getText() {
        // Returns the label's text, not the edit field's, so unconfirmed edits are never reported.
        return binding.text.getText().toString();
    }

    public void setText(@Nullable String text) {
        binding.text.setText(text != null ? text : placeholder);
    }

    public void setPlaceholder(@StringRes int messageId) {
        placeholder = getContext().getResources().getText(messageId);
    }

    public void setHint(@StringRes int hintId) {
        binding.editText.setHint(hintId);
    }

    //------------------------ Private helpers
    private void cancel(boolean hideKeyboard) {
        // The label keeps its old text. The edit field's leftover contents are overwritten by the
        // next enableEditMode.
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }

        disableEditMode(hideKeyboard);
    }

    private void submit() {
        // The listener gets the new text after the label is updated. With a null Editable nothing
        // is copied or reported, but edit mode still ends and the keyboard is hidden.
        Editable editText = binding.editText.getText();
        if (editText != null) {
            String newText = editText.toString();
            setText(newText);

            if (onSubmitListener != null) {
                onSubmitListener.onSubmit(newText);
            }
        }

        disableEditMode(true);
    }

    private void enableEditMode() {
        setEditMode(true);

        // The edit field is refilled from the label every time, so a cancelled edit never carries
        // over.
        binding.editText.setText(getText());
        binding.editText.requestFocus();

        DesignTools.showSoftKeyboard(getContext(), binding.editText);
    }

    private void disableEditMode(boolean hideKeyboard) {
        if (hideKeyboard) {
            DesignTools.hideSoftKeyboard(getContext(), binding.editText);
        }

        setEditMode(false);
    }

    private void updateVisibility(boolean editMode) {
        // The label goes INVISIBLE rather than GONE, so it keeps its layout space while the edit
        // field is shown.
        binding.text.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        binding.editText.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.editButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.confirmButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.cancelButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    //------------------------ Accessors
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Keeps the flag and the visibility in step. The flag is written first because the focus
     * listener, which may fire as the field hides, reads it.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        updateVisibility(editMode);
    }

    //------------------------ Overrides
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Does not call the superclass. The handler is attached to the label through
        // ScaleTouchAnimator, so only the label responds to it, not the buttons or the edit field.
        new ScaleTouchAnimator.Builder().setClickListener(onClickListener).onView(binding.text).build();
    }

    //------------------------ Listeners
    @SuppressWarnings("unused")
    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @SuppressWarnings("unused")
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    //------------------------ Listener interfaces
    public interface OnSubmitListener {
        void onSubmit(String text);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
