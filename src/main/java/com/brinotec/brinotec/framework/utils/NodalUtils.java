package com.brinotec.brinotec.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.FileSystemUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

import okhttp3.Request;

import okio.Buffer;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

public class NodalUtils {

    public static String bodyToString(final Request request){

        try {
            // Writes the body of a rebuilt request into an in-memory buffer. body() is null for
            // requests without a body, such as GET.
            final Request copy = OkHttp3Instrumentation.build(request.newBuilder());
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            // Only an IOException produces this text. Other exceptions propagate.
            return "did not work";
        }
    }

    public static String humanReadableByteCountBin(long bytes) {
        // Math.abs(Long.MIN_VALUE) is still negative, so that value is clamped to MAX_VALUE.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        if (absB < 1024) {
            return bytes + " B";
        }
        long value = absB;
        CharacterIterator ci = new StringCharacterIterator("KMGTPE");
        // Each step moves up one unit once the value would round to 1024.0 in the current unit.
        // E.g. 1,048,575 bytes exceeds the threshold >> 40 (1,048,524), so the output is "1.0 MiB"
        // rather than "1024.0 KiB". 2048 bytes skips the loop and gives "2.0 KiB".
        for (int i = 40; i >= 0 && absB > 1152865209611504844L >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        // The shifting above worked on the magnitude, so the sign is reapplied here.
        value *= Long.signum(bytes);
        // String.format uses the default locale, so the decimal separator depends on the device.
        return String.format("%.1f %ciB", value / 1024.0, ci.current());
    }

    public static <T extends Fragment> T getFragmentFromPager(AppCompatActivity activity, ViewPager viewPager, int pagerPosition) {
        // Looks up the tag "android:switcher:<pagerId>:<position>". The unchecked cast fails at
        // the call site if the fragment found is of another type, and the result is null when no
        // fragment has that tag.
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + pagerPosition);
    }

    public static <T extends Fragment> T getFragmentFromPager(AppCompatActivity activity, ViewPager2 viewPager, int pagerPosition) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + viewPager.getAdapter().getItemId(pagerPosition));
    }

    /**
     * Generic share function for one or more files.
     *
     * @param activity Most recent activity from where the share was called
     * @param files    Array of files to share
     */
    public static void shareFile(Activity activity, File... files) {
        shareFile(activity, null, files);
    }

    /**
     * Generic share function for one or more files with optional text.
     *
     * @param activity Most recent activity from where the share was called
     * @param text     Text to share along with the files, or null
     * @param files    Array of files to share
     */
    public static void shareFile(Activity activity, String text, File... files) {

        ArrayList<Uri> uri = new ArrayList<>();

        Intent sendIntent;

        for (File file : files) {
            // The authority must match the FileProvider declared in the manifest. A file outside
            // its configured paths makes getUriForFile throw IllegalArgumentException.
            uri.add(FileProvider.getUriForFile(activity, "com.brinotec.brinotec.provider", file));
        }

        sendIntent = new Intent(Intent.ACTION_SEND);
        // Several files are sent as a list with SEND_MULTIPLE, and one file as a single stream.
        // With no files, only the text is sent, if given.
        if (files.length > 1) {
            sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri);
        } else if (files.length > 0) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri.get(0));
        }

        if (text != null) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        }

        // The wildcard type allows a mix of file types.
        sendIntent.setType("*/*");
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.Share)));
    }

    public static void shareText(Activity activity, String Title, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // Add data to the intent, the receiving app will decide what to do with it.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.ShareLink)));
    }

    public static Object getDBEntityFromZipName(Context context, File zipFile) {
        Object dbEntity = null;

        DbManager db = DbManager.getDatabase(context);

        // The prefix is matched case-insensitively, but the title lookup uses the name as given,
        // minus its extension. Names without a "photo_" or "video_" prefix are looked up as panos,
        // and "video_" names return null.
        if (zipFile.getName().toLowerCase().startsWith("photo_")) {
            dbEntity = db.photoDao().getPhotoWithTitle(FileSystemUtils.removeExtension(zipFile.getName()));
        } else if (zipFile.getName().toLowerCase().startsWith("video_")) {
            // Videos have no matching database entity
        } else {
            dbEntity = db.panoDao().getPanoWithTitle(FileSystemUtils.removeExtension(zipFile.getName()));
        }

        return dbEntity;
    }

    /**
     * Better approach to get an enum from a string (String to Enum).
     * Code is more readable, if mapped strings don't match their enum values.
     *
     * @param stringValue  String to map.
     * @param enumType     Class of which value to return.
     * @param defaultValue Default value to use if matching doesn't succeed.
     * @return Either one of the enum values or the default value,
     * if mapped string doesn't match with any of the enum values.
     */
    public static <T extends Enum> T mapStringToEnum(String stringValue, Class<T> enumType, T defaultValue) {
        for (T enumValue : enumType.getEnumConstants()) {
            // Compares toString(), not name(), so enums with an overridden toString map by their
            // display text. A null stringValue never matches and yields defaultValue.
            if (enumValue.toString().equals(stringValue)) {
                return enumValue;
            }
        }
        return defaultValue;
    }

    /**
     * Load the country and lat/long mapping from the raw res region_coord_mapping
     *
     * @param context needed in order to read file
     * @return null if unable to find, otherwise return the lat/long
     */
    public static LatLng getLatLngOfCountry(Context context) {
        try {
            try (InputStream is = context.getResources().openRawResource(R.raw.region_coord_mapping)) {
                // Keys in the mapping file are lower-case country codes from the current locale. A
                // country missing from the file throws JSONException, and the method returns null.
                String country = context.getResources().getConfiguration().locale.getCountry().toLowerCase();
                String countryMappings = IOUtils.toString(is, StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(countryMappings);
                jsonObject = jsonObject.getJSONObject(country);
                // Coordinates are stored as strings in the JSON and parsed here.
                double lat = Double.parseDouble(jsonObject.getString("lat"));
                double longitude = Double.parseDouble(jsonObject.getString("long"));
                return new LatLng(lat, longitude);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void openMailComposer(Context context, String mailClientChooserText, String emailText, String emailSubject, String emailContent) {
        try {
            // Only mail clients should handle this
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL expects a String array, even for a single recipient.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailText});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailContent);

            // Set selector
            emailIntent.setSelector(intent);

            // Start activity
            context.startActivity(Intent.createChooser(emailIntent, mailClientChooserText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Destroyed or finishing activities are rejected. Non-Activity contexts, such as the
            // application context, are always accepted.
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
