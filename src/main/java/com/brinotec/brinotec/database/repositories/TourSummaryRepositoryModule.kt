/*
 * Tells Dagger to supply DatabaseTourSummaryRepository wherever a TourSummaryRepository is
 * injected, so Dagger must be able to build that implementation itself.
 */
package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import dagger.Binds
import dagger.Module

@Module
internal interface TourSummaryRepositoryModule {
    @Binds
    fun bindTourSummaryRepository(impl: DatabaseTourSummaryRepository): TourSummaryRepository
}
