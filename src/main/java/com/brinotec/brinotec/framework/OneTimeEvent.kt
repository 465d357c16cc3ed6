/*
 * Identifies an event by key and scope; equality compares both.
 */
package com.brinotec.brinotec.framework

data class OneTimeEvent(
    val key: String,
    val scope: OneTimeEventScope
)
