/*
 * Presents a flyup of photo capture settings whose controls both write to and mirror an
 * activity-scoped PhotoCaptureSettingsViewModel. Clicks call the view model's setters or switch
 * methods, and a collector tied to the view lifecycle rewrites every control from the emitted
 * preferences, so the shown state comes from that flow. The aspect-ratio row is hidden while the
 * 16:9-removal feature flag is enabled.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.databinding.PhotoSettingsFlyupBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PhotoSettingsFlyup : Hilt_PhotoSettingsFlyup(com.brinotec.brinotec.features.capture.R.layout.photo_settings_flyup) {

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * Scoped to the host activity, so other screens in that activity that ask for this view model
     * share the same instance and preferences.
     */
    private val settingsViewModel by activityViewModels<PhotoCaptureSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = PhotoSettingsFlyupBinding.bind(view)

        setListeners(binding)
        setObservers(binding)

        // The flag only changes visibility; the aspect-ratio listener and observer are still
        // attached when the row is hidden.
        binding.accordionAspectRatio.isVisible =
            !featureFlagRepository.isFeatureEnabled(FeatureFlag.PHOTO_CAPTURE_16_9_REMOVAL)
    }

    private fun setListeners(binding: PhotoSettingsFlyupBinding) {
        binding.toggleGuide.setOnClickListener {
            // Passes the negation of the checked state read at click time, while the observer
            // below resets isChecked from preferences.
            settingsViewModel.setOrientationGuideVisible(!binding.toggleGuide.isChecked)
        }

        binding.toggleGrid.setOnClickListener {
            settingsViewModel.setGridVisible(!binding.toggleGrid.isChecked)
        }

        binding.accordionAspectRatio.setOnClickListener {
            settingsViewModel.switchAspectRatio()
        }

        binding.accordionShutterSound.setOnClickListener {
            settingsViewModel.switchShutterSound()
        }
    }

    private fun setObservers(binding: PhotoSettingsFlyupBinding) {
        // Uses viewLifecycleOwner rather than the fragment, so collection is tied to the view that
        // owns the binding.
        viewLifecycleOwner.launchAndRepeatOnLifecycle {
            settingsViewModel.preferences.collect { preferences ->
                binding.toggleGuide.isChecked = preferences.isGuideEnabled
                binding.toggleGrid.isChecked = preferences.isGridEnabled
                binding.accordionAspectRatio.description =
                    preferences.aspectRatio.toText()
                binding.accordionShutterSound.isChecked = preferences.shutterSound
            }
        }
    }

    /**
     * Maps each aspect ratio to its display string; requireContext throws if the fragment is not
     * attached.
     */
    private fun AspectRatio.toText(): String {
        val stringRes = when (this) {
            AspectRatio.RATIO_4_3 -> com.brinotec.brinotec.core.R.string.capture_settings_aspect_ratio_4_3
            AspectRatio.RATIO_16_9 -> com.brinotec.brinotec.core.R.string.capture_settings_aspect_ratio_16_9
        }
        return requireContext().getString(stringRes)
    }
}
