/*
 * Property delegate that reads and writes a TextView's text, and hides the view with GONE when the
 * new text is null, empty or blank, showing it otherwise.
 */
package com.brinotec.nodes.internal

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class TextDelegate(private val textView: TextView) :
    ReadWriteProperty<Any?, CharSequence?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? {
        return textView.text
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        textView.text = value
        textView.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
    }
}
