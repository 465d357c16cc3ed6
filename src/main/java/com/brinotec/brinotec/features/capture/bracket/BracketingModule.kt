/*
 * Binds RegularBracketingCapture as the BracketingCapture for both the PhotoBracketing and
 * PanoBracketing qualifiers.
 */
package com.brinotec.brinotec.features.capture.bracket

import dagger.Binds
import dagger.Module

@Module
interface BracketingModule {
    @PhotoBracketing
    @Binds
    fun bindPhotoBracketingCapture(impl: RegularBracketingCapture): BracketingCapture

    @PanoBracketing
    @Binds
    fun bindPanoBracketingCapture(impl: RegularBracketingCapture): BracketingCapture
}
