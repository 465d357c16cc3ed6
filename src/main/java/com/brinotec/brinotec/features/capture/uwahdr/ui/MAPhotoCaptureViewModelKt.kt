package com.brinotec.brinotec.features.capture.uwahdr.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brinotec.brinotec.core.TourOwner
import dagger.hilt.android.lifecycle.withCreationCallback

// Activity-scoped view model, created through its assisted factory with the hosting activity's tour id
fun Fragment.maPhotoCaptureViewModels(): Lazy<MAPhotoCaptureViewModel> =
    activityViewModels(
        extrasProducer = {
            val activity = requireActivity()
            activity.defaultViewModelCreationExtras.withCreationCallback<MAPhotoCaptureViewModel.Factory> { factory ->
                factory.create((activity as TourOwner).tourId)
            }
        },
    )
