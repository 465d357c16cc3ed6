/*
 * Exposes FragmentVideoEditor.setTemplateCreationInProgress as a suspend-shaped function taking a
 * Boolean and a Continuation.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SetTemplateCreationInProgressReference(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        FragmentVideoEditor::class.java,
        "setTemplateCreationInProgress",
        "setTemplateCreationInProgress(Z)V",
        4
    ), Function2<Boolean, Continuation<Unit>, Any?> {
    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        (this.receiver as FragmentVideoEditor).setTemplateCreationInProgress(p1)
        // Returning Unit rather than a suspension marker means the caller resumes at once; the
        // continuation p2 is never used.
        return Unit
    }
}
