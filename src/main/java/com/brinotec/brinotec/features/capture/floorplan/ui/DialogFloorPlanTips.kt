/*
 * Shows a floor plan tips dialog with a proceed action and a link to more tips. Dagger builds it
 * through the assisted Factory, which takes only the onProceed callback while the activity and URL
 * provider are injected. onCreate fills the card after the base setup, and the secondary button
 * opens the remote tips page in ActivityNodalBrowser.
 */
package com.brinotec.brinotec.features.capture.floorplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityNodalBrowser
import com.brinotec.brinotec.databinding.DialogFloorPlanTipsBinding
import com.brinotec.brinotec.framework.RemoteUrl
import com.brinotec.brinotec.framework.RemoteUrlProvider
import com.brinotec.brinotec.framework.design.DesignDialog
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.brinotec.brinotec.core.R as CoreR

class DialogFloorPlanTips @AssistedInject constructor(
    activity: ComponentActivity,
    private val remoteUrlProvider: RemoteUrlProvider,
    @Assisted private val onProceed: () -> Unit
) : DesignDialog(activity) {

    /**
     * Callers obtain the dialog through create, since its constructor mixes injected and
     * caller-supplied arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(onProceed: () -> Unit): DialogFloorPlanTips
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated layout only becomes the card body; the binding itself is not kept.
        DialogFloorPlanTipsBinding
            .inflate(LayoutInflater.from(context))
            .also { setCardContent(it.root) }
        setDefaultImage(R.drawable.ic_illustration_floor_plan)
        addCardHeader(CoreR.string.floor_plan_tips_title)
        addPrimaryButton(R.string.common_proceed) { onProceed() }
        addSecondaryButton(CoreR.string.floor_plan_tips_more_tips) { openTipsPage() }
    }

    private fun openTipsPage() {
        // The address is looked up from the provider on each click, not when the dialog is built.
        ActivityNodalBrowser.open(context, remoteUrlProvider.provideUrl(RemoteUrl.FLOOR_PLAN_TIPS))
    }

}
