/*
 * Decodes, scales, rotates, composites and saves Android bitmaps, and reads orientation and
 * exposure metadata from JPEG data. The decoding methods can first run a bounds-only pass through
 * calculateInSampleSize to pick a power-of-two sample size. They then turn the result upright and
 * end in rotate, using the framework ExifInterface for file paths or the hand-written JPEG/TIFF
 * parser getExifOrientation for byte arrays. getExifData instead copies the bytes to a private
 * temp file so a separate EXIF library can read them by path. Loading the class also loads the
 * native library behind the two native methods.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import it.sephiroth.android.library.exif2.ExifTag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageUtils {

    private static final String TAG = "CameraExif";

    static {
        // Runs once when the class is first initialised, before any method, native or not, can
        // run; if the library cannot be loaded the class fails to initialise.
        System.loadLibrary("PhotoUtils");
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight keeping its aspect ratio, scaling up or down;
     * if either bound is zero or negative the source is returned as is. Example: 1000x500 into
     * 300x300 gives ratioBitmap 2 and ratioMax 1, so height is derived as 300/2 = 150 for 300x150;
     * 500x1000 instead derives width 300*0.5 = 150 for 150x300.
     */
    private static Bitmap resize(Bitmap sourceBitmap, int maxWidth, int maxHeight) {
        Bitmap result = sourceBitmap;
        if (maxHeight > 0 && maxWidth > 0) {
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // The box is relatively wider than the image, so height is the limiting side and width
            // is derived from it.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float)maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float)maxWidth / ratioBitmap);
            }
            result = Bitmap.createScaledBitmap(sourceBitmap, finalWidth, finalHeight, true);

        }
        return result;
    }

    /**
     * Returns a new bitmap with bmp1's size and config, with bmp1 drawn first and bmp2 fitted into
     * a box one third of bmp1's width and height and centred on top. Example: bmp1 900x600 gives a
     * 300x200 box; a square bmp2 becomes 200x200 and is drawn at (350, 200).
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {

        bmp2 = resize (bmp2, bmp1.getWidth() / 3, bmp1.getHeight() / 3);
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);

        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, ((bmp1.getWidth()/2) - (bmp2.getWidth()/2)), ((bmp1.getHeight()/2) - (bmp2.getHeight()/2)), null);

        return bmOverlay;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, float resolution){
        // scales so that the pixel count becomes resolution * resolution
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int currentPixels = width * height;
        // Example: 4000x3000 (12,000,000 pixels) with resolution 1000 gives factor about 0.0833
        // and scaling about 0.2887, so the result is roughly 1154x866, close to 1,000,000 pixels;
        // a resolution above the current size enlarges the bitmap.
        float factor = resolution * resolution / currentPixels;
        float scaling = (float) Math.sqrt(factor);
        Bitmap newbitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scaling), (int) (height * scaling), true);
        return newbitmap;
    }

    /**
     * Decodes a drawable resource and writes it as PNG to a new private file from FileSystemUtils,
     * returning that file, or null when opening or writing the stream throws IOException.
     */
    public static File saveDrawableToFile(Context context, int idDrawable) {
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(context.getResources(), idDrawable);
        File privateFileName = FileSystemUtils.getPrivatePNGFileName(context);
        FileOutputStream fOut = null;
        if (privateFileName != null) {
            try {
                fOut = new FileOutputStream(privateFileName);
            } catch (IOException e) {
                Log.e("saveDrawableToFile", e.getMessage());
                return null;
            }
        }

        // The stream is flushed and closed only on success; the catch closes it separately so a
        // write failure does not leave it open.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 95, fOut);
            if (fOut != null) {
                fOut.flush();
                fOut.close();
            }
            return privateFileName;

        } catch (IOException e) {
            Log.e("saveDrawableToFile", e.getMessage());
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return null;
        }

    }

    /**
     * Writes JPEG at quality 85, overwriting the file; try-with-resources closes the stream, and
     * any exception, not only IOException, yields false.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An iSampleSize of -1 derives the sample size from reqWidth and reqHeight; any other value
     * goes to the decoder unchanged. With bRotate the EXIF orientation parsed from the same bytes
     * turns the bitmap upright.
     */
    public static Bitmap decodeByteArray(byte[] data, int iSampleSize, int reqWidth, int reqHeight, Boolean bRotate) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        if (iSampleSize == -1) {
            // This first decode only fills outWidth and outHeight without allocating pixels, which
            // is what calculateInSampleSize reads.
            options.inJustDecodeBounds = true;
            BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        } else {
            options.inSampleSize = iSampleSize;
        }
        // Must be reset, otherwise the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length, options);

        if (bRotate) {
            int iExifOrientation = getExifOrientation(data);
            if (iExifOrientation > 0) {
                // rotate returns null when it fails, so this method can return null.
                bitmap = rotate(bitmap, iExifOrientation);
            }
        }
        return bitmap;

    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request, so the
     * decode stays at least reqWidth by reqHeight. Example: 4000x3000 with 1000x750 halves to
     * 2000x1500; 2000 > 1000 and 1500 > 750 gives 2, then 1000 > 1000 fails, so 2 is returned and
     * the decode is 2000x1500. Images already within the request get 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height_temp = options.outHeight;
        int width_temp = options.outWidth;
        if (height_temp > reqHeight || width_temp > reqWidth) {
            final int halfHeight = height_temp / 2;
            final int halfWidth = width_temp / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * With bKeepRatio, fitting height or width depends only on whether the target box is wider
     * than tall, not on the bitmap's own ratio, and a non-positive dimension returns the source.
     * Example: box 400x300 with a 1000x500 source keeps height 300 and derives width 300*2 = 600.
     * Without bKeepRatio the bitmap is stretched to exactly Newsize.
     */
    public static Bitmap resizeBitmap(Bitmap sourceBitmap, Point Newsize, Boolean bKeepRatio) {
        Bitmap result = sourceBitmap;
        int maxWidth = Newsize.x;
        int maxHeight = Newsize.y;
        if (bKeepRatio) {

            if (maxHeight > 0 && maxWidth > 0) {
                int width = sourceBitmap.getWidth();
                int height = sourceBitmap.getHeight();
                float ratioBitmap = (float) width / (float) height;
                float ratioMax = (float) maxWidth / (float) maxHeight;
                if (ratioMax > 1) {
                    width = (int) ((float) maxHeight * ratioBitmap);
                    result = Bitmap.createScaledBitmap(sourceBitmap, width, maxHeight, true);
                } else {
                    height = (int) ((float) maxWidth / ratioBitmap);
                    result = Bitmap.createScaledBitmap(sourceBitmap, maxWidth, height, true);
                }
            }

            return result;
        } else {
            // ignore ratio
            result = Bitmap.createScaledBitmap(sourceBitmap, maxWidth, maxHeight, true);
            return result;
        }
    }

    public static String getBitmapRatio(int width, int height) {

        // exact ratios are looked up first, then common ratios are matched by rounding

        int temp = 0;
        String result = "";
        // Swapping makes the ratio at least 1, so portrait and landscape sizes give the same
        // string.
        if (height > width) {
            temp = width;
            width = height;
            height = temp;

        }

        double ratio = (double) width / (double) height;

        // Tries every fraction i:j with 1 <= j <= i < 20 by rising numerator, so the first exact
        // match is in lowest terms: 1920x1080 equals 16/9 exactly and returns "16:9", and 2:1 is
        // found at i=2 before 4:2.
        for (int i = 1; i < 20; i++) {
            for (int j = 1; j <= i; j++) {
                if (Double.compare(ratio, i / (double) j) == 0) {
                    result = i + ":" + j;
                    return result;
                }
            }
        }
        // Without an exact match the ratio is rounded to a whole number and compared with rounded
        // common ratios: 1.77 and 1.66 round to 2, 1.33 rounds to 1. Example: 1000x555 (about
        // 1.80) returns "16:9", 1230x1000 (1.23) returns "4:3", and a ratio rounding to 3 or more
        // returns an empty string.
        float ratio2 = (float) width / (float) height;
        int ratio_integer = Math.round(ratio2);
        int threefourfive = Math.round(1.66f);

        int mostlikelyonethree = Math.round(1.77f);
        if (mostlikelyonethree == ratio_integer) {
            return "16:9";
        }

        int threefour = Math.round(1.33f);

        if (threefour == ratio_integer) {
            return "4:3";
        }

        if (threefourfive == ratio_integer) {
            return "5:3";
        }

        return "";

    }

    /**
     * Decodes with the given sample size and always applies the EXIF orientation from the same
     * bytes; a failed rotation returns null.
     */
    public static Bitmap getThumbnailFromByteArray(byte[] ImageByteArray, int iSampleSize) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = iSampleSize;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactoryInstrumentation.decodeByteArray(ImageByteArray, 0, ImageByteArray.length, options);
        int iExifOrientation = getExifOrientation(ImageByteArray);
        if (iExifOrientation > 0) {
            return rotate(bitmap, iExifOrientation);
        } else {
            return bitmap;
        }
    }

    /**
     * iSampleSize 0 derives the sample size from reqWidth and reqHeight, a positive value is used
     * directly, and a negative one leaves the decoder default. Only the 90, 180 and 270 rotation
     * values turn the image; other orientation values, a missing attribute or an IOException from
     * the EXIF reader return it as decoded.
     */
    public static Bitmap decodeBitmapFromFile(String FileName, int iSampleSize, int reqWidth, int reqHeight) {
        Bitmap result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (iSampleSize == 0) {
            options.inJustDecodeBounds = true;
            BitmapFactoryInstrumentation.decodeFile(FileName, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        } else if (iSampleSize > 0) {
            options.inSampleSize = iSampleSize;
        }
        options.inJustDecodeBounds = false;
        result = BitmapFactoryInstrumentation.decodeFile(FileName, options);

        ExifInterface ei = null;

        try {
            ei = new ExifInterface(FileName);

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (ei != null) {

            String orient = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            int Orientation = 0;
            if (!TextUtils.isEmpty(orient)) {

                switch (Integer.parseInt(orient)) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Orientation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Orientation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        Orientation = 270;
                        break;
                }
                if (Orientation > 0) {

                    result = rotate(result, Orientation);
                    return result;
                } else {
                    return result;
                }
            } else {
                return result;
            }
        }
        return result;

    }


    /**
     * Prefers the thumbnail embedded in the EXIF data, decoded at its stored size; only when there
     * is none is the full file decoded and cropped. Returns null if the EXIF reader cannot open
     * the file or no bitmap results.
     */
    public static Bitmap GetThumbnailFromFile(String FileName, int width, int height, Boolean bRotate) {
        Bitmap result = null;
        ExifInterface ei = null;

        try {
            ei = new ExifInterface(FileName);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] thumbnail = ei.getThumbnail();
        if (thumbnail != null) {
            result = BitmapFactoryInstrumentation.decodeByteArray(thumbnail, 0, thumbnail.length);
        } else {
            // no thumbnail, getting manually

            Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(FileName);
            if (bitmap == null) {
                return null;
            }
            int newwidth = width;
            int newheigth = height;
            // The longer side takes the requested width or height and the other is divided by the
            // same whole-number factor. Example: 4000x3000 with width 200 gives scalefactor 20 and
            // 200x150; a 3000x4000 portrait with height 200 gives 150x200. A square takes the
            // portrait branch.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                // landscape
                int scalefactor = Math.max(1, bitmap.getWidth() / width);
                newheigth = bitmap.getHeight() / scalefactor;

            } else {
                // portrait
                int scalefactor = Math.max(1, bitmap.getHeight() / height);
                newwidth = bitmap.getWidth() / scalefactor;
            }

            // extractThumbnail scales and centre-crops to exactly this size; because scalefactor
            // is truncated, 1000x750 with width 300 gets factor 3 and a 300x250 target, so edges
            // are cropped slightly.
            result = ThumbnailUtils.extractThumbnail(bitmap, newwidth, newheigth);

        }

        if (result == null) {
            return null;
        } else {

            // Orientation comes from the same ExifInterface that supplied the thumbnail and is
            // mapped as in decodeBitmapFromFile.
            if (bRotate) {

                if (ei != null) {

                    String orient = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
                    int Orientation = 0;
                    if (!TextUtils.isEmpty(orient)) {

                        switch (Integer.parseInt(orient)) {

                            case ExifInterface.ORIENTATION_ROTATE_90:
                                Orientation = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                Orientation = 180;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                Orientation = 270;
                                break;
                        }
                        if (Orientation > 0) {

                            result = rotate(result, Orientation);
                            return result;
                        } else {
                            return result;
                        }
                    } else {
                        return result;
                    }
                }
            }
            return result;
        }

    }




    /**
     * The longer edge becomes MaxSquareEdge and the shorter keeps its proportion by integer
     * division, e.g. 4000x3000 with 800 gives 800x600; squares take the else branch. Filtering is
     * off, so scaling uses nearest-neighbour sampling, and smaller images are enlarged.
     */
    public static Bitmap createScaleBitmapFromFile(String FullFileName, int MaxSquareEdge) {
        Bitmap mBitmap = BitmapFactoryInstrumentation.decodeFile(FullFileName);
        if (mBitmap == null) {
            return null;
        }
        int x = mBitmap.getWidth();
        int y = mBitmap.getHeight();
        int factor = MaxSquareEdge;
        if (x > y) {
            y = (factor * y / x);
            x = factor;
        } else {
            x = (factor * x / y);
            y = factor;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, x, y, false);
        return scaledBitmap;
    }

    /**
     * The bytes go to a private temp file because the EXIF library reads from a path; the file is
     * deleted both on success and on a failed read. A failed read returns "0" for both values,
     * while a missing tag gives an empty string.
     */
    public static ExifData getExifData(byte[] imageByteArray, Context context) {
        File safeJpeg = FileSystemUtils.getPrivateTempFileName(context, -1);
        try (FileOutputStream out = new FileOutputStream(safeJpeg)) {
            out.write(imageByteArray);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        it.sephiroth.android.library.exif2.ExifInterface exif = new it.sephiroth.android.library.exif2.ExifInterface();
        try {
            exif.readExif(safeJpeg.getAbsolutePath(), 63);
        } catch (IOException e) {
            e.printStackTrace();
            if (safeJpeg.exists()) {
                safeJpeg.delete();
            }
            return new ExifData("0", "0");
        }

        final List<ExifTag> all_tags = exif.getAllTags();

        // The exposure time string, empty when the tag is absent, is passed to the shutter-speed
        // formatter in the utils package.
        String shutterSpeed = com.brinotec.brinotec.framework.utils.ImageUtils.formatShutterSpeed(createStringFromIfFound(exif, it.sephiroth.android.library.exif2.ExifInterface.TAG_EXPOSURE_TIME, "TAG_EXPOSURE_TIME", all_tags));
        String isoSpped = createStringFromIfFound(exif, it.sephiroth.android.library.exif2.ExifInterface.TAG_ISO_SPEED_RATINGS, "TAG_ISO_SPEED_RATINGS", all_tags);

        ExifData exifData = new ExifData(shutterSpeed, isoSpped);
        if (safeJpeg.exists()) {
            safeJpeg.delete();
        }
        return exifData;
    }

    /**
     * Returns the tag's value forced to a string, or an empty string when absent; a found tag is
     * also removed from all_tags, so the caller's list shrinks with each lookup.
     */
    private static String createStringFromIfFound(it.sephiroth.android.library.exif2.ExifInterface exif, final int tagName, final String id,
        final List<ExifTag> all_tags) {
        String s;
        ExifTag tag = exif.getTag(tagName);
        if (tag != null) {
            all_tags.remove(tag);
            final int ifd = tag.getIfd();
            s = tag.forceGetValueAsString();
        } else {
            s = "";
        }
        return s;
    }


    /**
     * Rotates about the origin; Bitmap.createBitmap with a matrix sizes the result to the rotated
     * bounds, so 90 and 270 swap width and height. Any RuntimeException, such as from a recycled
     * bitmap, is logged and null returned.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Matrix mtx = new Matrix();
            mtx.setRotate(degree);
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
        } catch (RuntimeException e) {
            Log.e("IMAGEUTILS", "Recycle bitmap used");
            return null;
        }
    }

    public static boolean isBitmapValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }


    /**
     * Recycles only a non-null bitmap not yet recycled and swallows exceptions and errors, so
     * repeated calls or null do nothing.
     */
    public static void safeRecycle(Bitmap bitmap) {
        if (isBitmapValid(bitmap)) {
            try {
                bitmap.recycle();
            } catch (Exception | Error e) {
                Log.e(TAG, "Error recycling bitmap");
            }
        }
    }

    /**
     * Implemented in the native library loaded by the static initialiser.
     */
    public static native double getSharpness(String path);

    public static native int removeBlackBack();

    /**
     * Walks the JPEG segments to the EXIF APP1 segment, then scans the first IFD of its TIFF data
     * for the orientation tag and maps it to degrees: 1 gives 0, 3 gives 180, 6 gives 90, 8 gives
     * 270. Null input, bad lengths, a missing segment or tag, and any other value return 0.
     */
    public static int getExifOrientation(byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }

        int offset = 0;
        int length = 0;

        // ISO/IEC 10918-1:1993(E)
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
            // The loop condition has already consumed the 0xFF prefix, so offset points at the
            // marker code; the loop stops within four bytes of the end or at a byte that is not
            // 0xFF.
            int marker = jpeg[offset] & 0xFF;


            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue;
            }
            // Moves past the marker code to the segment's two-byte big-endian length, which counts
            // itself but not the marker.
            offset++;

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false);
            // A length below 2 cannot hold even the length field, and one past the array end would
            // make later reads run outside the data.
            if (length < 2 || offset + length > jpeg.length) {
                Log.e(TAG, "Invalid length");
                return 0;
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                    pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                    pack(jpeg, offset + 6, 2, false) == 0) {
                // Skips the length field and the six identifier bytes so offset points at the TIFF
                // header and length counts only the bytes from there to the segment end.
                offset += 8;
                length -= 8;
                break;
            }

            // Skip other markers.
            offset += length;
            // Reset so that if the loop ends without finding the segment, the length > 8 check
            // fails and 0 is returned.
            length = 0;
        }


        // JEITA CP-3451 Exif Version 2.2
        if (length > 8) {
            // Identify the byte order.
            int tag = pack(jpeg, offset, 4, false);
            // The two accepted headers choose little- or big-endian reading for every later field;
            // anything else is rejected.
            if (tag == 0x49492A00 || tag == 0x4D4D002A) {
                boolean littleEndian = (tag == 0x49492A00);


                // Get the offset and check if it is reasonable.
                int count = pack(jpeg, offset + 4, 4, littleEndian) + 2;
                // count is the first IFD's offset from the TIFF header plus 2; it must be at least
                // 10 because the header takes 8 bytes, and must stay inside the segment. Example:
                // the usual offset 8 gives count 10.
                if (count < 10 || count > length) {
                    Log.e(TAG, "Invalid offset");
                    return 0;
                }
                // offset now lands just past the IFD's two-byte entry count, which is why the
                // count is read at offset - 2.
                offset += count;
                length -= count;

                // Get the count and go through all the elements.
                count = pack(jpeg, offset - 2, 2, littleEndian);
                // Each entry is 12 bytes: 2-byte tag, 2-byte type, 4-byte count and 4-byte value,
                // so the orientation is read from the first two value bytes at offset + 8; the
                // length check stops reading past the segment.
                while (count-- > 0 && length >= 12) {
                    // Get the tag and check if it is orientation.
                    tag = pack(jpeg, offset, 2, littleEndian);
                    if (tag == 0x0112) {
                        // We do not really care about type and count, do we?
                        int orientation = pack(jpeg, offset + 8, 2, littleEndian);
                        switch (orientation) {
                            case 1:
                                return 0;
                            case 3:
                                return 180;
                            case 6:
                                return 90;
                            case 8:
                                return 270;
                        }
                        Log.i(TAG, "Unsupported orientation");
                        return 0;
                    }
                    offset += 12;
                    length -= 12;
                }
            } else {
                Log.e(TAG, "Invalid byte order");
                return 0;
            }
        }

        Log.i(TAG, "Orientation not found");
        return 0;
    }

    /**
     * Combines length bytes from offset into an int, most significant first; for little-endian it
     * starts at the last byte and walks back. Example: bytes 0x12, 0x34 give 0x1234 big-endian and
     * 0x3412 little-endian. Four bytes with the top bit set give a negative value.
     */
    private static int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }

        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }

    /**
     * Immutable holder for the shutter speed and ISO strings produced by getExifData.
     */
    public static class ExifData {
        private String shutterSpeed;
        private String iso;

        public ExifData(String shutterSpeed, String iso) {
            this.shutterSpeed = shutterSpeed;
            this.iso = iso;
        }

        public String getShutterSpeed() {
            return shutterSpeed;
        }

        public String getIso() {
            return iso;
        }
    }
}
