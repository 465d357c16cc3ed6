/*
 * Shows a sequence's property details as field rows next to a duration selection accordion. After
 * hiding the play button, the view binding's scaffold is handed back to the base class. Each
 * property details value emitted by the view model is turned into fields by the form. Each field
 * is then bound to the fixed row that matches its type. The duration view model is built through a
 * Hilt factory using the sequence id from the navigation arguments.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentPropertyDetailsSequenceDetailBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemFieldEditBinding
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.setupDurationSelectionAccordion
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsField
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsFieldType
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsForm
import com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class FragmentPropertyDetailsSequenceDetail :
    Hilt_FragmentPropertyDetailsSequenceDetail(R.layout.fragment_property_details_sequence_detail) {
    private val args: FragmentPropertyDetailsSequenceDetailArgs by navArgs()

    /**
     * Built through the creation callback so the sequence id from the navigation arguments reaches
     * the factory; args is read only when the view model is first created.
     */
    private val sequenceDurationViewModel: SequenceDurationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SequenceDurationViewModel.Factory> { factory ->
                factory.create(args.sequenceId)
            }
        }
    )

    private val propertyDetailsViewModel: PropertyDetailsViewModel by viewModels()

    /**
     * Lazy because requireContext needs an attached fragment; its first use is in
     * updatePropertyDetails, which runs only after the view has been created.
     */
    private val propertyDetailsForm: PropertyDetailsForm by lazy {
        PropertyDetailsForm(
            requireContext(),
            propertyDetailsViewModel
        )
    }

    override fun onScaffoldViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ): SequenceDetailScaffold {
        val binding = FragmentPropertyDetailsSequenceDetailBinding.bind(view)

        binding.scaffold.setButtonPlayVisible(false)

        // Each emission rebinds every row the form builds, so the rows show the newest values
        // without the fragment keeping its own copy.
        viewLifecycleOwner.collect(propertyDetailsViewModel.propertyDetails, { propertyDetails ->
            updatePropertyDetails(binding, propertyDetails)
        })

        setupDurationSelectionAccordion(sequenceDurationViewModel, binding.accordionDuration)

        return binding.scaffold
    }

    private fun updatePropertyDetails(
        binding: FragmentPropertyDetailsSequenceDetailBinding,
        propertyDetails: PropertyDetails
    ) {
        propertyDetailsForm.buildFields(propertyDetails).forEach { field ->
            findBinding(binding, field.type).setup(field)
        }
    }

    /**
     * Expression-bodied when over the enum, so it must stay exhaustive: a new field type will not
     * compile until it is given its own row here.
     */
    private fun findBinding(
        binding: FragmentPropertyDetailsSequenceDetailBinding,
        type: PropertyDetailsFieldType
    ) = when (type) {
        PropertyDetailsFieldType.PRICE -> {
            binding.fieldPrice
        }

        PropertyDetailsFieldType.NUMBER_OF_BEDROOMS -> {
            binding.fieldBedrooms
        }

        PropertyDetailsFieldType.LIVING_AREA -> {
            binding.fieldLivingArea
        }

        PropertyDetailsFieldType.LOCATION -> {
            binding.fieldLocation
        }
    }

    private fun ListItemFieldEditBinding.setup(field: PropertyDetailsField) {
        textLabel.setText(field.label)
        textValue.setText(field.value)

        root.enableScaleOnTouch()
        // Assigning replaces the previous listener, so after repeated emissions a click runs only
        // the onClick of the most recently bound field.
        root.setOnClickListener {
            field.onClick()
        }
    }
}
