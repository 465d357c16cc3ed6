/*
 * Dagger qualifier that selects the HdrBlender binding built from OpenCvHdrBlender.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultBlender
