package com.brinotec.brinotec.framework.utils

/**
 * Marks a legacy Java class left in the codebase.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class JavaLegacy
