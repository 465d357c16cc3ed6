package com.brinotec.brinotec.di

import android.content.Context
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
interface DbManagerModule {

    @Module
    companion object {

        /**
         * Singleton scope keeps one DbManager per component, so createInstance runs once per
         * component.
         */
        @Singleton
        @Provides
        fun dbManager(
            @ApplicationContext context: Context,
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
            userPreferences: UserPreferences,
        ): DbManager = DbManager.createInstance(context, ioDispatcher, userPreferences)
    }
}
