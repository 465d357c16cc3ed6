/*
 * Binds the assisted factory as the CaptureLogger.Factory implementation, so callers depend only
 * on the interface.
 */
package com.brinotec.brinotec.features.capture.common

import com.brinotec.brinotec.features.capture.common.data.CaptureLogger
import dagger.Binds
import dagger.Module

@Module
interface CaptureLoggerModule {

    @Binds
    fun bindCaptureLoggerFactory(factory: CaptureLoggerImpl.Factory): CaptureLogger.Factory
}
