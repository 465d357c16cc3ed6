package com.brinotec.brinotec

import android.content.Context
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.framework.AwsCredentialsProvider
import com.brinotec.brinotec.framework.LanguageManager
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.ExecutorFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * Hilt entry point for code that cannot take constructor or field injection. It reads these
 * bindings from the application-level component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface NodalAppContainer {
    val awsCredentialsProvider: AwsCredentialsProvider
    val dbManager: DbManager
    val eventLogger: EventLogger
    val exceptionLogger: ExceptionLogger
    val executorFactory: ExecutorFactory
    val languageManager: LanguageManager
    val nodalFileManager: NodalFileManager
    @get:Named("GENERIC")
    val okHttpClient: OkHttpClient
    val userManager: UserManager
    val userPreferences: UserPreferences

    companion object {
        @JvmStatic
        fun getInstance(context: Context): NodalAppContainer {
            // Any Context works, because fromApplication resolves the application context from it.
            return EntryPointAccessors.fromApplication(
                context,
                NodalAppContainer::class.java
            )
        }
    }
}
