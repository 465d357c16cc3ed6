/*
 * Gives the same tap-to-focus flow for a demo activity that uses the older Camera API. The tap is
 * converted to a rectangle in the camera's -1000..1000 area space, which is passed twice to the
 * activity's doTouchFocus along with a screen rectangle, after the drawing view marks it.
 * onTouchEvent returns false on every path, including a handled tap, so the event is never
 * consumed.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.brinotec.brinotec.activities.MainActivityHDRCameraDemo;

public class HDRPreviewSurfaceViewDemo extends SurfaceView{

    private MainActivityHDRCameraDemo camPreview;
    private DrawingView drawingView;
    private boolean listenerSet = false;

    private boolean drawingViewSet = false;

    public HDRPreviewSurfaceViewDemo(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width,height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!listenerSet) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            final float x = event.getX();
            final float y = event.getY();
            System.out.println("FOCUS :"+x+","+y+"top");

            // Taps within 50 pixels of the top are rejected, as are those in the outer 12 percent
            // on either side, measured against the real screen width.
            if (y < 50) { // too high
                System.out.println("FOCUS : CANCEL");
                return false;
            }

            float ratio = ((float) x) / ((float) GlobalFunctions.GetScreenWidth(getContext())) * 100;

            if (ratio < 12 || ratio > 88) { // too left or too right
                System.out.println("FOCUS : CANCEL");
                return false;
            }

            // getWidth()/10 is integer division done before the float conversion. A 1080-wide view
            // gives 108, so the square is 216 pixels across.
            float touchMajor = getWidth()/10;
            float touchMinor = touchMajor;

            Rect touchRect = new Rect(
                    (int)(x - touchMajor),
                    (int)(y - touchMinor),
                    (int)(x + touchMajor),
                    (int)(y + touchMinor));

            Rect focusRect = calculateFocusArea(event.getX(), event.getY());

            if (drawingViewSet) {
                drawingView.setHaveTouch(true, touchRect, -1);
                drawingView.invalidate();

                this.camPreview.doTouchFocus(focusRect, focusRect, touchRect);
            }
        }
        return false;
    }

    /**
     * Maps view position linearly to -1000..1000, then clamps it to a top-left corner for a
     * 200-unit square. For example, x at three quarters of the width gives 500, which clamps to
     * 400, so the rectangle spans 400 to 600.
     */
    private Rect calculateFocusArea(float x, float y) {
        int left = clamp(Float.valueOf((x / this.getWidth()) * 2000 - 1000).intValue());
        int top = clamp(Float.valueOf((y / this.getHeight()) * 2000 - 1000).intValue());
        return new Rect(left, top, left + 200, top + 200);
    }

    private int clamp(int touchCoordinateInCameraReper) {
        int result;
        int focusAreaSize = 200;
        // Values whose 100-unit half size would pass ±1000 are pinned: positive ones to 800,
        // negative ones to -900. For example, 950 gives 800 and -950 gives -900. All others are
        // shifted down by 100.
        if (Math.abs(touchCoordinateInCameraReper) + focusAreaSize / 2 > 1000){
            if (touchCoordinateInCameraReper > 0){
                result = 1000 - focusAreaSize;
            } else {
                result = -1000 + focusAreaSize / 2;
            }
        } else{
            result = touchCoordinateInCameraReper - focusAreaSize / 2;
        }
        return result;
    }

    /**
     * Reads the current preview size from the activity's camera. It needs setListener to have run,
     * since camPreview is only assigned there.
     */
    public Camera.Size getResolution() {
        return camPreview.mCamera.getParameters().getPreviewSize();
    }

    /**
     * Enables touch handling; until this call, onTouchEvent returns at once.
     */
    public void setListener(MainActivityHDRCameraDemo camPreview) {
        this.camPreview = camPreview;
        this.listenerSet = true;
    }

    public void setDrawingView(DrawingView dView) {
        this.drawingView = dView;
        this.drawingViewSet = true;
    }
}
