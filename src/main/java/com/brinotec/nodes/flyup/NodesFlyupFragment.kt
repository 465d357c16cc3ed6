/*
 * A bottom sheet dialog fragment whose dialog is a NodesFlyup that opens fully expanded, so the
 * fragment's view, once set as dialog content, gets the flyup frame.
 */
package com.brinotec.nodes.flyup

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class NodesFlyupFragment @JvmOverloads constructor(
  @LayoutRes contentLayoutId: Int = 0,
) : BottomSheetDialogFragment(contentLayoutId) {

  @SuppressLint("RestrictedApi")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // theme is the fragment's dialog theme, which is passed through to the flyup.
    return NodesFlyup(requireContext(), theme).apply {
      behavior.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }
}
