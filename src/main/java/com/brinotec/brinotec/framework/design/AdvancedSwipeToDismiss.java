/*
 * Lets a user drag a view vertically past the edge of an inner scrolling view, then either springs
 * it back or slides it off screen and can finish the activity. The constructor wraps the scrolling
 * view, registers this object as its touch listener and, for plain or nested scroll views, adds a
 * scroll listener that bounces the view after a fling reaches an edge. onTouch anchors the drag
 * where the list stops scrolling, moves the view and its tagged cards once a pixel dead zone is
 * passed, and reports progress to the listener. On release it dismisses or returns.
 * postReturnGestureTouchEvent drags a dismissed view back.
 */
package com.brinotec.brinotec.framework.design;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

public class AdvancedSwipeToDismiss implements View.OnTouchListener

{
    private static final String TAG = AdvancedSwipeToDismiss.class.getSimpleName();
    /**
     * Raw screen Y where the current drag is anchored; 0 means no anchor yet. It is cleared on
     * DOWN and UP and set by the first MOVE.
     */
    float lastTopY = 0;

    public enum SwipeState
    {
        IDLE, DRAGGING, DISMISSED;
    }

    public enum ScrollDirection
    {
        DOWN, UP, BOTH, NONE
    }

    /**
     * Wraps a view and routes each query by its concrete type; a type not listed falls through to
     * a default (false, 0, null or the view height).
     */
    public static class Scrollable
    {
        View scrollableView;

        /**
         * Turns off the edge glow on RecyclerView, NestedScrollView and ViewPager2, so that only
         * the dismiss drag shows the overscroll.
         */
        public Scrollable(View scrollableView)
        {
            this.scrollableView = scrollableView;

            if(scrollableView instanceof RecyclerView)
            {
                ((RecyclerView) scrollableView).setOverScrollMode(View.OVER_SCROLL_NEVER);
            }

            if(scrollableView instanceof ScrollView)
            {
                ScrollView scrollView = (ScrollView) scrollableView;
            }

            if(scrollableView instanceof NestedScrollView)
            {
                ((NestedScrollView) scrollableView).setOverScrollMode(View.OVER_SCROLL_NEVER);
            }

            if(scrollableView instanceof ListView)
            {
                ListView listView = (ListView) scrollableView;
            }
            if(scrollableView instanceof ViewPager2)
            {
                ((ViewPager2) scrollableView).setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }

        /**
         * ViewPager2 is left out here, so a DOWN on it is consumed by onTouch instead of being
         * passed to the pager.
         */
        public boolean hasNestedScrolling()
        {
            return scrollableView instanceof RecyclerView || scrollableView instanceof ScrollView || scrollableView instanceof NestedScrollView || scrollableView instanceof ListView;
        }

        /**
         * A negative direction asks whether content can still move toward its top, a positive one
         * toward its bottom; onTouch uses -1 to mean "not at top" and 1 to mean "not at bottom".
         */
        public boolean canScrollVertically(int direction)
        {
            if(scrollableView instanceof RecyclerView)
            {
                return scrollableView.canScrollVertically(direction);
            }
            else if(scrollableView instanceof ScrollView)
            {
                return scrollableView.canScrollVertically(direction);
            }
            else if(scrollableView instanceof NestedScrollView)
            {
                return scrollableView.canScrollVertically(direction);
            }
            else if(scrollableView instanceof ListView)
            {
                return scrollableView.canScrollVertically(direction);
            }
            else if(scrollableView instanceof ViewPager2)
            {
                return ((ViewPager2) scrollableView).canScrollVertically(direction);
            }
            return false;
        }

        public float getScrollY()
        {
            if(scrollableView instanceof RecyclerView)
            {
                return scrollableView.getScrollY();
            }
            else if(scrollableView instanceof ScrollView)
            {
                return scrollableView.getScrollY();
            }
            else if(scrollableView instanceof NestedScrollView)
            {
                return scrollableView.getScrollY();
            }
            else if(scrollableView instanceof ListView)
            {
                return scrollableView.getScrollY();
            }
            return 0;
        }

        public View getChildAt(int i)
        {
            if(scrollableView instanceof RecyclerView)
            {
                return ((RecyclerView) scrollableView).getChildAt(i);
            }
            else if(scrollableView instanceof ScrollView)
            {
                return ((ScrollView) scrollableView).getChildAt(i);
            }
            else if(scrollableView instanceof NestedScrollView)
            {
                return ((NestedScrollView) scrollableView).getChildAt(i);
            }
            else if(scrollableView instanceof ListView)
            {
                return ((ListView) scrollableView).getChildAt(i);
            }
            return null;
        }

        /**
         * For ScrollView and NestedScrollView this is the child height minus the viewport, the
         * scrollY value at the bottom: a 2000 px child in an 800 px view gives 1200. These two
         * cases need a child at index 0.
         */
        public int getMaxScrollableHeight()
        {
            if(scrollableView instanceof RecyclerView)
            {
                return ((RecyclerView) scrollableView).computeVerticalScrollRange();
            }
            else if(scrollableView instanceof ScrollView)
            {
                return ((ScrollView) scrollableView).getChildAt(0).getHeight() - scrollableView.getHeight();
            }
            else if(scrollableView instanceof NestedScrollView)
            {
                return ((NestedScrollView) scrollableView).getChildAt(0).getHeight() - scrollableView.getHeight();
            }
            else if(scrollableView instanceof ListView)
            {
                return ((ListView) scrollableView).getHeight();
            }
            else
            {
                return scrollableView.getHeight();
            }
        }

        /**
         * Only a RecyclerView receives the request; other wrapped types ignore it.
         */
        public void disallowInterceptTouch(boolean b)
        {
            if(scrollableView instanceof RecyclerView)
            {
                ((RecyclerView) scrollableView).requestDisallowInterceptTouchEvent(b);
            }
        }

        /**
         * A listener is registered only for ScrollView and NestedScrollView, so the fling bounce
         * in setTouchListener runs for those two types alone.
         */
        public void setOnScrollChangeListener(View.OnScrollChangeListener scrollChangeListener)
        {
            if(scrollableView instanceof ScrollView)
            {
                ((ScrollView) scrollableView).setOnScrollChangeListener(scrollChangeListener);
            }
            else if(scrollableView instanceof NestedScrollView)
            {
                ((NestedScrollView) scrollableView).setOnScrollChangeListener(scrollChangeListener);
            }
            else if(scrollableView instanceof RecyclerView)
            {
                RecyclerView recyclerView = (RecyclerView) scrollableView;

            }
        }

        public View getScrollableView()
        {
            return scrollableView;
        }
    }

