/*
 * Wraps FragmentVideoEditor.createSequence as a zero-argument function value bound to the given
 * receiver.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import kotlin.jvm.internal.AdaptedFunctionReference

internal class CreateSequenceReference(receiver: Any?) :
    AdaptedFunctionReference(
        0,
        receiver,
        FragmentVideoEditor::class.java,
        "createSequence",
        "createSequence-7CWS9cg(Ljava/lang/String;)V",
        0
    ), Function0<Unit> {
    /**
     * The receiver must be a FragmentVideoEditor; any other object fails this cast with
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as FragmentVideoEditor).createSequence()
    }
}
