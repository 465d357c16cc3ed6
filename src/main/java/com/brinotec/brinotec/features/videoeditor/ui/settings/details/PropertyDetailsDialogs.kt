/*
 * Shows single-field input flyups for editing a property's price, bedroom count, living area and
 * location, and turns the typed text back into the caller's type. Each public request method
 * prefills the current value and picks a keyboard type and labels. All of them go through one
 * shared builder, which wires both the save button and the keyboard's done action to the same
 * callback.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import com.brinotec.brinotec.core.R
import com.brinotec.nodes.flyup.showInputFlyup

internal class PropertyDetailsDialogs(private val context: Context) {

    /**
     * A null prefill shows an empty field; on save, empty, non-numeric or out-of-Long-range text
     * comes back as null rather than a number.
     */
    fun requestPrice(initialValue: Long?, onSave: (Long?) -> Unit) {
        showInputDialog(
            title = R.string.video_editor_property_price_title,
            endText = R.string.video_editor_property_price_currency,
            initialInput = initialValue?.toString().orEmpty(),
            inputType = InputType.TYPE_CLASS_NUMBER,
            onSave = { input ->
                onSave(input.toLongOrNull())
            }
        )
    }

    /**
     * Same parsing rule with Int: for example "3" gives 3, while "" or "3000000000" gives null.
     */
    fun requestNumberOfBedrooms(initialValue: Int?, onSave: (Int?) -> Unit) {
        showInputDialog(
            title = R.string.video_editor_property_bedrooms_title,
            initialInput = initialValue?.toString().orEmpty(),
            inputType = InputType.TYPE_CLASS_NUMBER,
            onSave = { input ->
                onSave(input.toIntOrNull())
            }
        )
    }

    fun requestLivingArea(initialValue: Int?, onSave: (Int?) -> Unit) {
        showInputDialog(
            title = R.string.video_editor_property_living_area,
            endText = R.string.video_editor_property_living_area_unit,
            initialInput = initialValue?.toString().orEmpty(),
            inputType = InputType.TYPE_CLASS_NUMBER,
            onSave = { input ->
                onSave(input.toIntOrNull())
            }
        )
    }

    /**
     * Text is passed through unparsed, so clearing the field saves an empty string, not null.
     */
    fun requestLocation(initialValue: String?, onSave: (String?) -> Unit) {
        showInputDialog(
            title = R.string.video_editor_property_location,
            inputHint = R.string.video_editor_property_location_hint,
            initialInput = initialValue.orEmpty(),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            onSave = { input ->
                onSave(input)
            }
        )
    }

    /**
     * Only title is required; hint and suffix are added only when given, and onSave receives the
     * raw text at the moment the save button fires.
     */
    private fun showInputDialog(
        @StringRes title: Int,
        @StringRes confirmAction: Int = R.string.video_editor_save_short,
        @StringRes inputHint: Int? = null,
        @StringRes endText: Int? = null,
        initialInput: String = "",
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        onSave: (String) -> Unit = {},
    ) {
        context.showInputFlyup {
            setTitle(title)
            setPrimaryButton(confirmAction) {
                onSave(inputText)
            }
            editText.setText(initialInput)
            editText.inputType = inputType
            if (inputHint != null) {
                editText.setHint(inputHint)
            }
            if (endText != null) {
                getTextInputLayout().setSuffix(endText)
            }
            // The done key reuses the primary button, so it runs the same save path and respects
            // whatever enabled state the flyup gives that button.
            val primaryButton = getButton(true, false)
            // Enable imeAction
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Returning true consumes the done action; returning false, for a disabled
                    // button or any other action, leaves the event to default handling.
                    EditorInfo.IME_ACTION_DONE ->
                        if (primaryButton.isEnabled) {
                            primaryButton.performClick()
                            true
                        } else {
                            false
                        }

                    else -> false
                }
            }
        }
    }

}
