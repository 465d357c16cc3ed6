package com.brinotec.brinotec.core

/**
 * Marks a feature flag as experimental.
 */
@Target(AnnotationTarget.FIELD)
annotation class ExperimentalFeature
