/*
 * Lets the user type or pick a sequence name and passes it to onNameSet when the save button is
 * tapped. onCreate uses the lazily inflated binding to set up the save button, a length cap and
 * one tag per predefined room string. Tag clicks and the starting value both go through fillName,
 * which replaces the text and puts the cursor at its end. Saving is enabled only while the text is
 * not blank.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupNameSequenceBinding
import com.brinotec.nodes.flyup.BaseNodesInputFlyup
import com.brinotec.nodes.tag.NodesTag

/** Flyup for entering sequence name. */
class FlyupNameSequence(
    context: Context,
    private val initialName: String,
    private val onNameSet: (newName: String) -> Unit,
) : BaseNodesInputFlyup(context) {

    private val binding by lazy { FlyupNameSequenceBinding.inflate(layoutInflater) }

    private val predefinedNamesRes: List<Int> = listOf(
        R.string.video_editor_room_kitchen,
        R.string.video_editor_room_bathroom,
        R.string.video_editor_room_living,
        R.string.video_editor_room_bedroom,
        R.string.video_editor_room_dressing,
        R.string.video_editor_room_office,
    )

    override val editText: EditText get() = binding.editText
    /**
     * A null text becomes an empty string, which counts as blank and so disables saving.
     */
    val currentName: String get() = editText.text?.toString().orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitle(R.string.video_editor_sequence_name)
        val saveButton = setPrimaryButton(
            text = R.string.video_editor_save_short,
        ) {
            onNameSet(editText.text.toString())
        }

        editText.filters = arrayOf(InputFilter.LengthFilter(25))
        editText.doAfterTextChanged {
            saveButton.isEnabled = currentName.isNotBlank()
        }

        predefinedNamesRes.forEach { name ->
            binding.tagGroup.addView(createTag(name))
        }

        // This runs after the text listener is attached, so the save button's enabled state
        // matches the initial name. For example, a blank initial name leaves saving disabled.
        fillName(initialName)
    }

    private fun fillName(name: String) {
        editText.setText(name)
        editText.setSelection(name.length)
    }

    private fun createTag(predefinedName: Int): NodesTag {
        return NodesTag(context).apply {
            setText(predefinedName)
            setOnClickListener {
                // The tag keeps only the resource id, and the string is looked up on each click.
                val name = this.context.getString(predefinedName)
                fillName(name)
            }
        }
    }
}
