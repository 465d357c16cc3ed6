package com.brinotec.brinotec.features.settings.domain

/**
 * One line of a configuration report: a setting's name and its value as text.
 */
data class ConfigurationReportItem(
    val name: String,
    val value: String
)
