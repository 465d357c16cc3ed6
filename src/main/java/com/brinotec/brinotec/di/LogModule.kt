/*
 * Binds the EventLogger and ExceptionLogger interfaces to LogEventManager, so code that asks for
 * either receives that class without naming it.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.framework.managers.LogEventManager
import dagger.Binds
import dagger.Module

@Module
interface LogModule {

    @Binds
    fun bindEventLogger(impl: LogEventManager): EventLogger

    @Binds
    fun bindExceptionLogger(impl: LogEventManager): ExceptionLogger
}
