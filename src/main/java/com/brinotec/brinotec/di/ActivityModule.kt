/*
 * Narrows the bound Activity to AppCompatActivity, ComponentActivity or TourOwner by a runtime
 * type check, so consumers can inject the narrower type they need. Each provider returns the
 * activity itself when the check passes, or throws IllegalArgumentException naming the concrete
 * activity class.
 */
package com.brinotec.brinotec.di

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.brinotec.brinotec.core.TourOwner
import dagger.Module
import dagger.Provides

@Module
object ActivityModule {

    @Provides
    fun appCompatActivity(activity: Activity): AppCompatActivity =
        if (activity is AppCompatActivity) {
            // Smart cast: the same Activity object is returned, not a wrapper or copy.
            activity
        } else {
            throw IllegalArgumentException("${activity.javaClass.name} is not an descendant of AppCompatActivity")
        }

    @Provides
    fun componentActivity(activity: Activity): ComponentActivity =
        if (activity is ComponentActivity) {
            activity
        } else {
            throw IllegalArgumentException("${activity.javaClass.name} is not an descendant of ComponentActivity")
        }

    /**
     * Fails at injection time if the hosting activity is not bound to a tour.
     */
    @Provides
    fun tourOwner(activity: Activity): TourOwner =
        if (activity is TourOwner) {
            activity
        } else {
            throw IllegalArgumentException("${activity.javaClass.name} is not a TourOwner")
        }

}
