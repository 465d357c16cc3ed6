/*
 * Accumulates named items for one category; item() stores each value's toString(), so a null value
 * becomes the text null.
 */
package com.brinotec.brinotec.features.settings.domain

class ConfigurationReportCategoryBuilder(private val name: String) {
    private val items = mutableListOf<ConfigurationReportItem>()

    fun item(name: String, value: Any?) {
        items.add(ConfigurationReportItem(name, value.toString()))
    }

    fun build() = ConfigurationReportCategory(name, items)
}
