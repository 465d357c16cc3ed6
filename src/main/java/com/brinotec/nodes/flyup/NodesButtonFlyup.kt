/*
 * A shared button contract for flyups. Implementers expose four buttons chosen by the primary and
 * destructive flags, and the setters here label one of them, make it visible, and wire its click
 * to an optional listener followed by an optional dismiss. The same flags always pick the same
 * button, so calling a setter again reconfigures that button instead of adding a new one.
 */
package com.brinotec.nodes.flyup

import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.nodes.button.NodesButton
import com.brinotec.nodes.databinding.NodesFlyupButtonContainerBinding

interface NodesButtonFlyup : DialogInterface {

  fun getButton(primary: Boolean, destructive: Boolean): NodesButton

  fun setButtonLayoutOrientation(@RecyclerView.Orientation orientation: Int)

  /**
   * RecyclerView's orientation constants have the same values as LinearLayout's, and
   * setOrientation below passes them straight to the container's layout.
   */
  fun setButtonLayoutHorizontal() = setButtonLayoutOrientation(RecyclerView.HORIZONTAL)

  fun setButtonLayoutVertical() = setButtonLayoutOrientation(RecyclerView.VERTICAL)

  /**
   * dismissOnPress defaults to true, so the button closes the flyup after its listener runs unless
   * the caller turns that off.
   */
  fun setPrimaryButton(
    @StringRes text: Int,
    destructive: Boolean = false,
    dismissOnPress: Boolean = true,
    onClickListener: View.OnClickListener? = null,
  ): NodesButton {
    return setButton(getButton(true, destructive), text, dismissOnPress, onClickListener)
  }

  fun setPrimaryButton(
    text: CharSequence,
    destructive: Boolean = false,
    dismissOnPress: Boolean = true,
    onClickListener: View.OnClickListener? = null,
  ): NodesButton {
      return setButton(getButton(true, destructive), text, dismissOnPress, onClickListener)
  }

  fun setSecondaryButton(
    @StringRes text: Int,
    destructive: Boolean = false,
    dismissOnPress: Boolean = true,
    onClickListener: View.OnClickListener? = null,
  ): NodesButton {
    return setButton(getButton(false, destructive), text, dismissOnPress, onClickListener)
  }

  fun setSecondaryButton(
    text: CharSequence,
    destructive: Boolean = false,
    dismissOnPress: Boolean = true,
    onClickListener: View.OnClickListener? = null,
  ): NodesButton {
      return setButton(getButton(false, destructive), text, dismissOnPress, onClickListener)
  }

}

/**
 * This maps the two flags to one of four buttons. For example, primary false with destructive true
 * gives secondaryDestructiveButton, and the else branch is the case where both flags are false.
 */
fun NodesFlyupButtonContainerBinding.getButton(
  primary: Boolean,
  destructive: Boolean,
): NodesButton = when {
  primary && destructive -> primaryDestructiveButton
  primary && !destructive -> primaryButton
  !primary && destructive -> secondaryDestructiveButton
  else -> secondaryButton
}

fun NodesFlyupButtonContainerBinding.setOrientation(orientation: Int) {
  this.linearLayout.orientation = orientation
}

private fun NodesButtonFlyup.setButton(
  button: NodesButton,
  @StringRes title: Int,
  dismissOnPress: Boolean,
  onClickListener: View.OnClickListener?,
): NodesButton {
  button.setText(title)
  setCommonButtonData(button, onClickListener, dismissOnPress)
  return button
}

private fun NodesButtonFlyup.setButton(
  button: NodesButton,
  title: CharSequence,
  dismissOnPress: Boolean,
  onClickListener: View.OnClickListener?,
): NodesButton {
  button.text = title
  setCommonButtonData(button, onClickListener, dismissOnPress)
  return button
}

private fun NodesButtonFlyup.setCommonButtonData(
  button: NodesButton,
  onClickListener: View.OnClickListener?,
  dismissOnPress: Boolean
) {
  button.apply {
    visibility = View.VISIBLE
    // This replaces any earlier click listener on the button. The caller's listener runs first,
    // and the dialog is dismissed afterwards only if dismissOnPress was set.
    setOnClickListener { view ->
      onClickListener?.onClick(view)
      if (dismissOnPress) {
        this@setCommonButtonData.dismiss()
      }
    }
  }
}
