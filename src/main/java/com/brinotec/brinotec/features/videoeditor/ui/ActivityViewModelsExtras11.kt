/*
 * Produces CreationExtras for a ViewModel scoped to the fragment's host activity, preferring a
 * caller-supplied producer and otherwise using the activity's defaults.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ActivityViewModelsExtras11(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras?>? = this.extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer()
            // A missing producer and a producer that returns null both fall through to the
            // activity defaults.
            if (extras != null) {
                return extras
            }
        }
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
