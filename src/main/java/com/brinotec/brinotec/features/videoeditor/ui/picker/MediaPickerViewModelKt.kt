/*
 * Lets a fragment lazily obtain the MediaPickerViewModel stored in its host activity's
 * ViewModelStore. All fragments of one ActivityMediaPicker therefore share a single instance,
 * built from that activity's tour id and orientation.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.lifecycle.withCreationCallback

@MainThread
fun Fragment.mediaPickerViewModels(): Lazy<MediaPickerViewModel> {
    // The cast requires the host to be ActivityMediaPicker; any other activity throws
    // ClassCastException when the extras are first produced.
    val extrasProducer = {
        val picker = requireActivity() as ActivityMediaPicker
        picker.defaultViewModelCreationExtras.withCreationCallback<MediaPickerViewModel.Factory> { factory ->
            factory.create(
                tourId = picker.tourId,
                requiredOrientation = picker.requiredOrientation
            )
        }
    }
    return createViewModelLazy(
        MediaPickerViewModel::class,
        { requireActivity().viewModelStore },
        extrasProducer,
        { requireActivity().defaultViewModelProviderFactory }
    )
}
