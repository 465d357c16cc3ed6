/*
 * Asks the user whether they are satisfied with the app and sends them one of two ways depending
 * on the answer. "Yes" logs an event and starts the Play in-app review flow. "No" logs an event
 * and opens a mail composer addressed to the marketing email. The activity is passed in at runtime
 * through the assisted factory, while preferences, the logger and the ReviewManager are injected.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.NodalUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class DialogRateApp @AssistedInject constructor(
    @Assisted private val activity: ComponentActivity,
    private val userPreferences: UserPreferences,
    private val eventLogger: EventLogger,
    private val reviewManager: ReviewManager,
) : DesignDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialog()
    }

    private fun setupDialog() {
        addCardHeader(
            com.brinotec.brinotec.core.R.string.rate_dialog_title,
            com.brinotec.brinotec.core.R.string.rate_dialog_description,
        )
        addPrimaryButton(R.string.rate_dialog_positive) {
            eventLogger.logEvent("app_rating_user_satisfaction_yes")
            triggerInAppReview()
        }
        addSecondaryButton(R.string.rate_dialog_negative) {
            eventLogger.logEvent("app_rating_user_satisfaction_no")
            sendEmailToSupport()
        }
    }

    /** Requests in-app flow to rate playstore */
    private fun triggerInAppReview() {
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed, not when the dialog closes.
        activity.lifecycleScope.launch {
            eventLogger.logEvent("app_rater_display")

            try {
                // The review info is requested first because launchReviewFlow needs it.
                val reviewInfo = reviewManager.requestReview()
                reviewManager.launchReviewFlow(activity, reviewInfo)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the generic catch below does not swallow
                // coroutine cancellation.
                throw e
            } catch (e: Exception) {
                // A failure to request or launch the review is only logged, and the user sees
                // nothing.
                LogInstrumentation.i(TAG, "Error requesting in-app review", e)
            }
        }
    }

    private fun sendEmailToSupport() {
        NodalUtils.openMailComposer(
            context,
            "Send us an email",
            userPreferences.marketingEmail!!,
            activity.getString(
                com.brinotec.brinotec.core.R.string.rate_dialog_email_subject,
                userPreferences.userEmail,
            ),
            "",
        )
    }

    @AssistedFactory
    interface Factory {

        /**
         * Only the activity is supplied by the caller; Dagger fills in the other constructor
         * parameters.
         */
        fun create(
            activity: ComponentActivity,
        ): DialogRateApp
    }

    companion object {

        private const val TAG = "DialogRateApp"
    }
}
