/*
 * Hosts the document scanner screens and drives their navigation from the view model's capture
 * state. The tour id arrives as an intent extra, is exposed through TourOwner and is passed to the
 * assisted view model factory. Once the navigation host has been laid out, each emitted capture
 * state is mapped to a navigation action or to the save error dialog. Confirming that dialog sends
 * the flow back to scanning.
 */
package com.brinotec.brinotec.features.documentscanner.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.databinding.ActivityDocumentScannerBinding
import com.brinotec.brinotec.dialogs.GeneralDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class ActivityDocumentScanner : Hilt_ActivityDocumentScanner(), TourOwner {

    companion object {
        /**
         * Intent key written by startActivity and read back by tourId.
         */
        private const val EXTRA_TOUR_ID = "document_scanner_tour_id"

        fun startActivity(context: Context, tourId: TourId) {
            val intent = Intent(context, ActivityDocumentScanner::class.java)
            intent.putExtra(EXTRA_TOUR_ID, tourId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDocumentScannerBinding

    /**
     * The creation callback hands the tour id to the assisted factory, so the view model is built
     * for this tour; fragments reach the same instance through documentScannerViewModels.
     */
    private val viewModel: DocumentScannerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DocumentScannerViewModel.Factory> { factory ->
                factory.create(tourId)
            }
        }
    )

    /**
     * Read from the intent on every access; the non-null assertion throws if the activity was
     * started without the extra.
     */
    override val tourId: TourId
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_TOUR_ID, TourId::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigator()
    }

    /**
     * The nav controller is fetched only after the host view has been laid out; if layout is still
     * pending, the same work is deferred to the first layout change.
     */
    private fun setupNavigator() {
        if (binding.navHostFragment.isLaidOut && !binding.navHostFragment.isLayoutRequested) {
            val navController =
                binding.navHostFragment.getFragment<NavHostFragment>().navController
            // A state flow delivers its current value first, so SCANNING at start navigates to the
            // start destination; CAPTURING and CROPPING fall into the else branch and change
            // nothing.
            collect(viewModel.captureState) { state ->
                when (state) {
                    DocumentScannerViewModel.CaptureState.SCANNING -> navController.navigate(
                        R.id.action_to_start
                    )
                    DocumentScannerViewModel.CaptureState.PREVIEWING -> navController.navigate(
                        R.id.action_show_preview
                    )
                    DocumentScannerViewModel.CaptureState.SAVE_ERROR -> showSaveError()
                    DocumentScannerViewModel.CaptureState.PREVIEWING_CROP -> {
                        navController.navigate(R.id.action_show_preview_cropped)
                    }
                    else -> {}
                }
            }
        } else {
            binding.navHostFragment.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the collection start only once, not again
                    // on every later layout pass.
                    v.removeOnLayoutChangeListener(this)
                    val navController =
                        binding.navHostFragment.getFragment<NavHostFragment>().navController
                    this@ActivityDocumentScanner.collect(viewModel.captureState) { state ->
                        when (state) {
                            DocumentScannerViewModel.CaptureState.SCANNING -> navController.navigate(
                                R.id.action_to_start
                            )
                            DocumentScannerViewModel.CaptureState.PREVIEWING -> navController.navigate(
                                R.id.action_show_preview
                            )
                            DocumentScannerViewModel.CaptureState.SAVE_ERROR -> showSaveError()
                            DocumentScannerViewModel.CaptureState.PREVIEWING_CROP -> {
                                navController.navigate(R.id.action_show_preview_cropped)
                            }
                            else -> {}
                        }
                    }
                }
            })
        }
    }

    /**
     * Confirming the dialog resets the state to SCANNING, which navigates back to the start
     * destination.
     */
    private fun showSaveError() {
        GeneralDialog.errorSavingZipFile(this) {
            viewModel.saveErrorConfirmation()
        }
    }
}
