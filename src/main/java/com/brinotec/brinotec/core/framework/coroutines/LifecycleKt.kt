/*
 * Runs a block in the lifecycle's coroutine scope each time the given state is reached, cancelling
 * it when the lifecycle drops below that state.
 */
@file:JvmName("LifecycleKt")

package com.brinotec.brinotec.core.framework.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Lifecycle.launchAndRepeatOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    coroutineScope.launch {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the returned Job
        // completes only then.
        repeatOnLifecycle(state, block)
    }

fun LifecycleOwner.launchAndRepeatOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    lifecycle.launchAndRepeatOnLifecycle(state, block)
