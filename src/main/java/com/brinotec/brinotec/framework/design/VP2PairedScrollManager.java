/*
 * Keeps a RecyclerView strip in step with a ViewPager2 by scrolling the list so the current page's
 * item stays centered and slides with the page scroll progress. createAndSetup builds the instance
 * and registers it as the pager's callback; setItemSize must be given the item width first.
 */
package com.brinotec.brinotec.framework.design;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class VP2PairedScrollManager extends ViewPager2.OnPageChangeCallback {

    private ViewPager2 viewPager2;
    private RecyclerView recyclerView;
    private int itemSize;

    /**
     * Private, so instances come from createAndSetup, which also registers the callback.
     */
    private VP2PairedScrollManager(ViewPager2 viewPager2, RecyclerView recyclerView) {
        this.viewPager2 = viewPager2;
        this.recyclerView = recyclerView;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Example: width 1000, itemSize 200 and offset 0.5 give 500 - 100 - 100 = 300. A missing
        // or non-linear layout manager throws here; it is logged and that frame's scroll is
        // skipped.
        try {
            // Keep the current item centered in the paired list, shifted by the page scroll progress
            int offset = recyclerView.getWidth() / 2 - itemSize / 2 - (int) (itemSize * positionOffset);
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static VP2PairedScrollManager createAndSetup(ViewPager2 viewPager2, RecyclerView recyclerView) {
        VP2PairedScrollManager manager = new VP2PairedScrollManager(viewPager2, recyclerView);
        viewPager2.registerOnPageChangeCallback(manager);
        return manager;
    }
}
