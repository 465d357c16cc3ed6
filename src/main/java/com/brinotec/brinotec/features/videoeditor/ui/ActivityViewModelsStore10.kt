/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActivityViewModelsStore10(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
