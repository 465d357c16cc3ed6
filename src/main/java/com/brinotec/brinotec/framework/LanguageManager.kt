/*
 * Keeps the app's UI language in step with a stored preference and serves strings in that
 * language. On Android 13 and later the platform per-app locale leads. At construction and on each
 * locale-change broadcast, the preference is updated from it, or the locale is seeded from the
 * preference when it is empty. On older releases AppCompat's application locales are set from the
 * preference, and strings are read through a configuration context carrying them.
 * setCurrentLanguage switches the language and notifies registered listeners.
 */
package com.brinotec.brinotec.framework

import android.app.LocaleManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * supportedAppLanguages must not be empty, since getLocalesForLanguage requires a non-empty list
 * and its first entry is the fallback language.
 */
class LanguageManager(
    private val context: Context,
    private val supportedAppLanguages: List<String>,
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String
) : CurrentLanguageProvider, StringProvider {
    fun interface LanguageChangeListener {
        fun onLanguageChange(language: String)
    }

    /**
     * Listeners are notified in registration order, and registering one twice is ignored.
     */
    private val listeners = mutableListOf<LanguageChangeListener>()

    init {
        // On Android 13 and later the receiver also re-syncs after every locale-change broadcast
        // received after construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            syncNativeAppLocaleWithPreferences(sharedPreferences)
            ContextCompat.registerReceiver(
                context,
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        syncNativeAppLocaleWithPreferences(sharedPreferences)
                    }
                },
                IntentFilter(Intent.ACTION_LOCALE_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            // Backport result
            AppCompatDelegate.setApplicationLocales(getAppLocalesFromPreferences(sharedPreferences))
        }
    }

    /**
     * If the platform has no per-app locale, it is filled from the preference, which picks and
     * stores a default when that is empty too. Otherwise the platform's first language is written
     * back, and listeners are told only when it differs. Example: platform fr-FR with "en" stored
     * stores "fr" and notifies with "fr".
     */
    private fun syncNativeAppLocaleWithPreferences(sharedPreferences: SharedPreferences) {
        val currentSystemLocales = LocaleManagerCompat.getApplicationLocales(context)
        if (currentSystemLocales.isEmpty) {
            val currentAppLanguages = getAppLocalesFromPreferences(sharedPreferences)
            Api33Impl.setApplicationLocales(context, currentAppLanguages)
        } else {
            val newLanguage = currentSystemLocales.get(0)!!.language
            if (newLanguage != sharedPreferences.getString(preferenceKey, null)) {
                sharedPreferences.edit {
                    putString(preferenceKey, newLanguage)
                }
                listeners.forEach { it.onLanguageChange(newLanguage) }
            }
        }
    }

    /**
     * A stored language is used as-is, even if it is no longer supported. With nothing stored, the
     * best supported match is chosen and its language stored. Example: no value, system locales
     * [de-DE, es-ES] and supported [en, es] return es-ES and store "es".
     */
    private fun getAppLocalesFromPreferences(sharedPreferences: SharedPreferences): LocaleListCompat {
        val languageName = sharedPreferences.getString(preferenceKey, null)
        val language = languageName
            ?.let { getLocalesForLanguage(listOf(it)) }
            ?: getLocalesForLanguage(supportedAppLanguages).also { resultLocales ->
                sharedPreferences.edit {
                    putString(preferenceKey, resultLocales[0]!!.language)
                }
            }
        return language
    }

    /**
     * Scans system locales in order and takes the first whose language is requested. The whole
     * system list is returned only when it has exactly one entry; otherwise a single-locale list
     * is returned. With no match, a bare locale of the first requested language is returned, e.g.
     * Locale("it") for ["it"] on an en-US device.
     */
    private fun getLocalesForLanguage(languages: List<String>) : LocaleListCompat {
        require(languages.isNotEmpty())

        val currentSystemLocales = LocaleManagerCompat.getSystemLocales(context)
        for (index in 0 until currentSystemLocales.size()) {
            val systemLocale = currentSystemLocales.get(index)
            systemLocale?.let { safeLocale ->
                if (languages.contains(safeLocale.language)) {
                    val systemLocales = if (currentSystemLocales.size() == 1) {
                        currentSystemLocales
                    } else {
                        // Make the match, the first thing in the system list
                        LocaleListCompat.create(safeLocale)
                    }
                    return systemLocales
                }
            }
        }

        return LocaleListCompat.create(Locale(languages.first()))
    }

    /**
     * An empty locale list falls back to the first supported language.
     */
    override fun getCurrentLanguage(): String {
        val appLocales = applicationLocales
        return appLocales.get(0)?.language
            ?: supportedAppLanguages.first()
    }

    /**
     * Unsupported values return silently without notifying anyone. On Android 13 and later only
     * the platform locale is set here, not the preference. Listeners are notified even when the
     * value matches the current language.
     */
    fun setCurrentLanguage(value: String) {
        if (value !in supportedAppLanguages) {
            return
        }

        val locales = getLocalesForLanguage(listOf(value))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Api33Impl.setApplicationLocales(context, locales)
        } else {
            sharedPreferences.edit {
                putString(preferenceKey, value)
            }
            AppCompatDelegate.setApplicationLocales(locales)
        }
        listeners.forEach { it.onLanguageChange(value) }
    }

    fun registerOnLanguageChangeListener(listener: LanguageChangeListener) {
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun unregisterOnLanguageChangeListener(listener: LanguageChangeListener) {
        listeners.remove(listener)
    }

    val applicationLocales: LocaleListCompat
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManagerCompat.getApplicationLocales(context)
        } else {
            AppCompatDelegate.getApplicationLocales()
        }

    /**
     * On Android 13 and later the context is returned unchanged. Below that, a new context is
     * created whose configuration carries AppCompat's application locales.
     */
    fun getContextForLanguage(context: Context): Context {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context
        }

        val applicationLocales = AppCompatDelegate.getApplicationLocales()
        val newConfig = Configuration()
        ConfigurationCompat.setLocales(newConfig, applicationLocales)
        return context.createConfigurationContext(newConfig)
    }

    /**
     * The language context is rebuilt on every call, so strings follow the latest language.
     */
    override fun getString(resId: Int): String {
        return getContextForLanguage(context).getString(resId)
    }

    override fun getString(resId: Int, vararg formatArgs: Any?): String {
        return getContextForLanguage(context).getString(resId, *formatArgs)
    }

    companion object {
        /**
         * For activities' attachBaseContext: on first run the device language is stored under
         * "DefaultLanguage" when it is one of the supported codes, otherwise "en"; the stored
         * language then becomes the default locale and the locale of the given context's
         * resources. The same context is returned.
         */
        @JvmStatic
        fun setCurrentLanguage(context: Context): Context {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            var lang = pref.getString("DefaultLanguage", "").orEmpty()
            val currentLanguage = Locale.getDefault().language
            if (lang.isEmpty()) {
                // preferences didn't have current language loaded; checking phone locale if available, else default to EN
                lang = if (listOf("en", "es", "it", "pt", "fr", "nl", "ja").any { currentLanguage.contains(it) }) currentLanguage else "en"
                // commit writes synchronously, so the default is stored before the locale is
                // applied. This path uses its own key and fixed language list, not preferenceKey
                // or supportedAppLanguages.
                pref.edit().putString("DefaultLanguage", lang).commit()
            }
            val locale = Locale(lang)
            // setDefault changes the process-wide default locale, which affects formatting
            // everywhere, not only this context.
            Locale.setDefault(locale)
            val res = context.resources
            val config = Configuration(res.configuration)
            config.locale = locale
            res.updateConfiguration(config, res.displayMetrics)
            return context
        }
    }

    /**
     * Only called after the Android 13 checks. There, unwrap yields the platform LocaleList the
     * cast expects. If the LocaleManager service is absent, nothing is set.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private object Api33Impl {
        @DoNotInline
        fun setApplicationLocales(context: Context, locales: LocaleListCompat) {
            ContextCompat.getSystemService(context, LocaleManager::class.java)
                ?.applicationLocales = locales.unwrap() as LocaleList
        }
    }
}
