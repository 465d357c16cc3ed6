/*
 * Shows the video project settings screen as four accordion rows for theme, music, info and
 * transition, each opening its own destination when tapped and showing a summary taken from the
 * activity-scoped view model's state. onViewCreated binds the view, sets up the toolbar, then
 * builds the sections. Each section's click listener is wired once, and every emission of uiState,
 * collected through viewLifecycleOwner, rewrites all four descriptions.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoProjectSettingsBinding
import com.brinotec.nodes.accordion.NodesAccordion
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentVideoProjectSettings :
    Hilt_FragmentVideoProjectSettings(R.layout.fragment_video_project_settings) {

    /**
     * Scoped to the host activity, so this instance outlives this fragment's view and is the same
     * one any other fragment of that activity gets through activityViewModels.
     */
    private val videoProjectSettingsViewModel: VideoProjectSettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoProjectSettingsBinding.bind(view)
        setupToolbar(binding)
        setupSettingsSections(binding)
    }

    private fun setupToolbar(binding: FragmentVideoProjectSettingsBinding) {
        binding.toolbar.run {
            title = getString(com.brinotec.brinotec.core.R.string.video_editor_settings_title)
            setBackButtonBehavior(this@FragmentVideoProjectSettings)
        }
    }

    private fun setupSettingsSections(binding: FragmentVideoProjectSettingsBinding) {
        val sections = buildSettingsSections(binding)
        // Listeners are attached before collection starts, so rows are tappable even before the
        // first state arrives; the collector reuses this same list, so updates reach the
        // accordions just configured.
        sections.forEach { it.setUp() }
        viewLifecycleOwner.collect(videoProjectSettingsViewModel.uiState) { uiState ->
            sections.forEach { it.update(uiState) }
        }
    }

    /**
     * List order only decides the order in which setUp and update run; what each row shows and
     * where it leads comes from pairing its accordion, directions and description getter.
     */
    private fun buildSettingsSections(binding: FragmentVideoProjectSettingsBinding) = listOf(
        SettingsSection(
            accordion = binding.accordionTheme,
            navDirections = FragmentVideoProjectSettingsDirections.actionSelectTheme(),
            getDescription = VideoProjectSettingsUiState::themeDescription
        ),
        SettingsSection(
            accordion = binding.accordionMusic,
            navDirections = FragmentVideoProjectSettingsDirections.actionSelectMusic(),
            getDescription = VideoProjectSettingsUiState::musicDescription
        ),
        SettingsSection(
            accordion = binding.accordionInfo,
            navDirections = FragmentVideoProjectSettingsDirections.actionSelectInfo(),
            getDescription = VideoProjectSettingsUiState::infoDescription,
        ),
        SettingsSection(
            accordion = binding.accordionTransition,
            navDirections = FragmentVideoProjectSettingsDirections.actionSelectTransition(),
            getDescription = VideoProjectSettingsUiState::transitionDescription
        ),
    )

    /**
     * Inner so it can reach the fragment's requireContext and findNavController.
     */
    private inner class SettingsSection(
        private val accordion: NodesAccordion,
        private val navDirections: NavDirections,
        private val getDescription: (VideoProjectSettingsUiState) -> TextResource,
    ) {
        fun setUp() {
            accordion.setOnClickListener {
                navigateToSection()
            }
        }

        fun update(uiState: VideoProjectSettingsUiState) {
            // The TextResource is resolved against the current context on every update;
            // requireContext throws if the fragment is not attached when a state arrives.
            accordion.description = getDescription(uiState).invoke(requireContext())
        }

        private fun navigateToSection() {
            // The directions object is created once, when the sections are built, and reused on
            // every tap.
            findNavController().navigate(navDirections)
        }
    }
}
