/*
 * An input flyup whose text-field layout sits in the alert's content slot and drives the base
 * class's focus and keyboard handling.
 */
package com.brinotec.nodes.flyup

import android.content.Context
import com.brinotec.nodes.databinding.NodesInputFlyupContentBinding
import com.brinotec.nodes.textfield.NodesTextInputLayout

class NodesInputFlyup @JvmOverloads constructor(context: Context, theme: Int = 0) :
  BaseNodesInputFlyup(context, theme) {

  private val binding = NodesInputFlyupContentBinding.inflate(layoutInflater)

  override val editText
    get() = binding.editText

  init {
    // This goes through NodesAlertFlyup's override, so the layout lands in the alert's content
    // slot.
    setContentView(binding.root)
  }

  fun getTextInputLayout(): NodesTextInputLayout {
    return binding.textInputLayout
  }
}
