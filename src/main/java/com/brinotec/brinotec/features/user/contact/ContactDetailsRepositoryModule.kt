/*
 * Dagger module binding ContactDetailsRepository to PreferencesContactDetailsRepository, so
 * injected contact details come from UserPreferences.
 */
package com.brinotec.brinotec.features.user.contact

import com.brinotec.brinotec.core.features.user.contact.ContactDetailsRepository

import dagger.Binds
import dagger.Module

@Module
interface ContactDetailsRepositoryModule {
    @Binds
    fun bindContactDetailsRepository(impl: PreferencesContactDetailsRepository): ContactDetailsRepository
}
