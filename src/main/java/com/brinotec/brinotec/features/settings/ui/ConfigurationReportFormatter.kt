/*
 * Turns a configuration report into plain text. Each category becomes an uppercased heading framed
 * by hyphens, followed by one uppercased "NAME: value" line per item, and every line ends in a
 * newline.
 */
package com.brinotec.brinotec.features.settings.ui

import com.brinotec.brinotec.features.settings.domain.ConfigurationReport
import javax.inject.Inject

class ConfigurationReportFormatter @Inject constructor() {
    fun format(report: ConfigurationReport) =
        buildString {
            report.categories.forEach { category ->
                val categoryName = category.name.uppercase()
                append(padWithHyphens(categoryName))
                append('\n')
                category.items.forEach { item ->
                    val itemName = item.name.uppercase()
                    append("$itemName: ${item.value}")
                    append('\n')
                }
            }
        }

    private fun padWithHyphens(
        text: String,
        length: Int = 40,
    ): String {
        // Each side gets half the shortfall below 40, but never fewer than two hyphens: a
        // 10-character name gets 15 per side, while a 38-character name gets 2.
        val paddingLength = ((length - text.length) / 2).coerceAtLeast(2)
        val hyphens = "-".repeat(paddingLength)
        return "$hyphens$text$hyphens"
    }
}
