/*
 * Shows the tour's document scans in an auto-fitting grid, with an empty-state placeholder whose
 * button starts document capture. onViewCreated binds the layout, builds the grid and its adapter,
 * puts the placeholder into its loading state, and only then attaches observers to the
 * activity-scoped TourContentViewModel. Those observers drive three things: the list contents,
 * which items are selected, and whether select mode is on. Item taps either toggle selection or
 * open the document gallery, depending on select mode. The view model stays the single source of
 * selection state, and the adapter only reflects it.
 */
package com.brinotec.brinotec.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.adapters.DocumentRecyclerViewAdapter
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding
import com.brinotec.brinotec.features.gallery.document.ActivityDocumentGallery
import com.brinotec.brinotec.framework.design.DesignPlaceholder
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager
import com.brinotec.brinotec.framework.design.dpToPx
import com.brinotec.brinotec.viewmodels.TourContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentDocumentScanList : Hilt_FragmentDocumentScanList(R.layout.layout_recycler_view) {

    /**
     * Scoped to the host activity, so the selection and select-mode state is shared with the
     * activity and its other fragments.
     */
    private val tourContentViewModel: TourContentViewModel by activityViewModels()

    @Inject
    lateinit var eventLogger: EventLogger

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutRecyclerViewBinding.bind(view)

        val recyclerView = binding.recyclerView
        val documentAdapter = setupLists(recyclerView)

        val designPlaceholder = binding.designPlaceholder
        // Configured before observers attach, so the placeholder shows loading until the first
        // document list arrives and clears it.
        setupEmptyPlaceholder(designPlaceholder)

        setObservers(binding, documentAdapter)
    }

    private fun setupLists(recyclerView: RecyclerView): DocumentRecyclerViewAdapter {
        val context = recyclerView.context
        val listener = object : SelectableMediaItemAdapter.Listener<DocumentEntity> {
            override fun onItemClicked(item: DocumentEntity, isSelectMode: Boolean) {
                // In select mode a tap only changes selection in the view model; the adapter is
                // updated back through selectedDocumentEntitiesLiveData.
                if (isSelectMode) {
                    tourContentViewModel.toggleSelectedMediaItem(item)
                } else {
                    eventLogger.logEvent("Documents - Preview - click")
                    ActivityDocumentGallery.startActivity(context, item)
                }
            }

            override fun onItemLongClicked(item: DocumentEntity) {
                eventLogger.logEvent("Tour - Select all - long click")
                tourContentViewModel.toggleSelectedMediaItem(item)
            }
        }
        // The 110 dp width is handed to GridAutofitLayoutManager, and the resulting column width
        // sizes each item's title in the adapter.
        val imageWidth = context.dpToPx(110)
        val gridAutofitLayoutManager = GridAutofitLayoutManager(context, imageWidth)
        val titleWidth = gridAutofitLayoutManager.columnWidth
        val documentAdapter = DocumentRecyclerViewAdapter(
            titleWidth,
            listener
        )
        recyclerView.layoutManager = gridAutofitLayoutManager
        recyclerView.adapter = documentAdapter
        return documentAdapter
    }

    private fun setObservers(
        binding: LayoutRecyclerViewBinding,
        documentRecyclerViewAdapter: DocumentRecyclerViewAdapter
    ) {
        // Every emission ends loading, then shows the grid when documents exist, or hides the grid
        // and shows the placeholder when the list is empty.
        tourContentViewModel.documentEntitiesLiveData.observe(viewLifecycleOwner) { documents ->
            documentRecyclerViewAdapter.submitList(documents)
            binding.designPlaceholder.setLoading(false)
            if (documents.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.designPlaceholder.hide()
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.designPlaceholder.show()
            }
        }

        tourContentViewModel.selectedDocumentEntitiesLiveData.observe(viewLifecycleOwner) {
            documentRecyclerViewAdapter.setSelectedItems(it)
        }

        // Select mode is owned by the view model, so a long click here or an action elsewhere in
        // the activity switches every item's presentation.
        tourContentViewModel.selectTriggeredLiveData.observe(viewLifecycleOwner) {
            documentRecyclerViewAdapter.setSelectMode(it)
        }
    }

    private fun setupEmptyPlaceholder(designPlaceholder: DesignPlaceholder) {
        designPlaceholder.setPlaceholderImage(R.drawable.ic_illustration_floor_plan)
        designPlaceholder.setPlaceholderText(
            com.brinotec.brinotec.core.R.string.placeholder_empty_document_scan_title,
            com.brinotec.brinotec.core.R.string.placeholder_empty_document_scan_subtitle
        )
        designPlaceholder.setActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_document_scan_action)
        designPlaceholder.setLoading(true)
        // The cast requires the host activity to be ActivityTourContent and throws
        // ClassCastException under any other host.
        designPlaceholder.setActionButtonClickListener {
            eventLogger.logEvent("Documents - icon - click")
            (requireActivity() as ActivityTourContent).capture(CaptureDestination.DOCUMENT)
        }
    }
}
