/*
 * An alert-style bottom sheet whose fixed layout has a title, optional description and leading
 * icon, an extra content slot and a button container, all inside the shared flyup frame. The
 * optional views keep their layout-defined visibility until a setter makes them visible.
 */
package com.brinotec.nodes.flyup

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brinotec.nodes.button.NodesButton
import com.brinotec.nodes.databinding.NodesAlertFlyupContentBinding

open class NodesAlertFlyup @JvmOverloads constructor(context: Context, theme: Int = 0) :
  NodesFlyup(context, theme), NodesButtonFlyup {

  private val binding = NodesAlertFlyupContentBinding.inflate(layoutInflater)

  init {
    // This calls the base version directly so the alert layout gets wrapped in the flyup frame
    // rather than being routed into its own content slot by the override below.
    super.setContentView(binding.root)
    behavior.apply {
      // The sheet opens fully expanded, and a downward drag hides it without stopping at a
      // collapsed height.
      skipCollapsed = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  /**
   * Caller views go into the alert's content slot, which is made visible. Repeated calls append
   * more views rather than replacing earlier ones.
   */
  override fun setContentView(view: View) {
    binding.content.apply {
      visibility = View.VISIBLE
      addView(view)
    }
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

  fun setLeadingIcon(@DrawableRes leadingIcon: Int) {
    binding.leadingIcon.apply {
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
