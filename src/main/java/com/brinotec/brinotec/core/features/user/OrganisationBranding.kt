/*
 * Pairs a primary and background colour for organisation branding, and provides a shared default
 * plus a null-to-default fallback.
 */
package com.brinotec.brinotec.core.features.user

import com.brinotec.brinotec.core.framework.graphics.Color

data class OrganisationBranding(
    val primaryColor: Color,
    val backgroundColor: Color,
) {
    /**
     * Built once per instance, in primary-then-background order.
     */
    val allColors = listOf(primaryColor, backgroundColor)

    companion object {
        val DEFAULT = OrganisationBranding(
            primaryColor = Color.parseColor("#135EEE"),
            backgroundColor = Color.WHITE
        )

        // Returns DEFAULT for a null receiver, so callers skip null checks.
        fun OrganisationBranding?.orDefault(): OrganisationBranding {
            return this ?: DEFAULT
        }
    }
}
