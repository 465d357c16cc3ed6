/*
 * Dagger module that supplies OrganisationRepositoryImpl wherever OrganisationRepository is
 * injected.
 */
package com.brinotec.brinotec.features.user

import com.brinotec.brinotec.core.features.user.OrganisationRepository

import dagger.Binds
import dagger.Module

@Module
interface OrganisationRepositoryModule {
    @Binds
    fun bindOrganisationRepository(impl: OrganisationRepositoryImpl): OrganisationRepository
}
