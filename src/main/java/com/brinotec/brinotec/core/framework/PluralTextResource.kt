/*
 * Picks the plural form of pluralId that matches quantity through getQuantityText and applies no
 * format arguments.
 */
package com.brinotec.brinotec.core.framework

import android.content.Context

internal data class PluralTextResource(
    val pluralId: Int,
    val quantity: Int,
) : TextResource {
    override fun invoke(context: Context): CharSequence = context.resources.getQuantityText(pluralId, quantity)
}
