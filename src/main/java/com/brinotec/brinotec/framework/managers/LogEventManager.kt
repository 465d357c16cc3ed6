/*
 * Sends events and handled exceptions to New Relic, Firebase Analytics, Crashlytics and Amplitude.
 * Instance calls only queue work on a single-threaded scope, so they return at once and the work
 * runs in call order. Before each event, the user id and the attributes from
 * UserAttributesProvider are compared with the values last pushed, and the SDKs are told only
 * about changes.
 */
package com.brinotec.brinotec.framework.managers

import android.util.Log
import com.amplitude.android.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.framework.logging.UserAttributesProvider
import com.brinotec.brinotec.framework.utils.toFirebaseBundle
import com.brinotec.brinotec.framework.utils.StringUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class LogEventManager @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userAttributesProvider: UserAttributesProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val amplitude: Amplitude
) : EventLogger, ExceptionLogger {

    // Single-threaded scope so that logging calls are processed in order
    private val loggingScope = CoroutineScope(SupervisorJob() + dispatcher.limitedParallelism(1))
    /**
     * This is the last id handed to the SDKs; it is null until the first event, so the first event
     * pushes an id.
     */
    private var currentUserId: String? = null
    private var currentUserProperties: Map<String, String>? = null

    /**
     * Uses the same -1 fallback as UserAttributesProvider. The cache is written only after
     * updateUserId returns, so if New Relic or Firebase throws, the id is retried on the next
     * event.
     */
    private fun updateUserIdIfNeeded() {
        val currentUser = userPreferences.userId.takeIf { it != -1L } ?: userPreferences.localUserId
        currentUser.toString().takeUnless { it == currentUserId }?.also { newUserId ->
            updateUserId(newUserId)
            currentUserId = newUserId
        }
    }

    private fun updateUserId(value: String) {
        NewRelic.setUserId(value)
        firebaseAnalytics.setUserId(value)

        // Amplitude errors are logged and swallowed so that they do not block the cache update.
        try {
            amplitude.setUserId(value)
        } catch (e: Exception) {
            Log.e(TAG, "Error updating user id for Amplitude", e)
        }
    }

    /**
     * Returns the attributes on every call but pushes them only when they differ by map equality
     * from the last pushed map. If a push throws, the cache is not updated, so the next event
     * retries.
     */
    private fun generateDefaultParameters(): Map<String, String> {
        return userAttributesProvider.provideUserAttributes().also { attrs ->
            if (attrs != currentUserProperties) {
                updateUserProperties(attrs)
                currentUserProperties = attrs
            }
        }
    }

    private fun updateUserProperties(properties: Map<String, String>) {
        try {
            amplitude.identify(properties)
        } catch (e: Exception) {
            Log.e(TAG, "Error calling Amplitude identify", e)
        }

        properties.entries.forEach { entry ->
            NewRelic.setAttribute(entry.key, entry.value)
            firebaseAnalytics.setUserProperty(entry.key, entry.value)
            firebaseCrashlytics.setCustomKey(entry.key, entry.value)
        }
    }

    /**
     * Returns immediately; the work runs later on loggingScope, and any failure is only written to
     * Logcat.
     */
    override fun logEvent(eventKey: String, extraAttributes: Map<String, Any?>) {
        loggingScope.launch {
            Log.i(TAG, "Logging event key: $eventKey")
            try {
                updateUserIdIfNeeded()

                val defaultParameters: Map<String, Any> = generateDefaultParameters()
                // On a duplicate key the extra attribute wins, because map plus keeps the
                // right-hand value; e.g. an extra country=FR overrides the default country.
                val eventAttributes = if (extraAttributes.isNotEmpty())
                    defaultParameters + extraAttributes
                else
                    defaultParameters

                NewRelic.recordCustomEvent(NEW_RELIC_EVENT_TYPE_BASIC, eventKey, eventAttributes)
                // Only the Firebase event name passes through replaceSpecialCharacters; New Relic
                // and Amplitude get eventKey unchanged.
                firebaseAnalytics.logEvent(
                    StringUtils.replaceSpecialCharacters(eventKey),
                    eventAttributes.toFirebaseBundle()
                )

                try {
                    amplitude.track(eventKey, eventAttributes)
                } catch (e: Exception) {
                    Log.e(TAG, "Error sending logging event to Amplitude", e)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error logging event", e)
            }
        }
    }

    /**
     * The data entry is added only when it is non-null. The work is queued on the same scope as
     * events, so the order of calls is kept.
     */
    override fun logException(throwable: Throwable, tag: String, data: String?) {
        mutableMapOf<String, Any>().also { map ->
            map["description"] = tag
            data?.let { map["data"] = it }
            logException(throwable, map)
        }
    }

    /**
     * Unlike logEvent, this does not refresh the user id or attributes, and Crashlytics receives
     * the throwable without the attributes.
     */
    private fun logException(throwable: Throwable, extraAttributes: Map<String, Any?>) {
        loggingScope.launch {
            Log.i(TAG, "Logging exception: ", throwable)
            NewRelic.recordHandledException(throwable, extraAttributes)
            firebaseCrashlytics.recordException(throwable)
        }
    }

    companion object {
        private const val TAG = "LogEventManager"
        private const val NEW_RELIC_EVENT_TYPE_BASIC = "Basic Event"

        /**
         * For callers holding no instance: the screen name is sent as "description" and the error
         * text, when non-null, as "data". Crashlytics receives only the exception.
         */
        @JvmStatic
        fun logException(exception: Exception, expScreenName: String, errorLog: String?) {
            // Runs synchronously on the caller's thread, outside loggingScope, so it is not
            // ordered with queued work. It uses the Crashlytics singleton rather than the injected
            // instance.
            Log.e(TAG, "Logging exception: ", exception)
            val details = mutableMapOf<String, Any>("description" to expScreenName)
            errorLog?.let { details["data"] = it }
            NewRelic.recordHandledException(exception, details)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
