/*
 * A view that draws two vertical and two horizontal lines in semi-transparent white, splitting
 * another view's area into a three-by-three grid. All sizes come from the view passed to
 * setParentView, not from this view's own bounds, so setParentView must be called before the first
 * draw.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DrawGridLinesView extends View {

    View mParentView;

    public void setParentView(View v) {
        mParentView = v;
    }

    Paint paint = new Paint();

    public DrawGridLinesView(Context context) {
        super(context);
        init();
    }

    public DrawGridLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawGridLinesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DrawGridLinesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // Alpha 192 of 255 leaves the lines about three-quarters opaque. It is set after setColor
        // because setColor replaces the alpha with the colour's own.
        paint.setAlpha(192);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Integer division rounds the thirds down: for a 1000-pixel-wide parent the vertical lines
        // fall at x 333 and 666 (333*2), running from the parent's top to its top plus its height.
        canvas.drawLine(mParentView.getWidth()/3, mParentView.getTop(), mParentView.getWidth()/3, mParentView.getTop() + mParentView.getHeight(), paint);
        canvas.drawLine(mParentView.getWidth()/3*2, mParentView.getTop(), mParentView.getWidth()/3*2, mParentView.getTop() + mParentView.getHeight(), paint);

        // The horizontal lines add the parent's getTop() to a third and two thirds of its height;
        // for example top 100 and height 900 give y 400 and 700.
        canvas.drawLine(0, mParentView.getTop() + mParentView.getHeight()/3, mParentView.getWidth(), mParentView.getTop() + mParentView.getHeight()/3, paint);
        canvas.drawLine(0, mParentView.getTop() + (mParentView.getHeight()/3*2), mParentView.getWidth(), mParentView.getTop() + (mParentView.getHeight()/3*2), paint);
    }
}
