/*
 * Supplies the hosting activity's view-model store, scoping models to the activity rather than the
 * fragment.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer10(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