    // Listener used to communicate the current swipe state with outside world
    public interface ScrollStateListener
    {
        void onDismiss();

        void onStateChanged(SwipeState currentState);

        void onOverScroll(float v);

        void onTap();

        void onOverScrollAbsolute(float v);
    }

    /**
     * The running progress animators are kept so that a new drag or animation can cancel them
     * before driving the same callbacks.
     */
    private ValueAnimator overscrollAnimator;
    private ValueAnimator overscrollAbsoluteAnimator;

    /**
     * Raw Y that the return gesture's DOWN must lie below (a greater value) before
     * postReturnGestureTouchEvent reacts.
     */
    private float minimumReturnGestureY;
    /**
     * Last value passed to onOverscrollAbsolute; the closing animations start from it.
     */
    private float currentScrollPercentAbsolute;

    int screenHeight;

    /**
     * Damping factor: the view moves this share of the finger distance (0.85 means a 200 px drag
     * moves it 170 px). It also scales the dismiss distance and the return threshold.
     */
    private float maxScrollPercentOfScreen = 0.85f;

    private float downY;
    private float upY;
    /**
     * Dead zone in pixels, 50dp by default, that the finger must travel past the scroll edge
     * before the view starts to move.
     */
    private int swipePxThreshold;

    View viewToDismiss;
    boolean overrideTouchEvents = false;
    boolean finishAfterTransition = false;
    ScrollStateListener scrollStateListener;
    float lastYDelta = 0;
    boolean isTouchingNow = false;
    View[] viewsToFade = null;
    private float lastDeltaY = 0;
    /**
     * Share of screen height that sets the dismiss distance, maxScrollPercentOfScreen *
     * screenHeight * this. On a 2000 px screen with the defaults: 0.85 * 2000 * 0.25 = 425 px.
     */
    private float dismissOnScreenDelta = 0.25f;
    Activity activity;
    boolean shouldCloseParentActivityOnDismiss = false;
    private GradientDrawable viewToDismissBackgroundShape = null;

