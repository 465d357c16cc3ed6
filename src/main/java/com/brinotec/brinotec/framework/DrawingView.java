/*
 * A view that shows a focus indicator icon centred on a given rectangle. The constructor decodes
 * three drawables and scales each to a square one fifth of the screen width. setHaveTouch stores
 * whether a touch is in progress, the rectangle and a colour, and it does not call invalidate, so
 * the caller must request a redraw. onDraw picks the start icon while touching; otherwise it picks
 * the failed icon for Color.RED and the OK icon for any other colour, decoding a bitmap again if
 * it has been recycled.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.brinotec.brinotec.R;

public class DrawingView extends View {

    /**
     * Rectangle whose centre positions the icon. It stays null until setHaveTouch is called, and
     * onDraw draws nothing while it is null.
     */
    private Rect touchArea;
    /**
     * Only compared with Color.RED, to choose between the failed and the OK icon.
     */
    private int mColor;

    private Bitmap mScaledBitmapFocusStart = null;
    private Bitmap mScaledBitmapFocusOK = null;
    private Bitmap mScaledBitmapFocusFailed = null;
    /**
     * True selects the start icon; false selects one of the result icons.
     */
    private boolean haveTouch;

    public DrawingView(Context context, AttributeSet attrs){
        super(context, attrs);

        //get the bitmap and scale it
        Bitmap b = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.focusstart96);
        if (b != null)
        {
            // A screen width of 1080 gives 216-pixel icons. The decoded original is recycled once
            // the scaled copy exists, because only the scaled copy is kept.
            int iSize = GlobalFunctions.GetScreenWidth(getContext())/5;
            mScaledBitmapFocusStart = Bitmap.createScaledBitmap(b, iSize, iSize, true);
            if (!b.isRecycled())
                b.recycle();
        }

        b = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.focusfailed96);
        if (b != null)
        {
            int iSize = GlobalFunctions.GetScreenWidth(getContext())/5;
            mScaledBitmapFocusFailed = Bitmap.createScaledBitmap(b, iSize, iSize, true);
            if (!b.isRecycled())
                b.recycle();
        }

        b = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.focusok96);
        if (b != null)
        {
            int iSize = GlobalFunctions.GetScreenWidth(getContext())/5;
            mScaledBitmapFocusOK = Bitmap.createScaledBitmap(b, iSize, iSize, true);
            if (!b.isRecycled())
                b.recycle();
        }

        haveTouch = false;
    }

    /**
     * The rectangle is stored by reference, so later changes the caller makes to it show up on the
     * next draw.
     */
    public void setHaveTouch(boolean val, Rect area, int color)
    {
        haveTouch = val;
        touchArea = area;
        mColor = color;
    }

    //draw view
    @Override
    public void onDraw(Canvas canvas) {

        if (touchArea == null)
            return;

        if (haveTouch)
        {
            // Top-left corner that centres the icon on the rectangle; a centre of 500,400 with a
            // 216-pixel icon gives 392,292.
            float left = (touchArea.centerX() - (mScaledBitmapFocusStart.getWidth()/2));
            float top = (touchArea.centerY() -  (mScaledBitmapFocusStart.getHeight()/2));
            // A recycled bitmap cannot be drawn, so it is decoded and scaled again before use.
            if (mScaledBitmapFocusStart.isRecycled()) {
                Bitmap b = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.focusstart96);
                if (b != null) {
                    int iSize = GlobalFunctions.GetScreenWidth(getContext()) / 5;
                    mScaledBitmapFocusStart = Bitmap.createScaledBitmap(b, iSize, iSize, true);
                    b.isRecycled();
                }
            }
            if (!mScaledBitmapFocusStart.isRecycled())
                canvas.drawBitmap(this.mScaledBitmapFocusStart, left, top, null);
        } else {

            // A rectangle centred at x 0 is treated as having no result to show, so nothing is
            // drawn.
            if (touchArea.centerX() == 0)
            {
                return;
            }

            // The result icons are positioned using the start icon's size, which matches theirs
            // because all three are scaled to the same square.
            float left = (touchArea.centerX() - (mScaledBitmapFocusStart.getWidth()/2));
            float top = (touchArea.centerY() -  (mScaledBitmapFocusStart.getHeight()/2));

            // Only exactly Color.RED picks the failed icon; any other colour shows the OK icon.
            if (mColor == Color.RED) {
                if (mScaledBitmapFocusFailed.isRecycled()) {
                    Bitmap b = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.focusfailed96);
                    if (b != null) {
                        int iSize = GlobalFunctions.GetScreenWidth(getContext()) / 5;
                        mScaledBitmapFocusFailed = Bitmap.createScaledBitmap(b, iSize, iSize, true);
                        b.isRecycled();
                    }
                }
                if (!mScaledBitmapFocusFailed.isRecycled())
                    canvas.drawBitmap(this.mScaledBitmapFocusFailed, left, top, null);
            }
            else
            {
                if (mScaledBitmapFocusOK.isRecycled()) {
                    Bitmap b = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.focusok96);
                    if (b != null) {
                        int iSize = GlobalFunctions.GetScreenWidth(getContext()) / 5;
                        mScaledBitmapFocusOK = Bitmap.createScaledBitmap(b, iSize, iSize, true);
                        b.isRecycled();
                    }
                }
                if (!mScaledBitmapFocusOK.isRecycled())
                    canvas.drawBitmap(this.mScaledBitmapFocusOK, left, top, null);
            }
        }

    }
}
