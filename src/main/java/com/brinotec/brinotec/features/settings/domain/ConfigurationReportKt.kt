/*
 * Runs the block on a fresh builder and returns the built report.
 */
@file:JvmName("ConfigurationReportKt")

package com.brinotec.brinotec.features.settings.domain

fun configurationReport(block: ConfigurationReportBuilder.() -> Unit) =
    ConfigurationReportBuilder().apply(block).build()
