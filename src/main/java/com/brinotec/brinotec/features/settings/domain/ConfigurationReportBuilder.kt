/*
 * Collects categories in the order category() is called and wraps them into a ConfigurationReport
 * on build().
 */
package com.brinotec.brinotec.features.settings.domain

class ConfigurationReportBuilder {
    private val categories = mutableListOf<ConfigurationReportCategory>()

    fun category(name: String, block: ConfigurationReportCategoryBuilder.() -> Unit) {
        categories.add(ConfigurationReportCategoryBuilder(name).apply(block).build())
    }

    fun build() = ConfigurationReport(categories)
}
