/*
 * Static helpers that read facts about the Android device: a persistent device id, the SIM country
 * code, manufacturer and model checks, a display name and a one-shot vibration. None of the
 * methods keep state of their own except getUniqueDeviceID, which writes its result to the
 * "Credentials" shared preferences so later calls return the same value without recomputing it.
 * The model checks compare Build.MODEL, and in most of them an upper-cased Build.MANUFACTURER,
 * against fixed model codes, so their results depend only on the device the code runs on.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.UUID;

public class DeviceFunctions {

    /**
     * Log tag used by the failure message in vibrateDevice.
     */
    private static final String TAG = "DeviceFunctions";

    /**
     * Returns an id that stays stable across calls. It tries the cached value under
     * "deviceUniqueID" first, then the secure ANDROID_ID, and if that is null or empty a UUID
     * built from the lengths of build properties. Whichever value is chosen is stored back, so the
     * next call takes the cached branch.
     */
    public static String getUniqueDeviceID(Context context) {
        String m_szDevIDShort = "";
        String m_szAndroidID = "";

        SharedPreferences sharedPreferences = context.getSharedPreferences("Credentials", Context.MODE_PRIVATE);

        m_szAndroidID = sharedPreferences.getString("deviceUniqueID", "");

        // An empty cached string counts as absent, so the lookup falls through to the system id
        // instead of returning it.
        if (!m_szAndroidID.isEmpty())
            return m_szAndroidID;

        m_szAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (m_szAndroidID == null || m_szAndroidID.isEmpty()) {
            // fall back to an id derived from the build properties
            m_szDevIDShort = "35" +
                    (Build.BOARD.length() % 10) +
                    (Build.BRAND.length() % 10) +
                    (Build.USER.length() % 10) +
                    (Build.DEVICE.length() % 10) +
                    (Build.MANUFACTURER.length() % 10) +
                    (Build.MODEL.length() % 10) +
                    (Build.ID.length() % 10) +
                    (Build.SERIAL.length() % 10) +
                    (Build.PRODUCT.length() % 10);

            // Both halves of the UUID are the same int hashCode widened to long, so the same input
            // string always yields the same UUID text rather than a random one.
            m_szAndroidID = new UUID(m_szDevIDShort.hashCode(), m_szDevIDShort.hashCode()).toString();

            LogInstrumentation.d("UNIQUE ID : FROM UUID ", m_szAndroidID);
        } else {
            LogInstrumentation.d("UNIQUEID :SECURECONTEXT", m_szAndroidID);
        }

        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // value, so a following call in the same process reads it back.
        sharedPreferences.edit().putString("deviceUniqueID", m_szAndroidID).apply();

        return m_szAndroidID;
    }

    /**
     * Upper-cases the SIM's country ISO code, or returns an empty string when no telephony service
     * is available.
     */
    public static String getIsoCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            return telephonyManager.getSimCountryIso().toUpperCase();
        }
        return "";
    }

    /**
     * True only when the manufacturer contains the vendor name and the model contains one of two
     * codes; because contains() is used, codes with extra suffix characters also match.
     */
    public static boolean IsSamsungS6FR() {
        if (Build.MANUFACTURER.toUpperCase().contains("SAMSUNG") &&
                (Build.MODEL.toUpperCase().contains("SM-G920F") || Build.MODEL.toUpperCase().contains("SM-G925F")))
            return true;

        return false;
    }

    /**
     * Matches any model whose upper-cased name contains the prefix "SM-G97", so every code
     * beginning with it counts.
     */
    public static boolean IsSamsungS10() {
        if (Build.MANUFACTURER.toUpperCase().contains("SAMSUNG")) {

            if (Build.MODEL.toUpperCase().contains("SM-G97"))
                return true;
        }

        return false;
    }

    /**
     * Same pattern as IsSamsungS6FR, with a different pair of model codes.
     */
    public static boolean IsSamsungS7US() {
        if (Build.MANUFACTURER.toUpperCase().contains("SAMSUNG") &&
                (Build.MODEL.toUpperCase().contains("SM-G930U") || Build.MODEL.toUpperCase().contains("SM-G935U")))
            return true;

        return false;
    }

    public static boolean IsSamsungS7FR() {
        if (Build.MANUFACTURER.toUpperCase().contains("SAMSUNG") &&
                (Build.MODEL.toUpperCase().contains("SM-G930F") || Build.MODEL.toUpperCase().contains("SM-G935F")))
            return true;

        return false;
    }

    /**
     * Case-insensitive substring test on Build.MANUFACTURER, so any manufacturer string containing
     * the name matches.
     */
    public static boolean isSamsung() {
        return Build.MANUFACTURER.toUpperCase().contains("SAMSUNG");
    }

    public static boolean isHuawei() {
        return Build.MANUFACTURER.toUpperCase().contains("HUAWEI");
    }

    /**
     * Both the manufacturer and the model must match, and the model test is a substring test.
     */
    public static boolean isHuaweiP40Pro() {
        return Build.MANUFACTURER.toUpperCase().contains("HUAWEI") &&
                Build.MODEL.toUpperCase().contains("ELS-NX9");
    }

    /**
     * Unlike the other checks, this ignores the manufacturer and is case-sensitive. Most codes
     * must equal Build.MODEL exactly via contentEquals, while SM-G960U, SM-G965U and most SM-N950
     * entries use contains, so a model with extra suffix characters matches only through those
     * entries.
     */
    public static boolean isUSSamsung() {
        return (Build.MODEL.contentEquals("SM-G930V") || Build.MODEL.contentEquals("SM-G930AZ") ||
                Build.MODEL.contentEquals("SM-G930A") || Build.MODEL.contentEquals("SM-G930T1") ||
                Build.MODEL.contentEquals("SM-G930R6") || Build.MODEL.contentEquals("SM-G930R7") ||
                Build.MODEL.contentEquals("SM-G930P") || Build.MODEL.contentEquals("SM-G930T") ||
                Build.MODEL.contentEquals("SM-G930R4") || Build.MODEL.contentEquals("SM-G930VL") ||
                Build.MODEL.contentEquals("SM-G930U") ||

                Build.MODEL.contentEquals("SM-G935V") || Build.MODEL.contentEquals("SM-G935AZ") ||
                Build.MODEL.contentEquals("SM-G935A") || Build.MODEL.contentEquals("SM-G935T1") ||
                Build.MODEL.contentEquals("SM-G935R6") || Build.MODEL.contentEquals("SM-G935R7") ||
                Build.MODEL.contentEquals("SM-G935P") || Build.MODEL.contentEquals("SM-G935T") ||
                Build.MODEL.contentEquals("SM-G935R4") || Build.MODEL.contentEquals("SM-G935VL") ||
                Build.MODEL.contentEquals("SM-G935U") ||

                Build.MODEL.contentEquals("SM-G950V") || Build.MODEL.contentEquals("SM-G950AZ") ||
                Build.MODEL.contentEquals("SM-G950A") || Build.MODEL.contentEquals("SM-G950T1") ||
                Build.MODEL.contentEquals("SM-G950R6") || Build.MODEL.contentEquals("SM-G950R7") ||
                Build.MODEL.contentEquals("SM-G950P") || Build.MODEL.contentEquals("SM-G950T") ||
                Build.MODEL.contentEquals("SM-G950R4") || Build.MODEL.contentEquals("SM-G950VL") ||
                Build.MODEL.contentEquals("SM-G950U") ||

                Build.MODEL.contentEquals("SM-G955V") || Build.MODEL.contentEquals("SM-G955AZ") ||
                Build.MODEL.contentEquals("SM-G955A") || Build.MODEL.contentEquals("SM-G955T1") ||
                Build.MODEL.contentEquals("SM-G955R6") || Build.MODEL.contentEquals("SM-G955R7") ||
                Build.MODEL.contentEquals("SM-G955P") || Build.MODEL.contentEquals("SM-G955T") ||
                Build.MODEL.contentEquals("SM-G955R4") || Build.MODEL.contentEquals("SM-G955VL") ||
                Build.MODEL.contentEquals("SM-G955U") ||

                Build.MODEL.contentEquals("SM-G960V") || Build.MODEL.contentEquals("SM-G960AZ") ||
                Build.MODEL.contentEquals("SM-G960A") || Build.MODEL.contentEquals("SM-G960T1") ||
                Build.MODEL.contentEquals("SM-G960R6") || Build.MODEL.contentEquals("SM-G960R7") ||
                Build.MODEL.contentEquals("SM-G960P") || Build.MODEL.contentEquals("SM-G960T") ||
                Build.MODEL.contentEquals("SM-G960R4") || Build.MODEL.contentEquals("SM-G960VL") ||
                Build.MODEL.contains("SM-G960U") ||

                Build.MODEL.contentEquals("SM-G965V") || Build.MODEL.contentEquals("SM-G965AZ") ||
                Build.MODEL.contentEquals("SM-G965A") || Build.MODEL.contentEquals("SM-G965T1") ||
                Build.MODEL.contentEquals("SM-G965R6") || Build.MODEL.contentEquals("SM-G965R7") ||
                Build.MODEL.contentEquals("SM-G965P") || Build.MODEL.contentEquals("SM-G965T") ||
                Build.MODEL.contentEquals("SM-G965R4") || Build.MODEL.contentEquals("SM-G965VL") ||
                Build.MODEL.contains("SM-G965U") ||

                Build.MODEL.contains("SM-N950V") || Build.MODEL.contains("SM-N950AZ") ||
                Build.MODEL.contains("SM-N950A") || Build.MODEL.contains("SM-N950T1") ||
                Build.MODEL.contains("SM-N950R6") || Build.MODEL.contains("SM-N950R7") ||
                Build.MODEL.contains("SM-N950P") || Build.MODEL.contains("SM-N950T") ||
                Build.MODEL.contentEquals("SM-N950R4") || Build.MODEL.contains("SM-N950VL") ||
                Build.MODEL.contains("SM-N950U") || Build.MODEL.contains("SM-N950U1"));
    }

    /**
     * Avoids repeating the manufacturer: a model that already starts with the manufacturer string
     * (case-sensitive) is returned alone, otherwise the two are joined with a space, so
     * manufacturer "Maker" and model "M1" give "Maker M1".
     */
    public static String getPhoneModel()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    public static String getDeviceName(Context context) {
        // From API 25 (N_MR1) the user-visible name comes from Settings.Global.DEVICE_NAME; older
        // versions read the "bluetooth_name" secure setting. Either lookup returns null when the
        // setting is not present.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        } else {
            return Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        }
    }

    /**
     * Vibrates once. On API 26 and later the given duration is used with the default amplitude,
     * while the older branch uses a fixed 500 ms call.
     */
    public static void vibrateDevice(Context context, int durationMillis) {
        Vibrator inputVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                inputVibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                inputVibrator.vibrate(500);
            }
        } catch (Exception e) {
            // Any exception from the vibrator is logged at info level rather than thrown, so
            // callers never see a failure.
            LogInstrumentation.i(TAG, "Couldn't create vibration", e);
        }
    }
}
