/*
 * Keeps a banner's visibility in step with a notifier's flag, and marks the feature as notified
 * when the banner is dismissed or its primary action is tapped.
 */
package com.brinotec.brinotec.framework

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.brinotec.brinotec.extensions.observe
import com.brinotec.brinotec.nodes.NodesBanner

fun NodesBanner.showNewFeature(
    newFeatureNotifier: NewFeatureNotifier,
    lifecycleOwner: LifecycleOwner,
    onPrimaryActionClick: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    lifecycleOwner.observe {
        newFeatureNotifier.shouldNotify.collect {
            // True shows the banner; false uses GONE, which also frees its layout space.
            visibility = if (it) View.VISIBLE else View.GONE
        }
    }
    setDismissible {
        onDismiss()
        newFeatureNotifier.hasBeenNotified()
    }
    setPrimaryActionOnClickListener {
        newFeatureNotifier.hasBeenNotified()
        onPrimaryActionClick()
    }
}
