package com.brinotec.brinotec.features.capture.photo.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.brinotec.brinotec.core.TourOwner
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Lazily creates [PhotoCaptureViewModel] tied to the hosting activity's ViewModelStore,
 * using the host activity as [TourOwner] so the ViewModel receives the current tour ID.
 */
internal inline fun Fragment.photoCaptureViewModels() = createViewModelLazy(
    viewModelClass = PhotoCaptureViewModel::class,
    storeProducer = { requireActivity().viewModelStore },
    extrasProducer = {
        val activity = requireActivity()
        activity.defaultViewModelCreationExtras.withCreationCallback<PhotoCaptureViewModel.Factory> { factory ->
            factory.create((activity as TourOwner).tourId)
        }
    },
    factoryProducer = { requireActivity().defaultViewModelProviderFactory }
)