    private ScrollDirection allowedDismissDirection = ScrollDirection.BOTH;
    private boolean dismissible = true;
    private float currentScrollPercent;
    /**
     * Children tagged "card" that follow the drag at staggered offsets.
     */
    ArrayList<View> cards;

    private SwipeState swipeState = SwipeState.IDLE;
    /**
     * Which scroll edge triggers the fling bounce in setTouchListener; it is separate from
     * allowedDismissDirection.
     */
    private ScrollDirection autoOverScrollDirection = ScrollDirection.BOTH;
    float downYReturn;
    float downXReturn;

    Scrollable scrollableView;

    public AdvancedSwipeToDismiss(Activity context, View viewToDismiss, View scrollableView)
    {
        init(context, viewToDismiss, new Scrollable(scrollableView));
    }

    public AdvancedSwipeToDismiss(Activity context, View viewToDismiss, Scrollable scrollableView)
    {
        init(context, viewToDismiss, scrollableView);
    }

    /**
     * viewToDismiss is cast to ViewGroup to collect its cards, so it must be one. The touch
     * listener is attached to the wrapped scrolling view, not to viewToDismiss.
     */
    private void init(Activity context, View viewToDismiss, Scrollable scrollableView)
    {
        screenHeight = DesignTools.getScreenDimensions(context).second;
        this.activity = context;
        this.viewToDismiss = viewToDismiss;
        this.scrollableView = scrollableView;
        cards = DesignTools.getViewsByTag((ViewGroup) viewToDismiss, "card");

        this.swipePxThreshold = (int) DesignTools.convertDpToPx(context, 50f);

        setTouchListener(scrollableView.getScrollableView());
    }

    /**
     * Collects the tagged cards again; call it after cards are added to or removed from
     * viewToDismiss.
     */
    public void setCards()
    {
        cards = DesignTools.getViewsByTag((ViewGroup) viewToDismiss, "card");
    }

    public float getCurrentScrollPercent()
    {
        return this.currentScrollPercent;
    }

    /**
     * The listener only gets values within 0..1, but fade views get 1 minus the raw value for any
     * input. At 0.3 a faded view has alpha 0.7.
     */
    public void onOverScroll(float scrollPercent)
    {
        LogInstrumentation.i(TAG, "Overscoll percent : " + scrollPercent);

        if(scrollStateListener != null && scrollPercent >= 0 && scrollPercent <= 1)
        {
            scrollStateListener.onOverScroll(scrollPercent);
        }

        if(viewsToFade != null)
        {
            for(View view : viewsToFade)
            {
                view.setAlpha(1 - scrollPercent);
            }
        }
    }

    /**
     * Stores the value so that dismissal and the return methods can animate on from where the drag
     * left off.
     */
    public void onOverscrollAbsolute(float v)
    {
        this.currentScrollPercentAbsolute = v;

        if(scrollStateListener != null)
        {
            scrollStateListener.onOverScrollAbsolute(v);
        }
    }

    public void setShouldCloseParentActivityOnDismiss(boolean shouldCloseParentActivityOnDismiss)
    {
        this.shouldCloseParentActivityOnDismiss = shouldCloseParentActivityOnDismiss;
    }

    public void setScrollStateListener(ScrollStateListener scrollStateListener)
    {
        this.scrollStateListener = scrollStateListener;
    }

    public void setDismissOnScreenDelta(float dismissOnScreenDelta)
    {
        this.dismissOnScreenDelta = dismissOnScreenDelta;
    }

    public void setAllowedDismissDirection(ScrollDirection scrollDirectionToDismiss)
    {
        this.allowedDismissDirection = scrollDirectionToDismiss;
    }

