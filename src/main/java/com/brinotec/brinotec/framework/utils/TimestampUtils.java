package com.brinotec.brinotec.framework.utils;

import android.util.Log;

import com.brinotec.brinotec.framework.GlobalFunctions;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimestampUtils {
    private static final String TAG = "TimestampUtils";

    /**
     * Extracts the most probable timestamp from a filename with a yyyyMMddHHmmss format.
     * This doesn't work correctly, yet, if a string (maybe username, part of filename) has more
     * than 9 sequence numbers, because it will return the wrong match.
     *
     * @param titleContainingTimestamp Filename that contains a timestamp (any super high sequence of digits)
     * @return Yyyy MM dd HH mm ss.
     */
    public static String extractCompatibleTimestamp(String titleContainingTimestamp) {

        // Keeps the text from the last '-' onward, then from the last '_' onward. E.g.
        // "pano_user-20210412065529.jpg" becomes "-20210412065529.jpg".
        if (titleContainingTimestamp.contains("-")) {
            titleContainingTimestamp = titleContainingTimestamp.substring(titleContainingTimestamp.lastIndexOf("-"));
        }

        if (titleContainingTimestamp.contains("_")) {
            titleContainingTimestamp = titleContainingTimestamp.substring(titleContainingTimestamp.lastIndexOf("_"));
        }

        // Try to find a large 12 digit timestamp
        try {
            // A run of 12 or more digits that starts with "20" is returned unchanged, so it can be
            // longer than 14 digits.
            Pattern pattern = Pattern.compile("[0-9]{12,}");
            Matcher matcher = pattern.matcher(titleContainingTimestamp);

            while (matcher.find()) {
                String timestamp = matcher.group();

                if (timestamp.startsWith("20")) {
                    return timestamp;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error generating photo id from aws url with 12 char", e);
        }

        // Try to find a smaller 10 digit timestamp
        try {
            // Only the first run of 10 or more digits is tried here. It can be a 12+ digit run not
            // starting with "20" that the loop above skipped. The run is treated as epoch seconds
            // and scaled to ms.
            Pattern pattern = Pattern.compile("[0-9]{10,}");
            Matcher matcher = pattern.matcher(titleContainingTimestamp);

            if (matcher.find()) {
                String timestamp = matcher.group();

                try {
                    // More than 19 digits overflow parseLong. The catch below then keeps the raw
                    // digits as the result.
                    timestamp = GlobalFunctions.getTimeStamp(Long.parseLong(timestamp) * 1000L);
                    if (!timestamp.startsWith("20")) {
                        timestamp = matcher.group();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error converting string timestamp to yyyyMMddHHmmss");
                }

                return timestamp;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error generating photo id from aws url with 10 char", e);
        }

        // With no usable digit run, the current time is returned.
        return GlobalFunctions.getTimeStamp();
    }

    /**
     * Returns true if the timestamp is in the "yyyyMMddHHmmss" format else return false (e.g 20210412065529)
     *
     * @param timestamp the yyyyMMddHHmmss timestamp
     * @return true if the timestamp is in the "yyyyMMddHHmmss" format else false
     */
    public static boolean isAndroidTimestampFormat(String timestamp) {
        // Checks only for 14 or more digits, not whether the date values are valid.
        return timestamp.matches("[0-9]{14,}");
    }

    /**
     * Converts a iso8601 timestamp to "yyyyMMddHHmmss" format
     * e.g 2021-04-12T05:33:21.675Z -> 20210412053321
     *
     * @param timestamp string representation of the iso8601 timestamp
     * @return string representation of the timestamp in yyyyMMddHHmmss format
     */
    public static String convertIso8601ToAndroidTimestamp(String timestamp) {
        // The input needs an offset such as Z or +02:00, otherwise DateTimeParseException is
        // thrown. The output keeps the local time of the parsed offset.
        OffsetDateTime instant = OffsetDateTime.parse(timestamp);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withLocale(Locale.ENGLISH);

        return dtf.format(instant);
    }


    /**
     * Generates a yyyyMMddHHmmss timestamp of the current time
     *
     * @return string representation of the timestamp in yyyyMMddHHmmss format
     */
    public static String getCurrentTimestamp() {
        return GlobalFunctions.getTimeStamp();
    }

    /**
     * Get the current time in the "yyyyMMdd_HHmmssSSS" format, with milliseconds.
     *
     * @return formatted string
     */
    public static String getIso8601TimestampMs() {
        // Local time with no offset, e.g. 20210412_065529123.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH);
        return simpleDateFormat.format(new Date());
    }

    /**
     * Formats a duration in seconds to a text representation in the format: 1h 3min 5s
     * Example outputs: 1h 3min 5s, 1min 2s, 22s,
     */
    public static String formatDurationToText(int timeInSeconds) {
        String durationText = "";
        // Example: 3785 gives 1h 3min 5s. Zero parts are omitted, so 3600 gives "1h" and 0 gives
        // "". Negative inputs yield negative parts, which are all skipped.
        int seconds = timeInSeconds % 60;
        int minutes = timeInSeconds / 60;
        int remainingMinutes = minutes % 60;
        int hours = minutes / 60;

        if (hours > 0)
            durationText += hours + "h ";

        if (remainingMinutes > 0)
            durationText += remainingMinutes + "min ";

        if (seconds > 0)
            durationText += seconds + "s ";

        return durationText.trim();
    }


    /**
     * Parses a timestamp string in the format "yyyyMMddHHmmss" and converts it to milliseconds.
     *
     * @param timestamp The timestamp string in "yyyyMMddHHmmss" format.
     * @return ms timestamp on success, 0 on failure
     */
    public static long fromYYYYMMddToMs(String timestamp) {

        try {
            // A new SimpleDateFormat is made on each call because instances cannot be shared
            // across threads. Parsing is lenient and uses the device time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
            Date date = formatter.parse(timestamp);

            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 0 cannot be told apart from a real epoch-zero result.
        return 0;
    }

    /**
     * Converts a timestamp to the API-compatible format like "yyyy-MM-ddHH:mm:ss.SSSZ"
     */
    public static String toApiFormat(long ms){
        // No separator between date and time, and Z prints an offset like +0000. E.g.
        // 2021-04-1205:33:21.675+0000 on a device set to UTC.
        SimpleDateFormat apiSdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss.SSSZ", Locale.ENGLISH);

        return apiSdf.format(new Date(ms));
    }


    /**
     * Parses an API timestamp like "yyyy-MM-ddHH:mm:ss.SSSZ" and converts it to a milliseconds timestamp
     */
    public static long fromApiFormat(String timestamp){
        SimpleDateFormat apiSdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss.SSSZ", Locale.ENGLISH);

        try {
            return apiSdf.parse(timestamp).getTime();
        } catch (Exception e) {
            Log.i(TAG, "Error parsing date " + timestamp);
        }

        // Returned on any parse failure, including a null timestamp.
        return 0L;
    }

}
