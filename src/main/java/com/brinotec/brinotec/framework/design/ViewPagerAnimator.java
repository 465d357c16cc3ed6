/*
 * Adds scroll-driven page transitions to a ViewPager2 by registering a page-change callback for
 * the chosen effect. Each callback treats the pager's first child as its RecyclerView and looks up
 * the holders at position and position + 1. It then maps the scroll offset, from 0 to 1, onto the
 * alpha, translation or scale of those pages. When a holder lookup fails, such as when no next
 * page is laid out, the exception is caught and logged, and changes made before the failure stay
 * in place. Each setupAnimation call registers another callback, so calling it twice stacks two
 * effects.
 */
package com.brinotec.brinotec.framework.design;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

public class ViewPagerAnimator {

    public enum AnimationType {
        PARALLAX, FADE, RESIZE
    }

    private static final String TAG = "ViewPagerAnimator";

    public static void setupAnimation(ViewPager2 viewPager2, AnimationType animationType) {

        switch (animationType) {
            case PARALLAX:
                setParallaxAnimation(viewPager2);
                break;

            case FADE:
                setFadeAnimation(viewPager2);
                break;

            case RESIZE:
                setResizeAnimation(viewPager2);
                break;
        }

    }


    private static void setParallaxAnimation(ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

                try {
                    // ViewPager2 hosts its pages in an internal RecyclerView at child index 0,
                    // which is where adapter positions map to page views.
                    RecyclerView.ViewHolder currentHolder = ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position);

                    ViewGroup currentRoot = (ViewGroup) currentHolder.itemView;
                    // Only the views that DesignTools.getViewsByTag returns for the tag "animate"
                    // get the parallax shift; the page root itself only fades.
                    List<View> currentViews = DesignTools.getViewsByTag(currentRoot, "animate");

                    for (View view : currentViews) {
                        // Outgoing tagged views slide left by 0.8 of their width times the offset,
                        // so at offset 0.5 a 200 px wide view sits at -80 px.
                        view.setTranslationX(view.getWidth() * -0.8f * offset);
                    }

                    // The current page is updated before the next one is looked up, so on the last
                    // page the outgoing effect still applies before the lookup fails.
                    currentHolder.itemView.setAlpha(1 - offset);

                    RecyclerView.ViewHolder nextHolder = ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position + 1);

                    ViewGroup nextRoot = (ViewGroup) nextHolder.itemView;
                    List<View> nextViews = DesignTools.getViewsByTag(nextRoot, "animate");

                    for (View view : nextViews) {
                        // Incoming tagged views start 0.8 of their width to the right and reach 0
                        // as the offset nears 1, so at offset 0.5 a 200 px view sits at +80 px.
                        view.setTranslationX(view.getWidth() * 0.8f * (1 - offset));
                    }

                    // The two page alphas always sum to 1, crossfading the pages.
                    nextHolder.itemView.setAlpha(offset);

                } catch (Exception e) {
                    LogInstrumentation.i(TAG, "Error animating pager scroll");
                }

            }
        });
    }

    private static void setFadeAnimation(ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

                // The outgoing page fades from 1 to 0 while the incoming page fades from 0 to 1,
                // both linear in the offset.
                try {
                    ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position).itemView.setAlpha(1 - offset);

                    ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position + 1).itemView.setAlpha(offset);

                } catch (Exception e) {
                    LogInstrumentation.i(TAG, "Error animating pager scroll");
                }

            }
        });
    }

    private static void setResizeAnimation(ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Logs every scroll frame, not only errors.
                LogInstrumentation.i(
                        TAG,
                        "Page scrolled position "
                                + position
                                + " offset = "
                                + offset);

                // The outgoing page shrinks from 1 to 0.75 while the incoming page grows from 0.75
                // to 1; at offset 0.4 their scales are 0.9 and 0.85.
                try {
                    ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position)
                            .itemView
                            .setScaleX(1 - (offset * 0.25f));

                    ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position)
                            .itemView
                            .setScaleY(1 - (offset * 0.25f));

                    ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position + 1)
                            .itemView
                            .setScaleX(0.75f + (offset * 0.25f));

                    ((RecyclerView) viewPager2.getChildAt(0))
                            .findViewHolderForAdapterPosition(position + 1)
                            .itemView
                            .setScaleY(0.75f + (offset * 0.25f));

                } catch (Exception e) {
                    LogInstrumentation.i(TAG, "Error animating pager scroll");
                }

            }
        });
    }

}
