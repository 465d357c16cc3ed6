/*
 * Exposes SequenceListAdapter.submitList as a suspend-shaped function, so each list of
 * SequenceListItem passed to invoke goes straight to the bound adapter.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListAdapter
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListItem

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SubmitListReference(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        SequenceListAdapter::class.java,
        "submitList",
        "submitList(Ljava/util/List;)V",
        4
    ), Function2<List<SequenceListItem>, Continuation<Unit>, Any?> {
    /**
     * The receiver is cast to SequenceListAdapter on every call, and the continuation p2 is
     * ignored.
     */
    override fun invoke(p1: List<SequenceListItem>, p2: Continuation<Unit>): Any? {
        (this.receiver as SequenceListAdapter).submitList(p1)
        // Unit signals completion without suspending.
        return Unit
    }
}
