/*
 * Gives an EditText's text as a String, empty when the text is null.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package com.brinotec.nodes.textfield

import android.widget.EditText

internal val EditText.textOrEmpty get() = this.text?.toString().orEmpty()