    /**
     * The scroll listener below bounces viewToDismiss when scrolling reaches the top or bottom
     * with no finger down, i.e. at the end of a fling. The view then springs back to 0 over 300
     * ms.
     */
    private void setTouchListener(View scrollableChild)
    {
        scrollableChild.setOnTouchListener(this);

        Scrollable scrollableV = new Scrollable(scrollableChild);
        scrollableV.setOnScrollChangeListener(new View.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(View v,
                                       int scrollX,
                                       int scrollY,
                                       int oldScrollX,
                                       int oldScrollY)
            {
                LogInstrumentation.i("setScrollAnimation", "Scrolling scrollY = " + scrollY);

                int maxScrollHeight = scrollableV.getMaxScrollableHeight();

                // Bounce distance is 70% of the last per-callback scroll step, at least 20 px. A
                // step from 100 to 0 gives 70 px; a step of 10 gives 20 px.
                double flingScrollHeight = Math.max(20, Math.abs(oldScrollY - scrollY) * (double) 0.7f);

                LogInstrumentation.i(TAG, "flingScrollHeight = " + flingScrollHeight + " allowed direction " + autoOverScrollDirection);

                // At the top the view is pushed down (positive); at the bottom it is pushed up
                // (negative). The cards follow with their own staggered bounce.
                if(scrollY == 0 && !isTouchingNow && (autoOverScrollDirection == ScrollDirection.BOTH || autoOverScrollDirection == ScrollDirection.UP))
                {
                    View viewRef = viewToDismiss;
                    viewToDismiss.animate()
                            .translationY((float) flingScrollHeight)
                            .setInterpolator(new OvershootInterpolator(1.5f))
                            .withEndAction(() ->
                            {
                                viewRef.animate().translationY(0).setDuration(300).setInterpolator(new DecelerateInterpolator());
                            });

                    seperateAnimateViewsWithReturn((float) flingScrollHeight);
                }
                else if(scrollY == maxScrollHeight && !isTouchingNow && (autoOverScrollDirection == ScrollDirection.BOTH || autoOverScrollDirection == ScrollDirection.DOWN))
                {
                    LogInstrumentation.i("setScrollAnimation", "Reached bottom of scrollview");
                    View viewRef = viewToDismiss;
                    viewToDismiss.animate()
                            .translationY((float) -flingScrollHeight)
                            .setInterpolator(new OvershootInterpolator(1.5f))
                            .withEndAction(() ->
                            {
                                viewRef.animate().translationY(0).setDuration(300).setInterpolator(new DecelerateInterpolator());
                            });

                    seperateAnimateViewsWithReturn((float) -flingScrollHeight);
                }
            }
        });
    }

    public void setOverrideTouchEvents(boolean overrideTouchEvents)
    {
        this.overrideTouchEvents = overrideTouchEvents;
    }

    /**
     * This also forces shouldCloseParentActivityOnDismiss to true, so even passing false makes a
     * dismissal close the activity, with a plain finish().
     */
    public void setFinishAfterTransition(boolean finishAfterTransition)
    {
        this.finishAfterTransition = finishAfterTransition;
        shouldCloseParentActivityOnDismiss = true;
    }

    public void setViewsToFade(View... viewsToFade)
    {
        this.viewsToFade = viewsToFade;
    }

    /**
     * Lets a parent forward events as if they came from the wrapped view; anything not consumed
     * goes to that view's own onTouchEvent.
     */
    public boolean onTouch(MotionEvent parentEvent)
    {
        return onTouch(scrollableView.getScrollableView(), parentEvent);
    }

