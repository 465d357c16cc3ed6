/*
 * Shows an outro sequence's contact details, a missing-logo banner and a duration accordion, and
 * lets the user edit each contact field through an input flyup. When the view is created, the
 * field rows are wired first, then the view model's UI state is collected so that each emission
 * redraws the banner and the four displayed values. Edits flow one way: a flyup's save button
 * calls the matching view model setter, and the row text changes only when the state collector
 * runs again. The duration view model is created through a Hilt factory that receives the sequence
 * id from the navigation arguments.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentOutroSequenceDetailBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemFieldEditBinding
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.setupDurationSelectionAccordion
import com.brinotec.nodes.flyup.showInputFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.Locale
import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
class FragmentOutroSequenceDetail : Hilt_FragmentOutroSequenceDetail(R.layout.fragment_outro_sequence_detail) {
    private val args: FragmentOutroSequenceDetailArgs by navArgs()
    private val viewModel: OutroSequenceDetailViewModel by viewModels()
    /**
     * This is a getter, so it reads the latest state each time it is used, not a snapshot taken at
     * setup.
     */
    private val uiState get() = viewModel.uiState.value

    private val sequenceDurationViewModel: SequenceDurationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SequenceDurationViewModel.Factory> { factory ->
                factory.create(args.sequenceId)
            }
        }
    )

    override fun onScaffoldViewCreated(view: View, savedInstanceState: Bundle?): SequenceDetailScaffold {
        val binding = FragmentOutroSequenceDetailBinding.bind(view)

        setupFields(binding)

        binding.scaffold.setButtonPlayVisible(false)

        // Each emitted state rewrites every displayed value and the banner visibility.
        viewLifecycleOwner.collect(viewModel.uiState) {
            updateUiState(binding, it)
        }

        setupDurationSelectionAccordion(sequenceDurationViewModel, binding.accordionDuration)

        return binding.scaffold
    }

    private fun updateUiState(binding: FragmentOutroSequenceDetailBinding, uiState: OutroSequenceDetailUiState) = with (binding) {
        bannerMissingLogo.visibility = if (uiState.showMissingLogoWarning) View.VISIBLE else View.GONE

        fieldName.setValue(uiState.name)
        // Only the displayed text is formatted; the flyup is still prefilled with the raw
        // uiState.phone.
        fieldPhone.setValue(formatPhoneNumber(uiState.phone))
        fieldEmail.setValue(uiState.email)
        fieldWebsite.setValue(uiState.website)
    }

    private fun formatPhoneNumber(phone: String): String {
        // formatNumber returns null when it cannot format the number for the device's country, and
        // the raw string is then shown unchanged.
        return PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: phone
    }

    private fun setupFields(binding: FragmentOutroSequenceDetailBinding) = with (binding) {
        // The class bit picks the keyboard and the flag or variation bit refines it, for example
        // capitalising each word of the name.
        fieldName.setup(CoreR.string.video_editor_contact_details_name, InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT, { uiState.name }, viewModel::setName)
        fieldPhone.setup(CoreR.string.video_editor_contact_details_phone, InputType.TYPE_CLASS_PHONE, { uiState.phone }, viewModel::setPhone)
        fieldEmail.setup(CoreR.string.video_editor_contact_details_email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT, { uiState.email }, viewModel::setEmail)
        fieldWebsite.setup(CoreR.string.video_editor_contact_details_website, InputType.TYPE_TEXT_VARIATION_URI or InputType.TYPE_CLASS_TEXT, { uiState.website }, viewModel::setWebsite)
    }

    /**
     * Every caller passes inputType, so the TYPE_CLASS_TEXT default is not used here.
     */
    private fun ListItemFieldEditBinding.setup(@StringRes labelRes: Int, inputType: Int = InputType.TYPE_CLASS_TEXT, getValue: () -> String, setValue: (String) -> Unit) {
        textLabel.setText(labelRes)
        root.enableScaleOnTouch()
        root.setOnClickListener {
            requireContext().showInputFlyup {
                setTitle(labelRes)
                setPrimaryButton(CoreR.string.video_editor_save_short) {
                    // Save hands the entered text to the view model setter given for this row.
                    setValue(inputText)
                }
                // getValue runs when the flyup opens, so it prefills the current state rather than
                // the value at setup time.
                editText.setText(getValue())
                editText.inputType = inputType
            }
        }
    }

    /**
     * Inside setup's flyup lambda, the name setValue refers to that function's parameter, not to
     * this row display setter.
     */
    private fun ListItemFieldEditBinding.setValue(value: String) {
        textValue.setText(value)
    }
}
