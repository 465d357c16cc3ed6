/*
 * Binds TemplateGenerator to the default generator wrapped with a delay for each item.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template

import com.brinotec.brinotec.core.framework.time.random

import dagger.Module
import dagger.Provides

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@Module
object TemplateGeneratorModule {

    private val delayRange = 500.milliseconds..1.seconds

    @Provides
    fun provideTemplateGenerator(defaultTemplateGenerator: DefaultTemplateGenerator): TemplateGenerator {
        // The lambda calls random on delayRange once per item, so each item gets its own draw
        // rather than one shared value.
        return defaultTemplateGenerator.delay { delayRange.random() }
    }
}
