/*
 * A camera preview surface that turns a tap into a touch-to-focus request. onTouchEvent reacts
 * only after setListener has supplied the activity, and it draws and forwards focus only after
 * setDrawingView. It rejects taps near the top edge or the side margins. Otherwise it builds a
 * screen rectangle for the drawing view and a focus area in the camera's -1000..1000 space, and
 * hands both to doTouchFocus. calculateTapArea and getResolution form a second way to size a
 * clamped area, based on the preview size.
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
import android.view.View;

import com.brinotec.brinotec.activities.MainActivityCamera360;

public class PreviewSurfaceView360 extends SurfaceView {

	private MainActivityCamera360 camPreview;
	private DrawingView drawingView;
	private boolean listenerSet = false;
	private boolean drawingViewSet = false;

	public PreviewSurfaceView360(Context context, AttributeSet attrs) {
		super(context, attrs);
		Paint paint = new Paint();

		paint.setColor(Color.GREEN);
		paint.setStrokeWidth(3);
		paint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * Uses the spec sizes whatever their mode, so the view fills the space it is offered rather
	 * than keeping a preview aspect ratio.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// get width and height
		final int width = View.MeasureSpec.getSize(widthMeasureSpec);
		final int height = View.MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (listenerSet) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				float x = event.getX();
				float y = event.getY();
				System.out.println("FOCUS :" + x + "," + y + "--" + GlobalFunctions.GetScreenWidth(getContext()));
				// Taps less than 50 pixels from the top are ignored.
				if (y < 50) {
					System.out.println("FOCUS : CANCEL");
					return false;
				}
				// The percentage is taken against the screen width, not the view width; on a
				// 1080-pixel screen, x = 100 gives about 9.3% and is rejected, so only 12% to 88%
				// passes.
				float xPerc = (x / GlobalFunctions.GetScreenWidth(getContext())) * 100;
				if (xPerc < 12 || xPerc > 88) {
					System.out.println("FOCUS : CANCEL");
					return false;
				} else {
					// side is a tenth of the view width, and the rectangle is a square of twice
					// that, centred on the tap; width 1000 and a tap at (500,400) give
					// (400,300,600,500).
					int side = getWidth() / 10;
					Rect touchRect = new Rect((int) (x - side), (int) (y - side), (int) (x + side), (int) (y + side));
					// The same focus area is passed as both of the first two arguments of
					// doTouchFocus.
					Rect focusArea = calculateFocusArea(event.getX(), event.getY());

					if (drawingViewSet) {
						drawingView.setHaveTouch(true, touchRect, -1);
						drawingView.invalidate();
						camPreview.doTouchFocus(focusArea, focusArea, touchRect);
					}
				}
			}
			// Returning false even after handling ACTION_DOWN means Android sends no later events
			// of the same gesture to this view.
			return false;
		}
		return false;
	}

	private Rect calculateFocusArea(float x, float y) {
		int focusAreaSize = 200;
		// Maps x from view pixels to -1000..1000; with width 1000 and x = 500 the centre is 0,
		// clamp gives -100, and the area is (-100,-100) to (100,100) if y is also centred.
		int left = clamp(Float.valueOf((x / getWidth()) * 2000 - 1000).intValue(), focusAreaSize);
		int top = clamp(Float.valueOf((y / getHeight()) * 2000 - 1000).intValue(), focusAreaSize);
		return new Rect(left, top, left + focusAreaSize, top + focusAreaSize);
	}

	/**
	 * Returns the left or top edge of a square of focusAreaSize centred on the coordinate. Once
	 * the centre passes ±900, the result is fixed at 1000 - focusAreaSize or -900.
	 */
	private int clamp(int touchCoordinateInCameraReper, int focusAreaSize) {
		int result;
		if (Math.abs(touchCoordinateInCameraReper) + focusAreaSize / 2 > 1000) {
			if (touchCoordinateInCameraReper > 0) {
				result = 1000 - focusAreaSize;
			} else {
				result = -1000 + focusAreaSize / 2;
			}
		} else {
			result = touchCoordinateInCameraReper - focusAreaSize / 2;
		}
		return result;
	}

	private Rect calculateTapArea(float x, float y, float coefficient) {
		// The area side is 300 times the coefficient; x is scaled by the preview height and y by
		// the preview width.
		int areaSize = Float.valueOf(coefficient * 300).intValue();
		int touchX = (int) (x / getResolution().height * 2000 - 1000);
		int touchY = (int)(y / getResolution().width * 2000 - 1000);
		int left = clamp(touchX - areaSize / 2, -1000, 1000);
		// right is clamped after left, so near an edge the area shrinks: touchX 950 with areaSize
		// 300 gives left 800 and right 1000 (1100 clamped).
		int right = clamp(left + areaSize, -1000, 1000);
		int top = clamp(touchY - areaSize / 2, -1000, 1000);
		int bottom = clamp(top + areaSize, -1000, 1000);

		return new Rect(left, top, right, bottom);
	}

	/**
	 * Reads the camera straight from the activity, so it needs setListener to have run and a
	 * camera to be open.
	 */
	public Camera.Size getResolution() {
		return camPreview.mCamera.getParameters().getPreviewSize();
	}

	/**
	 * Both bounds are inclusive; values equal to min or max are returned unchanged.
	 */
	private int clamp(int x, int min, int max) {
		if (x > max) {
			return max;
		}
		if (x < min) {
			return min;
		}
		return x;
	}

	/**
	 * Setting the activity also raises the flag that gates all touch handling.
	 */
	public void setListener(MainActivityCamera360 newListener) {
		camPreview = newListener;
		listenerSet = true;
	}

	public void setDrawingView(DrawingView dView) {
		drawingView = dView;
		drawingViewSet = true;
	}
}
