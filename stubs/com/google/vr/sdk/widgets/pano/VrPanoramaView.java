// Stand-in for the Google VR SDK panorama widget's VrPanoramaView (com.google.vr:sdk-panowidget),
// which no registry serves. It shows the loaded image flat in an ImageView child; the widget's
// buttons, touch tracking and rendering controls are accepted and have no effect.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VrPanoramaView extends FrameLayout {

    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context) {
        this(context, null);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEventListener(VrPanoramaEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        imageView.setImageBitmap(bitmap);
        if (eventListener != null) {
            if (bitmap != null) {
                eventListener.onLoadSuccess();
            } else {
                eventListener.onLoadError("No bitmap");
            }
        }
    }

    public void loadImageFromByteArray(byte[] data, Options options) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            if (eventListener != null) {
                eventListener.onLoadError("Could not decode the image");
            }
            return;
        }
        loadImageFromBitmap(bitmap, options);
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void setFlingingEnabled(boolean enabled) {
    }

    public void setPureTouchTracking(boolean enabled) {
    }

    public void resumeRendering() {
    }

    public void pauseRendering() {
    }

    public void shutdown() {
        imageView.setImageDrawable(null);
    }

    public static class Options {

        public static final int TYPE_MONO = 1;

        public int inputType = TYPE_MONO;
    }
}
