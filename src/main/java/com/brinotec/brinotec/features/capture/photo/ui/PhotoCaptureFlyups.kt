/*
 * Builds two alert flyups for the capture flow with showAlertFlyup, both using the same warning
 * icon. One reports a capture error. The other asks whether to keep a photo that may be blurry.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.content.Context
import com.brinotec.brinotec.core.R
import com.brinotec.nodes.flyup.showAlertFlyup

fun Context.showErrorFlyup(
    onDismiss: () -> Unit = {}
) {
    showAlertFlyup {
        setTitle(R.string.capture_error_title)
        setDescription(R.string.capture_error_description)
        setLeadingIcon(com.brinotec.nodes.R.drawable.ic_nodes_triangle_exclamation)
        setPrimaryButton(android.R.string.ok)
        // The callback is tied to dismissal rather than to the OK button, and by default it does
        // nothing.
        setOnDismissListener { onDismiss() }
    }
}

fun Context.showBlurryFlyup(
    onSave: () -> Unit,
    onRetry: () -> Unit
) {
    showAlertFlyup {
        setTitle(R.string.check_image_sharpness_dialog_title)
        setDescription(R.string.check_image_sharpness_dialog_description)
        setLeadingIcon(com.brinotec.nodes.R.drawable.ic_nodes_triangle_exclamation)
        // Unlike the error flyup, no dismiss listener is set here, so each callback is bound only
        // to its own button.
        setPrimaryButton(R.string.confirm) { onSave() }
        setSecondaryButton(R.string.retry_generic) { onRetry() }
    }
}
