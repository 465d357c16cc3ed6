package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Display;
import android.view.WindowManager;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.framework.utils.StringUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class gather global static functions, usage function (like string manipulation, converters, serializers).
 */

public class GlobalFunctions {

     /**
     * Given a string, retrieve the part after the last character _
     * @param sInput The input string like "the_string_stripped"
     * @return The string after the last character _
     */
     static public String getTimeStampFromFileName(String sInput) {
         // Returns "" when there is no underscore or it is the last character, e.g. "pano_" gives
         // "" and "pano_1548" gives "1548". A null input throws.
         int iUnderScore=sInput.lastIndexOf("_");
         if (iUnderScore==-1 || iUnderScore>=(sInput.length()-1))
             return "";

         return sInput.substring(iUnderScore+1);
     }

    /**
     * Produces a number with exactly len digits, from 10^(len-1) up to 10^len - 2, e.g. len 3
     * gives 100..998. A len below 1 returns "0".
     */
    public static String generateRandomNumber(int len) {
        int randomNumber;
        if (len < 1)
            randomNumber = 0;
        else {
            Random r = new Random();
            randomNumber =
                    (r.nextInt((int) (9 * (Math.pow(10, len - 1)) - 1)) +
                            (int) (Math.pow(10, len - 1)));
        }
        return String.valueOf(randomNumber);
    }

    /**
     * Helper to save a list of string into shared preferences in the form of a JSON string of an array.
     * @param context the application context
     * @param preferenceFileName source shared preferences file name
     * @param preferenceKey key to save value
     * @param strings list of string to save
     */
    static void setStringArrayPref(Context context, String preferenceFileName, String preferenceKey, ArrayList<String> strings) {
        SharedPreferences prefs = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        JSONArray a = new JSONArray();
        for (int i = 0; i < strings.size(); i++) {
            a.put(strings.get(i));
        }
        // Storing null for an empty list removes the key, so getStringArrayPref then returns an
        // empty list.
        if (!strings.isEmpty()) {
            editor.putString(preferenceKey, JSONArrayInstrumentation.toString(a));
        } else {
            editor.putString(preferenceKey, null);
        }
        // apply() writes to disk asynchronously. In-memory readers see the value at once.
        editor.apply();
    }

