/*
 * Dagger binding that supplies RemoteExceptionLogger wherever an ExceptionLogger is injected.
 */
package com.brinotec.brinotec.framework.logging

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import dagger.Binds
import dagger.Module

@Module
interface ExceptionLoggerModule {

  @Binds
  fun bindExceptionLogger(impl: RemoteExceptionLogger): ExceptionLogger
}
