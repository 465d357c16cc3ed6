/*
 * Serializable organisation record whose missing colours decode as an empty list and other
 * optional fields as null.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class Organisation(
    val id: String,
    val name: String,
    val logoUrl: String? = null,
    val brandingProfileColors: List<String> = emptyList(),
    val brandingProfile: BrandingProfile? = null,
) {
    companion object {
        /**
         * Lets Java call a static getter for the generated serializer.
         */
        @JvmStatic
        val serializer: KSerializer<Organisation>
            get() = serializer()
    }
}