    @Override
    public boolean onTouch(View scrollableChild, MotionEvent parentEvent)
    {
        LogInstrumentation.i(TAG, "TOUCH EVENT");

        if(parentEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            downY = parentEvent.getRawY();
            lastTopY = 0;
            isTouchingNow = true;

            LogInstrumentation.i(TAG, "DOWN");

            // The DOWN is consumed when it came from another view or the wrapped view has no
            // nested scrolling. Otherwise it falls through to the child so the list can start
            // scrolling.
            if(scrollableChild != scrollableView.getScrollableView() || !scrollableView.hasNestedScrolling())
            {
                return true;
            }
        }


        if(parentEvent.getAction() == MotionEvent.ACTION_MOVE)
        {
            isTouchingNow = true;

            LogInstrumentation.i(TAG, "MOVE");

            // Handle swipe to dismiss
            if(lastTopY == 0)
            {
                lastTopY = parentEvent.getRawY();
            }

            float movedDeltaY = parentEvent.getRawY() - lastTopY;

            // && binds tighter than ||, so there are three cases. The finger moves down while the
            // list can still scroll up. The finger moves up while the list can still scroll down.
            // Or only DOWN is allowed and the finger is at or above where it went down. In each
            // case the anchor follows the finger and the view resets, so the drag is counted only
            // from where the list reaches its edge.
            if(movedDeltaY > 0 && scrollableView.canScrollVertically(-1) && allowedDismissDirection != ScrollDirection.NONE || movedDeltaY < 0 && scrollableView.canScrollVertically(1) && allowedDismissDirection != ScrollDirection.NONE || (parentEvent.getRawY() <= downY && allowedDismissDirection == ScrollDirection.DOWN))
            {
                lastTopY = parentEvent.getRawY();
                cancelAllAnimators();
                viewToDismiss.setTranslationY(0);

                handleOverscrollRadius(0);
                onOverScroll(0);
                onOverscrollAbsolute(0);
                movedDeltaY = 0;
            }

            // move down action
            if((movedDeltaY - swipePxThreshold > 0) && !scrollableView.canScrollVertically(-1) && (allowedDismissDirection == ScrollDirection.DOWN || allowedDismissDirection == ScrollDirection.BOTH))
            {
                movedDeltaY = movedDeltaY - swipePxThreshold;
                cancelAllAnimators();
                viewToDismiss.setTranslationY((float) (maxScrollPercentOfScreen * movedDeltaY));

                seperateAnimateViews(movedDeltaY);

                float scrollPercent = movedDeltaY / (maxScrollPercentOfScreen * (screenHeight * this.dismissOnScreenDelta));

                onOverscrollAbsolute(movedDeltaY / (float) screenHeight);

                onOverScroll((float) scrollPercent);

                handleOverscrollRadius((float) scrollPercent);
                setSwipeState(SwipeState.DRAGGING);

                // Consuming the event keeps the list from scrolling while the view is dragged.
                return true;
            }

            // scrolling up action
            if(movedDeltaY + swipePxThreshold < 0 && !scrollableView.canScrollVertically(1) && (allowedDismissDirection == ScrollDirection.UP || allowedDismissDirection == ScrollDirection.BOTH))
            {
                movedDeltaY = movedDeltaY + swipePxThreshold;
                cancelAllAnimators();
                viewToDismiss.setTranslationY((float) (maxScrollPercentOfScreen * (movedDeltaY)));

                seperateAnimateViews(movedDeltaY);

                float maxDeltaPercent = maxScrollPercentOfScreen * (screenHeight * this.dismissOnScreenDelta);

                float scrollPercent = Math.abs(movedDeltaY) / maxDeltaPercent;

                onOverscrollAbsolute(movedDeltaY / (float) screenHeight);

                onOverScroll((float) scrollPercent);

                handleOverscrollRadius((float) scrollPercent);
                setSwipeState(SwipeState.DRAGGING);

                return true;
            }
        }

        // A release outside viewToDismiss within 200 ms of its DOWN counts as a tap. It does not
        // return, so the release handling below still runs.
        if(parentEvent.getAction() == MotionEvent.ACTION_UP && !DesignTools.isTouchInView(parentEvent, viewToDismiss) && parentEvent.getEventTime() - parentEvent.getDownTime() < 200)
        {

            LogInstrumentation.i(TAG, "Tapped swipe dismiss listener");

            if(scrollStateListener != null)
            {
                scrollStateListener.onTap();
            }
        }

        if(parentEvent.getAction() == MotionEvent.ACTION_UP || parentEvent.getAction() == MotionEvent.ACTION_CANCEL)
        {
            LogInstrumentation.i(TAG, "UP");
            upY = parentEvent.getRawY();

            // Unlike the drag branches, the dead zone is not subtracted here, so the release
            // percent runs ahead of the one shown while dragging.
            float interceptedDeltaY = parentEvent.getRawY() - lastTopY;

            // Release is judged only if some MOVE set the anchor, the direction is allowed and the
            // list is at one of its edges. Example: a 475 px pull on a 2000 px screen gives 475 /
            // 425 = 1.12, which dismisses; 300 px gives 0.71, which springs back.
            if(((interceptedDeltaY > 0 && (allowedDismissDirection == ScrollDirection.DOWN || allowedDismissDirection == ScrollDirection.BOTH)) || (interceptedDeltaY < 0 && (allowedDismissDirection == ScrollDirection.UP || allowedDismissDirection == ScrollDirection.BOTH))) && lastTopY != 0 && (!scrollableView.canScrollVertically(1) || !scrollableView.canScrollVertically(-1)))
            {
                float maxDeltaPercent = maxScrollPercentOfScreen * (screenHeight * this.dismissOnScreenDelta);

                currentScrollPercent = Math.abs(interceptedDeltaY) / maxDeltaPercent;

                if(currentScrollPercent >= 1 && dismissible)
                {
                    if(scrollStateListener != null)
                    {
                        scrollStateListener.onDismiss();
                    }

                    setSwipeState(SwipeState.DISMISSED);

                    // Slides the view a full screen height in the drag's direction; copySign takes
                    // the sign of the drag.
                    viewToDismiss
                            .animate()
                            .translationY(Math.copySign(screenHeight, interceptedDeltaY))
                            .setDuration(300)
                            .setInterpolator(new AccelerateInterpolator())
                            .withEndAction(() ->
                            {
                                // The activity is closed only once the 300 ms slide has ended.
                                if(shouldCloseParentActivityOnDismiss)
                                {
                                    if(finishAfterTransition)
                                    {
                                        activity.finishAfterTransition();
                                    }
                                    else
                                    {
                                        activity.finish();
                                        // Zero resources suppress the window animation, since the
                                        // view has already slid out.
                                        activity.overridePendingTransition(
                                                0,
                                                0);
                                    }
                                }
                            });

                    // Only the absolute value is animated to 1 here; the overscroll percent stays
                    // where the drag left it.
                    smoothUpdateOverscrollAbsoluteListener(currentScrollPercentAbsolute, 1, 600, new DecelerateInterpolator(1.5f), null);
                }
                else
                {
                    returnToInitialState();
                }
            }

            // Clearing the anchor makes the next gesture re-anchor on its first MOVE.
            lastTopY = 0;
            lastYDelta = interceptedDeltaY;
            isTouchingNow = false;
        }

        // Every event not consumed above reaches the view's own handler, so normal scrolling keeps
        // working alongside the drag.
        return scrollableChild.onTouchEvent(parentEvent);
    }

