package com.brinotec.brinotec.core.framework.coroutines

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Annotation for the [Dispatchers.Default] coroutine dispatcher.
 * */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultDispatcher
