package com.brinotec.brinotec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

/**
 * Part of the Robolectric host: a picture file decoded with inSampleSize n comes out whole at 1/n
 * of its size (n rounded down to a power of two), as Android's decoder gives it, where
 * Robolectric's legacy BitmapFactory keeps the picture's top left corner (the wide-angle and HDR
 * blends downsize their shots so). Native graphics decode as Android does already. Set in
 * robolectric.properties.
 */
@Implements(value = BitmapFactory.class, shadowPicker = ShadowSubsamplingBitmapFactory.Picker.class)
public class ShadowSubsamplingBitmapFactory extends ShadowBitmapFactory {

    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowSubsamplingBitmapFactory.class, ShadowNativeBitmapFactory.class);
        }
    }

    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        int sample = Integer.highestOneBit(options == null ? 1 : options.inSampleSize);
        BufferedImage picture = null;
        if (pathName != null && sample > 1 && !options.inJustDecodeBounds) {
            try {
                picture = ImageIO.read(new File(pathName));
            } catch (IOException e) {
                picture = null;
            }
        }
        if (picture == null) return ShadowBitmapFactory.decodeFile(pathName, options);
        int width = picture.getWidth() / sample;
        int height = picture.getHeight() / sample;
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        scaled.createGraphics().drawImage(picture.getScaledInstance(width, height, Image.SCALE_AREA_AVERAGING), 0, 0, null);
        options.outWidth = width;
        options.outHeight = height;
        int[] pixels = scaled.getRGB(0, 0, width, height, null, 0, width);
        return Bitmap.createBitmap(pixels, width, height, options.inPreferredConfig == null ? Bitmap.Config.ARGB_8888 : options.inPreferredConfig);
    }
}
