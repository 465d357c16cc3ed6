/*
 * Supplies the host activity's default factory so activity-scoped view models can be built.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory24(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException when called on a detached fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
