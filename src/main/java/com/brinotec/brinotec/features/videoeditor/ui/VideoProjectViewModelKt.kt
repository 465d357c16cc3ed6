@file:JvmName("VideoProjectViewModelKt")

package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.brinotec.brinotec.core.TourOwner

import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Returns the [ViewModel] for the enclosing activity scope.
 *
 * The [ViewModelLazy] instance is lazy and is associated with the activity, so it will be
 * the same instance across further calls. Use as a property delegate:
 * ```
 * private val viewModel: MyViewModel by videoProjectViewModels()
 * ```
 */
inline fun Fragment.videoProjectViewModels(): Lazy<VideoProjectViewModel> {
    // Creation callback creates view model with tourId
    val creationExtras = {
        val activity = requireActivity()
        activity.defaultViewModelCreationExtras.withCreationCallback<VideoProjectViewModel.Factory> {
            // The host activity must implement TourOwner; any other activity makes this cast throw
            // ClassCastException.
            it.create((activity as TourOwner).tourId)
        }
    }

    return createViewModelLazy(
        VideoProjectViewModel::class,
        // We have to use activity viewStore in order to reuse the view model
        {
            // Scoping to the activity store gives every fragment of the activity the same
            // instance, created once with the activity's tourId.
            requireActivity().viewModelStore
        },
        {
            creationExtras() ?: requireActivity().defaultViewModelCreationExtras
        },
        {
            requireActivity().defaultViewModelProviderFactory
        },
    )
}
