/*
 * Uses the activity's view model store, scoping view models to the activity rather than the
 * fragment.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(private val fragment: Fragment): () -> ViewModelStore {
    /**
     * Needs an attached fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
