/*
 * Backs the tripod onboarding screen for free-trial users. Each of the two choices publishes a
 * remote tutorial link as a Uri and logs the click with a has_tripod flag. Only setupTripod stores
 * the tripod preference, and that preference decides what shouldShow and shouldCloseCapture
 * return.
 */
package com.brinotec.brinotec.viewmodels

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.framework.RemoteUrl
import com.brinotec.brinotec.framework.RemoteUrlProvider
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.StringUtils.toUri

import javax.inject.Inject

class TripodOnboardingViewModel @Inject constructor(
    private val userPreferences: UserPreferences,
    private val eventLogger: EventLogger,
    private val remoteUrlProvider: RemoteUrlProvider,
) : ViewModel() {

    /**
     * Starts as Uri.EMPTY until one of the two choices sets it.
     */
    private val _tutorialLink = MutableLiveData(Uri.EMPTY)
    val tutorialLink: LiveData<Uri> get() = _tutorialLink

    /**
     * Leaves the preference unset, so shouldCloseCapture still returns true afterwards.
     */
    fun noTripod() {
        _tutorialLink.value = remoteUrlProvider.provideUrl(RemoteUrl.NO_TRIPOD).toUri()
        logTripodSetupEvent(false)
    }

    fun setupTripod() {
        _tutorialLink.value = remoteUrlProvider.provideUrl(RemoteUrl.SETUP_TRIPOD).toUri()
        userPreferences.setTripodSetUp(true)
        logTripodSetupEvent(true)
    }

    private fun logTripodSetupEvent(hasTripod: Boolean) {
        val eventParam = mapOf("has_tripod" to hasTripod.toString())
        eventLogger.logEvent("Free trial - Tripod set up - click", eventParam)
    }

    /**
     * For example, a demo user gets true until setupTripod runs, and false after it; a non-demo
     * user always gets false.
     */
    fun shouldShow(): Boolean {
        return userPreferences.isUserDemo() && !userPreferences.isTripodSetUp()
    }

    fun shouldCloseCapture(): Boolean {
        return !userPreferences.isTripodSetUp()
    }
}
