/*
 * Shortcut builders that create a flyup on the receiver context, run the caller's setup block on
 * it, and then show it.
 */
package com.brinotec.nodes.flyup

import android.content.Context

fun Context.showAlertFlyup(block: NodesAlertFlyup.() -> Unit) {
  val flyup = NodesAlertFlyup(this)
  // This runs before show, so any titles, text and buttons set in the block are already in place
  // when the flyup appears.
  block(flyup)
  flyup.show()
}

fun Context.showInputFlyup(block: NodesInputFlyup.() -> Unit) {
  val flyup = NodesInputFlyup(this)
  block(flyup)
  flyup.show()
}

fun Context.showTextAreaFlyup(block: NodesTextAreaFlyup.() -> Unit) {
  val flyup = NodesTextAreaFlyup(this)
  block(flyup)
  flyup.show()
}

fun Context.showIllustrationFlyup(block: NodesIllustrationFlyup.() -> Unit) {
  val flyup = NodesIllustrationFlyup(this)
  block(flyup)
  flyup.show()
}
