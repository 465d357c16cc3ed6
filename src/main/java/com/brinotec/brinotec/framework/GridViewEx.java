package com.brinotec.brinotec.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView expanded to the height of all its rows, so a grid can sit in a list row (the photos of
 * one date in a NonScrollListView) without scrolling on its own.
 */
public class GridViewEx extends GridView {

    public GridViewEx(Context context) {
        super(context);
    }

    public GridViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec holds makes GridView measure all its rows.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
        getLayoutParams().height = getMeasuredHeight();
    }
}
