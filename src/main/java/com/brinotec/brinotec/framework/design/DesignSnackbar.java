/*
 * Shows a Material Snackbar whose content is an inflated custom layout with primary and secondary
 * text, a progress bar and an image action button. Each setter stores its value in a field and
 * also applies it to the matching view once that view exists, so settings can be made before or
 * after show(). The first show() builds the Snackbar, inflates and binds the layout and replays
 * every stored value; dismiss() drops the Snackbar so the next show() builds a fresh one.
 * Material's swipe-to-dismiss is turned off and replaced by a downward drag handler on the custom
 * view, and the Builder fills the same fields through a private constructor.
 */
package com.brinotec.brinotec.framework.design;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.R;

@SuppressWarnings("unused")
public class DesignSnackbar {

    private static final String TAG = DesignSnackbar.class.getSimpleName();

    /**
     * Duration values passed unchanged to Snackbar.make in show() and to Snackbar.setDuration in
     * setSnackbarDuration.
     */
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;


    /**
     * All three callback methods are default no-ops, so this shared instance is the default in
     * both constructors and lets show(), dismiss() and the drag handler call eventCallback while
     * the caller has set no callback.
     */
    private static final EventCallback EMPTY_CALLBACK = new EventCallback() {
    };
    private View parentCoordinatorLayout;
    private Snackbar snackbar;
    /**
     * Stored settings that outlive the views; show() reapplies them each time it builds a new
     * Snackbar.
     */
    private CharSequence primaryTextValue;
    private CharSequence secondaryTextValue;
    private int primaryButtonImageRes;
    private int primaryButtonTintColorRes;
    private View.OnClickListener primaryClickListener;
    private int snackbarDuration;
    private View customSnackbarView;
    /**
     * View references taken from the inflated layout by show(). They are null until the first
     * show(), so until then each setter only records its value.
     */
    private TextView secondaryText;
    private TextView primaryText;
    private ProgressBar primaryProgress;
    private ImageView primaryButton;
    private EventCallback eventCallback;
    /**
     * When true, a click on the action button runs the listener and then calls dismiss on the
     * Snackbar itself.
     */
    private boolean autoCancel;

    /**
     * Starts with an indefinite duration, the no-op callback and autoCancel false. The Snackbar
     * and its views stay null until show().
     */
    public DesignSnackbar(
            View parentCoordinatorLayout
    ) {
        this.parentCoordinatorLayout = parentCoordinatorLayout;
        this.snackbarDuration = LENGTH_INDEFINITE;
        this.eventCallback = EMPTY_CALLBACK;
    }

    /**
     * Copies the Builder's settings. The view references copied here are replaced when show()
     * inflates the layout.
     */
    private DesignSnackbar(Builder builder) {
        this.parentCoordinatorLayout = builder.parentCoordinatorLayout;
        this.primaryTextValue = builder.primaryTextValue;
        this.primaryButtonImageRes = builder.primaryButtonImageRes;
        this.primaryClickListener = builder.primaryClickListener;
        this.primaryButton = builder.primaryButton;
        this.primaryText = builder.primaryText;
        this.primaryProgress = builder.primaryProgress;
        this.primaryButtonTintColorRes = builder.primaryButtonTintColorRes;
        this.snackbarDuration = builder.snackbarDuration;
        this.secondaryTextValue = builder.secondaryTextValue;
        this.eventCallback = builder.eventCallback;
        this.autoCancel = builder.autoCancel;
    }

    /**
     * Resolves the string resource through the context of the parent view passed to the
     * constructor.
     */
    public void setPrimaryText(@StringRes int primaryTextRes) {
        setPrimaryText(parentCoordinatorLayout.getContext().getText(primaryTextRes));
    }

