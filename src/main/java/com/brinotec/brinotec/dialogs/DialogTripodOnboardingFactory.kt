/*
 * Shows a tripod onboarding dialog when TripodOnboardingViewModel says it should, and handles the
 * tutorial link that the view model emits. The view model is the activity's own instance through
 * viewModels(), so its state is shared with the hosting activity. A non-empty link opens
 * ActivityYoutubeBrowser for a result. When that activity returns, the host activity finishes if
 * the view model reports that capture should close.
 */
package com.brinotec.brinotec.dialogs

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityYoutubeBrowser
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel
import javax.inject.Inject
import com.brinotec.brinotec.core.R as CoreR

class DialogTripodOnboardingFactory @Inject constructor(
    private val activity: ComponentActivity,
) {

    /**
     * The view model is created lazily on first access and is scoped to the activity.
     */
    private val viewModel by activity.viewModels<TripodOnboardingViewModel>()

    fun showDialogIfNeeded(): Boolean {
        if (viewModel.shouldShow()) {
            showDialog()
            // The observer is registered only when the dialog is shown. Each showing call adds
            // another observer bound to the activity's lifecycle.
            viewModel.tutorialLink.observe(activity) { uri -> openUri(uri) }
            return true
        }
        return false
    }

    private fun showDialog() {
        DesignDialog.Builder(activity)
                .addCardHeader(CoreR.string.tripod_onboarding_title, CoreR.string.tripod_onboarding_description)
                .addPrimaryButton(CoreR.string.tripod_onboarding_setup) { viewModel.setupTripod() }
                .addSecondaryButton(CoreR.string.tripod_onboarding_no_tripod) { viewModel.noTripod() }
                .setDefaultImageRes(R.drawable.ic_illustration_instructions_useatripod)
                .setDismissOnButtonClick(true)
                .setButtonLayoutOrientation(DesignDialog.ButtonLayoutOrientation.VERTICAL)
                .show()
    }

    /**
     * Registering a result launcher in a property initializer means this factory must be built
     * before the activity reaches STARTED, which AndroidX requires for registerForActivityResult.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (viewModel.shouldCloseCapture()) activity.finish()
    }

    private fun openUri(uri: Uri) {
        // Uri.EMPTY is taken as "no link", and nothing is launched for it.
        if (uri == Uri.EMPTY) return
        launcher.launch(ActivityYoutubeBrowser.createStartIntent(activity, uri))
    }
}
