/*
 * Shows the property details section of the video editor's info settings as an expandable
 * accordion with four label, value and edit rows. The view model's details flow drives the rows.
 * Each emission runs through the form, which turns the details into fields, and each field is
 * bound to the row chosen by its type. The accordion's expanded state is read from the view model
 * once, and later toggles are written back to it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.core.R as BrinoTecCoreR
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentInfoSettingsBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemPropertyDetailBinding
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsField
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsFieldType
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsForm
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel
import com.brinotec.nodes.accordion.NodesToggleAccordion
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentInfoSettings : Hilt_FragmentInfoSettings(R.layout.fragment_info_settings) {

    private val propertyDetailsViewModel: PropertyDetailsViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; the form is first
     * built on the first details emission after the view exists.
     */
    private val propertyDetailsForm: PropertyDetailsForm by lazy {
        PropertyDetailsForm(requireContext(), propertyDetailsViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentInfoSettingsBinding.bind(view)

        val toolbar = binding.toolbar
        setupToolbar(toolbar)

        setupPropertyDetailsSection(binding)
    }

    private fun setupToolbar(toolbar: VideoEditorToolbar) {
        toolbar.title = getString(BrinoTecCoreR.string.video_editor_info)
        toolbar.setBackButtonBehavior(this)
    }

    private fun setupPropertyDetailsSection(binding: FragmentInfoSettingsBinding) {
        val accordionPropertyDetails = binding.accordionPropertyDetails
        setupPropertyDetailsAccordion(accordionPropertyDetails)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and the
        // binding captured here is not used after that.
        viewLifecycleOwner.collect(propertyDetailsViewModel.propertyDetails) {
            updatePropertyDetails(binding, it)
        }
    }

    private fun updatePropertyDetails(
        binding: FragmentInfoSettingsBinding,
        propertyDetails: PropertyDetails,
    ) {
        // Every emission rebuilds all fields and rebinds every row, so text and click handlers
        // always match the latest details.
        propertyDetailsForm.buildFields(propertyDetails).forEach { field ->
            findBinding(binding, field.type).setup(field)
        }
    }

    private fun setupPropertyDetailsAccordion(accordion: NodesToggleAccordion) {
        // The stored state is applied before the listener is attached, so this initial assignment
        // cannot be passed back to the view model through that listener.
        accordion.isExpanded = propertyDetailsViewModel.isPropertyDetailsVisible()
        accordion.addOnStateChangeListener { isExpanded ->
            propertyDetailsViewModel.setPropertyDetailsVisible(isExpanded)
        }
    }

    private fun ListItemPropertyDetailBinding.setup(field: PropertyDetailsField) {
        textLabel.text = field.label
        textValue.text = field.value
        buttonEdit.enableScaleOnTouch()
        // setOnClickListener replaces any earlier listener, so rebinding on each emission leaves
        // one handler per button, bound to the newest field.
        buttonEdit.setOnClickListener { field.onClick() }
    }

    /**
     * The when is used as an expression over an enum, so it must cover every field type; a new
     * type will not compile until it gets a row here.
     */
    private fun findBinding(
        binding: FragmentInfoSettingsBinding,
        type: PropertyDetailsFieldType,
    ): ListItemPropertyDetailBinding =
        when (type) {
            PropertyDetailsFieldType.PRICE -> binding.price
            PropertyDetailsFieldType.NUMBER_OF_BEDROOMS -> binding.bedrooms
            PropertyDetailsFieldType.LIVING_AREA -> binding.livingArea
            PropertyDetailsFieldType.LOCATION -> binding.location
        }
}
