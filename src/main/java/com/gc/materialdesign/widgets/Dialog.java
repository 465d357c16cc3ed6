/*
 * A full-window translucent dialog whose content view animates in when shown and animates out
 * before it really closes. Callers set the title, the message, and optional cancel and neutral
 * texts and listeners first. onCreate then inflates the layout, binds the views, and creates the
 * cancel and neutral buttons only if their text was already set. Each button wired in onCreate
 * starts the dismiss animation before it calls the stored listener. setTitle and setMessage write
 * to views found in onCreate, so they need onCreate to have run.
 */
package com.gc.materialdesign.widgets;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.gc.materialdesign.R;
import com.gc.materialdesign.views.ButtonFlat;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class Dialog extends android.app.Dialog {

    TextView messageTextView;
    TextView titleTextView;
    ButtonFlat buttonAccept;
    ButtonFlat buttonCancel;
    ButtonFlat buttonNeutral;
    String buttonCancelText;
    String buttonNeutralText;
    View.OnClickListener onAcceptButtonClickListener;
    View.OnClickListener onCancelButtonClickListener;
    View.OnClickListener onNeutralButtonClickListener;
    View view;
    /**
     * Read only once, in onCreate, so changing it after creation neither adds nor removes the
     * outside-touch handler.
     */
    boolean mCancelable = false;
    View backView;
    Context context;
    String message;
    String title;
    SpannableString spanMessage;

    /**
     * Default constructor
     *
     * @param context The context
     * @param title   The title
     * @param message The message
     */
    public Dialog(Context context, String title, String message) {
        // The translucent theme makes the dialog fill the window, so the layout root covers the
        // screen and acts as the backdrop that detects outside taps.
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Stored as well as passed up because onCreate checks this flag to decide whether to
        // attach the backdrop touch listener.
        mCancelable = cancel;
    }

    /**
     * Add a cancel button &  set the text
     *
     * @param text The text
     */
    public void addCancelButton(String text) {
        // Stores only the text and keeps any earlier cancel listener. With no listener set,
        // tapping the button only dismisses the dialog.
        buttonCancelText = text;
    }

    /**
     * Add a neutral button &  set the text
     *
     * @param text The text
     */
    public void addNeutralButton(String text) {
        buttonNeutralText = text;
    }


    /**
     * Add a cancel button &  set the text
     *
     * @param text     The text
     * @param listener The listener
     */
    public void addCancelButton(String text, View.OnClickListener listener) {
        buttonCancelText = text;
        onCancelButtonClickListener = listener;
    }

    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws; here it runs
        // even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        // With this flag the dialog window never takes key input focus.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        view = findViewById(R.id.contentDialog);

        backView = findViewById(R.id.dialog_rootView);

        if (this.mCancelable) {
            // A touch outside the content view's edges cancels the dialog; for example, x=5 with
            // the content's left edge at 40 cancels. Returning false leaves the event unconsumed.
            backView.setOnTouchListener((v, event) -> {
                if (event.getX() < view.getLeft() || event.getX() > view.getRight() || event.getY() > view.getBottom() || event.getY() < view.getTop()) {
                    cancel();
                }
                return false;
            });
        }

        titleTextView = findViewById(R.id.title);
        setTitle(title);
        messageTextView = findViewById(R.id.message);
        setMessage(message);
        // Tapping the message text also closes the dialog.
        messageTextView.setOnClickListener(v -> dismiss());

        buttonAccept = findViewById(R.id.button_accept);
        // The accept button is always wired. dismiss only starts the hide animation, so the
        // listener runs while the dialog is still on screen.
        buttonAccept.setOnClickListener(v -> {
            dismiss();
            if (onAcceptButtonClickListener != null) {
                onAcceptButtonClickListener.onClick(v);
            }
        });

        // If no cancel text was set before creation, buttonCancel stays null and the layout's own
        // settings for that button are left as they are.
        if (buttonCancelText != null) {
            buttonCancel = findViewById(R.id.button_cancel);
            buttonCancel.setVisibility(View.VISIBLE);
            buttonCancel.setText(buttonCancelText);
            buttonCancel.setOnClickListener(v -> {
                dismiss();
                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onClick(v);
                }
            });
        }

        if (buttonNeutralText != null) {
            buttonNeutral = findViewById(R.id.button_neutral);
            buttonNeutral.setVisibility(View.VISIBLE);
            buttonNeutral.setText(buttonNeutralText);
            buttonNeutral.setOnClickListener(v -> {
                dismiss();
                if (onNeutralButtonClickListener != null) {
                    onNeutralButtonClickListener.onClick(v);
                }
            });
        }
    }

    @Override
    public void show() {
        // The first super.show() triggers onCreate, which sets view and backView. Any
        // RuntimeException from showing or animating is logged and swallowed, so the caller gets
        // no error and the dialog may not appear.
        try {
            super.show();
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_main_show_amination));
            backView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_root_show_amin));
        } catch (RuntimeException e){
            LogInstrumentation.e("", "BAD TOKEN");
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        // messageTextView is null until onCreate runs.
        messageTextView.setText(message);
    }

    public void setMessage(SpannableString spanMessage) {
        // This overload leaves the String field unchanged, so getMessage still returns the earlier
        // plain message.
        this.spanMessage = spanMessage;
        messageTextView.setText(spanMessage);
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public void setMessageTextView(TextView mMessageTextView) {
        this.messageTextView = mMessageTextView;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // A null title hides the title view; an empty string keeps it visible but blank.
        if (title == null) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public ButtonFlat getButtonAccept() {
        return buttonAccept;
    }

    public void setButtonAccept(ButtonFlat buttonAccept) {
        this.buttonAccept = buttonAccept;
    }

    public ButtonFlat getButtonCancel() {
        return buttonCancel;
    }

    public void setButtonCancel(ButtonFlat buttonCancel) {
        this.buttonCancel = buttonCancel;
    }

    public void setOnAcceptButtonClickListener(View.OnClickListener listener) {
        onAcceptButtonClickListener = listener;
        // Once the button exists, this replaces the handler from onCreate with the raw listener,
        // so that button no longer starts dismiss by itself. Before onCreate, the listener is only
        // stored and wrapped later.
        if (buttonAccept != null) {
            buttonAccept.setOnClickListener(onAcceptButtonClickListener);
        }
    }

    public void setOnCancelButtonClickListener(View.OnClickListener listener) {
        onCancelButtonClickListener = listener;
        if (buttonCancel != null) {
            buttonCancel.setOnClickListener(onCancelButtonClickListener);
        }
    }

    public void setOnNeutralButtonClickListener(View.OnClickListener listener) {
        onNeutralButtonClickListener = listener;
        if (buttonNeutral != null) {
            buttonNeutral.setOnClickListener(onNeutralButtonClickListener);
        }
    }

    public void dismiss() {
        // Both hide animations start together. The real close waits until the content animation
        // ends, so the dialog still reports showing until then. This needs onCreate to have set
        // view and backView.
        Animation hideAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_main_hide_amination);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Dialog.super::dismiss reaches the platform dismiss and skips this override,
                // which would otherwise start the animation again. Posting runs it after the
                // animation callback has returned.
                view.post(Dialog.super::dismiss);
            }

        });

        Animation hideAnimation2 = AnimationUtils.loadAnimation(context, R.anim.dialog_root_hide_amin);
        view.startAnimation(hideAnimation);
        backView.startAnimation(hideAnimation2);
    }


}
