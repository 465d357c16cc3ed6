/*
 * Inline wrapper over a String whose toString returns the raw value.
 */
package com.brinotec.brinotec.core.features.tour

@JvmInline
value class TourUuid(val value: String) {
    override fun toString() = value
}
