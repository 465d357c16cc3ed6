/*
 * Provides an unscoped Kotlin-aware Jackson ObjectMapper that converts property names to
 * snake_case, a new mapper per injection.
 */
package com.brinotec.brinotec.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import dagger.Module
import dagger.Provides

@Module
object JacksonModule {

    @Provides
    fun provideSnakeCaseJacksonObjectMapper(): ObjectMapper = jacksonObjectMapper().apply {
        // For example, a property named tourId is written and read as tour_id.
        propertyNamingStrategy = PropertyNamingStrategies.SnakeCaseStrategy()
    }

}
