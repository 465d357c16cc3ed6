package com.brinotec.brinotec.core.framework.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds observer for [Lifecycle.Event.ON_RESUME] event and executes [block]
 * whenever the observed object is resumed.
 */
fun LifecycleOwner.repeatOnResume(block: () -> Unit) {
    // The observer is never removed and each call adds another, so block runs on every resume.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) block()
    })
}
