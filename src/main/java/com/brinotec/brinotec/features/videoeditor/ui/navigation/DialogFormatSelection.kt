/*
 * Shows a card dialog that asks for landscape or portrait format and passes the chosen
 * VideoOrientation to the callback given at construction. A tap on either container runs the
 * callback first and then dismisses the dialog, so the caller's work starts while the dialog is
 * still showing.
 */
package com.brinotec.brinotec.features.videoeditor.ui.navigation

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.databinding.DialogFormatSelectionBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.framework.design.DesignDialog

class DialogFormatSelection(
    activity: ComponentActivity,
    private val onVideoFormatSelected: (VideoOrientation) -> Unit
) : DesignDialog(activity) {

    /**
     * Inflated lazily on first use in onCreate, where its root becomes the card content before the
     * header and listeners are added.
     */
    private val binding by lazy { DialogFormatSelectionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCardContent(binding.root)
        addCardHeader(R.string.video_editor_format_selection_title)
        setListeners()
    }

    private fun selectFormat(orientation: VideoOrientation) {
        onVideoFormatSelected(orientation)
        dismiss()
    }

    private fun setListeners() {
        binding.containerLandscape.setOnClickScale { selectFormat(VideoOrientation.LANDSCAPE) }
        binding.containerPortrait.setOnClickScale { selectFormat(VideoOrientation.PORTRAIT) }
    }
}
