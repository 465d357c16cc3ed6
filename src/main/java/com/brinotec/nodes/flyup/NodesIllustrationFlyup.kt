/*
 * A bottom sheet flyup with a title, optional description, an illustration image and the shared
 * button container, but no separate content slot, unlike the alert flyup. The optional views keep
 * their layout-defined visibility until a setter makes them visible.
 */
package com.brinotec.nodes.flyup

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brinotec.nodes.button.NodesButton
import com.brinotec.nodes.databinding.NodesIllustrationFlyupContentBinding

open class NodesIllustrationFlyup @JvmOverloads constructor(context: Context, theme: Int = 0) :
  NodesFlyup(context, theme), NodesButtonFlyup {

  private val binding = NodesIllustrationFlyupContentBinding.inflate(layoutInflater)

  init {
    // This class does not override setContentView, so the call reaches NodesFlyup and the whole
    // layout is wrapped in the flyup frame.
    setContentView(binding.root)
  }

  override fun setTitle(@StringRes title: Int) {
    binding.title.setText(title)
  }

  override fun setTitle(title: CharSequence?) {
    binding.title.text = title
  }

  fun setDescription(@StringRes description: Int) {
    binding.description.apply {
      visibility = View.VISIBLE
      setText(description)
    }
  }

  fun setDescription(description: CharSequence?) {
    binding.description.apply {
      visibility = View.VISIBLE
      text = description
    }
  }

  fun setIllustration(@DrawableRes leadingIcon: Int) {
    binding.illustration.apply {
      visibility = View.VISIBLE
      setImageResource(leadingIcon)
    }
  }

  override fun getButton(primary: Boolean, destructive: Boolean): NodesButton {
    return binding.buttonContainer.getButton(primary, destructive)
  }

  override fun setButtonLayoutOrientation(orientation: Int) {
    binding.buttonContainer.setOrientation(orientation)
  }
}
