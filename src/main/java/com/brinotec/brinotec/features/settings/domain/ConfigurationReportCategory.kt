/*
 * One named section of a configuration report, with its items kept in order.
 */
package com.brinotec.brinotec.features.settings.domain

data class ConfigurationReportCategory(
    val name: String,
    val items: List<ConfigurationReportItem>
)
