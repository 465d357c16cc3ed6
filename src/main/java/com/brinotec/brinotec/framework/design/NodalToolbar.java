/*
 * A Toolbar that inflates its own layout and switches among four modes (home, titled, selection,
 * search), each shown by its own containers. setMode first hides what the current mode shows, then
 * stores the new mode in LiveData, shows the new containers and reports the change to the
 * ToolbarActionListener. Home uses slide-and-fade animations. Selection and search use circular
 * reveals, and their running collapses are tracked in hideAnimators so a quick re-show can cut
 * them short. Layout attributes set the starting mode, the titles and the titled action, and
 * NodalToolbarAction children declared inside the toolbar are moved into the selection action
 * container after inflation. Taps, search text and mode changes all go out through the listener,
 * which is read at event time so it can be swapped at any point.
 */
package com.brinotec.brinotec.framework.design;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.TypedValueCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.DesignNodalToolbarBinding;
import com.brinotec.brinotec.extensions.ContextExtensionsKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class NodalToolbar extends Toolbar {

    /**
     * Inflated in init with this toolbar as parent, and every other method reaches the child views
     * through it, so nothing may use it before init has run.
     */
    private DesignNodalToolbarBinding binding;
    /**
     * Set in setDefaultClickListeners to an empty implementation, so callbacks fired during init
     * or before setToolbarActionListener do nothing; every call site reads this field at event
     * time.
     */
    private ToolbarActionListener toolbarActionListener;
    /**
     * Holds a non-null mode from construction on. setMode reads it as the mode to hide, and the
     * home-hide end action reads it to decide whether to show home again. setValue must be called
     * on the main thread, so setMode must be too.
     */
    private final MutableLiveData<Integer> currentToolbarMode = new MutableLiveData<>(ToolbarMode.TOOLBAR_MODE_HOME);

    /*
        To handle click listener that needs to change based on some state.
     */
    private View.OnClickListener onBackButtonClickListener;

    /**
     * Taken from the toolbarType attribute, with home when it is absent; both cancel buttons
     * return to this mode rather than to the previous one.
     */
    private int initialToolbarMode = ToolbarMode.TOOLBAR_MODE_HOME;

    /**
     * Kept only for the text variant so enableTitledPrimaryAction can toggle its touch handling;
     * stays null until setTitledPrimaryAction finds the text visible.
     */
    private ScaleTouchAnimator titledPrimaryActionTextAnimator = null;

    /**
     * Maps a view to its running circular collapse. An entry exists from the start of a hide until
     * its end listener runs, so a view with an entry is still VISIBLE but shrinking.
     */
    private final Map<View, Animator> hideAnimators = new HashMap<>();

    public NodalToolbar(Context context) {
        super(context);
        init(null);
    }

    public NodalToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NodalToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Order matters: the binding must exist before attributes write into it, the attributes set
     * initialToolbarMode before setMode applies it, and the default listener must exist before
     * setMode calls onModeChanged. The view is not attached yet, so circularReveal only sets
     * visibility here and does not animate.
     */
    private void init(AttributeSet attrs) {
        binding = DesignNodalToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        setContentInsetsAbsolute(0, 0);
        setContentInsetsRelative(0, 0);
        setContentInsetEndWithActions(0);
        setContentInsetStartWithNavigation(0);

        setupAttributes(attrs);
        setDefaultClickListeners();
        setMode(initialToolbarMode);
        setupStatusBar();
        setupSearchbar();
    }

    private void setupStatusBar() {
        Context context = getContext();
        Activity activity = ContextExtensionsKt.findActivity(context);

        if(activity != null) {
            if(!DesignTools.isInNightMode(context)) {
                // Only in day mode: dark status-bar icons over a white status bar. In night mode
                // the window is left unchanged.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                activity.getWindow().setStatusBarColor(context.getColor(R.color.White));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // setSystemUiVisibility replaces the whole flag word, so on Android O and
                    // later this call sets both the light status-bar and light navigation-bar
                    // flags in place of the call above.
                    activity.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    private void setupSearchbar() {
        binding.toolbarSearchInput.addTextChangedListener(new TextWatcher() {
            String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is forwarded on every edit, untrimmed. Clearing the
                // field, as the search cancel button does with setText(""), reports an empty
                // query.
                String nonspaceText = editable.toString();
                toolbarActionListener.onToolbarSearch(nonspaceText);
                previousText = nonspaceText;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children of this toolbar have been added, which is the first point at
        // which the declared NodalToolbarAction views can be found.
        setupSelectionActionButtons();
    }

    private void setupAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.NodalToolbar, 0, 0);
            try {
                // Read with getInt, so the attribute value is used directly as a ToolbarMode int.
                // The LiveData is set as well, so the first setMode treats this mode as the
                // current one to hide.
                initialToolbarMode = a.getInt(R.styleable.NodalToolbar_toolbarType, ToolbarMode.TOOLBAR_MODE_HOME);
                currentToolbarMode.setValue(initialToolbarMode);

                int titledPrimaryIconRes = a.getResourceId(R.styleable.NodalToolbar_toolbarTitledPrimaryAction, 0);
                // With an icon attribute the icon is shown. Without one, a fallback drawable is
                // set but the view is INVISIBLE, which keeps its layout space, and because
                // setTitledPrimaryAction checks for VISIBLE it never gets a click listener.
                if (titledPrimaryIconRes != 0) {
                    binding.titledPrimaryAction.setImageResource(titledPrimaryIconRes);
                    binding.titledPrimaryAction.setVisibility(VISIBLE);
                } else {
                    binding.titledPrimaryAction.setImageResource(com.brinotec.nodes.R.drawable.ic_nodes_pen);
                    binding.titledPrimaryAction.setVisibility(INVISIBLE);
                }

                ColorStateList titledPrimaryIconColor = a.getColorStateList(R.styleable.NodalToolbar_toolbarTitledPrimaryActionTint);
                // The tint is applied only when the attribute is given; otherwise the layout's
                // tint stays.
                if (titledPrimaryIconColor != null) {
                    binding.titledPrimaryAction.setImageTintList(titledPrimaryIconColor);
                }
                CharSequence titledPrimaryActionText = a.getText(R.styleable.NodalToolbar_toolbarTitledPrimaryActionText);
                binding.titledPrimaryActionText.setText(titledPrimaryActionText);
                // Without a text attribute the text is GONE, so setTitledPrimaryAction skips it
                // unless setTitledPrimaryActionVisibility(true) has shown it first.
                binding.titledPrimaryActionText.setVisibility(titledPrimaryActionText != null ? VISIBLE : GONE);

                String title = a.getString(R.styleable.NodalToolbar_toolbarTitle);
                String subtitle = a.getString(R.styleable.NodalToolbar_toolbarSubtitle);
                setToolbarTitle(title, subtitle);
            } finally {
                // The TypedArray is recycled even if a read throws.
                a.recycle();
            }
        }
    }

    private void setDefaultClickListeners() {
        // By default the back button finishes the hosting Activity when one can be found from the
        // context; otherwise the tap does nothing.
        onBackButtonClickListener = v -> {
            Activity activity = ContextExtensionsKt.findActivity(getContext());
            if(activity != null) {
                activity.finish();
            }
        };

        new ScaleTouchAnimator.Builder()
                .onView(binding.backButton)
                .setScaleTo(0.8f)
                .setClickListener(view -> {
                    // The field is read at click time, so setOnBackButtonClickListener changes the
                    // behaviour without rebinding, and passing null makes the button do nothing.
                    if (onBackButtonClickListener != null) {
                        onBackButtonClickListener.onClick(view);
                    }
                })
                .build();

        new ScaleTouchAnimator.Builder()
                .onView(binding.selectionCancelButton)
                .setScaleTo(0.8f)
                .setClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener hears the cancel before the mode change, so at that moment
                        // the selection mode is still current.
                        toolbarActionListener.onSelectionCancelClick();
                        setMode(initialToolbarMode);
                    }
                })
                .build();

        new ScaleTouchAnimator.Builder()
                .onView(binding.searchCancelButton)
                .setScaleTo(0.8f)
                .setClickListener(view -> {
                    // Returns to the initial mode, not the mode that was active before search.
                    // Clearing the input fires the text watcher, which sends an empty query.
                    setMode(initialToolbarMode);
                    binding.toolbarSearchInput.setText("");
                    DesignTools.hideSoftKeyboard(getContext(), binding.toolbarSearchInput);
                })
                .build();

        new ScaleTouchAnimator.Builder()
                .onView(binding.logo)
                .setClickListener(view -> toolbarActionListener.onLogoClick())
                .build();

        // An empty placeholder works because every interface method has a default body.
        toolbarActionListener = new ToolbarActionListener() {
        };
    }

    public void setMode(@ToolbarMode int toolbarMode) {
        // Hide the current toolbar mode.
        switch (currentToolbarMode.getValue()) {
            case ToolbarMode.TOOLBAR_MODE_HOME:
                // Home is hidden only when moving to titled; moving to selection or search leaves
                // the home containers as they are.
                if(toolbarMode == ToolbarMode.TOOLBAR_MODE_TITLED) {
                    setToolbarHomeVisibility(View.GONE);
                }
                break;

            case ToolbarMode.TOOLBAR_MODE_SELECTION:
                // Collapses even when the target is selection again. The show step below then
                // cancels this collapse, its end listener sets the view GONE, and the reveal plays
                // again.
                circularReveal(false, binding.toolbarSelection, Gravity.CENTER_HORIZONTAL);
                break;

            case ToolbarMode.TOOLBAR_MODE_TITLED:
                // The title is hidden only when moving to home, so it stays visible when moving to
                // selection or search.
                if(toolbarMode == ToolbarMode.TOOLBAR_MODE_HOME) {
                    binding.toolbarTitle.setVisibility(View.GONE);
                }
                break;

            case ToolbarMode.TOOLBAR_MODE_SEARCH:
                setToolbarSearchVisibility(GONE);
                break;
        }

        // Show the containers interacted by the selected toolbar.
        currentToolbarMode.setValue(toolbarMode);
        // The new mode is stored before any show step, so a home-hide end action still pending
        // from an earlier switch sees the latest mode.
        switch (toolbarMode) {
            case ToolbarMode.TOOLBAR_MODE_HOME:
                setToolbarHomeVisibility(View.VISIBLE);
                break;

            case ToolbarMode.TOOLBAR_MODE_SELECTION:
                circularReveal(true, binding.toolbarSelection, Gravity.CENTER_HORIZONTAL);
                break;

            case ToolbarMode.TOOLBAR_MODE_TITLED:
                binding.toolbarTitle.setVisibility(View.VISIBLE);
                break;

            case ToolbarMode.TOOLBAR_MODE_SEARCH:
                setToolbarSearchVisibility(VISIBLE);
                break;
        }

        // Fires on every call, even when the mode does not change.
        toolbarActionListener.onModeChanged(toolbarMode);
    }

    public @ToolbarMode int getCurrentToolbarMode() {
        // The LiveData starts with a value and is only ever set to ints, so this unboxing does not
        // meet null.
        return currentToolbarMode.getValue();
    }

    /**
     * Returned as read-only LiveData so observers can follow mode changes; values come from
     * setMode and from the attribute read during init.
     */
    public LiveData<Integer> getCurrentToolbarModeLiveData () {
        return currentToolbarMode;
    }

    private void setupSelectionActionButtons() {
        // Moves the action views declared inside the toolbar into the selection action container.
        Collection<NodalToolbarAction> selectionActions = DesignTools.getViewsByType(this, NodalToolbarAction.class);
        // Each moved action is laid out as a square with the toolbar button size as its side.
        int toolbarButtonSize = getResources().getDimensionPixelSize(com.brinotec.nodes.R.dimen.nodes_toolbar_button_size);
        for (NodalToolbarAction option : selectionActions) {
            // A view can have only one parent, so it is detached from the toolbar before it is
            // added to the container.
            removeView(option);
            binding.selectionActionContainer.addView(option, toolbarButtonSize, toolbarButtonSize);
            // Clicks report the action view itself, so a listener can tell actions apart by the
            // view it receives.
            new ScaleTouchAnimator.Builder()
                    .onView(option)
                    .setScaleTo(0.9f)
                    .setClickListener(view -> toolbarActionListener.onOptionItemClick(option))
                    .build();
        }
    }

    public void setToolbarTitle(CharSequence title) {
        setToolbarTitle(title, null);
    }

    public void setToolbarTitle(CharSequence title, CharSequence subtitle) {
        binding.title.setText(title);
        binding.subtitle.setText(subtitle);
        // A null subtitle hides the subtitle line; an empty string keeps it visible.
        binding.subtitle.setVisibility(subtitle != null? VISIBLE : GONE);
    }

    public void setToolbarActionListener(ToolbarActionListener toolbarActionListener) {
        this.toolbarActionListener = toolbarActionListener;
    }

    public void setToolbarSelectionTitle(@StringRes int title) {
        binding.selectionTitle.setText(title);
    }

    public void setToolbarSelectionSubtitle(String subtitle) {
        binding.selectionSubtitle.setText(subtitle);
    }

    /**
     * Each call builds a new ScaleTouchAnimator on the button, with a 0.8 press scale and the
     * given click listener.
     */
    public void setPrimaryActionButton(OnClickListener onPrimaryActionButtonClickListener) {
        new ScaleTouchAnimator.Builder()
                .onView(binding.primaryActionButton)
                .setScaleTo(0.8f)
                .setClickListener(onPrimaryActionButtonClickListener)
                .build();
    }

    public void setSecondaryActionButton(OnClickListener onSecondaryActionButtonClickListener) {

        new ScaleTouchAnimator.Builder()
                .onView(binding.secondaryActionButton)
                .setScaleTo(0.8f)
                .setClickListener(onSecondaryActionButtonClickListener)
                .build();
    }

    /**
     * Binds only the parts that are VISIBLE at call time. The icon is visible only when the icon
     * attribute was set, and the text only when it had text or was shown by
     * setTitledPrimaryActionVisibility, so call this after both are settled.
     */
    public void setTitledPrimaryAction(OnClickListener onTitledPrimaryActionButtonClickListener) {
       if(binding.titledPrimaryAction.getVisibility() == View.VISIBLE) {
           new ScaleTouchAnimator.Builder()
                   .onView(binding.titledPrimaryAction)
                   .setScaleTo(0.8f)
                   .setClickListener(onTitledPrimaryActionButtonClickListener)
                   .build();
       }
       if(binding.titledPrimaryActionText.getVisibility() == View.VISIBLE) {
           // Stored so enableTitledPrimaryAction can later switch this text's touch handling on or
           // off.
           titledPrimaryActionTextAnimator =  new ScaleTouchAnimator.Builder()
                   .onView(binding.titledPrimaryActionText)
                   .setScaleTo(0.8f)
                   .setClickListener(onTitledPrimaryActionButtonClickListener)
                   .build();
       }
    }


    public void setOnBackButtonClickListener(@Nullable OnClickListener onBackButtonClickListener) {
        this.onBackButtonClickListener = onBackButtonClickListener;
    }

    public void setTitledPrimaryActionVisibility(boolean titledPrimaryActionVisibility) {
        // Affects only the text, not the icon. Showing the text here does not attach a click
        // listener; setTitledPrimaryAction does that.
        binding.titledPrimaryActionText.setVisibility(titledPrimaryActionVisibility ? VISIBLE : GONE);
    }

    /**
     * Inserts the view just before the text container and shifts the container along. For example,
     * with the text at index 0, a first call puts its view at 0 and the text at 1, and a second
     * call inserts at 1, so leading views keep call order, each with a 10dp end margin.
     */
    public void addTitleLeadingView(View headerView) {
        binding.titleContainerText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        int currentContainerIndex = binding.toolbarTitle.indexOfChild(binding.titleContainerText);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd((int) TypedValueCompat.dpToPx(10, getResources().getDisplayMetrics()));
        binding.toolbarTitle.addView(headerView, currentContainerIndex, layoutParams);
    }

    public void enableTitledPrimaryAction(boolean enable) {
        // The animator exists only if setTitledPrimaryAction ran while the text was visible; the
        // text colour changes in either case.
        if(titledPrimaryActionTextAnimator != null) {
            titledPrimaryActionTextAnimator.enable(enable);
        }
        int colorRes = enable ? R.color.dark_text : R.color.black_text_disable;
        binding.titledPrimaryActionText.setTextColor(getContext().getColor(colorRes));
    }

    private void setToolbarSearchVisibility(int visibility) {
        // Hides only a visible search bar. If a collapse is already running, circularReveal
        // ignores a second hide.
        if (visibility == GONE && binding.toolbarSearch.getVisibility() == VISIBLE) {
            circularReveal(false, binding.toolbarSearch, Gravity.START);
            DesignTools.hideSoftKeyboard(getContext(), binding.toolbarSearchInput);
        } else if (visibility == VISIBLE && (binding.toolbarSearch.getVisibility() == GONE
                || hideAnimators.containsKey(binding.toolbarSearch))) {
            // Reached when the bar is GONE or still collapsing; in the second case the reveal
            // cancels the collapse first. Focus and the soft keyboard come with the reveal so
            // typing can start at once.
            circularReveal(true, binding.toolbarSearch, Gravity.START);
            binding.toolbarSearchInput.requestFocus();
            DesignTools.showSoftKeyboard(getContext(), binding.toolbarSearchInput);
        }
    }

    private void setToolbarHomeVisibility(int visibility) {
        // Hides only from a visible state: the primary button slides left and the secondary right
        // by half their widths while fading over 400ms, and the logo fades out in 300ms.
        if (visibility == GONE && binding.toolbarHome.getVisibility() == VISIBLE) {
            binding.primaryActionButton.animate()
                    .translationX(-(binding.primaryActionButton.getWidth() / 2f))
                    .alpha(0f)
                    .setDuration(400L)
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(() -> {
                        // The container becomes GONE only when the primary button's animation
                        // ends. If the mode went back to home in the meantime, that show call
                        // found the container still VISIBLE and did nothing, so the show is
                        // repeated here.
                        binding.toolbarHome.setVisibility(GONE);
                        if (currentToolbarMode.getValue() == ToolbarMode.TOOLBAR_MODE_HOME) {
                            setToolbarHomeVisibility(VISIBLE);
                        }
                    });

            binding.secondaryActionButton.animate()
                    .translationX((binding.secondaryActionButton.getWidth() / 2f))
                    .alpha(0f)
                    .setDuration(400L)
                    .setInterpolator(new AccelerateInterpolator());

            binding.logo.animate()
                    .alpha(0f)
                    .setDuration(300L)
                    .setInterpolator(new AccelerateInterpolator());

        } else if (visibility == VISIBLE && binding.toolbarHome.getVisibility() == GONE) {
            // This path needs a GONE container, so it cannot run while a hide is still animating.
            binding.toolbarHome.setVisibility(visibility);
            // Any running animation on the button is stopped before its start offset is reset.
            // Alpha rises from whatever value the hide left, normally 0.
            binding.primaryActionButton.animate().cancel();
            binding.primaryActionButton.setTranslationX(-(binding.primaryActionButton.getWidth() / 2f));
            binding.primaryActionButton.animate().translationX(0f).alpha(1f).setDuration(400L).setInterpolator(new DecelerateInterpolator());

            binding.secondaryActionButton.animate().cancel();
            binding.secondaryActionButton.setTranslationX(binding.secondaryActionButton.getWidth() / 2f);
            binding.secondaryActionButton.animate().translationX(0f).alpha(1f).setDuration(400L).setInterpolator(new DecelerateInterpolator());

            binding.logo.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }
    }

    public void setToolbarSelectionActionVisibility(boolean visible) {
        binding.selectionActionContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A view that is not attached to a window cannot run a reveal, so its visibility is set
     * directly; init always takes this path.
     */
    private void circularReveal(boolean show, final View myView, int contentAlignment) {
        if (!myView.isAttachedToWindow()) {
            myView.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }

        // A running collapse is cut short when the view is asked to show again.
        Animator pendingHide = hideAnimators.get(myView);
        // A pending collapse turns a repeated hide into a no-op. A show cancels the collapse, and
        // its end listener sets the view GONE and removes the map entry before the checks below.
        if (pendingHide != null) {
            if (!show) {
                return;
            }
            pendingHide.cancel();
        }

        // Returns early when the view already matches the requested state.
        if (show == (myView.getVisibility() == View.VISIBLE)) {
            return;
        }

        if (show) {
            myView.setVisibility(View.VISIBLE);
            // The reveal waits for the next pre-draw, when the now-visible view has the size
            // needed for its centre and radius.
            OneShotPreDrawListener.add(myView, () -> createCircularRevealAnimator(true, myView, contentAlignment).start());
        } else {
            Animator animator = createCircularRevealAnimator(false, myView, contentAlignment);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // An Animator calls onAnimationEnd after both a natural end and a cancel, so
                    // the map entry is always removed when the animation stops.
                    hideAnimators.remove(myView);
                    myView.setVisibility(View.GONE);
                }
            });
            hideAnimators.put(myView, animator);
            animator.start();
        }
    }

    private Animator createCircularRevealAnimator(
            boolean show, View view, int contentAlignment) {
        // myView here holds the view's width in pixels.
        int myView = view.getWidth();

        int cx;
        // START resolves to LEFT or RIGHT according to the layout direction; CENTER_HORIZONTAL
        // falls to the default, the horizontal middle.
        switch (Gravity.getAbsoluteGravity(contentAlignment, view.getLayoutDirection())) {
            case Gravity.LEFT:
                cx = 0;
                break;
            case Gravity.RIGHT:
                cx = myView;
                break;
            default:
                cx = myView / 2;
                break;
        }

        int cy = view.getHeight() / 2;
        float initialRadius;
        // The radius reaches from the centre to the top or bottom corner of the right edge. For
        // example, a 400x56 view revealed from the left gives cx 0, cy 28 and radius hypot(400,
        // 28) ≈ 401, while a centred reveal gives cx 200 and radius hypot(200, 28) ≈ 202.
        initialRadius = (float) Math.hypot(myView - cx, cy);

        // Showing grows the circle from a point to that radius; hiding shrinks it back to zero.
        Animator anim =
                show
                        ? ViewAnimationUtils.createCircularReveal(view, cx, cy, 0.0f, initialRadius)
                        : ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0.0f);

        return anim;
    }

    /**
     * Edits made through the returned field still pass through the text watcher and reach
     * onToolbarSearch.
     */
    public EditText getToolbarSearchInput() {
        return binding.toolbarSearchInput;
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    public interface ToolbarActionListener {
        default void onOptionItemClick(@NonNull View actionButton) {
        }

        default void onSelectionCancelClick() {
        }

        default void onLogoClick() {
        }

        default void onModeChanged(@ToolbarMode int toolbarMode) {

        }

        default void onToolbarSearch(String query) {

        }
    }

    /**
     * SOURCE retention makes this a lint-only check. The toolbarType attribute is read with
     * getInt, so its values are used directly as these ints.
     */
    @IntDef({ToolbarMode.TOOLBAR_MODE_HOME, ToolbarMode.TOOLBAR_MODE_TITLED, ToolbarMode.TOOLBAR_MODE_SELECTION, ToolbarMode.TOOLBAR_MODE_SEARCH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToolbarMode {
        int TOOLBAR_MODE_HOME = 0;
        int TOOLBAR_MODE_TITLED = 1;
        int TOOLBAR_MODE_SELECTION = 2;
        int TOOLBAR_MODE_SEARCH = 3;
    }
}
