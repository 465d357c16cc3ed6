/*
 * Creates Play Core managers for in-app updates and review prompts from the application context.
 * Neither provider is scoped, so each injection point gets the result of a new factory call.
 */
package com.brinotec.brinotec.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object GooglePlayModule {

    @Provides
    fun appUpdateManager(
            @ApplicationContext context: Context
    ): AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Provides
    fun reviewManager(
            @ApplicationContext context: Context
    ): ReviewManager = ReviewManagerFactory.create(context)
}
