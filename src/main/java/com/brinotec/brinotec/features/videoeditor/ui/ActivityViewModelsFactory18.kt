/*
 * Supplies the host activity's default ViewModelProvider.Factory, resolved on each invoke, never
 * earlier.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ActivityViewModelsFactory18(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Calling this before the fragment is attached throws IllegalStateException.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
