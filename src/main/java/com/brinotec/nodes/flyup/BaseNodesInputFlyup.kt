/*
 * Gives an alert flyup holding a subclass-supplied text field its keyboard behaviour: the field is
 * focused with the cursor at the end when shown, the keyboard opens on start and closes on stop.
 */
package com.brinotec.nodes.flyup

import android.content.Context
import android.widget.EditText
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

abstract class BaseNodesInputFlyup(context: Context, theme: Int = 0) :
  NodesAlertFlyup(context, theme) {

  abstract val editText: EditText

  val inputText: String
    get() = editText.text?.toString().orEmpty()

  init {
    // This waits until the dialog is shown because subclass properties, including the binding
    // behind editText, are not yet initialized while this init block runs.
    setOnShowListener {
      editText.apply {
        requestFocus()
        setSelection(length())
      }
    }
  }

  override fun onStart() {
    super.onStart()
    window?.let { window ->
      WindowCompat.getInsetsController(window, window.decorView)
        .show(WindowInsetsCompat.Type.ime())
    }
  }

  override fun onStop() {
    window?.let { window ->
      WindowCompat.getInsetsController(window, window.decorView)
        .hide(WindowInsetsCompat.Type.ime())
    }
    super.onStop()
  }
}
