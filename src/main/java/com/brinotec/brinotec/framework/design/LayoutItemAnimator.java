/*
 * Animates groups of views in and out with the scale-up-show and scale-down-hide animation
 * resources, either all at once or staggered one after another. Views are registered into two
 * lists, either directly or by searching the parent view for a tag, and registration hides each of
 * them with GONE. The plain animate methods start the animation on every registered view at once.
 * The sequential methods hand each list to a SequentialAnimationHandler, which posts one delayed
 * main-thread message per view. Register views before animating, because the sequential methods
 * take a snapshot of the lists and later changes do not reach chains already scheduled.
 */
package com.brinotec.brinotec.framework.design;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brinotec.brinotec.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutItemAnimator {
    /**
     * Both lists get the same animation resources, so the list a view is in only sets order. In
     * the immediate methods slide-down views start before slide-up views; in the sequential
     * methods each list becomes its own staggered chain.
     */
    private ArrayList<View> slideUpShow = new ArrayList<>();
    private ArrayList<View> slideDownShow = new ArrayList<>();

    private Activity activity;
    /**
     * Root searched by the tag-based methods. It defaults to the activity's content view and must
     * be a ViewGroup, or the casts in those methods throw ClassCastException.
     */
    private View parent;
    /**
     * Delay in milliseconds between successive views in one sequential chain. It is read when a
     * chain is created, so changing it does not affect chains already started.
     */
    private int interval = 150;
    public LayoutItemAnimator(Activity activity) {
        this.activity = activity;
        this.parent = activity.findViewById(android.R.id.content);
    }

    /**
     * Replaces the lists rather than emptying them, so arrays already passed to running sequential
     * handlers keep animating. View visibility is not restored.
     */
    public void clearViews() {
        this.slideUpShow = new ArrayList<>();
        this.slideDownShow = new ArrayList<>();
    }

    /**
     * Sets the parent view on which to search for child views
     */
    public void setParentView(View parent) {
        this.parent = parent;
    }

    /**
     * Appends to the list, so a view registered twice is animated twice. Each view is hidden with
     * GONE at once, before any animation runs.
     */
    public void setSlideUpShowViews(View... views){
        for (View view : views){
            slideUpShow.add(view);
            view.setVisibility(View.GONE);
        }
    }

    public void setSlideDownShowViews(View... views){
        for (View view : views) {
            slideDownShow.add(view);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the varargs form, but finds the views under the parent through
     * DesignTools.getViewsByTag, using the given tag string.
     */
    public void setSlideUpShowViews(String viewTags){
        List<View> views = DesignTools.getViewsByTag((ViewGroup) parent, viewTags);
        for (View view : views){
            slideUpShow.add(view);
            view.setVisibility(View.GONE);
        }
    }

    public void setSlideDownShowViews(String viewTags){
        List<View> views = DesignTools.getViewsByTag((ViewGroup) parent, viewTags);
        for (View view : views) {
            slideDownShow.add(view);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Starts every animation in the same pass without touching visibility, so views still GONE
     * from registration do not appear. The sequential variant makes views visible itself.
     */
    public void animateInLayoutItems() {
        for (View view : slideDownShow){
            applyAnimation(view, R.anim.scale_up_alpha_show);
        }
        for (View view : slideUpShow){
            applyAnimation(view, R.anim.scale_up_alpha_show);
        }
    }

    public void animateOutLayoutItems() {
        for (View view : slideDownShow){
            applyAnimation(view, R.anim.scale_down_alpha_hide);
        }
        for (View view : slideUpShow){
            applyAnimation(view, R.anim.scale_down_alpha_hide);
        }
    }

    /**
     * Loads a new Animation instance from the activity context for each call and starts it on the
     * view at once.
     */
    private void applyAnimation(View view, int animationID) {
        Animation animation = AnimationUtils.loadAnimation(activity, animationID);
        view.startAnimation(animation);
    }

    /**
     * Set the delay in milliseconds between successive animations
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Animates in all layout items with a short delay between successive animations
     */
    public void sequentialAnimateInLayoutItems() {
        // Both handlers start at delay 0, so the slide-down and slide-up lists run in parallel,
        // each staggered by interval. toArray copies the lists, and creating each handler turns
        // its views INVISIBLE immediately.
        new SequentialAnimationHandler(activity, R.anim.scale_up_alpha_show, interval, slideDownShow.toArray(new View[0])).startAnimation();
        new SequentialAnimationHandler(activity, R.anim.scale_up_alpha_show, interval, slideUpShow.toArray(new View[0])).startAnimation();
    }

    /**
     * Animates out all layout items with a short delay between successive animations
     */
    public void sequentialAnimateOutLayoutItems() {
        new SequentialAnimationHandler(activity, R.anim.scale_down_alpha_hide, interval, slideDownShow.toArray(new View[0])).startAnimation();
        new SequentialAnimationHandler(activity, R.anim.scale_down_alpha_hide, interval, slideUpShow.toArray(new View[0])).startAnimation();
    }

    /**
     * Animates the given layout items with the given animation and a short delay between successive animations
     * @param anim The animation to apply to the given layout items
     * @param views The layout items on which to apply the given animation
     */
    public void sequentialAnimator(int anim, View... views) {
        new SequentialAnimationHandler(activity, anim, interval, views).startAnimation();
    }

    /**
     * Uses this class's own recursive tag search rather than DesignTools, then staggers the
     * matches in depth-first order.
     */
    public void sequentialAnimateByTag(int anim, String tagToAnimate) {
        View[] viewArr = getViewsByTag((ViewGroup) parent, tagToAnimate).toArray(new View[0]);
        sequentialAnimator(anim, viewArr);
    }


    /**
     * Searches a ViewGroup for all children with the specified tag
     *
     * @param root The ViewGroup to search
     * @param tag The tag to search for
     * @return A list of views with the given tag
     */
    private List<View> getViewsByTag(ViewGroup root, String tag) {
        // Depth-first: a child group's matching descendants are added before the group itself is
        // checked, so a tagged group holding one tagged child yields [child, group]. Tags are
        // compared with equals, so only a tag object equal to the string matches, and the root
        // itself is never tested.
        List<View> list = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                list.addAll(getViewsByTag((ViewGroup) child, tag));
            }
            Object t = child.getTag();
            if (t != null && t.equals(tag)) {
                list.add(child);
            }
        }
        return list;
    }

    /**
     * Main-looper Handler that reveals and animates one view per message. Each instance owns one
     * chain of views and one animation resource.
     */
    private static class SequentialAnimationHandler extends Handler {
        int animationID;
        Context context;
        int interval;
        View[] views;

        /**
         * Views are made INVISIBLE here, not GONE, so they keep their layout space while they wait
         * for their delayed message.
         */
        public SequentialAnimationHandler(Context context, int animationID, int interval, View... views) {
            super(Looper.getMainLooper());
            this.animationID = animationID;
            this.context = context;
            this.interval = interval;
            this.views = views;

            for (View view : views) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        public void startAnimation() {
            // Delays grow by interval per view: with interval 150 and three views, the messages
            // fire at 0, 150 and 300 ms. An interval of 0 posts them all without delay.
            long time = 0;
            for (View view : views) {
                Message message = Message.obtain();
                message.obj = view;
                sendMessageDelayed(message, time);
                time += interval;
            }
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            // Visibility is set before the animation starts so that it can be seen. For the hide
            // animation the view shows while it scales down and is hidden again in onAnimationEnd.
            View viewToAnimate = (View) message.obj;
            viewToAnimate.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, animationID);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Detaches the finished animation from the view. A hide animation leaves it hidden.
                    viewToAnimate.clearAnimation();
                    if (animationID == R.anim.scale_down_alpha_hide) {
                        viewToAnimate.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewToAnimate.startAnimation(animation);
        }
    }
}
