/*
 * Provides the Play Core AppUpdateManager to Dagger, creating a new one from the Context through
 * AppUpdateManagerFactory each time it is requested.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import dagger.Provides;

@dagger.Module
public class GooglePlayModule {

    @Provides
    public AppUpdateManager appUpdateManager(Context context) {
        return AppUpdateManagerFactory.create(context);
    }
}
