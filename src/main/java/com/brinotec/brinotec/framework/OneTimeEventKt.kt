/*
 * Triggers an event only when unseen, returning true if this call triggered it.
 */
@file:JvmName("OneTimeEventKt")

package com.brinotec.brinotec.framework

fun OneTimeEventHandler.triggerIfNeeded(oneTimeEvent: OneTimeEvent) =
    if (hasBeenTriggered(oneTimeEvent)) {
        false
    } else {
        trigger(oneTimeEvent)
        true
    }
