/*
 * Supplies Json instances under three names: DEFAULT, a singleton configured here, and SNAKE_CASE
 * and API, which both return the same apiJson value.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.api.json.apiJson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Module
object SerializationModule {

    @Provides
    @Singleton
    @Named("DEFAULT")
    fun provideDefaultJson(): Json = Json {
        // Properties equal to their defaults are still written. Null properties are left out when
        // encoding, and missing nullable ones decode as null. Unknown keys are skipped on decode.
        encodeDefaults = true
        explicitNulls = false
        ignoreUnknownKeys = true
    }


    @Provides
    @Named("SNAKE_CASE")
    fun provideSnakeCaseJson(): Json {
        return apiJson
    }
    @Provides
    @Named("API")
     fun provideApiJson(): Json {
        return apiJson
    }


}
