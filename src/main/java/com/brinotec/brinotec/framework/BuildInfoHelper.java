/*
 * Reads the app's own package info and formats it as strings for logs or display. Each method
 * catches failures and returns a fallback instead of throwing: "" for unexpected exceptions, and
 * "ERROE" from the version methods when the package is not found. Dates use the default
 * SimpleDateFormat instance set to the device's default time zone.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class for getting application build Date
 */

public final class BuildInfoHelper {

    private static final String TAG = "BuildInfoHelper";

    /**
     * Private constructor, since only the static methods are used.
     */
    private BuildInfoHelper() {

    }

    @Deprecated
    static public String GetInstallDate(Context context) {

        Date appInstallDate = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                // If the lookup fails, info stays null, so the method ends up returning null
                // rather than a date string.
                info = manager.getPackageInfo(
                        context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            SimpleDateFormat dateInstallFmt = (SimpleDateFormat) SimpleDateFormat.getInstance();
            dateInstallFmt.setTimeZone(TimeZone.getDefault());

            if (info != null) {
                // lastUpdateTime is used, so after an update the result is the update time, not
                // the first install time.
                appInstallDate = new Date(info.lastUpdateTime);
            }

            String appInstallDateStr = null;
            if (appInstallDate != null) {
                appInstallDateStr = dateInstallFmt.format(appInstallDate);
            }

            Log.i(TAG, "appInstallDate = " + appInstallDateStr);
            return appInstallDateStr;

        } catch (Exception e) {
            // Any other failure, such as a null context, yields an empty string.
            return "";
        }

    }

    @Deprecated
    static public String GetBuildDate(Context context) {
        // the build timestamp is fixed at compile time
        try {
            // The fixed millisecond timestamp is formatted the same way as the install date, so
            // the result never depends on the context.
            Date apkBuildDate = new Date(1697537747087L);

            SimpleDateFormat dateInstallFmt = (SimpleDateFormat) SimpleDateFormat.getInstance();
            dateInstallFmt.setTimeZone(TimeZone.getDefault());

            return dateInstallFmt.format(apkBuildDate);
        }
        catch (Exception e) {

        }
       // Reached only when formatting threw.
       return "";
    }

    @Deprecated
    static public String GetVersionName(Context context) {

        String appVersionName = "ERROE";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(
                        context.getPackageName(), 0);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A missing package gives "ERROE" while any other exception gives "", so callers
                // see two different failure values.
                return "ERROE";
            }

            if (info != null) {
                // versionName can be null in the package info, in which case null is returned.
                appVersionName = info.versionName;
            }
            Log.i(TAG, "appVersionName = " + appVersionName);
            return appVersionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Deprecated
    static public String GetVersionCode(Context context) {
        String versionCode = "ERROE";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(
                        context.getPackageName(), 0);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return "ERROE";
            }
            if (info != null) {
                // The int code becomes its decimal string, e.g. 42 gives "42".
                versionCode = String.valueOf(info.versionCode);
            }

            Log.i(TAG, "appVersionCode = " + versionCode);

            return versionCode;
        } catch (Exception e) {
            return "";
        }
    }


}
