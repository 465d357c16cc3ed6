/*
 * Builds one LanguageManager from the default shared preferences and also exposes it as
 * CurrentLanguageProvider and StringProvider. The two @Binds delegate to the singleton binding, so
 * all three types resolve to the same instance.
 */
package com.brinotec.brinotec.di

import android.content.Context
import androidx.preference.PreferenceManager
import com.brinotec.brinotec.framework.CurrentLanguageProvider
import com.brinotec.brinotec.framework.LanguageManager
import com.brinotec.brinotec.framework.StringProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
interface LanguageModule {

    @Binds
    fun currentLanguageProvider(impl: LanguageManager): CurrentLanguageProvider

    @Binds
    fun stringProvider(impl: LanguageManager): StringProvider

    @Module
    companion object {

        @Singleton
        @Provides
        fun languageManager(
            @ApplicationContext context: Context,
        ): LanguageManager {
            return LanguageManager(
                context = context,
                supportedAppLanguages = listOf("en", "es", "fr", "it", "ja", "nl", "pt"),
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context),
                preferenceKey = "DefaultLanguage",
            )
        }
    }
}
