/*
 * Prepares buttons inside a flyup. Each setButton overload sets the title, from a resource id or
 * from text, then uses one shared step that shows the button and installs a click handler that may
 * dismiss the flyup. Binding extensions pick one of four buttons by two flags and set the
 * container's orientation.
 */
@file:JvmName("NodesButtonFlyupKt")

package com.brinotec.nodes.flyup

import android.view.View
import com.brinotec.nodes.button.NodesButton
import com.brinotec.nodes.databinding.NodesFlyupButtonContainerBinding

internal fun setButton(
    flyup: NodesButtonFlyup,
    button: NodesButton,
    title: Int,
    dismissOnPress: Boolean,
    onClickListener: View.OnClickListener?
): NodesButton {
    button.setText(title)
    setCommonButtonData(flyup, button, onClickListener, dismissOnPress)
    return button
}

internal fun setButton(
    flyup: NodesButtonFlyup,
    button: NodesButton,
    title: CharSequence,
    dismissOnPress: Boolean,
    onClickListener: View.OnClickListener?
): NodesButton {
    button.setText(title)
    setCommonButtonData(flyup, button, onClickListener, dismissOnPress)
    return button
}

private fun setCommonButtonData(
    flyup: NodesButtonFlyup,
    button: NodesButton,
    onClickListener: View.OnClickListener?,
    dismissOnPress: Boolean
) {
    button.visibility = View.VISIBLE
    // The caller's listener runs first and dismissal after it, so the listener still sees the
    // flyup open. A null listener with dismissOnPress true only dismisses.
    button.setOnClickListener { view ->
        onClickListener?.onClick(view)
        if (dismissOnPress) {
            flyup.dismiss()
        }
    }
}

fun NodesFlyupButtonContainerBinding.getButton(
    primary: Boolean,
    destructive: Boolean
): NodesButton {
    // The primary flag picks the group and the destructive flag picks within it. For example,
    // primary=false with destructive=true returns secondaryDestructiveButton.
    return when {
        primary -> {
            when {
                destructive -> primaryDestructiveButton
                else -> primaryButton
            }
        }
        else -> {
            when {
                destructive -> secondaryDestructiveButton
                else -> secondaryButton
            }
        }
    }
}

fun NodesFlyupButtonContainerBinding.setOrientation(orientation: Int) {
    linearLayout.orientation = orientation
}
