@file:JvmName("FeatureFlagKt")

package com.brinotec.brinotec.core

import java.util.EnumSet
import java.util.Locale

/**
 * Filter all of the experimental [FeatureFlag]s from this [Set]
 */
fun Set<FeatureFlag>.filterExperimental(): Set<FeatureFlag> =
        filterTo(EnumSet.noneOf(FeatureFlag::class.java)) { it.isExperimental }

/**
 * Log-friendly string representation of a set of [FeatureFlag]s
 */
fun Set<FeatureFlag>.toLogValue(): String = joinToString { it.name.lowercase(Locale.ROOT) }
