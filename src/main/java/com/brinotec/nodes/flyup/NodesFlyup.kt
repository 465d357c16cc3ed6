/*
 * A bottom sheet dialog that wraps any content, whether given as a view or a layout resource, in a
 * common flyup frame before passing it to BottomSheetDialog.
 */
package com.brinotec.nodes.flyup

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinotec.nodes.databinding.NodesFlyupBinding

open class NodesFlyup @JvmOverloads constructor(context: Context, theme: Int = 0) :
  BottomSheetDialog(context, theme) {

  override fun setContentView(view: View) {
    super.setContentView(wrapInFlyupLayout(view))
  }

  override fun setContentView(@LayoutRes layoutResID: Int) {
    super.setContentView(wrapInFlyupLayout(layoutResID))
  }

  private fun wrapInFlyupLayout(view: View): View {
    return NodesFlyupBinding.inflate(layoutInflater).apply {
      containerContent.addView(view)
    }.root
  }

  private fun wrapInFlyupLayout(@LayoutRes layoutResID: Int): View {
    val binding = NodesFlyupBinding.inflate(layoutInflater)
    // Inflating against the container with attachToRoot false gives the layout's root matching
    // layout params, while the root is attached only through addView.
    binding.containerContent.addView(
      layoutInflater.inflate(layoutResID, binding.containerContent, false)
    )
    return binding.root
  }

  /**
   * Looks up Material's bottom sheet view by its library id, returning null when no such view
   * exists in the dialog.
   */
  fun findBottomSheet(): View? = findViewById<View>(R.id.design_bottom_sheet)
}
