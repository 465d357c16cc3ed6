/*
 * Binds FragmentVideoEditor.requestSceneEdition to one receiver as a one-argument function that
 * forwards each VideoProjectSequenceId to that fragment.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestSceneEditionReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        FragmentVideoEditor::class.java,
        "requestSceneEdition",
        "requestSceneEdition-6SvTaD4(Ljava/lang/String;)V",
        0
    ), Function1<VideoProjectSequenceId, Unit> {
    /**
     * The cast happens per call; a receiver that is not a FragmentVideoEditor throws
     * ClassCastException here.
     */
    override fun invoke(p1: VideoProjectSequenceId) {
        (this.receiver as FragmentVideoEditor).requestSceneEdition(p1)
    }
}
