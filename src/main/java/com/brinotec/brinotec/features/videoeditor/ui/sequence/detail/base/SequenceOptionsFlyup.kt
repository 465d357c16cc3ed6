/*
 * Flyup with rename and delete actions for a sequence, which the caller passes in as callbacks.
 * Each button runs its callback, then dismisses the flyup.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import android.content.Context
import android.os.Bundle
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupSequenceOptionsBinding
import com.brinotec.nodes.flyup.NodesFlyup

class SequenceOptionsFlyup(
    context: Context,
    private val onRename: () -> Unit,
    private val onDelete: () -> Unit
) : NodesFlyup(context) {

    /**
     * Lazy, so the layout is first inflated in onCreate, when the flyup's layoutInflater is used.
     */
    private val binding by lazy { FlyupSequenceOptionsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.buttonRename.setOnClickListener {
            // The callback runs before dismiss, so it fires while the flyup is still showing.
            onRename()
            dismiss()
        }
        binding.buttonDelete.setOnClickListener {
            onDelete()
            dismiss()
        }
    }
}
