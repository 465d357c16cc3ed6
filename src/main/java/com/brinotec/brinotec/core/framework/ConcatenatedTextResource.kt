/*
 * Renders both text resources with the same Context and places the first directly before the
 * second, with no separator.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data class ConcatenatedTextResource(
    val first: TextResource,
    val second: TextResource,
) : TextResource {
    override fun invoke(context: Context): String =
        "${first(context)}${second(context)}"
}
