/*
 * Hosts the media picker screen: a toolbar titled with the tour summary name, a pager of tabs, and
 * a loading spinner, all driven by the shared picker view model. A mediator builds the tabs from
 * the pager adapter, and each tab gets a custom item that can show a count. Observers collected
 * against the view lifecycle owner write the video and photo list sizes into those counts and
 * toggle the spinner. Navigating up finishes the whole hosting activity, not just this fragment.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentMediaPickerBinding
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar
import com.brinotec.nodes.navbar.NodesNavbarTabItem
import com.brinotec.nodes.navbar.NodesNavbarTabItem.Companion.asNodesNavbarTabItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentMediaPicker : Hilt_FragmentMediaPicker(R.layout.fragment_media_picker) {

    private val viewModel: MediaPickerViewModel by mediaPickerViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMediaPickerBinding.bind(view)

        setupToolbar(binding.toolbar)
        setupTabLayout(binding)
        setObservers(binding)
    }

    private fun setupToolbar(toolbar: VideoEditorToolbar) {
        toolbar.title = viewModel.tourSummary.name
        toolbar.setOnNavigateUp { requireActivity().finish() }
    }

    /**
     * The mediator has to be attached after the pager adapter is set, because it creates one tab
     * per adapter position. The custom tab views made here are the ones withTab later updates.
     */
    private fun setupTabLayout(binding: FragmentMediaPickerBinding) {
        val adapter = PickerTabAdapter(this)
        binding.pager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val item = NodesNavbarTabItem(requireContext()).apply {
                isCountVisible = true
                text = getString(adapter.getDisplayString(position))
            }
            tab.customView = item
        }.attach()
    }

    private fun setObservers(binding: FragmentMediaPickerBinding) {
        val tabLayout = binding.tabLayout
        viewLifecycleOwner.collect(viewModel.videos) { videos ->
            tabLayout.withTab(PickerTab.VIDEO) {
                it.count = videos.size
            }
        }
        viewLifecycleOwner.collect(viewModel.photos) { photos ->
            tabLayout.withTab(PickerTab.PHOTO) {
                it.count = photos.size
            }
        }
        viewLifecycleOwner.collect(viewModel.isLoading) { isLoading ->
            binding.spinner.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Relies on tab positions matching PickerTab ordinals, so the enum order and the pager page
     * order must change together. If no tab exists at that position, the action is skipped.
     */
    private inline fun TabLayout.withTab(tab: PickerTab, action: (NodesNavbarTabItem) -> Unit) {
        val tabView = getTabAt(tab.ordinal) ?: return
        action(tabView.asNodesNavbarTabItem())
    }
}
