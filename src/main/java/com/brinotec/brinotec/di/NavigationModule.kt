/*
 * Routes TourNavigator calls to ActivityTourContent, starting it from the injected Activity. The
 * three openTour overloads differ only in the media type they pass: none, an explicit one, or one
 * derived from item counts.
 */
package com.brinotec.brinotec.di

import android.app.Activity
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.navigation.TourNavigator
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemCounts
import dagger.Binds
import dagger.Module
import javax.inject.Inject

@Module
interface NavigationModule {

    @Binds
    fun provideTourNavigator(appTourNavigator: AppTourNavigator): TourNavigator

    /**
     * Because it needs an Activity, this binding can only be resolved in a component that provides
     * one.
     */
    class AppTourNavigator @Inject constructor(
        private val activity: Activity
    ) : TourNavigator {

        override fun openTour(tourId: TourId) {
            ActivityTourContent.startActivity(activity, tourId)
        }

        override fun openTour(tourId: TourId, mediaType: MediaItem.MediaType) {
            ActivityTourContent.startActivity(activity, tourId, mediaType)
        }

        override fun openTour(tourId: TourId, mediaItemCounts: MediaItemCounts) {
            // The counts select a media type through ActivityTourContent. The same start call as
            // the explicit-type overload then runs.
            val primaryMediaType = ActivityTourContent.getPrimaryMediaTypeForCounts(mediaItemCounts)
            ActivityTourContent.startActivity(activity, tourId, primaryMediaType)
        }
    }
}
