/*
 * Extension that wraps any HdrBlender in TracingBlenderDecorator.
 */
@file:JvmName("TracingBlenderDecoratorKt")

package com.brinotec.brinotec.features.capture.bracket.blending

fun HdrBlender.withTracing(): HdrBlender = TracingBlenderDecorator(this)
