/*
 * Gives fragments a lazy delegate that stores the gallery view model in the host activity's store,
 * so all fragments of that activity share one instance, built by the assisted factory with the
 * activity's project id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import dagger.hilt.android.lifecycle.withCreationCallback

fun Fragment.videoProjectGalleryViewModels(): Lazy<VideoProjectGalleryViewModel> = createViewModelLazy(
    VideoProjectGalleryViewModel::class,
    { requireActivity().viewModelStore },
    {
        // The cast throws if the fragment is hosted by any other activity.
        val gallery = requireActivity() as ActivityVideoProjectGallery
        gallery.defaultViewModelCreationExtras
            .withCreationCallback<VideoProjectGalleryViewModel.Factory> { factory ->
                factory.create(gallery.videoProjectId)
            }
    },
    { requireActivity().defaultViewModelProviderFactory }
)
