/*
 * Initializes the Intercom SDK once and keeps the Intercom user language in step with the app
 * language. The singleton provider initializes the SDK and takes the client. It then sends the
 * current language and registers a LanguageManager listener so later changes are sent too. On
 * log-out, an Intercom logout joins the shared LogOutEventListener set.
 */
package com.brinotec.brinotec.di

import android.app.Application
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.framework.LanguageManager
import com.brinotec.brinotec.framework.LogOutEventListener
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Singleton

@Module
object IntercomModule {

    private const val TAG = "IntercomModule"

    @Provides
    @Singleton
    fun intercom(
        application: Application,
        languageManager: LanguageManager
    ): Intercom {
        // This runs only once because the provider is @Singleton. Intercom.client() on the next
        // line relies on this call having run first.
        Intercom.initialize(application, "android_sdk-0000000000000000000000000000000000000000", "YOUR_INTERCOM_APP_ID")
        return Intercom.client().also {
            initIntercomLanguage(it, languageManager)
        }
    }

    @Provides
    @IntoSet
    fun provideIntercomLogOutEventListener(
        intercom: Intercom
    ): LogOutEventListener {
        return LogOutEventListener { intercom.logout() }
    }

    @Provides
    fun intercomPushClient(
        intercom: Intercom
    ): IntercomPushClient {
        // Requesting Intercom makes Dagger build the singleton client, and so initialize the SDK,
        // before this push client is created.
        return IntercomPushClient()
    }

    private fun initIntercomLanguage(intercom: Intercom, languageManager: LanguageManager) {
        updateIntercomLanguage(intercom, languageManager.getCurrentLanguage())
        // The listener captures this client, so each later language change triggers another
        // updateUser call on it.
        languageManager.registerOnLanguageChangeListener { updateIntercomLanguage(intercom, it) }
    }

    private fun updateIntercomLanguage(intercom: Intercom, language: String) {
        val attributes = UserAttributes.Builder()
            .withLanguageOverride(language)
            .build()

        // The outcome is only logged, and a failure neither retries nor throws.
        val intercomCallback = object : IntercomStatusCallback {
            override fun onSuccess() {
                LogInstrumentation.i(TAG, "onSuccess: Updated intercom user language")
            }
            override fun onFailure(intercomError: IntercomError) {
                LogInstrumentation.e(TAG, "onFailure: Error updating intercom user language: ${intercomError.errorMessage}")
            }
        }
        intercom.updateUser(attributes, intercomCallback)
    }
}
