/*
 * Picks the plural form for quantity and formats it with args; quantity only selects the form, so
 * any number shown in the text must also be in args.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data class PluralWithArgsTextResource(
    val pluralId: Int,
    val quantity: Int,
    val args: Array<out Any?>,
) : TextResource {
    override fun invoke(context: Context): CharSequence = context.resources.getQuantityString(pluralId, quantity, *args)

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PluralWithArgsTextResource

        if (pluralId != other.pluralId) return false
        if (quantity != other.quantity) return false
        if (!args.contentEquals(other.args)) return false

        return true
    }

    /**
     * Folds all three fields with factor 31; for example, pluralId 2, quantity 3 and empty args
     * (content hash 1) give (2*31+3)*31+1 = 2016.
     */
    override fun hashCode(): Int = (pluralId * 31 + quantity) * 31 + args.contentHashCode()
}
