/*
 * Holds an organisation's id, name, optional logo URL and brand colours, with default branding
 * when none is given.
 */
package com.brinotec.brinotec.core.features.user

import com.brinotec.brinotec.core.framework.graphics.Color

data class Organisation(
    val id: String,
    val name: String,
    val logoUrl: String? = null,
    val brandColors: List<Color> = emptyList(),
    val branding: OrganisationBranding = OrganisationBranding.DEFAULT
)
