/*
 * Inflates a layout holding a NodesTextArea, sets it as the flyup's content at construction, and
 * hands the text area's inner EditText to the base class through the editText override.
 */
package com.brinotec.nodes.flyup

import android.content.Context
import android.widget.EditText
import com.brinotec.nodes.databinding.NodesTextAreaFlyupContentBinding
import com.brinotec.nodes.textfield.NodesTextArea

class NodesTextAreaFlyup @JvmOverloads constructor(
    context: Context,
    theme: Int = 0,
) : BaseNodesInputFlyup(context, theme) {

    private val binding = NodesTextAreaFlyupContentBinding.inflate(layoutInflater)

    val textArea: NodesTextArea
        get() = binding.textArea

    init {
        setContentView(binding.root)
    }

    override val editText: EditText get() = textArea.editText
}
