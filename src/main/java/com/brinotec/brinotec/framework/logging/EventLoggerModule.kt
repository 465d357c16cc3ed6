/*
 * Dagger binding that supplies RemoteEventLogger wherever an EventLogger is injected.
 */
package com.brinotec.brinotec.framework.logging

import com.brinotec.brinotec.core.framework.logging.EventLogger
import dagger.Binds
import dagger.Module

@Module
interface EventLoggerModule {

  @Binds
  fun bindEventLogger(impl: RemoteEventLogger): EventLogger
}
