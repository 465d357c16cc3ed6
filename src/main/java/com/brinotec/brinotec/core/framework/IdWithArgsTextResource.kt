/*
 * Renders a format string resource by id, with args spread into Resources.getString as its format
 * arguments.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data class IdWithArgsTextResource(
    override val resId: Int,
    val args: Array<out Any?>,
) : TextResource, HasStringResId {
    override fun invoke(context: Context): CharSequence = context.resources.getString(resId, *args)

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdWithArgsTextResource

        if (resId != other.resId) return false
        if (!args.contentEquals(other.args)) return false

        return true
    }

    /**
     * Matches the content-based equals, so equal instances hash alike; for example, resId 5 with
     * empty args (content hash 1) gives 5*31+1 = 156.
     */
    override fun hashCode(): Int = resId * 31 + args.contentHashCode()
}
