package com.brinotec.brinotec.framework.design;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.util.TypedValueCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DesignTools {

    private static final String TAG = DesignTools.class.getSimpleName();

    @NonNull
    public static Pair<Integer, Integer> getScreenDimensions(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include system bars. The values are pixels, as (width, height) in the
        // current orientation.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int width;
        int height;
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        return new Pair<>(width, height);
    }

    public static void setStatusbarColor(Activity activity, @ColorRes int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getColor(colorRes));
    }

    /**
     * Hides the navigation bars; a swipe shows them only briefly.
     */
    public static void hideNavigationBar(Activity activity) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }


    public static boolean isInNightMode(Context context) {
        // Keeps only the night bits. An undefined night mode counts as not night.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Deprecated
    public static float convertDpToPx(Context context, float dp) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // For example, 3 dp at density 2.0 gives 6 px.
        return TypedValueCompat.dpToPx(dp, m);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /***
     * Checks if a view is fully visible in the scroll container,
     * or at least partly visible when it is taller than 75%
     * of the container height
     */
    public static boolean isViewVisibleInScrollView(NestedScrollView container, View view) {
        Rect scrollBounds = new Rect();
        container.getHitRect(scrollBounds);
        // getLocalVisibleRect overwrites scrollBounds with the view's visible part in the view's
        // own coordinates, and returns false when nothing is visible.
        if (view.getLocalVisibleRect(scrollBounds)) {
            if (view.getLocalVisibleRect(scrollBounds)) {
                if (scrollBounds.height() < view.getHeight()) {
                    // A partly visible view still counts as visible only if it is taller than 75%
                    // of the container. For a 1000 px container, a partly shown 800 px view
                    // returns true and a 600 px one returns false.
                    if (view.getHeight() <= container.getHeight() * 0.75f) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /***
     * Returns the top of a view in the coordinates
     * of the given container
     */
    public static int getViewTopRelativeToOther(View container, View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        ((ViewGroup) container).offsetDescendantRectToMyCoords(view, rect);
        return rect.top;
    }

    /***
     * Loop through the whole view tree and gather
     * all views that contains the right tag
     * (Does not only account for the children of the
     * root ViewGroup)
     */
    public static <T extends View> ArrayList<T> getViewsByTag(ViewGroup root, String tag) {
        ArrayList<T> views = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Descendants are added before the child itself, and root's own tag is never
                // checked.
                views.addAll(getViewsByTag((ViewGroup) child, tag));
            }
            final Object tagObj = child.getTag();
            // Matched with equals, so only a tag equal to the given String matches.
            if (tagObj != null && tagObj.equals(tag)) {
                views.add((T) child);
            }
        }
        return views;
    }

    /***
     * Loop through the whole view tree and gather
     * all views that is of the right type
     * (Does not only account for the children of the
     * root ViewGroup)
     */
    public static <T extends View> List<T> getViewsByType(ViewGroup root, Class<T> type) {
        List<T> views = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByType((ViewGroup) child, type));
            }
            // isInstance also matches subclasses of type.
            if (type.isInstance(child)) {
                views.add((T) child);
            }
        }
        return views;
    }

    public static void startSharedElementActivity(
            ComponentActivity componentActivity,
            Class<? extends Activity> activityClass,
            View targetView,
            String transitionName,
            boolean finishOnStop
    ) {
        startSharedElementActivity(
                componentActivity,
                new Intent(componentActivity, activityClass),
                targetView,
                transitionName,
                finishOnStop
        );
    }

    /***
     * Exception handled activity starter
     * with a shared element transition
     */
    public static void startSharedElementActivity(
            ComponentActivity componentActivity,
            Intent intent,
            View targetView,
            String transitionName,
            boolean finishOnStop
    ) {
        // Built outside the try, so a failure here is not caught.
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(componentActivity, targetView, transitionName);
        try {
            if (finishOnStop) {
                // The launching activity finishes once it stops, which happens after the new one
                // covers it, so the transition can play first.
                componentActivity.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
                    if (event == Lifecycle.Event.ON_STOP) {
                        componentActivity.finish();
                    }
                });
            }

            componentActivity.startActivity(intent, activityOptions.toBundle());
        } catch (Exception ignored) {
            // Still open the activity even when the shared element transition fails
            componentActivity.startActivity(intent);
            // Without the transition there is nothing to wait for, so the activity finishes at
            // once.
            if (finishOnStop) {
                componentActivity.finish();
            }
        }
    }

    /***
     * Checks if a MotionEvent coordinate is inside a view
     */
    public static boolean isTouchInView(MotionEvent event, View view) {
        try {
            final int[] location = new int[2];
            // Screen coordinates, matching getRawX and getRawY. Rect.contains excludes the right
            // and bottom edges.
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();

            Rect headView = new Rect(left, top, right, bottom);

            return headView.contains((int) event.getRawX(), (int) event.getRawY());
        } catch (Exception ex) {
            LogInstrumentation.e(TAG, "Error checking if touch is in view", ex);
        }
        return false;
    }

    /**
     * Height comes before width. bm is drawn unscaled at the origin, size is the blur radius, and
     * dx is a shadow radius with zero offset. The result is a new bitmap, and bm is left as is.
     */
    public static Bitmap addShadow(
            Bitmap bm,
            int dstHeight,
            int dstWidth,
            int color,
            int size,
            float dx
    ) {
        // Initialize a new Bitmap to create a shadow around original bitmap image.
        Bitmap mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);
        // Identity matrix used to draw the original bitmap
        Matrix scaleToFit = new Matrix();
        // Canvas drawing into the alpha mask
        Canvas drawerUI = new Canvas(mask);
        // Initialize a new Paint Instance to draw shadow layer
        Paint mask_shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Draw the original bitmap into the alpha mask
        drawerUI.drawBitmap(bm, scaleToFit, mask_shadow);
        // Blur the alpha channel
        BlurMaskFilter filter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);

        // reset clears the anti-alias flag set in the constructor, so it is set again.
        mask_shadow.reset();
        mask_shadow.setAntiAlias(true);
        mask_shadow.setColor(color);
        mask_shadow.setMaskFilter(filter);
        mask_shadow.setFilterBitmap(true);
        mask_shadow.setShadowLayer(dx, 0, 0, color);

        // Draw the blurred mask, then the original bitmap on top
        Bitmap ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas bufImg = new Canvas(ret);
        // The mask is ALPHA_8, so this draw takes its color from the paint.
        bufImg.drawBitmap(mask, 0, 0, mask_shadow);
        bufImg.drawBitmap(bm, scaleToFit, null);
        // Recycle the mask bitmap
        mask.recycle();
        // Return the resulting BitmapUI
        return ret;
    }

    /***
     * Sets a rounded rectangle background of the given color
     * and clips the view to it
     */
    public static void setRoundCornersOnView(View targetView, @ColorInt int color, float radius) {
        // The radius is in pixels. Clipping to the outline also rounds the children.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadius(radius);
        targetView.setBackground(shape);
        targetView.setClipToOutline(true);
    }
}
