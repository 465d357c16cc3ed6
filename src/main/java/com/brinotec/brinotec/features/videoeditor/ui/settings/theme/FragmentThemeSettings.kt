/*
 * Runs the video editor's theme settings screen, with a logo toggle and two color boxes for the
 * main and background colors. User input goes one way, from the toggle and the color picker into
 * the view model's setters. Screen state comes back the other way, from the view model's uiState
 * stream into the views through updateUi. Setup happens once per view in onViewCreated, and the
 * binding is handed to each helper instead of being stored in a field.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentThemeSettingsBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutColorSelectionBoxBinding
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
class FragmentThemeSettings : Hilt_FragmentThemeSettings(R.layout.fragment_theme_settings) {

   /**
    * Obtained through viewModels(), so it is scoped to this fragment and outlives the fragment's
    * views.
    */
   private val viewModel: ThemeSettingsViewModel by viewModels()

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Binds to the view the constructor's layout already inflated, so nothing is inflated here.
      val binding = FragmentThemeSettingsBinding.bind(view)
      setupToolbar(binding.toolbar)
      setListeners(binding)
      setupColorBoxes(binding)
      setCollectors(binding)
   }

   private fun setupToolbar(toolbar: VideoEditorToolbar) {
      toolbar.title = getString(CoreR.string.video_editor_theme)
      toolbar.setBackButtonBehavior(this)
   }

   private fun setListeners(binding: FragmentThemeSettingsBinding) {
      val toggle = binding.toggleLogo.toggle
      // Turning the logo on while no logo is available is refused: a warning is shown and the
      // toggle is reset. Turning it off, or on with a logo available, goes to the view model.
      toggle.setOnCheckedChangeListener { _, isChecked ->
         if (isChecked && !viewModel.isLogoAvailable) {
            warnLogoUnavailable()
            // Uncheck again once the current change has been dispatched
            toggle.post { toggle.isChecked = false }
         } else viewModel.setLogoVisible(isChecked)
      }
   }

   private fun setupColorBoxes(binding: FragmentThemeSettingsBinding) {
      // The getters are lambdas, so each click reads the color current at that moment, not the
      // color at setup time.
      setup(binding.boxMainColor, CoreR.string.video_editor_theme_main_color, { viewModel.projectColors.mainColor }, viewModel::setMainColor)
      setup(binding.boxBackgroundColor, CoreR.string.video_editor_theme_background_color, { viewModel.projectColors.backgroundColor }, viewModel::setBackgroundColor)
   }

   private fun setup(box: LayoutColorSelectionBoxBinding, name: Int, getSelectedColor: () -> Color, onColorPicked: (Color) -> Unit) {
      box.text.setText(name)
      box.root.apply {
         enableScaleOnTouch()
         // The palette and the preselected color both come from the current selection, and the
         // picked color goes straight to the given setter.
         setOnClickListener { FlyupPickColor(requireContext(), viewModel.buildColorPalette(getSelectedColor()), getSelectedColor(), onColorPicked).show() }
      }
   }

   private fun setCollectors(binding: FragmentThemeSettingsBinding) {
      // Tied to the view lifecycle owner, not the fragment, so the collected binding never
      // outlives its views.
      viewLifecycleOwner.collect(viewModel.uiState) { updateUi(binding, it) }
   }

   private fun updateUi(binding: FragmentThemeSettingsBinding, uiState: ThemeSettingsUiState) {
      val toggle = binding.toggleLogo.toggle
      // Only writes when the values differ, so a state that already matches the toggle causes no
      // extra checked-change dispatch.
      if (toggle.isChecked != uiState.isLogoVisible) toggle.isChecked = uiState.isLogoVisible

      val projectColors = uiState.projectColors
      setColor(binding.boxMainColor, projectColors.mainColor)
      setColor(binding.boxBackgroundColor, projectColors.backgroundColor)
   }

   private fun setColor(box: LayoutColorSelectionBoxBinding, color: Color) {
      // The box shows the color as a tint on its image, not as a background fill.
      box.imageColor.setColorFilter(color.colorInt)
   }

   private fun warnLogoUnavailable() {
      requireContext().showAlertFlyup {
         setTitle(CoreR.string.video_editor_logo_unavailable_title)
         setDescription(CoreR.string.video_editor_logo_unavailable_description)
         setPrimaryButton(android.R.string.ok)
      }
   }
}
