package com.brinotec.brinotec.framework.design;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieDrawable;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.DialogDesignBaseBinding;
import com.brinotec.brinotec.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * This class is a dialog with some default design views
 * The dialog can be used from anywhere in the app and content can be added to its card
 */
public class DesignDialog extends AppCompatDialog {

    private static final String TAG = "DesignDialog";

    private boolean activateSwipeDismiss = true;
    private boolean dismissOnButtonClick = true;
    /**
     * The enabled state of this callback is the single "dismiss on back press" setting. onTap
     * reads it as well, so turning back dismissal off also stops tap-to-dismiss. It calls
     * cancel(), not dismiss(), so the slide-down animation plays.
     */
    private final OnBackPressedCallback dismissOnBackPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            cancel();
        }
    };

    private DialogDesignBaseBinding binding;
    private View rootView;

    /**
     * Set by dismiss() and cancel() and never cleared. Once set, show() returns early whenever an
     * owner activity exists, which keeps a show() deferred until window focus from reopening a
     * closed dialog.
     */
    private boolean cancelDelayedShow = false;

    // show view only for first time
    private boolean isRestored = false;

    private ButtonLayoutOrientation buttonLayoutOrientation = ButtonLayoutOrientation.HORIZONTAL;

    private int titleResId;
    private int descriptionResId;
    private CharSequence cardTitleString;
    private CharSequence cardDescriptionString;
    private int primaryButtonTextResId;
    private int secondaryButtonTextResId;
    private View.OnClickListener primaryButtonClickListener;
    private View.OnClickListener secondaryButtonClickListener;
    private boolean cardLoading;
    private boolean removeContainerMarginBottom;
    private final List<EditText> addedInputs;
    private int defaultImageRes;
    private int defaultAnimationRawRes;
    private final List<Integer> textResOfInputsToAdd;
    private boolean shouldInitBuilderValues;
    private int primaryButtonColor;

    public enum ButtonLayoutOrientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * Creates an empty dialog. binding exists only after onCreate, which the first show() or
     * create() triggers, so add content after that.
     */
    public DesignDialog(@NonNull ComponentActivity activity) {
        super(activity, R.style.DefaultDialog);
        // Dismiss the dialog when the activity is destroyed
        dismissOnActivityDestroy(activity);

        addedInputs = new ArrayList<>();
        textResOfInputsToAdd = new ArrayList<>();

        // Needed because show() and the swipe setup read getOwnerActivity(). Without an owner, no
        // swipe listener is attached. The back callback is registered with this dialog as
        // lifecycle owner, so it lives only as long as the dialog does.
        setOwnerActivity(activity);
        getOnBackPressedDispatcher().addCallback(DesignDialog.this, dismissOnBackPressCallback);
    }


    /**
     * Only copies values, because the views are inflated later in onCreate, where
     * initBuilderValues applies them. textResOfInputsToAdd is the builder's own list, not a copy,
     * so builder.addInput calls made before onCreate still produce inputs.
     */
    public DesignDialog(@NonNull ComponentActivity activity, @NonNull Builder builder) {
        super(activity, R.style.DefaultDialog);
        // Dismiss the dialog when the activity is destroyed
        dismissOnActivityDestroy(activity);

        addedInputs = new ArrayList<>();

        // prepare values
        this.titleResId = builder.titleResId;
        this.descriptionResId = builder.descriptionResId;
        this.cardTitleString = builder.cardTitle;
        this.cardDescriptionString = builder.cardDescription;
        this.primaryButtonTextResId = builder.primaryButtonTextResId;
        this.secondaryButtonTextResId = builder.secondaryButtonTextResId;
        this.primaryButtonClickListener = builder.primaryButtonClickListener;
        this.secondaryButtonClickListener = builder.secondaryButtonClickListener;
        this.cardLoading = builder.cardLoading;
        this.removeContainerMarginBottom = builder.removeContainerMarginBottom;
        this.defaultImageRes = builder.defaultImageRes;
        this.defaultAnimationRawRes = builder.defaultAnimationRawRes;
        this.textResOfInputsToAdd = builder.textResOfInputsToAdd;
        this.activateSwipeDismiss = builder.activateSwipeDismiss;
        this.dismissOnButtonClick = builder.dismissOnButtonClick;
        // Stored only as the callback's enabled state. initBuilderValues reads it back from there.
        dismissOnBackPressCallback.setEnabled(builder.dismissOnBackPress);
        this.buttonLayoutOrientation = builder.buttonLayoutOrientation;
        this.shouldInitBuilderValues = true;
        this.primaryButtonColor = builder.primaryButtonColor;

        setOwnerActivity(activity);
        getOnBackPressedDispatcher().addCallback(DesignDialog.this, dismissOnBackPressCallback);
    }

    /**
     * The activity observer dismisses the dialog when the activity is destroyed. The second
     * observer removes that observer when the dialog's own lifecycle is destroyed, so the activity
     * stops referencing a finished dialog.
     */
    private void dismissOnActivityDestroy(ComponentActivity activity) {
        LifecycleObserver activityLifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Dismiss the dialog when the activity is destroyed
                dismiss();
            }
        };
        activity.getLifecycle().addObserver(activityLifecycleObserver);

        // Clean up the observer when the dialog is destroyed
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                activity.getLifecycle().removeObserver(activityLifecycleObserver);
            }
        });
    }

    /* ##### Lifecycle ##### */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the window title
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 1

        // set system bars appearance
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Dark navigation-bar icons are used only in day mode, to keep contrast against a light
        // background.
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(!DesignTools.isInNightMode(getContext()));

        // set content view
        binding = DialogDesignBaseBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // set configs
        activateSwipeDismiss(activateSwipeDismiss);

        // Initialize values received from the builder
        initBuilderValues();
    }

    /**
     * init values received from the builder
     */
    private void initBuilderValues() {
        // True only when the dialog was created through the Builder.
        if (shouldInitBuilderValues) {
            // add header
            if (titleResId != 0 && descriptionResId != 0) addCardHeader(titleResId, descriptionResId);
            else if (titleResId != 0) addCardHeader(titleResId);
            else if (descriptionResId != 0) addDescription(descriptionResId);

            if (cardTitleString != null && cardDescriptionString != null) addCardHeader(cardTitleString, cardDescriptionString);
            else if (cardTitleString != null) addCardHeader(cardTitleString);

            // add button
            if (primaryButtonTextResId != 0) addPrimaryButton(primaryButtonTextResId, primaryButtonClickListener);
            if (secondaryButtonTextResId != 0) addSecondaryButton(secondaryButtonTextResId, secondaryButtonClickListener);

            // remove the content container bottom margin
            if (removeContainerMarginBottom) removeCardContainerMarginBottom();

            // set default image
            if (defaultAnimationRawRes != 0) setDefaultImageAnimation(defaultAnimationRawRes);
            if (defaultImageRes != 0) setDefaultImage(defaultImageRes);

            // set button layout
            setButtonLayoutOrientation(buttonLayoutOrientation);

            activateSwipeDismiss(activateSwipeDismiss);
            // Always applied, so false explicitly shows rootContainer and hides the loading view.
            setCardLoading(cardLoading);
            setDismissOnButtonClick(dismissOnButtonClick);
            setDismissOnBackPress(dismissOnBackPressCallback.isEnabled());

            // add inputs
            for (int inputHintTextRes : textResOfInputsToAdd) addInput(inputHintTextRes);
        }
    }

    /**
     * In horizontal mode, width 0 leaves sizing to the LinearLayout weights. In vertical mode,
     * each button spans the full width.
     */
    public void setButtonLayoutOrientation(ButtonLayoutOrientation orientation) {
        binding.buttonContainer.setOrientation(orientation == ButtonLayoutOrientation.HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        ViewGroup.LayoutParams actionButtonParams = binding.actionButton.getLayoutParams();
        ViewGroup.LayoutParams secondButtonParams = binding.secondButton.getLayoutParams();

        if (orientation == ButtonLayoutOrientation.HORIZONTAL) {
            actionButtonParams.width = 0;
            secondButtonParams.width = 0;
        } else {
            actionButtonParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            secondButtonParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        binding.actionButton.setLayoutParams(actionButtonParams);
        binding.secondButton.setLayoutParams(secondButtonParams);
    }

    public void setPrimaryButtonEnabled(boolean enabled) {
        binding.actionButton.setEnabled(enabled);
    }

    /**
     * Only stores the id. The tint is applied inside addPrimaryButton, so this must be called
     * before it to take effect. 0 means no tint.
     */
    public void setPrimaryButtonColor(int colorResId) {
        this.primaryButtonColor = colorResId;
    }

    public void resetPrimaryButtonColor() {
        setPrimaryButtonColor(0);
    }

    public View getRootView() {
        return binding.getRoot();
    }


    public View getRootContainer() {
        return binding.rootContainer;
    }

    /**
     * adds the swipe to dismiss support
     */
    @SuppressLint("ClickableViewAccessibility")
    public void activateSwipeDismiss(boolean activate) {
        // The setup is posted so that rootView has its children attached before they are searched.
        // A NestedScrollView, when present, becomes the touch view so that scrolling content and
        // swipe-down can share gestures. The listener itself is always set on rootView.
        try {
            if (activate) {
                binding.dialogCard.post(new Runnable() {
                    @Override
                    public void run() {
                        View touchView;

                        // use the first NestedScrollView of the dialog as the touch view if there is one
                        List<NestedScrollView> scrollViews = DesignTools.getViewsByType((ViewGroup) rootView, NestedScrollView.class);
                        if (!scrollViews.isEmpty())
                            touchView = scrollViews.get(0);
                        else
                            touchView = rootView;

                        Activity owner = getOwnerActivity();
                        if (owner == null) return;
                        AdvancedSwipeToDismiss touchListener =
                                new AdvancedSwipeToDismiss(owner, binding.dialogCard, touchView);

                        touchListener.setAllowedDismissDirection(AdvancedSwipeToDismiss.ScrollDirection.DOWN);

                        // handle the close X button visibility logic
                        touchListener.setScrollStateListener(new AdvancedSwipeToDismiss.ScrollStateListener() {
                            @Override
                            public void onOverScroll(float percent) {
                                // Worked numbers: at percent 0.5, scaleX is 0.6 and alpha is 0.25.
                                // Alpha reaches 0 at about 0.67, while scaleX is still about 0.47.
                                binding.closeButton.setScaleX(1f - percent * 0.80f);
                                binding.closeButton.setAlpha(1f - (1.5f * percent));
                            }

                            @Override
                            public void onOverScrollAbsolute(float overDragY) {
                                // do nothing
                            }

                            @Override
                            public void onDismiss() {
                                cancel();
                            }

                            @Override
                            public void onStateChanged(AdvancedSwipeToDismiss.SwipeState newState) {
                                // do nothing for now
                            }

                            @Override
                            public void onTap() {
                                // Tapping outside the card follows the back-press setting, so the
                                // two always agree.
                                if (dismissOnBackPressCallback.isEnabled()) {
                                    cancel();
                                }
                            }
                        });

                        rootView.setOnTouchListener(touchListener);
                    }
                });
            } else {
                // Only detaches the listener. The close button keeps whatever scale and alpha the
                // last swipe gave it.
                rootView.setOnTouchListener(null);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }

    /**
     * get the container of the card content
     */
    public ViewGroup getContentContainer() {
        return binding.dialogContentContainer;
    }

    /**
     * add a design to the dialog card
     *
     * @param view view to add to the dialog
     */
    public void setCardContent(View view) {
        binding.dialogContentContainer.addView(view);
    }

    /**
     * remove the content you added to the dialog card
     */
    public void removeCardContent() {
        binding.dialogContentContainer.removeAllViews();
    }

    /**
     * set the description of the card
     */
    public void setCardDescription(int textRes) {
        setCardDescription(binding.cardDescription.getContext().getText(textRes));
    }

    /**
     * set the description of the card
     */
    public void setCardDescription(CharSequence text) {
        binding.cardDescription.setText(text);
        binding.cardDescription.setVisibility(View.VISIBLE);
    }

    /**
     * add a header title to the dialog
     *
     * @param title      the title for the dialog
     */
    public void addCardHeader(CharSequence title) {
        try {
            binding.cardTitle.setText(title);
            binding.cardTitle.setVisibility(View.VISIBLE);

            // A title alone hides any description, so call this before setCardDescription when
            // both are wanted.
            binding.cardDescription.setVisibility(View.GONE);
            binding.titleContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error setting card header", e);
        }
    }

    /**
     * add a header title and description to the dialog card
     *
     * @param title            the title for the dialog
     * @param cardDescriptionTextRes the description of the dialog
     */
    public void addCardHeader(CharSequence title, CharSequence cardDescriptionTextRes) {
        try {
            addCardHeader(title);
            binding.cardDescription.setText(cardDescriptionTextRes);
            binding.cardDescription.setVisibility(View.VISIBLE);
            // Lets ClickableSpans in the description respond to taps.
            binding.cardDescription.setMovementMethod(LinkMovementMethod.getInstance());

            binding.titleContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error setting card header", e);
        }
    }

    public void addDescription(CharSequence cardDescriptionTextRes) {
        try {
            binding.cardDescription.setText(cardDescriptionTextRes);
            binding.cardDescription.setVisibility(View.VISIBLE);
            binding.cardDescription.setMovementMethod(LinkMovementMethod.getInstance());

            binding.titleContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error setting card header", e);
        }
    }

    public void addDescription(int cardDescriptionTextRes) {
        addDescription(getContext().getText(cardDescriptionTextRes));
    }

    public void activateClickableLinkDescription() {
        try {
            // Works on a copy of the current text, so call it after the description is set; text
            // set later replaces the links. Taps reach the links only if addCardHeader(title,
            // description) or addDescription has installed LinkMovementMethod. setCardDescription
            // does not install it.
            Spannable descriptionSpannable = new SpannableString(binding.cardDescription.getText());
            Linkify.addLinks(descriptionSpannable, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
            binding.cardDescription.setText(descriptionSpannable);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }

    /**
     * add a header title and description to the dialog card
     *
     * @param titleTextRes            the title for the dialog
     * @param descriptionTextRes the description of the dialog
     */
    public void addCardHeader(int titleTextRes, int descriptionTextRes) {
        // A title id of 0 gives a description-only header.
        if (titleTextRes == 0) addDescription(getContext().getText(descriptionTextRes));
        else addCardHeader(getContext().getText(titleTextRes), getContext().getText(descriptionTextRes));
    }

    /**
     * add a header title to the dialog card
     *
     * @param titleTextRes            the title for the dialog
     */
    public void addCardHeader(int titleTextRes) {
        addCardHeader(getContext().getText(titleTextRes));
    }

    /**
     * remove the header title and description from the dialog card
     */
    public void removeCardHeader() {
        binding.cardTitle.setVisibility(View.GONE);
        binding.cardDescription.setVisibility(View.GONE);
    }

    /**
     * add a primary button to the dialog card
     *
     * @param buttonTextRes        the text for the button
     * @param onButtonClickListener listener to handle the click for the button
     */
    public void addPrimaryButton(int buttonTextRes, View.OnClickListener onButtonClickListener) {
        try {
            binding.buttonContainer.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(buttonTextRes);
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() only starts the animation and posts dismiss() 300 ms later. The
                    // listener therefore still runs while the dialog and its inputs exist, so it
                    // can read getInputValue.
                    if (dismissOnButtonClick) cancel();
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onClick(v);
                    }
                }
            });

            if (primaryButtonColor != 0) {
                binding.actionButton.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(primaryButtonColor)));
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }

    /**
     * add a second button to the dialog card
     *
     * @param buttonTextRes        the text for the button
     * @param onButtonClickListener listener to handle the click for the button
     */
    public void addSecondaryButton(int buttonTextRes, View.OnClickListener onButtonClickListener) {
        try {
            binding.buttonContainer.setVisibility(View.VISIBLE);
            binding.buttonSpacing.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.secondButton.setText(buttonTextRes);
            binding.secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissOnButtonClick) cancel();
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onClick(v);
                    }
                }
            });
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }

    /**
     * removes the second button from the dialog card
     */
    public void removeSecondaryButton() {
        try {
            binding.buttonSpacing.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.GONE);
            binding.secondButton.setOnClickListener(null);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }


    /**
     * activates the dialog card loading view which will prevent the user from interacting with the card
     *
     */
    public void setCardLoading(boolean cardLoading) {
        try {
            // While loading, rootContainer is GONE, so the whole card content is hidden, not just
            // disabled.
            binding.progressBar.setLoading(cardLoading);

            if (cardLoading) {
                binding.loadingContainer.setVisibility(View.VISIBLE);
                binding.rootContainer.setVisibility(View.GONE);
            } else {
                binding.rootContainer.setVisibility(View.VISIBLE);
                binding.loadingContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }


    /**
     * This loading bar will be rendered on top of the dialog, this provides a way to show progress of some kind of operation in the dialog
     * the bar is hidden once the progress reaches the max value
     *
     */
    public void setProgressiveLoading(int value, int max) {
        try {
            // show the progress bar
            binding.progressHorizontal.setVisibility(View.VISIBLE);

            // The max is set before the progress so the value is not clamped against the old max.
            // For example, (40, 100) shows the bar 40 % full, while (100, 100) hides it at once. A
            // value above max never hides it.
            binding.progressHorizontal.setMax(max);
            binding.progressHorizontal.setProgress(value, true);

            // hide the progress bar when complete
            if (value == max)
                binding.progressHorizontal.setVisibility(View.GONE);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }

    }

    /**
     * Adds an input to the dialog card, can add multiple inputs to the dialog
     * you can get the input values from the dialog instance using the index of the inputs starting from 0
     *
     */
    public EditText addInput(int inputHintRes) {
        // Inflated without a parent, so the container's default layout params apply once it is
        // added. Inputs are indexed in the order they are added, starting at 0; the builder's
        // inputs come first because they are added in onCreate.
        EditText input = (EditText) View.inflate(getContext(), R.layout.dialog_design_base_input, null);

        // check if we should set a hint text
        if (inputHintRes != 0) {
            input.setHint(inputHintRes);
        }

        addedInputs.add(input);
        binding.dialogContentContainer.addView(input);

        return input;
    }

    /**
     * returns the value of the specified input by its index
     * will return null if the input does not exist
     */
    public @Nullable
    String getInputValue(int index) {
        try {
            // An index outside 0 to size − 1 returns null instead of throwing.
            if (index >= 0 && index < addedInputs.size())
                return addedInputs.get(index).getText().toString();
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }

        return null;
    }

    public void setDismissOnBackPress(boolean dismissOnBackPress) {
        dismissOnBackPressCallback.setEnabled(dismissOnBackPress);
        // With the callback disabled, the dispatcher falls back to Dialog.onBackPressed, which
        // cancels a cancelable dialog.
        setCancelable(dismissOnBackPress);
    }

    public void setDismissOnButtonClick(boolean dismissOnButtonClick) {
        this.dismissOnButtonClick = dismissOnButtonClick;
    }


    /**
     * show error text on the dialog bottom of the dialog
     *
     * @param errorTextRes the error text res to show
     */
    public void showError(int errorTextRes) {
        try {
            // show the error
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(errorTextRes);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }

    /**
     * show error text on the dialog bottom of the dialog
     *
     * @param errorText the error text to show
     */
    public void showError(CharSequence errorText) {
        try {
            // show the error
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(errorText);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error managing DesignDialog views", e);
        }
    }

    /**
     * hide the error text from the dialog
     */
    public void hideError() {
        binding.errorText.setVisibility(View.GONE);
    }

    /**
     * just set a flag that we are restored :)
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Also set after the first show(). Either way, the slide-in animation is skipped from then
        // on.
        isRestored = true;
    }

    @Override
    public void show() {
        try {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                // A finishing or destroyed owner would reject the window, so show() returns.
                // Without window focus, a retry of show() is handed to doOnNextFocus and this call
                // returns. The retry passes through the same checks, including cancelDelayedShow.
                if (ownerActivity.isFinishing()
                        || ownerActivity.isDestroyed()
                        || cancelDelayedShow) return;
                if (!ownerActivity.hasWindowFocus()) {
                    ViewExtensionsKt.doOnNextFocus(ownerActivity, () -> {
                        show();
                        return Unit.INSTANCE;
                    });
                    return;
                }
            }
            // The first super.show() runs onCreate, which inflates binding and rootView. Any
            // binding access before this point has no views to work on.
            super.show();
            // just do the view animation once
            if (!isRestored) {
                // initialize the dialog by moving it out of the screen
                rootView.setTranslationY(getScreenHeight());
                rootView.animate()
                        .translationY(0)
                        .setDuration(450)
                        .setInterpolator(new DecelerateInterpolator(1.5f));

                // set as restored so we do not do animation again if we show the dialog again
                isRestored = true;
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error adding dialog to activity", e);
        }
    }

    @Override
    public void dismiss() {
        this.cancelDelayedShow = true;
        super.dismiss();
    }

    @Override
    public void cancel() {
        // Cancel already scheduled show()
        this.cancelDelayedShow = true;

        try {
            // start the slide down animation
            rootView.animate()
                    .translationY(rootView.getHeight())
                    .setDuration(450)
                    .setInterpolator(new DecelerateInterpolator());

            Window window = getWindow();
            if (window != null) {
                // Get the original dim amount
                float startDimAmount = window.getAttributes().dimAmount;
                // set dim to zero
                ValueAnimator dimAnimation = ValueAnimator.ofFloat(startDimAmount, 0).setDuration(300);
                dimAnimation.addUpdateListener(animation -> {
                    float dimAmount = (float) animation.getAnimatedValue();
                    window.setDimAmount(dimAmount);
                });
                dimAnimation.start();
            }

            // dismiss the dialog with a delay
            rootView.postDelayed(() -> {
                try {
                    dismiss();
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error cancelling dialog");
                }
            }, 300);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error running dialog cancel animation");
        }
    }

    // get the size of the height of the current screen the app is running on
    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include the system bars, so the start offset clears the whole display.
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * remove the bottom margin of the dialog content container
     * this will make it possible to do custom content design of the dialog
     */
    public void removeCardContainerMarginBottom() {
        // The cast requires the content container to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.dialogContentContainer.getLayoutParams();
        layoutParams.bottomMargin = 0;
        binding.dialogContentContainer.setLayoutParams(layoutParams);
    }

    /**
     * remove the top margin of the dialog content container
     * this will make it possible to do custom content design of the dialog
     */
    public void removeCardContainerMarginTop() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.dialogContentContainer.getLayoutParams();
        layoutParams.topMargin = 0;
        binding.dialogContentContainer.setLayoutParams(layoutParams);
    }

    public void removeRootContainerPaddingBottom() {
        // Keeps the left, top and right padding and zeroes only the bottom.
        binding.rootContainer.setPadding(binding.rootContainer.getPaddingLeft(), binding.rootContainer.getPaddingTop(), binding.rootContainer.getPaddingRight(), 0);
    }

    public void removeRootContainerPadding() {
        binding.rootContainer.setPadding(0, 0, 0, 0);
    }

    /**
     * sets a default image in the dialog with the default size
     * and makes the header text big and centered
     *
     */
    public void setDefaultImage(@DrawableRes int defaultImageRes) {
        setDefaultImage(DefaultImageSize.DEFAULT, defaultImageRes);
    }

    /**
     * sets a default image in the dialog with the given size
     * and makes the header text big and centered
     */
    public void setDefaultImage(DefaultImageSize defaultImageSize, @DrawableRes int defaultImageRes) {
        try {
            setTextSizeBig();
            setTextAlignmentCenter();

            // setup the animation view
            binding.defaultLottieAnimation.setImageResource(defaultImageRes);
            binding.defaultLottieAnimation.setVisibility(View.VISIBLE);

            // Converts dp to px. For example, DEFAULT at 200 dp on a density-2.0 screen gives 400
            // px.
            binding.defaultLottieAnimation.getLayoutParams().height = (int) DesignTools.convertDpToPx(getContext(), defaultImageSize.sizeDp);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error setting lottie image");
        }
    }

    /**
     * set a looping lottie default animation in the dialog
     * and makes the header text big and centered
     *
     */
    public void setDefaultImageAnimation(@RawRes int lottieRawRes) {
        try {
            setTextSizeBig();
            setTextAlignmentCenter();

            // setup the animation view
            binding.defaultLottieAnimation.setImageAssetsFolder("raw");
            binding.defaultLottieAnimation.setAnimation(lottieRawRes);
            binding.defaultLottieAnimation.setRepeatCount(LottieDrawable.INFINITE);
            binding.defaultLottieAnimation.setVisibility(View.VISIBLE);

            // start animation
            binding.defaultLottieAnimation.playAnimation();
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error setting lottie image");
        }
    }

    public void setTextAlignmentCenter() {
        binding.cardTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        binding.cardDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    private void setTextSizeBig() {
        binding.cardTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_title_big));
    }

    public void stopAnimation() {
        try {
            binding.defaultLottieAnimation.pauseAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playAnimation() {
        try {
            binding.defaultLottieAnimation.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public enum DefaultImageSize {
        /**
         * Image heights in dp.
         */
        DEFAULT(200), SMALL(160), X_SMALL(120);
        int sizeDp;

        DefaultImageSize(int sizeDp) {
            this.sizeDp = sizeDp;
        }
    }

    /**
     * ==========================================================
     * --------------------[BUILDER]-----------------------------
     * ==========================================================
     */

    public static class Builder {
        private int titleResId;
        private int descriptionResId;
        private CharSequence cardTitle;
        private CharSequence cardDescription;
        private int primaryButtonTextResId;
        private int secondaryButtonTextResId;
        private final ComponentActivity activity;
        /**
         * By default, swipe, button click and back press all dismiss.
         */
        private boolean activateSwipeDismiss = true;
        private boolean dismissOnButtonClick = true;
        private boolean dismissOnBackPress = true;
        private View.OnClickListener primaryButtonClickListener;
        private View.OnClickListener secondaryButtonClickListener;
        private boolean cardLoading;
        private boolean removeContainerMarginBottom;
        private final List<Integer> textResOfInputsToAdd;
        private int defaultImageRes;
        private int defaultAnimationRawRes;
        private int primaryButtonColor;
        private ButtonLayoutOrientation buttonLayoutOrientation = ButtonLayoutOrientation.HORIZONTAL;

        public Builder(ComponentActivity activity) {
            this.activity = activity;
            this.textResOfInputsToAdd = new ArrayList<>();
        }

        public Builder addCardHeader(int titleTextRes, int descriptionTextRes) {
            this.titleResId = titleTextRes;
            this.descriptionResId = descriptionTextRes;
            return this;
        }

        public Builder addCardHeader(int titleTextRes) {
            this.titleResId = titleTextRes;
            return this;
        }

        public Builder addCardHeader(CharSequence title, CharSequence descriptionTextRes) {
            this.cardTitle = title;
            this.cardDescription = descriptionTextRes;
            return this;
        }

        public Builder addCardHeader(CharSequence titleTextRes) {
            this.cardTitle = titleTextRes;
            return this;
        }

        public Builder addPrimaryButton(int buttonTextRes, View.OnClickListener onButtonClickListener) {
            this.primaryButtonTextResId = buttonTextRes;
            this.primaryButtonClickListener = onButtonClickListener;
            return this;
        }

        public Builder addSecondaryButton(int buttonTextRes, View.OnClickListener onButtonClickListener) {
            this.secondaryButtonTextResId = buttonTextRes;
            this.secondaryButtonClickListener = onButtonClickListener;
            return this;
        }

        public Builder setPrimaryButtonColor(int colorResId) {
            this.primaryButtonColor = colorResId;
            return this;
        }

        public Builder setCardLoading() {
            this.cardLoading = true;
            return this;
        }

        public Builder activateSwipeDismiss(boolean activate) {
            this.activateSwipeDismiss = activate;
            return this;
        }

        public Builder setDismissOnButtonClick(boolean dismissOnButtonClick) {
            this.dismissOnButtonClick = dismissOnButtonClick;
            return this;
        }

        public Builder setDismissOnBackPress(boolean dismissOnBackPress) {
            this.dismissOnBackPress = dismissOnBackPress;
            return this;
        }

        public Builder addInput(int inputHintTextRes) {
            this.textResOfInputsToAdd.add(inputHintTextRes);
            return this;
        }

        public Builder removeContainerMarginBottom() {
            this.removeContainerMarginBottom = true;
            return this;
        }

        public Builder setDefaultAnimationRawRes(int defaultAnimationRawRes) {
            this.defaultAnimationRawRes = defaultAnimationRawRes;
            return this;
        }

        public Builder setDefaultImageRes(int defaultImageRes) {
            this.defaultImageRes = defaultImageRes;
            return this;
        }

        public Builder setButtonLayoutOrientation(ButtonLayoutOrientation buttonLayoutOrientation) {
            this.buttonLayoutOrientation = buttonLayoutOrientation;
            return this;
        }

        public DesignDialog build() {
            return new DesignDialog(activity, this);
        }

        /**
         * Builds the dialog and calls show() in one step. show() may be deferred until the owner
         * regains focus.
         */
        public DesignDialog show() {
            DesignDialog designDialog = new DesignDialog(activity, this);
            designDialog.show();
            return designDialog;
        }
    }
}
