/*
 * Serves the current user's organisation and permission flags by reading UserPreferences on every
 * access, and converts the stored API organisation into the domain Organisation. Colour strings
 * are parsed one at a time. Values that fail to parse are logged and dropped. Branding falls back
 * to a default unless both of its colours parse.
 */
package com.brinotec.brinotec.features.user

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.models.BrandingProfile
import com.brinotec.brinotec.core.features.user.Organisation
import com.brinotec.brinotec.core.features.user.OrganisationBranding
import com.brinotec.brinotec.core.features.user.OrganisationRepository
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

class OrganisationRepositoryImpl @Inject constructor(
    val userPreferences: UserPreferences,
) : OrganisationRepository {

    /**
     * Recomputed on every read, so it reflects the latest stored organisation; it is null when
     * none is stored.
     */
    override val currentOrganisation: Organisation? get() {
        return userPreferences.getUserOrganisation()?.toDomain()
    }

    override fun isCurrentOrganisationCentury21(): Boolean {
        return userPreferences.isCentury21AbilityPackEnabled()
    }

    override val canSaveOrShare: Boolean get() {
        return userPreferences.canUserShareOrSave()
    }

    private fun com.brinotec.brinotec.api.v4.models.Organisation.toDomain(): Organisation {
        return Organisation(
            id = id,
            name = name,
            logoUrl = logoUrl,
            brandColors = brandingProfileColors.mapNotNull { safeParseToColor(it) },
            branding = buildOrganisationBranding(brandingProfile),
        )
    }

    private fun buildOrganisationBranding(profile: BrandingProfile?): OrganisationBranding {
        val main = profile?.mainColor?.let { safeParseToColor(it) }
        val background = profile?.backgroundColor?.let { safeParseToColor(it) }
        // Both colours must parse; a valid main colour with a missing or invalid background still
        // yields DEFAULT.
        return if (main != null && background != null) {
            OrganisationBranding(main, background)
        } else {
            OrganisationBranding.DEFAULT
        }
    }

    private fun safeParseToColor(value: String): Color? {
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(TAG, "Invalid color: $value", e)
            null
        }
    }

    companion object {
        private const val TAG = "OrganisationRepository"
    }
}
