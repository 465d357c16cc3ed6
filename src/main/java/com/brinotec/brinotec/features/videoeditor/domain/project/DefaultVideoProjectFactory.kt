package com.brinotec.brinotec.features.videoeditor.domain.project

import com.brinotec.brinotec.core.features.user.OrganisationBranding
import com.brinotec.brinotec.core.features.user.OrganisationBranding.Companion.orDefault
import com.brinotec.brinotec.core.features.user.OrganisationRepository
import com.brinotec.brinotec.core.features.user.contact.ContactDetailsRepository
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.ContactDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors.Companion.toVideoProjectColors

import javax.inject.Inject

/**
 * DefaultVideoProjectFactory is a factory class that creates video projects with default settings.
 * It interacts with the organization and contact detail repositories to retrieve necessary information
 * for populating the project.
 */
class DefaultVideoProjectFactory @Inject constructor(
    private val organisationRepository: OrganisationRepository,
    private val contactDetailRepository: ContactDetailsRepository
) : VideoProjectFactory {

    /**
     * Helper function to get the organization branding.
     * Falls back to default branding if none exists.
     */
    private val organisationBranding: OrganisationBranding
        get() {
            // Read again on every access, so each create() uses the organisation current at that
            // moment; a missing organisation reaches orDefault as null, the same as missing
            // branding.
            return organisationRepository.currentOrganisation?.branding.orDefault()
        }

    /**
     * Creates a new video project based on the specified orientation.
     *
     * The created video project will be populated with:
     * - The orientation provided.
     * - Default colors based on the organization's branding.
     * - Default contact details from the repository.
     *
     * @param orientation The desired orientation of the video project.
     * @return A configured instance of [VideoProject] with default properties.
     */
    override fun create(orientation: VideoOrientation): VideoProject {
        // Contact details are added through updateOptions after the empty project is built from
        // orientation and branding colors.
        return VideoProject.emptyVideoProject(
            orientation,
            buildColors(),
        ).updateOptions { it.copy(contactDetails = buildContactDetails()) }
    }

    /**
     * Builds the color scheme for the video project based on the organization's branding.
     *
     * @return A [VideoProjectColors] object containing the color scheme.
     */
    private fun buildColors(): VideoProjectColors {
        return organisationBranding.toVideoProjectColors()
    }

    /**
     * Builds the contact details for the video project from the contact detail repository.
     *
     * @return A [ContactDetails] object containing the user's contact information.
     */
    private fun buildContactDetails(): ContactDetails {
        return contactDetailRepository.contactDetails.let {
            // Maps the repository record into the editor's own ContactDetails, copying only name,
            // phone, email and website; each call builds a new instance.
            ContactDetails(name = it.name, phone = it.phone, email = it.email, website = it.website)
        }
    }
}
