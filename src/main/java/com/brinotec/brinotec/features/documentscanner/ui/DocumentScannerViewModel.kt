package com.brinotec.brinotec.features.documentscanner.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brinotec.brinotec.core.TourOwner
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * The fragment gets the activity-scoped instance, so it shares state with the activity. The host
 * activity must implement TourOwner or the cast throws. The factory runs only if the activity has
 * not created the ViewModel yet.
 */
fun Fragment.documentScannerViewModels(): Lazy<DocumentScannerViewModel> {
    return activityViewModels<DocumentScannerViewModel>(
        extrasProducer = {
            requireActivity().run {
                (this as TourOwner).tourId
                    .let { tourId ->
                        defaultViewModelCreationExtras.withCreationCallback<DocumentScannerViewModel.Factory> { factory ->
                            factory.create(tourId)
                        }
                    }
            }
        }
    )
}
