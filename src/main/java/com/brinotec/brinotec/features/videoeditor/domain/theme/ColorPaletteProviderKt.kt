@file:JvmName("ColorPaletteProviderKt")

package com.brinotec.brinotec.features.videoeditor.domain.theme

import com.brinotec.brinotec.core.framework.graphics.Color

/**
 * Provide a new color palette provider that aggregates all the provided providers colors in a set.
 */
fun Iterable<ColorPaletteProvider>.aggregate(): ColorPaletteProvider {
    // Colors are gathered on each provideColors call, not once, so later branding changes are
    // picked up.
    return ColorPaletteProvider {
        val colors: MutableCollection<Color> = mutableListOf()
        iterator().forEach { provider -> colors.addAll((provider.provideColors())) }
        // toSet drops duplicates and keeps first-seen order, so colors from earlier providers come
        // first.
        colors.toSet()
    }
}

/**
 * A getter, so each read parses a fresh list.
 */
internal val SAMPLE_COLORS: List<Color>
    get() = listOf(
        "#FFFFFF", "#EDD067", "#ECAA5D", "#ED7062",
        "#C78DDC", "#70B7EF", "#647ACA", "#88CA64", "#000000",
    ).map { colorAsHex -> Color.parseColor(colorAsHex) }
