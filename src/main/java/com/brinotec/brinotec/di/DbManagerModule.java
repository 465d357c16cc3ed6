/*
 * Tells Dagger to build the DbManager through DbManager.createInstance, using the injected Context
 * and UserPreferences.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DbManagerModule {

    /**
     * Scoped, so the component reuses one instance.
     */
    @Singleton
    @Provides
    public DbManager dbManager(Context context, UserPreferences userPreferences) {
        return DbManager.createInstance(context, userPreferences);
    }
}
