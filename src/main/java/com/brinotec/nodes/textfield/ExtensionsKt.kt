/*
 * Attaches a TextWatcher to an EditText that passes only the current text to a callback on each
 * change, and leaves the before and after hooks empty.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package com.brinotec.nodes.textfield

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addOnTextChangedListener(onTextChanged: (adapted: CharSequence?) -> Unit): TextWatcher {
  val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      // Do nothing.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      onTextChanged.invoke(s)
    }

    override fun afterTextChanged(s: Editable?) {
      // Do nothing.
    }
  }
  addTextChangedListener(textWatcher)
  // Returned so the caller can later detach it with removeTextChangedListener.
  return textWatcher
}
