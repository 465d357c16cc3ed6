package com.brinotec.brinotec.core.features.user

/**
 * Repository for interacting with the current organisation.
 */
interface OrganisationRepository {

    /**
     * Read as a property, so implementations may recompute it on each access.
     */
    val canSaveOrShare: Boolean

    /**
     * The current organisation.
     */
    val currentOrganisation: Organisation?

    fun isCurrentOrganisationCentury21(): Boolean
}