    /**
     * Drags a dismissed view back up. Raw Y positions are measured from this gesture's DOWN, and
     * the dead zone is added back.
     */
    public void postReturnGestureTouchEvent(MotionEvent motionEvent)
    {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            downYReturn = motionEvent.getRawY();
            downXReturn = motionEvent.getRawX();
        }

        LogInstrumentation.i(TAG, "Return scroll value: " + downYReturn + " " + minimumReturnGestureY);

        // Gestures that start above minimumReturnGestureY are ignored entirely.
        if(downYReturn > minimumReturnGestureY)
        {
            if(motionEvent.getAction() == MotionEvent.ACTION_MOVE)
            {
                // Example: DOWN at 1900, finger at 1400, threshold 50 gives -450. A 1800 px tall
                // view is placed at 1800 - 450 = 1350, and on a 2000 px screen the percent is
                // 0.225, reported as 0.775.
                float deltaY = (float) (motionEvent.getRawY() - downYReturn + swipePxThreshold);

                float deltaX = motionEvent.getRawX();
                float scrollPercent = Math.abs(deltaY) / screenHeight;

                LogInstrumentation.i(TAG, "Return scroll percent: " + scrollPercent);

                // Only upward movement moves the view; a downward move leaves it where it is.
                if(deltaY < 0)
                {
                    float deltaHeight = viewToDismiss.getHeight() - Math.abs(deltaY);
                    cancelAllAnimators();
                    viewToDismiss.setTranslationY(deltaHeight);

                    onOverScroll(1 - scrollPercent);
                    onOverscrollAbsolute(1 - scrollPercent);
                }
            }

            if(motionEvent.getAction() == MotionEvent.ACTION_UP)
            {
                float scrollPercent = Math.abs(motionEvent.getRawY() - downYReturn + swipePxThreshold) / screenHeight;
                LogInstrumentation.i(TAG, "Return scroll percent: " + scrollPercent);
                // One minus the release percent is compared with maxScrollPercentOfScreen. With
                // 0.85 and a percent of 0.225, 0.775 < 0.85 restores the view; a percent of 0.1
                // gives 0.9 and collapses it again. The percent is a magnitude, so a large
                // downward release also restores.
                if(1 - scrollPercent < maxScrollPercentOfScreen)
                {
                    returnToInitialState();
                }
                else
                {
                    returnToCollapsedState();
                }
            }
        }
    }

    public void setMinimumReturnGestureY(float v)
    {
        this.minimumReturnGestureY = v;
    }

    /**
     * Receives the pixel delta, not a percent. The i-th visible card (counting from 1) moves
     * (i/size + 0.1) * delta when pulling down, or ((size - i)/size + 0.1) * delta when pulling
     * up. size counts all cards, visible or not. Example with 4 cards and +200: 70, 120, 170, 220.
     * With -200: -170, -120, -70, -20. With no cards the loop does not run.
     */
    private void seperateAnimateViews(float percentage)
    {
        float deltaZ = 0.1f;
        int size = cards.size();

        float alphaDeltaModifier = 1;
        for(View view : cards)
        {
            view.animate().cancel();
            if(view.getVisibility() == View.VISIBLE)
            {
                if(percentage > 0)
                {
                    view.setTranslationY(((alphaDeltaModifier / size) + deltaZ) * percentage);
                }
                else
                {
                    view.setTranslationY((((size - alphaDeltaModifier) / size) + deltaZ) * percentage);
                }

                alphaDeltaModifier++;
            }
        }
    }

    /**
     * Same offsets as seperateAnimateViews, but animated over 300 ms and then back to the
     * translation each card had before. The starting translation is read before the animation
     * begins.
     */
    private void seperateAnimateViewsWithReturn(float percentage)
    {
        float deltaZ = 0.1f;
        int size = cards.size();

        float alphaDeltaModifier = 1;
        for(View view : cards)
        {
            float calc;

            view.animate().cancel();
            if(view.getVisibility() == View.VISIBLE)
            {
                if(percentage > 0)
                {
                    calc = ((alphaDeltaModifier / size) + deltaZ) * percentage;
                }
                else
                {
                    calc = (((size - alphaDeltaModifier) / size) + deltaZ) * percentage;
                }

                float initialFloat = view.getTranslationY();
                alphaDeltaModifier++;

                view
                        .animate()
                        .translationY(calc)
                        .setDuration(300)
                        .withEndAction(() ->
                        {
                            view.animate().translationY(initialFloat).setDuration(300);
                        });
            }
        }
    }

    /**
     * Returns every card, hidden ones included, to 0 with a slight overshoot.
     */
    private void cancelSeperateAnimateViews()
    {
        for(View view : cards)
        {
            view.animate().translationY(0).setDuration(300).setInterpolator(new OvershootInterpolator());
        }
    }

    /**
     * The percent animates down from currentScrollPercent, which only a release updates, so after
     * a drag with no release it starts from the previous release's value.
     */
    public void returnToInitialState()
    {
        setSwipeState(SwipeState.IDLE);
        viewToDismiss.animate()
                .translationY(0)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator(1.5f));

        handleOverscrollRadius(0);
        smoothUpdateOverscrollListener(currentScrollPercent, 0, 600, new DecelerateInterpolator(1.5f));
        smoothUpdateOverscrollAbsoluteListener(currentScrollPercentAbsolute, 0, 600, new DecelerateInterpolator(1.5f), null);
        cancelSeperateAnimateViews();
    }

    /**
     * Slides the view a screen height down and reports full progress. Cards are not reset and the
     * activity is not closed here.
     */
    public void returnToCollapsedState()
    {
        setSwipeState(SwipeState.DISMISSED);
        viewToDismiss.animate()
                .translationY(screenHeight)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator(1.5f));

        handleOverscrollRadius(1);
        smoothUpdateOverscrollListener(currentScrollPercent, 1, 600, new DecelerateInterpolator(1.5f));
        smoothUpdateOverscrollAbsoluteListener(currentScrollPercentAbsolute, 1, 600, new DecelerateInterpolator(1.5f), null);
    }

    private void smoothUpdateOverscrollListener(float from, float to, long time, Interpolator interpolator)
    {
        smoothUpdateOverscrollListener(from, to, time, interpolator, null);
    }

    /**
     * The previous animator is cancelled first so that two animations never drive onOverScroll at
     * the same time.
     */
    private void smoothUpdateOverscrollListener(float from, float to, long time, Interpolator interpolator, Animator.AnimatorListener animationListener)
    {
        if(overscrollAnimator != null)
        {
            overscrollAnimator.cancel();
        }

        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(from, to);
        mValueAnimator.setDuration(time);
        mValueAnimator.setInterpolator(interpolator);
        if(animationListener != null)
        {
            mValueAnimator.addListener(animationListener);
        }
        mValueAnimator.addUpdateListener(animation ->
        {
            onOverScroll((Float) animation.getAnimatedValue());
        });
        mValueAnimator.start();

        overscrollAnimator = mValueAnimator;
    }

    private void smoothUpdateOverscrollAbsoluteListener(float from, float to, long time, Interpolator interpolator, Animator.AnimatorListener animationListener)
    {
        if(overscrollAbsoluteAnimator != null)
        {
            overscrollAbsoluteAnimator.cancel();
        }

        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(from, to);
        mValueAnimator.setDuration(time);
        mValueAnimator.setInterpolator(interpolator);
        if(animationListener != null)
        {
            mValueAnimator.addListener(animationListener);
        }
        mValueAnimator.addUpdateListener(animation ->
        {
            onOverscrollAbsolute((Float) animation.getAnimatedValue());
        });
        mValueAnimator.start();

        overscrollAbsoluteAnimator = mValueAnimator;
    }

    /**
     * Stops the progress animators and viewToDismiss's own animation so a live drag can set values
     * directly. Card animations are cancelled separately, per card.
     */
    private void cancelAllAnimators()
    {
        if(overscrollAbsoluteAnimator != null)
        {
            overscrollAbsoluteAnimator.cancel();
        }

        if(overscrollAnimator != null)
        {
            overscrollAnimator.cancel();
        }

        viewToDismiss.animate().cancel();
    }

    /**
     * The listener is told on every call, even when the state is unchanged; each dragged MOVE
     * reports DRAGGING again.
     */
    private void setSwipeState(SwipeState state)
    {
        swipeState = state;
        if(scrollStateListener != null)
        {
            scrollStateListener.onStateChanged(state);
        }
    }

    public SwipeState getSwipeState()
    {
        return swipeState;
    }

    /**
     * Corner radius is 15dp times the value: 0.5 gives 7.5dp, and values above 1 are not clamped.
     * Clipping is turned off at exactly 0. Nothing happens until setRoundCornersOnDismiss has made
     * the shape.
     */
    private void handleOverscrollRadius(float value)
    {
        if(viewToDismissBackgroundShape != null)
        {
            viewToDismiss.setClipToOutline(true);
            viewToDismissBackgroundShape.setCornerRadius(DesignTools.convertDpToPx(activity, 15) * value);
            if(value == 0)
            {
                viewToDismiss.setClipToOutline(false);
            }
        }
    }

    /**
     * backColor is a color resource id resolved through the activity. This replaces
     * viewToDismiss's background with the shape whose corners handleOverscrollRadius changes.
     */
    public void setRoundCornersOnDismiss(int backColor)
    {
        viewToDismissBackgroundShape = new GradientDrawable();
        viewToDismissBackgroundShape.setShape(GradientDrawable.RECTANGLE);
        viewToDismissBackgroundShape.setColor(activity.getColor(backColor));
        viewToDismiss.setBackground(viewToDismissBackgroundShape);
        viewToDismiss.setClipToOutline(true);
    }

    public void setAutoOverScrollDirection(ScrollDirection direction)
    {
        this.autoOverScrollDirection = direction;
    }

    /**
     * Changes both the drag dead zone and the offset added in the return gesture.
     */
    public void setSwipePxThreshold(int swipePxThreshold)
    {
        this.swipePxThreshold = swipePxThreshold;
    }

    /**
     * Affects the drag damping, the dismiss distance and the return gesture's restore threshold
     * together.
     */
    public void setMaxScrollPercentOfScreen(float maxScrollPercentOfScreen)
    {
        this.maxScrollPercentOfScreen = maxScrollPercentOfScreen;
    }

    /**
     * When false, a release past the dismiss distance springs back instead of dismissing.
     */
    public void setDismissible(boolean dismissible)
    {
        this.dismissible = dismissible;
    }
}
