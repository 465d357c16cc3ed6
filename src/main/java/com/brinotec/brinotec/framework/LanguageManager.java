/*
 * Chooses the app language and applies it to the process default locale and to a context's
 * resources. Until setCurrentLanguage runs, getCurrentLanguage and getUserLanguage report the
 * initial "EN"; both read one static field, so every instance and static caller sees the latest
 * value.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LanguageManager {

    private static String mCurrentLanguage = "EN";

    @Inject
    public LanguageManager() {
    }

    public static String getCurrentLanguage() {
        return mCurrentLanguage;
    }


    public static Context setCurrentLanguage(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String lang = pref.getString("DefaultLanguage", "");
        String currentLanguage = Locale.getDefault().getLanguage();
        // On first run the device language is stored if it contains one of seven supported codes,
        // otherwise "en"; commit writes synchronously, so later calls find it. Example: a device
        // set to "de" stores and uses "en".
        if (lang.isEmpty()) {
            // preferences didn't have current language loaded; checking phone locale if available, else default to EN
            SharedPreferences.Editor editor = pref.edit();
            if (currentLanguage.contains("en") || currentLanguage.contains("es") || currentLanguage.contains("it") ||
                    currentLanguage.contains("pt") || currentLanguage.contains("fr")  || currentLanguage.contains("nl") || currentLanguage.contains("ja")) {
                lang = currentLanguage;
                editor.putString("DefaultLanguage", currentLanguage);
                editor.commit();
            } else {
                lang = "en";
                editor.putString("DefaultLanguage", "en");
                editor.commit();
            }

        }
        // The preference keeps the lower-case code while the static copy is upper case, e.g. "es"
        // becomes "ES".
        mCurrentLanguage = lang.toUpperCase();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The same context is returned after its resources' configuration has been updated in
        // place.
        return context;
    }




    public String getUserLanguage() {
        return mCurrentLanguage;
    }
}
