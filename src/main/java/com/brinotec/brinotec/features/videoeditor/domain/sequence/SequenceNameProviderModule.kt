/*
 * Makes a SequenceNameProvider injectable in Hilt's singleton component, resolving names with the
 * application context.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object SequenceNameProviderModule {
    /**
     * With no scope annotation, a new provider is built for each injection.
     */
    @Provides
    fun provideSequenceNameProvider(
        @ApplicationContext context: Context,
    ): SequenceNameProvider = SequenceNameResourceProvider().toSequenceNameProvider(context)
}
