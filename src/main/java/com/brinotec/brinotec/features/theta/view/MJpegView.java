package com.brinotec.brinotec.features.theta.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;

/**
 * Shows the frames of an MJpegInputStream as they arrive. Frames are read on a background thread
 * and shown on the main thread; the last shown frame is kept until cleared.
 */
public class MJpegView extends AppCompatImageView {

    private static final String TAG = "MJpegView";

    private volatile MJpegInputStream source;
    private Thread playThread;
    private volatile Bitmap lastFrame;

    public MJpegView(Context context) {
        this(context, null);
    }

    public MJpegView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The height follows the frame's aspect ratio, so wrap_content works in layouts.
        setAdjustViewBounds(true);
    }

    /**
     * Starts playing the stream, stopping any stream played before.
     */
    public void setSource(MJpegInputStream stream) {
        stopPlay();
        source = stream;
        playThread = new Thread(() -> play(stream), TAG);
        playThread.start();
    }

    private void play(MJpegInputStream stream) {
        try {
            while (source == stream) {
                Bitmap frame = stream.readMJpegFrame();
                post(() -> {
                    if (source == stream) {
                        lastFrame = frame;
                        setImageBitmap(frame);
                    }
                });
            }
        } catch (IOException e) {
            // Closing the stream in stopPlay ends a blocked read this way too.
            Log.d(TAG, "Live preview stopped: " + e.getMessage());
        } finally {
            closeQuietly(stream);
        }
    }

    /**
     * Stops reading frames. The last frame stays on screen.
     */
    public void stopPlay() {
        MJpegInputStream stream = source;
        source = null;
        if (stream != null) {
            closeQuietly(stream);
        }
        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
    }

    /**
     * A copy of the last shown frame, so the caller may recycle it, or null when none was shown.
     */
    @Nullable
    public Bitmap getLastSavedBitmap() {
        Bitmap frame = lastFrame;
        return frame != null ? frame.copy(frame.getConfig(), false) : null;
    }

    public void clearLastSavedFrameBitmap() {
        lastFrame = null;
    }

    private static void closeQuietly(MJpegInputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
