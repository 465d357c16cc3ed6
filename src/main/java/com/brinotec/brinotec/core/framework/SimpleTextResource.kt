/*
 * Wraps fixed text as a TextResource that ignores the given Context.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

@JvmInline
internal value class SimpleTextResource(val text: CharSequence) : TextResource {

    override fun invoke(context: Context) = text
}