    /**
     * Helper to retrieve a list of string saved as JSON array.
     * @param context the application context.
     * @param preferenceFileName source shared preferences file name
     * @param preferenceKey key to read value
     * @return a list of string
     */
    static public ArrayList<String> getStringArrayPref(Context context, String preferenceFileName, String preferenceKey) {
        SharedPreferences prefs = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
        // A missing key and malformed JSON both give an empty list. Non-string elements come back
        // as their string form through optString.
        String json = prefs.getString(preferenceKey, null);
        ArrayList<String> urls = new ArrayList<>();
        if (json != null) {
            try {
                JSONArray a = new JSONArray(json);
                for (int i = 0; i < a.length(); i++) {
                    urls.add(a.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urls;
    }

    /**
     * Helper to get the current smartphone screen width
     * @param context Application context
     * @return The width of the screen, or 0 if the window service is unavailable.
     */
    public static int GetScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = 0;
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            // getRealSize reports the full display, including areas covered by system bars.
            display.getRealSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }

    /**
     * Helper to know if the application can upload on this network.
     * @param context Android application context. Need to use to get the Services.CONNECTIVITY_SERVICE.
     * @param uploadOnlyOnWifi If true, the user want to upload only on WiFi connection.
     * @return True if the application can upload, i.e there is an internet connection and network limitation is satisfied.
     */
    public static boolean CanUpload(Context context, boolean uploadOnlyOnWifi) {
        // Any connection passes when uploadOnlyOnWifi is false, mobile included. Otherwise only
        // type 1 (WiFi) passes.
        if (GlobalFunctions.GetInternetConnectionType(context) == 3) {
            return false;
        } else {
            if (uploadOnlyOnWifi) {
                if (GlobalFunctions.GetInternetConnectionType(context) == 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

    }

    /**
     * Helper to get the difference between UTC and the local date time.
     * @return The offset formatted like "UTC+01:00".
     */
    public static String getCurrentTimeZoneOffset(){
        // The offset is taken for the current instant, so daylight saving time is included.
        int offsetInSeconds = Clock.systemDefaultZone().getZone().getRules().getOffset( Clock.systemDefaultZone().instant() ).getTotalSeconds();
        String sign = "";
        if (offsetInSeconds >= 0) {
            sign = "+";
        } else {
            sign = "-";
        }
        // Division truncates toward zero before abs. For example, -19800 s gives hours 5 and
        // minutes 30, which formats as "UTC-05:30". Zero gives "UTC+00:00".
        int hours =  Math.abs(offsetInSeconds / 3600);
        int minutes = Math.abs((offsetInSeconds / 60) % 60);
        // Locale.ROOT keeps the digits ASCII whatever the device language is.
        String formattedOffset = String.format(Locale.ROOT,"UTC%1$s%2$02d:%3$02d", sign, hours, minutes);
        return formattedOffset;
    }

    /**
     * Helper to transform a timestamp string to a textual date like "October 23, 2018" for English.
     * @param strDate Timestamp to transform
     * @return String formatted like "January 27, 2019", or null if the timestamp can't be parsed
     */
    public static String fromYYYYMMddToTextDate(String strDate) {
        try {
            // The timestamp is converted to the device time zone before taking the date, so the
            // day can differ from the UTC day. The LONG style follows the default locale.
            LocalDate date = TimestampUtils.parseTimestamp(strDate).atZone(ZoneId.systemDefault()).toLocalDate();
            return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(date);
        } catch (DateTimeParseException e) {
            LogInstrumentation.e("DateTimeParseException", "Unable to parse timestamp: " + strDate);
            return null;
        }
    }

    /**
     * This function rewrite a string and replace all accents by the same ASCII character without accents.
     * @param szIn The string to strip accent
     * @return The string without accents.
     */
    static String stripAccent(String szIn){
        return StringUtils.stripAccents(szIn);
    }

    /**
     * Input is in seconds. Hours are omitted when zero, and minutes and seconds are always two
     * digits. For example, 3725 gives "01:02:05" and 65 gives "01:05".
     */
    static public String formatDuration(int iDuration) {
        String szDuration = "";
        int iHour=iDuration/3600;
        iDuration=iDuration-(iHour*3600);
        int iMinutes=iDuration/60;
        iDuration=iDuration-(iMinutes*60);
        int iSeconds=iDuration;
        if (iHour>0) {
            if (iHour<10)
                szDuration="0";
            szDuration=szDuration+iHour+":";
        }
        if (iMinutes<10)
            szDuration=szDuration+"0"+iMinutes+":";
        else
            szDuration=szDuration+iMinutes+":";
        if (iSeconds<10)
            szDuration=szDuration+"0"+iSeconds;
        else
            szDuration=szDuration+iSeconds;
        return szDuration;
    }

    public static String filterPanoLabel(String szInput) {
        // Empty input returns "" without the "a" prefix.
        if (szInput.isEmpty())
            return "";

        String szOut=szInput.trim();
        szOut = stripAccent( szOut);
        szOut = StringUtils.deleteWhitespace( szOut);
        szOut = szOut.replaceAll("\\s+","_");
        if (!szOut.matches("[A-Za-z0-9-]")) {
            // create a unique name
            szOut=stringToUrlSafeBase64(szOut);
        }

        // The result is at most 50 characters and always starts with 'a', even when the Base64
        // text begins with a digit, '-' or '_'.
        szOut=StringUtils.truncateFromEnd(szOut,49);
        szOut="a"+ szOut;

        return szOut;
    }

    public static int dpToPx(float dp, Resources resources) {
        // The cast truncates, e.g. 10 dp at density 2.75 gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static String filterTourLabel(String tourLabel) {
        String filteredStr = stripAccent( tourLabel);
        filteredStr = StringUtils.deleteWhitespace( filteredStr);
        // getBytes() uses the platform default charset, and the bytes are decoded back as UTF-8.
        String szUTF8Str = new String(filteredStr.getBytes(), StandardCharsets.UTF_8);
        szUTF8Str = szUTF8Str.replaceAll("\\s+", "_");

        char[] chars = szUTF8Str.toCharArray();
        StringBuilder sb = new StringBuilder();

        for (char c : chars) {
            // Each character outside [A-Za-z0-9-] becomes the decimal values of its bytes. For
            // example, "_" becomes "95". The output therefore holds only letters, digits and '-'.
            if (!String.valueOf(c).matches("[A-Za-z0-9-]")){
                sb.append(stringToByteValues(String.valueOf(c)));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Joins signed byte values with minus signs dropped. For example, "€" (bytes -30, -126, -84)
     * gives "3012684". Because signs are dropped, byte -30 and byte 30 give the same text.
     */
    public static String stringToByteValues(String str) {
        byte[] bytes = str.getBytes();
        StringBuilder binary = new StringBuilder();
        for (byte b : bytes) {
            binary.append(b);
        }
        return binary.toString().replace("-","");
    }

    /**
     * Helper to convert an UTF-8 string to Base 64 (Url Safe).
     * @param szInput Input string in UTF-8
     * @return Output string in Base64 (Url Safe).
     */
    static public String stringToUrlSafeBase64(String szInput) {
        // URL_SAFE uses '-' and '_' instead of '+' and '/'. No '=' padding or line breaks are
        // added, e.g. "ab" gives "YWI". The flags are distinct bits, so '+' combines them like
        // '|'.
        byte[] encode = Base64.encode(szInput.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING + Base64.NO_WRAP + Base64.URL_SAFE);
        String szOutput=new String(encode, StandardCharsets.UTF_8);
        return szOutput;
    }

    public static String sanitizeMailAdress(String szMail){
        String szOut=szMail;

        szOut = stripAccent(szOut);
        szOut = StringUtils.deleteWhitespace( szOut);
        szOut = szOut.toLowerCase();
        szOut = szOut.replace("@","--");
        szOut = szOut.replace("+",".");

        return szOut;
    }

    public static String filterLoginLabel(String szInput){
        String szOut=szInput;
        szOut = stripAccent(szOut);

        return szOut;
    }

    /**
     * Returns the text directly inside the first element named tag. It returns "" when the file is
     * missing, the parser cannot be set up, the tag is absent, or the first event after the start
     * tag is not text.
     */
    static public String getTagValueFromXml(String szXmlProjFileName, String tag){

        InputStream is;
        String szValue="";

        XmlPullParser parser = Xml.newPullParser();
        try {
            // With namespaces off, names are compared with any prefix included, e.g. "ns:tag".
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        } catch (XmlPullParserException e2) {
            e2.printStackTrace();
            return "";
        }

        File xmlFile = new File(szXmlProjFileName);
        try {
            is = new FileInputStream(xmlFile);
        } catch (FileNotFoundException e1) {
            LogInstrumentation.e("FileNotFoundException", e1.toString());
            return "";
        }

        try {
            parser.setInput(is,null);
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
            return "";
        }
        int eventType=0;
        try {
            eventType = parser.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        while (!(eventType == XmlPullParser.END_DOCUMENT)){

            // The search stops at the first match, so later elements with the same name are
            // ignored.
            if (eventType == XmlPullParser.START_TAG && parser.getName().contentEquals(tag)) {
                // This is a start tag <tag,....>
                try {
                    int eventNext;
                    eventNext = parser.next();
                    if (eventNext == XmlPullParser.TEXT) {
                        szValue = parser.getText();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }

            try {
                eventType = parser.next();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }

        }

        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return szValue;
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Throws NullPointerException if the connectivity service is unavailable.
        NetworkInfo activeNetwork = Objects.requireNonNull(cm).getActiveNetworkInfo();
        if (activeNetwork != null) {
            // Counts a connecting network as connected, unlike GetInternetConnectionType, which
            // requires isConnected().
            return activeNetwork.isConnectedOrConnecting();
        } else {
            return false;
        }
    }
    /**
     * Retrieve current internet connection type.
     *
     * @param context Android application context. Need to use to get the Services.CONNECTIVITY_SERVICE.
     * @return 1 for WiFi, 2 for mobile, 3 when there is no connection.
     */
    public static int GetInternetConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = Objects.requireNonNull(cm).getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Every non-WiFi network type reports 2, not only mobile.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 3;
        }
    }

}
