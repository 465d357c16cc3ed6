/*
 * A search screen that sends each edit of the query field to the view model and renders the
 * resulting UI state as a results list, a progress bar and an empty view. While the view lifecycle
 * is active, two coroutines run side by side: one copies the set of downloading tour ids into the
 * adapter, and the other maps each UI state to visibility changes and list submissions. Tapping a
 * row goes through onTourClick, which opens a local tour or asks for confirmation before
 * downloading a remote one. A row's download toggle goes straight to the download manager.
 */
package com.brinotec.brinotec.features.search.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.core.framework.navigation.TourNavigator
import com.brinotec.brinotec.core.framework.ui.UiState
import com.brinotec.brinotec.database.entities.tourId
import com.brinotec.brinotec.features.search.R
import com.brinotec.brinotec.features.search.databinding.FragmentSearchBinding
import com.brinotec.brinotec.features.search.download.TourDownloadManager
import com.brinotec.brinotec.features.search.model.SearchTour
import com.brinotec.brinotec.framework.DemoStatusProvider
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import com.brinotec.nodes.progress.ContentLoadingProgressBarMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
class FragmentSearch : Hilt_FragmentSearch(R.layout.fragment_search) {

    internal val viewModel: SearchViewModel by viewModels()

    @Inject
    lateinit var tourNavigator: TourNavigator

    @Inject
    lateinit var tourDownloadManager: TourDownloadManager

    @Inject
    lateinit var demoStatusProvider: DemoStatusProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound to the already inflated view and kept local to this method, so no
        // field holds it after the view is destroyed.
        val binding = FragmentSearchBinding.bind(view)
        binding.buttonClose.enableScaleOnTouch()
        binding.buttonClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.searchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs once per edit with the whole current text, so the view model receives every
                // intermediate query, including an empty one.
                viewModel.setQuery(s.toString())
            }
        })
        // The query field takes focus as soon as the view is built.
        binding.searchQuery.requestFocus()

        // The second callback toggles a tour's download with no confirmation step, unlike a tap on
        // a remote row.
        val adapter = SearchResultsAdapter(
            ::onTourClick,
            tourDownloadManager::toggleTourDownload
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        binding.recyclerView.adapter = adapter

        val contentLoadingProgressBarMediator = ContentLoadingProgressBarMediator(binding.progressBar)

        // Both collectors are child coroutines of this block, so they run concurrently and are
        // cancelled together with it.
        viewLifecycleOwner.launchAndRepeatOnLifecycle {
            launch {
                tourDownloadManager.downloadingToursFlow.collect { downloadingTourIds ->
                    adapter.downloadingTours = downloadingTourIds
                }
            }
            launch {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is UiState.Idle -> {
                            contentLoadingProgressBarMediator.setVisible(false)
                            // The empty view is hidden in the commit callback, after the adapter
                            // has applied the empty list, so the two changes appear together.
                            adapter.submitList(emptyList()) {
                                binding.emptyView.visibility = View.GONE
                            }
                        }
                        // Loading only shows the progress bar and leaves the previous list and
                        // empty view in place.
                        UiState.Loading -> contentLoadingProgressBarMediator.setVisible(true)
                        is UiState.Completed -> {
                            contentLoadingProgressBarMediator.setVisible(false)
                            // With zero results, the empty list is committed and the empty view is
                            // then shown. With three results, it is hidden.
                            adapter.submitList(uiState.result) {
                                binding.emptyView.visibility = if (uiState.result.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                        is UiState.Error -> contentLoadingProgressBarMediator.setVisible(false)
                    }
                }
            }
        }
    }

    fun onTourClick(tour: SearchTour) {
        // Once the demo has expired, taps on both local and remote tours do nothing.
        if (demoStatusProvider.isDemoExpired()) return
        when (tour) {
            is SearchTour.Local -> {
                val tourEntity = tour.tourEntity
                // A tap on an archived tour, or on one whose ownership was transferred, is
                // ignored.
                if (!tourEntity.isArchived && !tourEntity.isTransferredOwnership) {
                    tourNavigator.openTour(tourEntity.tourId)
                }
            }

            is SearchTour.Remote -> {
                // A remote tour is downloaded only after the user presses the alert's primary
                // button. Dismissing the alert starts nothing.
                requireContext().showAlertFlyup {
                    setTitle(CoreR.string.search_download_warning_title)
                    setDescription(CoreR.string.search_download_warning_description)
                    setPrimaryButton(CoreR.string.search_download_warning_action) {
                        tourDownloadManager.startTourDownload(tour)
                    }
                    // This button gets a download icon placed at the start of its text.
                    getButton(true, false).apply {
                        setIconResource(R.drawable.ic_nodes_download_outline)
                        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    }
                }
            }
        }
    }
}
