/*
 * Refreshes the signed-in user's profile from the v4 API at most once a minute and makes
 * concurrent callers share one running refresh. A refresh checks for a stored token, fetches the
 * user and rejects blocked accounts. It then saves user and device data, preloads the organisation
 * logo through Glide, pushes user attributes to Intercom and finally sends the Firebase push
 * token. refreshUserInformationAsync runs the same path but returns a ListenableFuture. The only
 * shared state is the in-flight job and the time mark for the next allowed refresh, both held in
 * this singleton.
 */
package com.brinotec.brinotec.api.v4.usecases

import android.content.Context
import androidx.concurrent.futures.SuspendToFutureAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.PreloadTarget
import com.bumptech.glide.request.target.Target
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.models.Organisation
import com.brinotec.brinotec.api.v4.utils.ApiUtils
import com.brinotec.brinotec.core.filterExperimental
import com.brinotec.brinotec.core.toLogValue
import com.brinotec.brinotec.framework.CurrentLanguageProvider
import com.brinotec.brinotec.framework.intercom.awaitStatus
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@Singleton
class RefreshUserUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userApi: UserApi,
    private val userPreferences: UserPreferences,
    private val currentLanguageProvider: CurrentLanguageProvider,
    private val apiUtils: ApiUtils,
    private val intercom: Intercom,
    private val timeSource: TimeSource,
    private val firebaseMessaging: FirebaseMessaging,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
) {

    /**
     * Set only after a refresh finishes without throwing, so a failed refresh can be retried at
     * once.
     */
    private var nextRefreshTime: TimeMark? = null
    /**
     * Non-null while a refresh runs, so later callers join it instead of starting another.
     */
    private var currentRefreshJob: Job? = null

    fun refreshUserInformationAsync(): ListenableFuture<Unit> {
        return SuspendToFutureAdapter.launchFuture { refreshUserInformation() }
    }

    @Throws(ApiException::class, AuthException::class)
    suspend fun refreshUserInformation() {
        val currentRefreshJob = currentRefreshJob

        if (currentRefreshJob != null) {
            // join returns once the job finishes, whatever its outcome, and this caller then
            // returns without refreshing again.
            currentRefreshJob.join()
            return
        }

        val nextRefreshTime = nextRefreshTime

        // For example, if a refresh finished at time T, any call before T plus one minute returns
        // here without a network request.
        if (nextRefreshTime != null && nextRefreshTime.hasNotPassedNow()) {
            return
        }

        try {
            // coroutineScope waits for the launched child and rethrows its exception. Errors from
            // doRefreshUserInformation therefore reach this caller and skip the time mark update
            // below.
            coroutineScope {
                this@RefreshUserUseCase.currentRefreshJob = launch {
                    doRefreshUserInformation()
                }
            }

            this@RefreshUserUseCase.nextRefreshTime = timeSource.markNow() + REFRESH_VALIDITY_TIME
        } finally {
            // Cleared in finally so that a failed or cancelled refresh does not leave later
            // callers joining a finished job.
            this@RefreshUserUseCase.currentRefreshJob = null
        }
    }

    @Throws(ApiException::class, AuthException::class)
    suspend fun doRefreshUserInformation() {
        // Checked before any network call, so a missing token surfaces as invalid credentials.
        if (userPreferences.authorizationTokenForV4 == null) {
            throw AuthException(AuthError.INVALID_CREDENTIALS)
        }

        val user = apiUtils.doRequestOrThrow(TAG) {
            userApi.getCurrentUser()
        }

        val userData = user.data

        // Blocked users throw before anything is saved, so the stored preferences keep their
        // previous values.
        if (userData.isBlocked) {
            throw AuthException(AuthError.BLOCKED)
        }

        userPreferences.saveUserInformation(userData)

        // Starts a background preload that is not awaited.
        triggerOrganisationLogoCaching(userData.organisation)

        user.metadata?.currentDevice?.let {
            userPreferences.saveDeviceInformation(it)
        }

        /**
         *  Attempt to update the Intercom User
         */
        updateIntercomUser()


        /**
         * Attempt to update the device with Firebase Push token
         */
        val firebaseToken = try {
            // Cancellation is rethrown so that coroutine cancellation propagates. Any other
            // failure ends the refresh quietly, because the user data is already saved.
            firebaseMessaging.token.await()
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (_: Exception) {
            return
        }

        try {
            // Failures here are swallowed, except for cancellation.
            updateDeviceUseCase.updateFirebasePushToken(firebaseToken)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (_: Exception) {
            //silent fail
        }
    }

    /**
     * Reads the preferences that were just saved, so it must run after saveUserInformation.
     */
    private suspend fun updateIntercomUser() {
        val intercomUser = UserAttributes.Builder()
            .withCustomAttribute("Account suspended", userPreferences.isAccountSuspended)
            .withCustomAttribute("Photo bundle", userPreferences.isPhotoEnabled)
            .withCustomAttribute("Panorama bundle", userPreferences.isPanoEnabled)
            .withCustomAttribute("Video bundle", userPreferences.isVideoEnabled)
            .withCustomAttribute("Device blocked", userPreferences.isDeviceBlocked)
            .withCustomAttribute("Blocked user", userPreferences.isAccountBlocked)
            .withCustomAttribute("Account type", userPreferences.bundleType)
            .withCustomAttribute("Device id", userPreferences.deviceId)
            .withCustomAttribute("Access Status", userPreferences.accessStatus.value)
            .withCustomAttribute("Allow Exceeding Capture", userPreferences.isAllowExceedingCapture)
            .withCustomAttribute("locale_android", currentLanguageProvider.getCurrentLanguage().uppercase(Locale.getDefault()))
            .withCustomAttribute("Is demo", userPreferences.isUserDemo)
            .withCustomAttribute(
                "Experimental features",
                userPreferences.enabledFeatures
                    .filterExperimental()
                    .toLogValue(),
            )
            .build()

        // awaitStatus yields null on success, and any other value is logged as a failure without
        // throwing.
        when (intercom.awaitStatus { updateUser(intercomUser, it) }) {
            null -> LogInstrumentation.i(TAG, "onSuccess: Updated intercom user attributes")
            else -> LogInstrumentation.e(TAG, "onFailure: Error updating intercom attributes")
        }
    }

    private fun triggerOrganisationLogoCaching(organisation: Organisation) {
        // Without a logo URL there is nothing to cache.
        val logoUrl = organisation.logoUrl ?: return

        val requestManager = Glide.with(context)

        // Loads the bitmap at its original size into a preload target, so it lands in Glide's
        // cache without being displayed.
        requestManager
            .asBitmap()
            .load(logoUrl)
            .into(PreloadTarget.obtain(requestManager, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
    }

    companion object {
        private const val TAG = "GetUserUseCase"
        /**
         * The one-minute window is counted from the end of the last successful refresh.
         */
        private val REFRESH_VALIDITY_TIME = 1.toDuration(DurationUnit.MINUTES)
    }
}
