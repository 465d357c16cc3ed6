/*
 * A camera preview TextureView that turns a press in the central part of the view into a
 * touch-focus request for the demo activity. setListener must be called first or every touch is
 * ignored, and a request is sent only once setDrawingView has also been called. A press is
 * rejected near the edges, then a 200-pixel square in view pixels and a 300-by-300 metering
 * rectangle in sensor coordinates are built and passed to the drawing view and doTouchFocus.
 * onMeasure takes the full offered size, so the stored ratio does not affect layout.
 */
package com.brinotec.brinotec.framework;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;

import com.brinotec.brinotec.activities.MainActivityHDRCamera2Demo;
import com.brinotec.brinotec.framework.design.DesignTools;

public class HDRCamera2TextureView extends TextureView {
    private static final String TAG="HDRCamera2TextureView";

    /**
     * Set by setAspectRatio and zero until then.
     */
    private int mRatioWidth;
    private int mRatioHeight;

    private DrawingView drawingView;
    private boolean drawingViewSet=false;

    private MainActivityHDRCamera2Demo camPreview;

    private boolean listenerSet =false;

    public HDRCamera2TextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatioWidth=0;
        mRatioHeight=0;
        Paint p = new Paint();
        p.setColor(Color.GREEN);
        p.setStrokeWidth(3.0f);
        p.setStyle(Paint.Style.STROKE);

    }

    /**
     * Negative sizes throw, zero is accepted, and requestLayout starts a new measure pass.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width=MeasureSpec.getSize(widthMeasureSpec);
        int height=MeasureSpec.getSize(heightMeasureSpec);

            setMeasuredDimension(width, height);
    }
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Until setListener runs, camPreview is null, so returning false here avoids using it and
        // leaves the event unhandled.
        if (!listenerSet) return false;
        int action = motionEvent.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // While the activity reports a focus in progress, the press is consumed without
            // starting another request.
            if (camPreview.mManualFocusEngaged) {
                Log.d("", "Manual focus already engaged");
                return true;
            }

            float touchX = motionEvent.getX();                  //from view top left
            float touchY = motionEvent.getY();                  //from view top left

            // Draw the focus square where the user has touched
            System.out.println("FOCUS :" + touchX + "," + touchY + "top");


            if (touchY < 50) {
                System.out.println("FOCUS : CANCEL");
                return false;
            }


            // The touch x is taken as a share of the screen width, for example 540 on a 1080-wide
            // screen gives 50, which passes the 25 to 75 window, while 200 gives about 18.5 and is
            // rejected.
            float percentWidth = touchX / GlobalFunctions.GetScreenWidth(getContext()) * 100;

            int iHeight = (Integer) DesignTools.getScreenDimensions((Activity) getContext()).second;

            if (percentWidth < 25f) {
                System.out.println("FOCUS : CANCEL");
                return false;
            }
            if (percentWidth > 75f) {
                System.out.println("FOCUS : CANCEL");
                return false;
            }

            // UPPER / BOTTOM cancel
            if (touchY > (this.getHeight()*0.75f))
            {
                Log.i(TAG, "onTouchEvent: cancelled touch focus because y is higher that 80% of texture");
                return false;
            }

            // With the check above, y must lie between a quarter and three quarters of the view
            // height, so a 1600-pixel view accepts 400 to 1200.
            if (touchY < (this.getHeight()*0.25f))
            {
                Log.i(TAG, "onTouchEvent: cancelled touch focus because y is higher that 80% of texture");
                return false;
            }

            MeteringRectangle focusArea = null;
            int squareWidth=100;
            // This square is in view pixels, only for drawing, and may reach past the view edges.
            Rect touchRect = new Rect(
                    (int) (touchX - squareWidth),
                    (int) (touchY - squareWidth),
                    (int) (touchX + squareWidth),
                    (int) (touchY + squareWidth));

            Rect p = camPreview.getCameraParam().get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            // View x is scaled by the active array height and view y by its width, so the axes are
            // swapped, for example x 540 of 1080 with an array height of 3000 gives 1500.
            int x = (int) ((motionEvent.getX() / this.getWidth()) * p.height());
            int y = (int) ((motionEvent.getY() / this.getHeight()) * p.width());

            int halfTouchWidth = 150;
            int halfTouchHeight = 150;
            // Left comes from y and top from x, each moved back 150 and floored at 0, with a fixed
            // 300 size and weight 999.
            focusArea = new MeteringRectangle(Math.max(y - halfTouchWidth, 0),
                    Math.max(x - halfTouchHeight, 0),
                    300,
                    300,
                    999);

            if (drawingViewSet) {
                drawingView.setHaveTouch(true, touchRect, -1);
                drawingView.invalidate();

                camPreview.doTouchFocus(focusArea, touchRect);

            }
        }
        // Once a listener is set, every event, including moves and releases, is reported as
        // handled.
        return true;
    }

    /**
     * Max is tested first, so it wins if min exceeds max.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }


    /**
     * Returns the start of an area of the given size in a -1000 to 1000 range, for example 900
     * with size 300 gives 850, and 0 with size 300 gives -150.
     */
    private int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
        int result;
        if (Math.abs(touchCoordinateInCameraReper)+focusAreaSize/2>1000){
            if (touchCoordinateInCameraReper>0){
                result = 1000 - focusAreaSize/2;
            } else {
                result = -1000 + focusAreaSize/2;
            }
        } else {
            result = touchCoordinateInCameraReper - focusAreaSize/2;
        }
        return result;
    }

    public void setListener(MainActivityHDRCamera2Demo camPreview) {
        this.camPreview = camPreview;
        listenerSet=true;
    }

    public void setDrawingView(DrawingView dv)
    {
        this.drawingView=dv;
        drawingViewSet=true;
    }


}
