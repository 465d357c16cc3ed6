/*
 * Turns a tap on the camera preview into a touch-focus request. The owning camera activity,
 * registered through setListener, receives a metering rectangle in sensor coordinates plus a
 * screen rectangle. The drawing view, registered through setDrawingView, is told to mark the
 * tapped area. Touches are ignored until setListener has been called, and the focus call is made
 * only once a drawing view is also set. setAspectRatio stores a width and height pair and asks for
 * a new layout.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.activities.MainActivityCamera360;

import java.util.Objects;

/**
 * Helper class to manage focusing and exposure area on the viewfinder.
 */
public class HDR360Camera2TextureView extends TextureView{

    private MainActivityCamera360 camPreview;
    private DrawingView drawingView;
    private boolean listenerSet = false;
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;
    private boolean drawingViewSet = false;

    public HDR360Camera2TextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
    }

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
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width,height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setListener the gesture is not consumed, and camPreview is still null.
        if (!listenerSet) {
            return false;
        }
        int action = event.getActionMasked();
        // Only ACTION_DOWN starts a focus; the other actions of the gesture are consumed without
        // effect.
        if (action != MotionEvent.ACTION_DOWN) {
            return true;
        }

        // While the activity reports a manual focus in progress, new taps are swallowed, not
        // queued.
        if (camPreview.mManualFocusEngaged) {
            LogInstrumentation.d("", "Manual focus already engaged");
            return true;
        }

        final float x = event.getX();
        final float y = event.getY();
        System.out.println("FOCUS :"+x+","+y+"top");

        if (y < 50) { // too high
            System.out.println("FOCUS : CANCEL");
            return false;
        }

        // Horizontal position as a percentage of the real screen width. For example, x=540 on a
        // 1080-wide screen gives 50 and passes, while x=100 gives about 9.3 and is rejected.
        float ratio = ((float) x) / ((float) GlobalFunctions.GetScreenWidth(getContext())) * 100;
        if (ratio < 12 || ratio > 88) { // too left or too right
            System.out.println("FOCUS : CANCEL");
            return false;
        }

        float touchMajor = 100;
        float touchMinor = touchMajor;

        // This is a 200 by 200 square in view pixels, centred on the tap and not clipped to the
        // view, so near an edge it can have negative coordinates.
        Rect touchRect = new Rect(
                (int)(x - touchMajor),
                (int)(y - touchMinor),
                (int)(x + touchMajor),
                (int)(y + touchMinor));

        Rect activeArraySizeRect = this.camPreview.getCameraParam().get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        // The touch fractions are scaled to the sensor active array with the axes crossed. For
        // example, x halfway across the view with an array 3000 tall gives y_rect_bounds 1500. The
        // metering rectangle then starts 150 before that, floored at 0 (1350 here), and is 300 by
        // 300 at one below maximum weight.
        int y_rect_bounds = (int)((float)event.getX() / (float)getWidth()  * Objects.requireNonNull(activeArraySizeRect).height());
        int x_rect_bounds = (int)((float)event.getY() / (float)getHeight() * activeArraySizeRect.width());

        // Sets the meteringRectangle to +/- 150px of where user taps screen
        MeteringRectangle focusMeteringRect = new MeteringRectangle( Math.max(x_rect_bounds - 150, 0),
                Math.max(y_rect_bounds - 150, 0), 300, 300, MeteringRectangle.METERING_WEIGHT_MAX - 1 );

        // The overlay is updated and redrawn before the activity is asked to focus.
        if (drawingViewSet) {
            drawingView.setHaveTouch(true, touchRect, -1);
            drawingView.invalidate();

            this.camPreview.doTouchFocus(focusMeteringRect, touchRect);
        }
        return true;
    }

    /**
     * Converts a coordinate in the ±1000 space into the near edge of an area of focusAreaSize.
     * With size 200, 300 gives 200, while 950 overflows (950+100>1000) and is pinned to 900, and
     * -950 to -900.
     */
    private int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
        int result;
        if (Math.abs(touchCoordinateInCameraReper) + focusAreaSize / 2 > 1000){
            if (touchCoordinateInCameraReper > 0){
                result = 1000 - focusAreaSize / 2;
            } else {
                result = -1000 + focusAreaSize / 2;
            }
        } else{
            result = touchCoordinateInCameraReper - focusAreaSize / 2;
        }
        return result;
    }

    public void setListener(MainActivityCamera360 camPreview) {
        this.camPreview = camPreview;
        this.listenerSet = true;
    }

    public void setDrawingView(DrawingView dView) {
        this.drawingView = dView;
        this.drawingViewSet = true;
    }

    /**
     * max is tested first, so if min exceeds max the result is max.
     */
    private int clamp(int x, int min, int max) {
        if(x > max) {
            return max;
        }
        if(x < min) {
            return min;
        }
        return x;
    }
}
