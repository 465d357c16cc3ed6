/*
 * Wraps a battery percentage, rejecting values outside 0 to 100 and printing it as, for example,
 * "80 %".
 */
package com.brinotec.brinotec.features.capture.rotator

@JvmInline
value class BatteryLevel(private val value: Int) {
    init {
        require(value in 0..100) { "Battery level must be between 0 and 100" }
    }

    override fun toString(): String {
        return "$value %"
    }
}
