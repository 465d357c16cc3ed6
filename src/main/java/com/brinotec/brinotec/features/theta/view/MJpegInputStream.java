package com.brinotec.brinotec.features.theta.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the JPEG frames of a motion JPEG stream, such as the camera's live preview. Each frame is
 * taken from its start of image marker to its end of image marker; the part headers in between
 * are skipped.
 */
public class MJpegInputStream extends DataInputStream {

    private static final int BUFFER_SIZE = 64 * 1024;

    public MJpegInputStream(InputStream in) {
        super(new BufferedInputStream(in, BUFFER_SIZE));
    }

    /**
     * Blocks until a whole frame has been read. Throws EOFException when the stream ends, and
     * IOException when a frame cannot be decoded.
     */
    public Bitmap readMJpegFrame() throws IOException {
        skipToStartOfImage();
        ByteArrayOutputStream frame = new ByteArrayOutputStream(BUFFER_SIZE);
        frame.write(0xFF);
        frame.write(0xD8);
        int previous = -1;
        while (true) {
            int current = readByte() & 0xFF;
            frame.write(current);
            if (previous == 0xFF && current == 0xD9) {
                break;
            }
            previous = current;
        }
        byte[] bytes = frame.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Could not decode MJPEG frame");
        }
        return bitmap;
    }

    private void skipToStartOfImage() throws IOException {
        int previous = -1;
        while (true) {
            int current = read();
            if (current < 0) {
                throw new EOFException("End of MJPEG stream");
            }
            if (previous == 0xFF && current == 0xD8) {
                return;
            }
            previous = current;
        }
    }
}
