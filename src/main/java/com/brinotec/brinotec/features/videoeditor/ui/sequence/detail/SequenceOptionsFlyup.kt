/*
 * Shows a flyup with rename and delete buttons. Each tap runs its callback and then dismisses the
 * flyup.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail

import android.content.Context
import android.os.Bundle
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupSequenceOptionsBinding
import com.brinotec.nodes.flyup.NodesFlyup

class SequenceOptionsFlyup(
    context: Context,
    private val onRename: () -> Unit,
    private val onDelete: () -> Unit,
) : NodesFlyup(context) {

    private val binding by lazy { FlyupSequenceOptionsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The callback runs before dismiss(), so any work it starts begins while this flyup is
        // still on screen.
        binding.buttonRename.setOnClickListener {
            onRename()
            dismiss()
        }
        binding.buttonDelete.setOnClickListener {
            onDelete()
            dismiss()
        }
    }
}
