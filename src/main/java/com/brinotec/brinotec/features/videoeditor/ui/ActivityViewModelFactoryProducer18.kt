/*
 * Lazily supplies the hosting activity's default view-model factory when invoked.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer18(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
