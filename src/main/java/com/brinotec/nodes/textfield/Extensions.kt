package com.brinotec.nodes.textfield

import android.widget.EditText

/**
 * Returns "" when the text is null, so callers can read length without a null check.
 */
internal fun EditText.getTextOrEmpty() = this.text?.toString().orEmpty()
