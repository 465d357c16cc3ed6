/*
 * Adapts the editor's createSequence call to a plain no-argument function type.
 */
package com.brinotec.brinotec.features.videoeditor.ui

private class CreateSequenceAction(private val receiver: FragmentVideoEditor) : () -> Unit {
    override fun invoke() = receiver.createSequence()
}
