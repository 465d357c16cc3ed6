/*
 * Implements a floating action button layout with an icon and a label. Background, colors, icon
 * and text come from NodalFAB attributes. show and hide animate translation with a fade through
 * AnimationTools, and delayStateChange serialises them: it records the target ViewState and waits
 * for any running animation before starting the next one. setExpanded toggles the label and the
 * gravity inside the parent CoordinatorLayout. setEnabled shows or hides the button and attaches
 * or removes the NodalFABBehavior that the class annotation sets as the default.
 */
package com.brinotec.brinotec.framework.design;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.behavior.NodalFABBehavior;

@CoordinatorLayout.DefaultBehavior(value = NodalFABBehavior.class)
public class NodalFAB extends LinearLayout {

    private ImageView nodalFabImage;
    private TextView nodalFabText;
    private LinearLayout buttonRoot;

    /**
     * Saved by hide and used by show as the translation to return to; callers can also set it
     * directly.
     */
    private float lastTranslationY;
    private float screenWidth;
    private ViewState viewState;
    private AnimatorSet animator;

    public NodalFAB(Context context) {
        super(context);
        init(context, null);
    }
    public NodalFAB(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NodalFAB(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.layout_nodal_fab, this);
        // Converts screenWidthDp from the current configuration into pixels.
        screenWidth = DesignTools.convertDpToPx(context, context.getResources().getConfiguration().screenWidthDp);
        initView();

        if (attrs != null){
            // Attributes are read by index: 0 background color, 1 text and icon color, 2 image
            // resource, 3 text; each defaults to 0.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NodalFAB, 0, 0);
            String text = typedArray.getString(3);
            int bgColor = typedArray.getColor(0, 0);
            int textColor = typedArray.getColor(1, 0);
            int imageId = typedArray.getResourceId(2, 0);

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.circle_shape);
            DrawableCompat.setTint(drawable, bgColor);
            buttonRoot.setBackground(drawable);
            // setOutlineSpotShadowColor exists only from API 28 (P), so older devices keep the
            // default shadow color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                buttonRoot.setOutlineSpotShadowColor(context.getColor(R.color.transparent_black));
            }

            nodalFabText.setText(text);
            nodalFabImage.setImageResource(imageId);
            nodalFabText.setTextColor(textColor);
            // The icon is tinted with the text color so that icon and label match.
            nodalFabImage.setColorFilter(textColor);
        }
    }

    private void initView(){
        nodalFabImage = findViewById(R.id.nodal_fab_image);
        nodalFabText = findViewById(R.id.nodal_fab_text);
        buttonRoot = findViewById(R.id.button_root);
    }

    /**
     * Sets the view in expanded mode
     */
    public void setExpanded(boolean expand){
        if (expand) {
            nodalFabText.setVisibility(VISIBLE);
            changeGravity(Gravity.CENTER);
        } else{
            nodalFabText.setVisibility(GONE);
            changeGravity(Gravity.END);
        }
    }

    /**
     * Sets the gravity inside the CoordinatorLayout, keeping the view anchored to the bottom.
     */
    private void changeGravity(int newGravity){
        CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) this.getLayoutParams());
        // The view stays at the bottom: expanded gives CENTER|BOTTOM, collapsed gives END|BOTTOM.
        // The cast requires a CoordinatorLayout parent.
        params.gravity = newGravity | Gravity.BOTTOM;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setLastTranslationY(float y){
        lastTranslationY = y;
    }

    public void hide(){
        delayStateChange(ViewState.HIDDEN, () -> {
            // The current offset is captured before animating away so show can bring the view back
            // to the same position.
            lastTranslationY = getTranslationY();
            animator = AnimationTools.translateFromToYWithFade(this,
                    0,
                    getHeight(),
                    0,
                    300, new OvershootInterpolator(), null);
        });
    }

    public void show(){
        // viewState is null until the first change. If it is still null and the view is not
        // visible, the view is shown immediately, with no animation and no state recorded.
        if (viewState == ViewState.SHOWN
                || viewState == ViewState.HIDDEN
                || getVisibility() == VISIBLE){
            delayStateChange(ViewState.SHOWN, () -> {
                animator = AnimationTools.translateFromToYWithFade(this,
                        getHeight(),
                        lastTranslationY,
                        1,
                        300, new OvershootInterpolator(), null);
            });
        } else{
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled){
            show();
            // The behavior is attached only while enabled, and only when the parent is a
            // CoordinatorLayout.
            if (this.getParent() instanceof CoordinatorLayout){
                ((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(new NodalFABBehavior());
            }
        } else{
            hide();
            if (this.getParent() instanceof CoordinatorLayout){
                ((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(null);
            }
        }
    }

    /**
     * Waits for any active animation to end before running the onReady command
     * IMPORTANT: Calls this function once to update the viewState but don't call it again in the
     * onReady handler!
     * @param changeTo new viewState
     * @param onReady code to execute when ready
     */
    private void delayStateChange(ViewState changeTo, Runnable onReady){
        if (animator != null){
            // Dropping the listeners discards any deferred change, so only the latest request
            // waits on the running animation. For example, if hide is deferred while the show
            // animation runs and show is called again, the pending hide is dropped; viewState is
            // still SHOWN, so nothing runs.
            animator.removeAllListeners();
        }
        // A request for the state already recorded does nothing. The state is recorded only when
        // the wrapped runnable actually runs.
        if (changeTo != viewState){
            Runnable wrapRunnable = () -> {
                viewState = changeTo;
                onReady.run();
            };
            if (animator != null && animator.isRunning()){
                addOnAnimationEndListener(wrapRunnable);

            } else {
                wrapRunnable.run();
            }
        }
    }

    /**
     * Only onAnimationEnd is used; an Animator also calls onAnimationEnd after a cancel, so a
     * cancelled animation still releases the deferred change.
     */
    private void addOnAnimationEndListener(final Runnable onAnimationEnd){
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                onAnimationEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private enum ViewState {
        SHOWN, HIDDEN
    }
}
