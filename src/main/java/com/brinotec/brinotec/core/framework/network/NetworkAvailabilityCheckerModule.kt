/*
 * Binds the NetworkAvailabilityChecker interface to NetworkAvailabilityCheckerImpl for injection.
 */
package com.brinotec.brinotec.core.framework.network

import dagger.Binds
import dagger.Module

@Module
internal interface NetworkAvailabilityCheckerModule {

    @Binds
    fun bindNetworkAvailabilityChecker(impl: NetworkAvailabilityCheckerImpl): NetworkAvailabilityChecker
}
