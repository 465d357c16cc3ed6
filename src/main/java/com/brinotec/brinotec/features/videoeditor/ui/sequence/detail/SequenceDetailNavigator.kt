/*
 * Turns a sequence id into a navigation action from the video editor screen. It looks the sequence
 * up in the shared project state, picks the destination by the sequence's concrete type, and
 * navigates with the injected fragment's nav controller. Video sequences branch again on their
 * asset kind. Combinations with no matching screen produce no navigation, and template sequences
 * throw.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditorDirections
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.getSequenceOrNull
import javax.inject.Inject

class SequenceDetailNavigator @Inject constructor(
    private val fragment: Fragment,
    private val videoProjectStateHolder: VideoProjectStateHolder,
) {

    fun openSequenceDetail(sequenceId: VideoProjectSequenceId) {
        // An id not found in the project ends the call without navigating or throwing.
        val sequence = videoProjectStateHolder.getSequenceOrNull(sequenceId) ?: return
        // With no else branch, any new sequence type must be given a branch here before this
        // compiles.
        val directions: NavDirections? = when (sequence) {
            is VideoSequence -> openVideoSequenceScreen(sequence)
            is IntroSequence -> FragmentVideoEditorDirections.actionOpenIntroSequence(sequenceId)
            is OutroSequence -> FragmentVideoEditorDirections.actionOpenOutroSequence(sequenceId)
            is PropertyDetailsSequence -> {
                FragmentVideoEditorDirections.actionOpenPropertyDetailsSequence(sequenceId)
            }
            is TextSequence -> FragmentVideoEditorDirections.actionOpenTextSequence(sequenceId)
            is TemplateSequence -> {
                // Template sequences have no detail screen, so callers must not request one for
                // them, or this throws.
                throw IllegalArgumentException("Template sequence should not be editable")
            }
        }
        // Null comes only from a video sequence whose asset is neither a video nor a photo asset.
        if (directions != null) {
            fragment.findNavController().navigate(directions)
        }
    }

    private fun openVideoSequenceScreen(sequence: VideoSequence): NavDirections? {
        // Video assets open the video screen and photo assets open the photo screen. Any other
        // asset kind returns null, and openSequenceDetail then skips navigation.
        return when (sequence.asset) {
            is VideoSequenceAsset -> FragmentVideoEditorDirections.actionOpenVideoSequence(
                sequence.sequenceId,
            )
            is PhotoSequenceAsset -> FragmentVideoEditorDirections.actionOpenPhotoSequence(
                sequence.sequenceId,
            )
            else -> null
        }
    }
}
