// Stand-in for rotate-layout's RotateLayout (com.github.rongi:rotate-layout), which no registry
// serves. It lays out its first child and draws it turned by angle degrees counterclockwise about
// the centre; touches are turned back to reach the child where it is drawn.
package com.github.rongi.rotate_layout.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class RotateLayout extends ViewGroup {

    private int angle;

    public RotateLayout(Context context) {
        this(context, null);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout XML sets the start angle with app:angle.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("angle".equals(attrs.getAttributeName(i))) {
                    angle = attrs.getAttributeIntValue(i, 0);
                }
            }
        }
        setWillNotDraw(false);
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        if (this.angle != angle) {
            this.angle = angle;
            requestLayout();
            invalidate();
        }
    }

    private View getView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getView();
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        boolean sideways = Math.abs(angle % 180) == 90;
        if (sideways) {
            measureChild(child, heightMeasureSpec, widthMeasureSpec);
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        RectF bounds = rotatedBounds(child.getMeasuredWidth(), child.getMeasuredHeight());
        setMeasuredDimension(
                resolveSize((int) Math.ceil(bounds.width()), widthMeasureSpec),
                resolveSize((int) Math.ceil(bounds.height()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getView();
        if (child == null) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int childLeft = (width - child.getMeasuredWidth()) / 2;
        int childTop = (height - child.getMeasuredHeight()) / 2;
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-angle, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float[] point = {x, y};
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, getWidth() / 2f, getHeight() / 2f);
        matrix.mapPoints(point);
        event.setLocation(point[0], point[1]);
        boolean handled = super.dispatchTouchEvent(event);
        event.setLocation(x, y);
        return handled;
    }

    private RectF rotatedBounds(int width, int height) {
        RectF bounds = new RectF(0, 0, width, height);
        Matrix matrix = new Matrix();
        matrix.setRotate(-angle);
        matrix.mapRect(bounds);
        return bounds;
    }
}
