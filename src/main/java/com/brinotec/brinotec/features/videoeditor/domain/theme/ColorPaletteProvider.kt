/*
 * Single-method contract that returns the colours a palette offers.
 */
package com.brinotec.brinotec.features.videoeditor.domain.theme

import com.brinotec.brinotec.core.framework.graphics.Color

fun interface ColorPaletteProvider {

    fun provideColors(): Collection<Color>
}
