/*
 * Each helper builds a flyup for this Context, applies the caller's block to configure it, then
 * shows it.
 */
@file:JvmName("ExtensionsKt")

package com.brinotec.nodes.flyup

import android.content.Context

fun Context.showAlertFlyup(block: NodesAlertFlyup.() -> Unit) {
	// apply returns the same flyup after the block runs, so show is called only once configuration
	// has finished.
	NodesAlertFlyup(this).apply(block).show()
}

fun Context.showInputFlyup(block: NodesInputFlyup.() -> Unit) {
	NodesInputFlyup(this).apply(block).show()
}

fun Context.showTextAreaFlyup(block: NodesTextAreaFlyup.() -> Unit) {
	NodesTextAreaFlyup(this).apply(block).show()
}

fun Context.showIllustrationFlyup(block: NodesIllustrationFlyup.() -> Unit) {
	NodesIllustrationFlyup(this).apply(block).show()
}
