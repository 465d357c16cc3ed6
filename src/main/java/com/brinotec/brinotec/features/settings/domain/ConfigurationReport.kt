/*
 * Holds a finished configuration report as an ordered list of categories.
 */
package com.brinotec.brinotec.features.settings.domain

data class ConfigurationReport(
    val categories: List<ConfigurationReportCategory>
)
