package com.brinotec.brinotec.features.videoeditor.domain.project

import dagger.Binds
import dagger.Module

/**
 * [VideoProjectFactoryModule] provides the binding for the [VideoProjectFactory] interface,
 * linking it with the default implementation, [DefaultVideoProjectFactory].
 */
@Module
interface VideoProjectFactoryModule {

    /**
     * Binds the [DefaultVideoProjectFactory] to the [VideoProjectFactory] interface.
     *
     * This binding ensures that whenever a [VideoProjectFactory] dependency is requested,
     * the implementation provided will be [DefaultVideoProjectFactory].
     *
     * @param impl The [DefaultVideoProjectFactory] instance to bind to [VideoProjectFactory].
     * @return The [VideoProjectFactory] instance, with [DefaultVideoProjectFactory] as its implementation.
     */
    @Binds
    fun bindVideoProjectFactory(impl: DefaultVideoProjectFactory): VideoProjectFactory
}
