package com.brinotec.brinotec.core.framework.coroutines

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Annotation for the [Dispatchers.IO] coroutine dispatcher.
 * */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
