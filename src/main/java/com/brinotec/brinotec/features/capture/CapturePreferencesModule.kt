/*
 * Binds CapturePreferencesImpl as the CapturePreferences implementation, so Dagger injects it
 * wherever that interface is requested.
 */
package com.brinotec.brinotec.features.capture

import com.brinotec.brinotec.core.features.capture.CapturePreferences
import dagger.Binds
import dagger.Module

@Module
interface CapturePreferencesModule {
	@Binds
	fun bindCapturePreferences(impl: CapturePreferencesImpl): CapturePreferences
}
