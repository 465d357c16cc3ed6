package com.brinotec.brinotec.activities;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;

/**
 * The framework camera (android.hardware.Camera) set-up that MainActivityCamera360 and
 * MainActivityHDRCameraDemo share: the preview turned to the display, continuous-picture focus
 * where the camera has it, tap to focus, release.
 */
@SuppressWarnings("deprecation")
final class FrameworkCamera {

    private FrameworkCamera() {
    }

    /**
     * Turns the opened camera and its pictures to the display and starts its preview on holder.
     */
    static void startPreview(Camera camera, Activity activity, SurfaceHolder holder) throws IOException {
        int orientation = getDisplayOrientation(activity);
        camera.setDisplayOrientation(orientation);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(orientation);
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /**
     * Focuses and meters on the given areas, both in the camera's -1000..1000 space, in auto focus
     * mode where the camera has it; the caller then starts the auto focus.
     */
    static void setTouchFocusAreas(Camera camera, Rect focusArea, Rect meteringArea) {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(focusArea, 1000)));
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(Collections.singletonList(new Camera.Area(meteringArea, 1000)));
        }
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
    }

    /**
     * Stops the preview and releases the camera; null is ignored.
     */
    static void release(Camera camera) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
        }
    }

    private static int getDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
