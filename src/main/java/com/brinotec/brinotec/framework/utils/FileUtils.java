package com.brinotec.brinotec.framework.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.RawResourceDataSource;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;

public class FileUtils {

    /**
     * Converts a resource id to a {@link Uri}
     * @param context The context
     * @param resourceId The resource id to be converted
     * @return {@link Uri} of the resource, or {@link Uri#EMPTY} if there is a failure
     */
    public static Uri getUriFromRawRes(Context context, int resourceId) {

        // Returned unchanged when the raw resource cannot be opened.
        Uri uri = Uri.EMPTY;
        RawResourceDataSource dataSource = new RawResourceDataSource(context);
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(resourceId));

        try {
            dataSource.open(dataSpec);
            uri = dataSource.getUri();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Gets the mime type of the given uri from the {@link Context#getContentResolver()} or looking it up in the {@link MimeTypeMap}
     * @param context The context
     * @param uri The uri of the file to be looked at
     * @return The mime-type of the file
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // Extensions are looked up in lower case, so "JPG" resolves like "jpg". The result is
            // null when no mapping exists.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public static boolean isValidImage(File file) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // Reads only the header, so no pixel memory is allocated. A file that fails to decode
        // leaves both dimensions at -1.
        bmOptions.inJustDecodeBounds = true;
        // The returned bitmap is ignored, since a bounds-only decode returns none. Only bmOptions
        // is inspected.
        BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath(), bmOptions);

        //if width and height are -1 then it is a invalid file
        return bmOptions.outWidth != -1 && bmOptions.outHeight != -1;
    }
}
