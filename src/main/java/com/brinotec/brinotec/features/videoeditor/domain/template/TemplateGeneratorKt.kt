/*
 * Wraps a generator so that each item waits for a suspending delay before it goes downstream, with
 * delayProvider asked for a new length per item.
 */
@file:JvmName("TemplateGeneratorKt")

package com.brinotec.brinotec.features.videoeditor.domain.template

import kotlin.time.Duration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun TemplateGenerator.delay(delayProvider: () -> Duration) = object : TemplateGenerator {
    override fun generateTemplate(): Flow<TemplateItem> {
        return this@delay.generateTemplate().onEach { delay(delayProvider()) }
    }
}
