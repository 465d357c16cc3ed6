/*
 * Renders each resource in list order with one Context and joins the results with separator; an
 * empty list yields empty text.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data class JoinTextResource(
    val list: List<TextResource>,
    val separator: String,
) : TextResource {
    override fun invoke(context: Context): String =
        list.joinToString(separator = separator) { it(context) }
}