    /**
     * Any exception from updating the view is logged and not rethrown, as in the other setters.
     */
    public void setPrimaryText(CharSequence primaryText) {
        this.primaryTextValue = primaryText;
        try {
            if (this.primaryText != null) {
                this.primaryText.setText(primaryTextValue);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * A null value hides the secondary line with GONE instead of showing empty text. A non-null
     * value sets the text and makes the line visible again.
     */
    public void setSecondaryText(CharSequence secondaryText) {
        this.secondaryTextValue = secondaryText;
        try {
            if (this.secondaryText != null) {
                if (secondaryText != null) {
                    this.secondaryText.setText(secondaryText);
                    this.secondaryText.setVisibility(View.VISIBLE);
                } else {
                    this.secondaryText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * A zero id means no image, so the button keeps the state the layout gives it. A nonzero id
     * sets the image and makes the button visible.
     */
    public void setActionButtonImageRes(@DrawableRes int primaryButtonImageRes) {
        this.primaryButtonImageRes = primaryButtonImageRes;
        try {
            if (this.primaryButton != null && primaryButtonImageRes != 0) {
                this.primaryButton.setImageResource(primaryButtonImageRes);
                this.primaryButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * Resolves the color resource through the button's context and applies it as a color filter. A
     * zero id is skipped.
     */
    public void setActionButtonTintColorRes(@ColorRes int primaryButtonTintColorRes) {
        this.primaryButtonTintColorRes = primaryButtonTintColorRes;
        try {
            if (this.primaryButton != null && primaryButtonTintColorRes != 0) {
                this.primaryButton.setColorFilter(this.primaryButton.getContext().getColor(primaryButtonTintColorRes));
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * Wraps the listener so autoCancel is read at click time. A null listener leaves the button's
     * current listener in place.
     */
    public void setActionClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        try {
            if (this.primaryButton != null && primaryClickListener != null) {
                this.primaryButton.setOnClickListener(v -> {
                    primaryClickListener.onClick(v);
                    if (autoCancel) {
                        if (snackbar != null) {
                            snackbar.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * Max is set before progress because ProgressBar clamps progress to its current max. Example:
     * setProgress(3, 10) on a bar whose max is 0 sets max 10 first, so 3 is kept and the bar shows
     * 30% filled.
     */
    public void setProgress(int primaryProgress, int max) {
        try {
            if (this.primaryProgress != null) {
                this.primaryProgress.setVisibility(View.VISIBLE);
                this.primaryProgress.setMax(max);
                this.primaryProgress.setProgress(primaryProgress, true);
                this.primaryProgress.setIndeterminate(false);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE, and does nothing before show() has found
     * the bar.
     */
    public void setProgressVisibility(int visibility) {
        if (this.primaryProgress != null) {
            this.primaryProgress.setVisibility(visibility);
        }
    }

    /**
     * Turning indeterminate mode off also resets progress and max to 0, so the bar shows empty
     * until setProgress supplies a new max.
     */
    public void setIndeterminateProgress(boolean indeterminateProgress) {
        try {
            if (this.primaryProgress != null) {
                this.primaryProgress.setIndeterminate(indeterminateProgress);
                if (!indeterminateProgress) {
                    this.primaryProgress.setProgress(0);
                    this.primaryProgress.setMax(0);
                }
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * The value is stored for the next Snackbar.make call and also applied at once to a Snackbar
     * that already exists.
     */
    public void setSnackbarDuration(int snackbarDuration) {
        this.snackbarDuration = snackbarDuration;
        try {
            if (snackbar != null) {
                snackbar.setDuration(snackbarDuration);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    public void setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * Only the first call after construction or dismiss() builds the Snackbar. Later calls reset
     * the drag offset, fire onShow and post the show again.
     */
    public void show() {
        try {
            if (snackbar == null) {
                // The Snackbar's own message is empty; everything visible comes from the custom
                // layout added to its view.
                snackbar = Snackbar.make(parentCoordinatorLayout, "", snackbarDuration);
                // Turns off Material's swipe-to-dismiss so that only the drag handler set by
                // setSnackbarSwipeGesture dismisses by gesture.
                snackbar.setBehavior(new NoSwipeBehavior());
                snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                Context context = snackbar.getContext();

                // Zero padding and a transparent background leave only the inflated card visible
                // inside the Snackbar's frame.
                snackbarLayout.setPadding(0, 0, 0, 0);
                snackbarLayout.setBackgroundColor(context.getColor(android.R.color.transparent));

                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated without a parent. Its width comes from the MATCH_PARENT params created
                // above when it is added to the Snackbar layout.
                customSnackbarView = inflater.inflate(R.layout.layout_design_snackbar, null);

                primaryText = customSnackbarView.findViewById(R.id.primary_text);
                primaryProgress = customSnackbarView.findViewById(R.id.progress_horizontal);
                primaryButton = customSnackbarView.findViewById(R.id.primary_button);
                secondaryText = customSnackbarView.findViewById(R.id.secondary_text);

                // The shadow color call is guarded by an API 28 check.
                View cardView = customSnackbarView.findViewById(R.id.card);

                // Set card shadow color, fall back to a plain elevation
                try {
                    if (Build.VERSION.SDK_INT >= 28) {
                        cardView.setOutlineSpotShadowColor(context.getColor(R.color.transparent_black));
                    }
                } catch (Error err) {
                    // Only an Error reaches this fallback, which gives the card a 3 dp elevation
                    // converted to pixels by DesignTools.convertDpToPx.
                    LogInstrumentation.e(TAG, "Error setting shadow color");
                    cardView.setElevation(DesignTools.convertDpToPx(context, 3));
                }


                // Gesturer
                setSnackbarSwipeGesture(customSnackbarView);

                // The view fields are now non-null, so each setter pushes its stored value into
                // the freshly inflated views.
                setPrimaryText(primaryTextValue);
                setSecondaryText(secondaryTextValue);
                setActionButtonImageRes(primaryButtonImageRes);
                setActionClickListener(primaryClickListener);
                setActionButtonTintColorRes(primaryButtonTintColorRes);
                setSnackbarDuration(snackbarDuration);

                // Make the custom layout fill the Snackbar's width
                snackbarLayout.addView(customSnackbarView, params);
            }

            // Reset any offset left by a previous swipe gesture
            customSnackbarView.setTranslationY(0);

            // onShow fires before the Snackbar appears, because the actual show is posted below.
            eventCallback.onShow();
            // The show runs later on the parent view's message queue. dismiss() removes this same
            // runnable, so a show that has not run yet is dropped.
            parentCoordinatorLayout.post(snackbarShowRunnable);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error showing snackbar", e);
        }
    }

    /**
     * Kept as a single field so that removeCallbacks in dismiss() matches the exact instance
     * posted by show().
     */
    private final Runnable snackbarShowRunnable = () -> snackbar.show();

    /**
     * Does nothing when no Snackbar exists, so a second call is a no-op. Setting the Snackbar to
     * null makes the next show() build a new Snackbar and layout.
     */
    public void dismiss() {
        try {
            if (snackbar != null) {
                eventCallback.onDismiss();
                snackbar.dismiss();
                // Drop a pending show that has not run yet
                parentCoordinatorLayout.removeCallbacks(snackbarShowRunnable);
                snackbar = null;
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
    }

    /**
     * Returns false before show(), after dismiss() and while a posted show has not run yet.
     */
    public boolean isShowing() {
        try {
            if (snackbar != null) {
                return snackbar.isShown();
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error DesignSnackbar", e);
        }
        return false;
    }


    /**
     * Returns null before the first show() and after dismiss().
     */
    public Snackbar getSnackbar() {
        return snackbar;
    }

    /**
     * Drags the custom view down with the finger and either dismisses it or springs it back on
     * release. Example: with translation 0, a press at raw Y 1000 sets dY to 1000, and a move to
     * 1080 sets the translation to 80. Upward moves never produce a negative translation.
     */
    private void setSnackbarSwipeGesture(View snackView) {
        snackView.setOnTouchListener(new View.OnTouchListener() {
            float dY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Update initial touch point when the user touches down
                    dY = event.getRawY() + snackView.getTranslationY();
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float translationY = event.getRawY() - dY;
                    // Check if target is being dragged downward
                    if (translationY > 0) {
                        snackView.setTranslationY(translationY);
                    }
                }

                // Release threshold is half the view's height. Example: for a height of 120 px,
                // the view must have moved at least 60 px when the finger lifts or the gesture is
                // cancelled.
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    // Check if target has moved at least half its height
                    if (Math.abs(snackView.getTranslationY()) >= snackView.getHeight() / 2f) {
                        // onGesturedDismiss fires before the 300 ms slide. dismiss() then runs
                        // when the slide ends, so onDismiss follows.
                        eventCallback.onGesturedDismiss();

                        // Check if target is being dragged down
                        if (snackView.getTranslationY() > 0) {
                            // Dismiss snackbar by animating the target view off the screen
                            snackView.animate()
                                    .translationY(snackView.getHeight())
                                    .setDuration(300)
                                    .setInterpolator(new OvershootInterpolator())
                                    .withEndAction(() -> {
                                        dismiss();
                                    });
                        }
                    } else {
                        // Below the threshold the view animates back to its resting position.
                        snackView.animate()
                                .translationY(0)
                                .setDuration(300)
                                .setInterpolator(new OvershootInterpolator());
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture's
                // MOVE and UP events coming to this listener.
                return true;
            }
        });
    }

    /**
     * Callers override only the methods they need. onShow comes from show(), onDismiss from
     * dismiss() (including after a drag), and onGesturedDismiss from a release past the drag
     * threshold.
     */
    public interface EventCallback {
        default void onShow() {

        }

        default void onDismiss() {

        }

        default void onGesturedDismiss() {

        }
    }

    /**
     * Attached in show() so the CoordinatorLayout never dismisses the Snackbar by swipe.
     */
    static class NoSwipeBehavior extends BaseTransientBottomBar.Behavior {

        @Override
        public boolean canSwipeDismissView(View child) {
            // Return false to disable swipe-to-dismiss behavior
            return false;
        }

    }

    /**
     * Collects the same settings as the setters, with the same defaults of indefinite duration,
     * the no-op callback and autoCancel false.
     */
    public static final class Builder {
        private View parentCoordinatorLayout;
        private CharSequence primaryTextValue;
        private CharSequence secondaryTextValue;
        private int primaryButtonImageRes;
        private int primaryButtonTintColorRes;
        private View.OnClickListener primaryClickListener;
        private ImageView primaryButton;
        private TextView primaryText;
        private ProgressBar primaryProgress;
        private int snackbarDuration;
        private EventCallback eventCallback;

        private boolean autoCancel;

        public Builder(View parentCoordinatorLayout) {
            this.parentCoordinatorLayout = parentCoordinatorLayout;
            this.snackbarDuration = LENGTH_INDEFINITE;
            this.eventCallback = EMPTY_CALLBACK;
        }

        public Builder primaryTextValue(CharSequence val) {
            primaryTextValue = val;
            return this;
        }

        public Builder secondaryTextValue(CharSequence val) {
            secondaryTextValue = val;
            return this;
        }

        /**
         * The resource overloads resolve text at once through the parent view's context, so the
         * Builder must have been constructed with a non-null parent.
         */
        public Builder primaryTextValue(@StringRes int val) {
            primaryTextValue = parentCoordinatorLayout.getContext().getText(val);
            return this;
        }

        public Builder secondaryTextValue(@StringRes int val) {
            secondaryTextValue = parentCoordinatorLayout.getContext().getText(val);
            return this;
        }

        public Builder actionButtonImageRes(@DrawableRes int val) {
            primaryButtonImageRes = val;
            return this;
        }

        public Builder actionClickListener(View.OnClickListener val) {
            primaryClickListener = val;
            return this;
        }

        /**
         * The button and progress bar given here are replaced by the views show() finds in the
         * inflated layout.
         */
        public Builder actionButton(ImageView val) {
            primaryButton = val;
            return this;
        }

        public Builder primaryProgress(ProgressBar val) {
            primaryProgress = val;
            return this;
        }

        public Builder actionButtonTintColorRes(@ColorRes int val) {
            primaryButtonTintColorRes = val;
            return this;
        }

        public Builder snackbarDuration(int val) {
            snackbarDuration = val;
            return this;
        }

        public Builder eventCallback(EventCallback eventCallback) {
            this.eventCallback = eventCallback;
            return this;
        }

        public Builder autoCancel(boolean val) {
            autoCancel = val;
            return this;
        }

        /**
         * Builds the instance and shows it at once, returning it so the caller can update or
         * dismiss it later.
         */
        public DesignSnackbar show() {
            DesignSnackbar designSnackbar = new DesignSnackbar(this);
            designSnackbar.show();
            return designSnackbar;
        }

        /**
         * Builds the instance without showing it, so nothing is inflated until the caller calls
         * show().
         */
        public DesignSnackbar build() {
            return new DesignSnackbar(this);
        }
    }
}
