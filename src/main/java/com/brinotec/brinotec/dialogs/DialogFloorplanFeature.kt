/*
 * Offers the floor-plan feature in one dialog with two views: a feature list with contact and
 * show-example buttons, and an example image with ok and go-back buttons. Both views reuse the
 * same two buttons from the inflated binding, and every switch sets their text and click handlers
 * again. The binding is inflated first in onCreate, because the view loaders and the cost text all
 * use it.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.activities.ActivityNodalBrowser
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.databinding.DialogFloorplanFeaturesBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class DialogFloorplanFeature @Inject constructor(
    activity: ComponentActivity,
    private val userPreferences: UserPreferences
) : DesignDialog(activity) {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFloorplanFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFloorplanFeaturesBinding.inflate(layoutInflater)
        setCardContent(binding.root)
        loadMainView()
        setButtonLayoutOrientation(ButtonLayoutOrientation.VERTICAL)
        setDismissOnButtonClick(false)
        removeCardContainerMarginBottom()
        setCreditCostFeatureText()
    }

    private fun setCreditCostFeatureText() {
        // The floor-plan cost from UserPreferences is filled into the format string of the fourth
        // feature line.
        binding.textFeatureFour.text = context.getString(R.string.floor_plan_feature_dialog_feature_4, userPreferences.getFloorPlanCost())
    }

    private fun loadMainView() {
        addCardHeader(R.string.floor_plan_feature_dialog_title)
        setDefaultImage(DefaultImageSize.SMALL, com.brinotec.brinotec.R.drawable.ic_illustration_floor_plan)
        // Made visible again here because loadExampleView hides it, and this method also runs when
        // the user goes back.
        binding.containerFeatures.visibility = View.VISIBLE
        binding.actionButton.setText(R.string.floor_plan_feature_dialog_contact_us)
        binding.secondButton.setText(R.string.floor_plan_feature_dialog_show_example)

        // Contact logs the URL, opens it in ActivityNodalBrowser and closes the dialog.
        binding.actionButton.setOnClickScale {
            LogInstrumentation.i(
                TAG,
                "Received contact url: " + userPreferences.getContactUrl()
            )
            ActivityNodalBrowser.open(context, userPreferences.getContactUrl())
            cancel()
        }

        binding.secondButton.setOnClickScale { loadExampleView() }
    }

    private fun loadExampleView() {
        // The header is removed for the example view, and loadMainView adds it back.
        removeCardHeader()
        binding.containerFeatures.visibility = View.GONE
        setDefaultImage(com.brinotec.brinotec.R.drawable.floor_plan_example)
        binding.actionButton.setText(R.string.floor_plan_feature_dialog_ok_thanks)
        binding.secondButton.setText(R.string.floor_plan_feature_dialog_go_back)
        // The handlers are set again, so the same buttons now act as ok (close) and go back (main
        // view).
        binding.actionButton.setOnClickScale { cancel() }
        binding.secondButton.setOnClickScale { loadMainView() }
    }

}
