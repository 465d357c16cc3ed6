/*
 * Exposes the Adjust SDK's default AdjustInstance to injection, unscoped, so each request calls
 * Adjust.getDefaultInstance() again.
 */
package com.brinotec.brinotec.di

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import dagger.Module
import dagger.Provides

@Module
object AdjustModule {

    @Provides
    fun adjustInstance(application: Application): AdjustInstance = Adjust.getDefaultInstance()

}
