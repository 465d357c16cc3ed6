package com.brinotec.brinotec.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides

/**
 * Fails at injection time if the hosting activity does not extend AppCompatActivity.
 */
@Module
object ActivityModule {

    @Provides
    fun appCompatActivity(activity: Activity): AppCompatActivity =
        if (activity is AppCompatActivity) {
            activity
        } else {
            throw IllegalArgumentException("${activity.javaClass.name} is not an descendant of AppCompatActivity")
        }

}
