/*
 * Shows a flyup of sequence creation choices, hides buttons for options the caller does not offer,
 * and passes the tapped option to the callback. onCreate sets up every mapped button, using a
 * binding that is inflated once and reused.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupSequenceCreationBinding
import com.brinotec.nodes.flyup.NodesFlyup

internal class FlyupSequenceCreation(
    context: Context,
    private val availableOptions: Collection<SequenceCreationOption>,
    private val onOptionSelected: (SequenceCreationOption) -> Unit,
) : NodesFlyup(context) {
    private val binding: FlyupSequenceCreationBinding by lazy {
        FlyupSequenceCreationBinding.inflate(layoutInflater)
    }

    /**
     * Reading binding here triggers its lazy inflation while the object is being constructed, so
     * the buttons exist before onCreate runs.
     */
    private val optionsMapping = listOf(
        binding.buttonCapture to SequenceCreationOption.CAPTURE,
        binding.buttonPicker to SequenceCreationOption.PICKER,
        binding.buttonDetails to SequenceCreationOption.PROPERTY_DETAILS,
        binding.buttonText to SequenceCreationOption.TEXT,
        binding.buttonIntro to SequenceCreationOption.INTRO,
        binding.buttonOutro to SequenceCreationOption.OUTRO,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        optionsMapping.forEach { (view, option) ->
            view.isVisible = option in availableOptions
            view.setOnClickListener {
                // The callback runs before the flyup is dismissed, so the caller receives the
                // option while the flyup is still showing.
                onOptionSelected(option)
                dismiss()
            }
        }
    }
}
