/*
 * Builds the video editor's confirmation, warning, naming and welcome flyups on a given Context.
 * Each function is a single stateless call that returns whatever the flyup builder returns.
 * Callers pass lambdas that run on a button press, on dismissal or when the flyup is shown. The
 * naming flyup is the only one with live logic. It re-checks the typed text through
 * VideoProjectName after every edit to enable or disable its save button, and the keyboard's done
 * key reuses that same button.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectName
import com.brinotec.nodes.button.NodesButton
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.flyup.showIllustrationFlyup
import com.brinotec.nodes.flyup.showInputFlyup
import com.brinotec.nodes.flyup.NodesInputFlyup

object VideoEditorDialogs {
    /**
     * onSave is attached to the primary button and onDiscard to the secondary one, with the two
     * buttons stacked vertically.
     */
    fun warnProgressWillBeLost(
        context: Context,
        onSave: () -> Unit,
        onDiscard: () -> Unit,
    ) = context.showAlertFlyup {
        setTitle(R.string.video_editor_leave_confirmation_title)
        setDescription(R.string.video_editor_leave_confirmation_description)
        setPrimaryButton(R.string.video_editor_save_short) {
            onSave()
        }
        setSecondaryButton(R.string.video_editor_do_not_save_short) {
            onDiscard()
        }
        setButtonLayoutVertical()
    }

    /**
     * Informational only; the single OK button has no callback attached here.
     */
    fun requestMissingClipsDeletion(context: Context) = context.showAlertFlyup {
        setTitle(R.string.video_editor_missing_clips_title)
        setDescription(R.string.video_editor_missing_clips_description)
        setPrimaryButton(android.R.string.ok)
    }

    /**
     * forSaving only chooses the title. onNameSet receives the input text as it is at the moment
     * save is pressed.
     */
    fun requestProjectName(
        context: Context,
        initialName: String,
        forSaving: Boolean = false,
        onNameSet: (String) -> Unit,
    ) = context.showInputFlyup {
        setTitle(
            if (forSaving) R.string.video_editor_rename_project_to_continue_title
            else R.string.video_editor_rename_project_title,
        )
        setPrimaryButton(R.string.video_editor_save_short) {
            onNameSet(inputText)
        }.let { button ->
            editText.setHint(R.string.video_editor_name_project_hint)
            editText.setText(initialName)
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            // Re-validates on every edit, so the button state always matches the current text.
            editText.doOnTextChanged { _, _, _, _ ->
                updateButtonState(button, this)
            }
            // The "done" key submits the name only while the save button is enabled
            editText.setOnEditorActionListener { _, actionId, _ ->
                val isEnterActionId = actionId == EditorInfo.IME_ACTION_DONE
                // Returning true tells Android the action was consumed. Any other action, or a
                // disabled button, returns false and leaves the default handling in place.
                val hasEnabledButton = button.isEnabled
                (isEnterActionId && hasEnabledButton)
                    .also { hasPerformedAction ->
                        if (hasPerformedAction) button.performClick()
                    }
            }
            // This first check covers the initial name before any typing. For example, an
            // initialName that VideoProjectName rejects opens with save disabled.
            updateButtonState(button, this)
        }
    }

    private fun updateButtonState(button: NodesButton, flyup: NodesInputFlyup) {
        // The button is enabled exactly when the parsed name is valid; the rule itself lives in
        // VideoProjectName.
        button.isEnabled = VideoProjectName.fromString(flyup.inputText).isValid()
    }

    /**
     * onConfirmDelete runs only from the confirm button; cancel carries no callback.
     */
    fun requestSequenceDeletion(context: Context, onConfirmDelete: () -> Unit) = context.showAlertFlyup {
        setTitle(R.string.video_editor_remove_video_title)
        setDescription(R.string.video_editor_remove_video_description)
        setPrimaryButton(R.string.video_editor_remove_video_confirm) {
            onConfirmDelete()
        }
        setSecondaryButton(android.R.string.cancel)
    }

    fun warnVideoIsTooLongForReverse(context: Context, onDismiss: () -> Unit) = context.showAlertFlyup {
        setTitle(R.string.video_editor_reverse_warning_title)
        setDescription(R.string.video_editor_reverse_warning_description)
        setPrimaryButton(android.R.string.ok)
        // onDismiss is tied to the dismiss listener rather than the OK button, so it runs on
        // whatever dismissal the flyup reports.
        setOnDismissListener {
            onDismiss()
        }
    }

    /**
     * onConfirm runs only from the start button, which is shown with a sparkles icon.
     */
    fun requestTemplateCreation(context: Context, onConfirm: () -> Unit) = context.showAlertFlyup {
        setTitle(R.string.video_editor_template_creation_title)
        setDescription(R.string.video_editor_template_creation_description)
        setPrimaryButton(R.string.video_editor_template_creation_start) {
            onConfirm()
        }
        setLeadingIcon(com.brinotec.nodes.R.drawable.ic_nodes_sparkles)
    }

    fun welcomeUser(context: Context, onShow: () -> Unit) = context.showIllustrationFlyup {
        setTitle(R.string.video_editor_welcome_title)
        setDescription(R.string.video_editor_welcome_description)
        setIllustration(com.brinotec.brinotec.features.videoeditor.R.drawable.ic_illustration_empty_video_editor)
        setPrimaryButton(R.string.video_editor_welcome_ok)
        // onShow fires when the flyup appears, not on any button press.
        setOnShowListener {
            onShow()
        }
    }
}
