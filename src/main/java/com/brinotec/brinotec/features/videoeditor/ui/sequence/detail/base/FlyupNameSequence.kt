/*
 * Shows a flyup where the user types a sequence name or picks a predefined room name, then saves
 * it through onNameSet. onCreate sets up the layout, title and save button, then caps input at 25
 * characters. It ties the save button's enabled state to the text, adds one tag per predefined
 * name and finally prefills the initial name. Tapping a tag replaces the text with that name.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.StringRes
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupNameSequenceBinding
import com.brinotec.nodes.flyup.BaseNodesInputFlyup
import com.brinotec.nodes.tag.NodesTag

class FlyupNameSequence(
    context: Context,
    private val initialName: String,
    private val onNameSet: (String) -> Unit,
) : BaseNodesInputFlyup(context) {

    /**
     * Inflated on first access, which happens in onCreate through getRoot.
     */
    private val binding by lazy { FlyupNameSequenceBinding.inflate(layoutInflater) }

    /**
     * Null text becomes an empty string, so the blank check below never sees null.
     */
    private val currentName: String
        get() = editText.text?.toString().orEmpty()

    override val editText: EditText
        get() = binding.editText

    private val predefinedNamesRes = listOf(
        R.string.video_editor_room_kitchen,
        R.string.video_editor_room_bathroom,
        R.string.video_editor_room_living,
        R.string.video_editor_room_bedroom,
        R.string.video_editor_room_dressing,
        R.string.video_editor_room_office,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = binding.getRoot()
        setContentView(root)
        setTitle(R.string.video_editor_sequence_name)
        val setNameButton = setPrimaryButton(R.string.video_editor_save_short) {
            // Passes the full text, whitespace included. The watcher below keeps the button
            // disabled while the text is blank.
            onNameSet(editText.text.toString())
        }
        // Filters also apply to setText, so an initial or predefined name longer than 25
        // characters is cut.
        editText.filters = arrayOf(InputFilter.LengthFilter(25))
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(t: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    setNameButton.isEnabled = currentName.isNotBlank()
                }
            },
        )

        predefinedNamesRes.forEach { res ->
            binding.tagGroup.addView(createTag(res))
        }

        // Runs after the watcher is attached, so prefilling also sets the save button's state. An
        // empty or blank initial name leaves the button disabled.
        fillName(initialName)
    }

    private fun fillName(name: String) {
        editText.setText(name)
        // Places the cursor at the end so typing continues after the filled name.
        editText.setSelection(name.length)
    }

    private fun createTag(@StringRes predefinedName: Int): NodesTag {
        val quickReplyView = NodesTag(context)
        quickReplyView.setText(predefinedName)
        quickReplyView.setOnClickListener {
            // The string is resolved at click time from the tag's context.
            val namePredefined = quickReplyView.context.getString(predefinedName)
            fillName(namePredefined)
        }
        return quickReplyView
    }
}
