/*
 * A custom tab view with an icon, a count text and a background, whose colors move between
 * unselected and selected values. setSelected animates the background and icon over 200 ms, while
 * setSelectedOffset sets blended colors at once, for example while swiping. Both paths first
 * cancel the running animators so they do not fight over the same properties. createTab builds a
 * tab holding this view, and from reads it back.
 */
package com.brinotec.brinotec.framework.design;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.brinotec.brinotec.R;

import java.util.ArrayList;
import java.util.Collection;

// Tab item for a tab layout.
public class NodalTabItem extends RelativeLayout {
    /**
     * Must be set before setDefaultColors, which resolves colors through it.
     */
    private Context context;
    private TextView count;
    private ImageView tabIcon;
    private View tabBackground;
    private int selectedColorBackground;
    private int selectedColorTint;
    private int unselectedColorBackground;
    private int unselectedColorTint;

    /**
     * Holds the animators started by the last setSelected, so the next state change can cancel
     * them.
     */
    private final Collection<Animator> ongoingAnimators = new ArrayList<>();

    public NodalTabItem(Context context) {
        super(context);
        init(context);
    }

    public NodalTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NodalTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // Save context.
        this.context = context;

        // View setup.
        inflate(context, R.layout.tab_item_tour_content, this);
        // Runs after this.context is set; views are looked up only after inflate.
        setDefaultColors();
        initView();
    }

    private void initView() {
        count = findViewById(R.id.count);
        tabIcon = findViewById(R.id.icon);
        tabBackground = findViewById(R.id.tab_background);
    }

    private void setDefaultColors() {
        // The selected background is the "empty" variant of the grey, and the unselected one is
        // the lighter grey.
        selectedColorBackground = DesignTools.getColor(context, R.color.transparent_very_lighter_grey_empty);
        selectedColorTint = DesignTools.getColor(context, R.color.real_white);
        unselectedColorBackground = DesignTools.getColor(context, R.color.transparent_very_lighter_grey);
        unselectedColorTint = DesignTools.getColor(context, R.color.light_text_hint);
    }

    public void setTabIcon(int res) {
        tabIcon.setImageResource(res);
    }

    public void setTabCount(String value) {
        count.setText(value);
    }

    private int getColorBackground(boolean selected) {
        return selected ? selectedColorBackground : unselectedColorBackground;
    }

    private int getColorTint(boolean selected) {
        return selected ? selectedColorTint : unselectedColorTint;
    }

    @Override
    public void setSelected(boolean selected) {
        // Without cancelling first, a 200 ms animation from an earlier call could finish
        // afterwards and override the new colors.
        cancelOngoingAnimations();
        addAnimator(AnimationTools.animateBackgroundTintColorChange(tabBackground, getColorBackground(selected), 200));
        addAnimator(AnimationTools.animateTintColorChange(tabIcon, getColorTint(selected), 200));
        // The count's color is set at once, not animated.
        count.setTextColor(getColorTint(selected));
    }

    private void addAnimator(Animator animator) {
        // A null animator is skipped, so cancelOngoingAnimations never dereferences null.
        if (animator != null) {
            ongoingAnimators.add(animator);
        }
    }

    private void cancelOngoingAnimations() {
        for (Animator animator : ongoingAnimators) {
            animator.cancel();
        }

        // Cleared so cancelled animators are not cancelled again and the collection does not grow.
        ongoingAnimators.clear();
    }

    // Blends the colors between the unselected and selected states by the given offset.
    public void setSelectedOffset(float offset) {
        // Also stops a running setSelected animation, so it cannot overwrite the blended colors.
        cancelOngoingAnimations();

        // Set the background tint.
        DesignTools.setBackgroundTintColor(tabBackground, unselectedColorBackground, selectedColorBackground, offset);

        // Set the tint color.
        DesignTools.setTintColor(tabIcon, unselectedColorTint, selectedColorTint, offset);

        // Set the text tint color.
        count.setTextColor(DesignTools.getColorBetweenTwoColors(offset, unselectedColorTint, selectedColorTint));
    }

    public static NodalTabItem from(TabLayout.Tab tab) {
        // A tab without a custom view gives null, and a custom view of another type throws
        // ClassCastException.
        return (NodalTabItem) tab.getCustomView();
    }

    public static TabLayout.Tab createTab(TabLayout tabLayout, int iconRes, String count) {
        // newTab does not add the tab to the layout; the caller still has to add the returned tab.
        TabLayout.Tab tab = tabLayout.newTab();
        NodalTabItem nodalTabItem = new NodalTabItem(tabLayout.getContext());
        nodalTabItem.setTabIcon(iconRes);
        nodalTabItem.setTabCount(count);
        tab.setCustomView(nodalTabItem);

        return tab;
    }
}
