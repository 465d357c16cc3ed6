/*
 * Tells Dagger to supply CaptureNavigatorImpl wherever CaptureNavigator is injected, with no
 * hand-written provider.
 */
package com.brinotec.brinotec.features.capture

import com.brinotec.brinotec.core.features.capture.CaptureNavigator
import dagger.Binds
import dagger.Module

@Module
interface CaptureNavigatorModule {
	@Binds
	fun bindCaptureNavigator(impl: CaptureNavigatorImpl): CaptureNavigator
}
