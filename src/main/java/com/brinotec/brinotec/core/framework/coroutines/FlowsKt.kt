@file:JvmName("FlowsKt")

package com.brinotec.brinotec.core.framework.coroutines

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Collect the flow using [launchAndRepeatOnLifecycle] with its default state (STARTED), so the
 * collection restarts each time the lifecycle reaches that state again.
 * */
fun <T> LifecycleOwner.collect(
    flow: Flow<T>,
    action: FlowCollector<T>
) {
    launchAndRepeatOnLifecycle {
        flow.collect(action)
    }
}

/**
 * Throttles a [Flow] by emitting the **latest** value after a certain [period] of time. Similar to
 * [debounce], but the timer is reset only after the [period] (i.e. after an emitted event) and not when
 * an event occurs.
 * See the marble diagrams below.
 *
 * * **debounce**: *Event1------Event2----...*
 * * **throttleLatest**: *Event1_Event2_..._*
 *
 * @param period Length of the time window for which a single (the latest) event will be emitted.
 * */
fun <T> Flow<T>.throttleLatest(period: Duration): Flow<T> = flow {
    // Captures the outer collector, because inside the object below `this` is the anonymous
    // collector.
    val collector = this
    // conflate keeps only the newest value while the delay suspends. Example: with period 1s, if b
    // and c arrive during the pause after a, only c follows.
    conflate().collect(
        object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector.emit(value)
                // The delay comes after the emit, so the first value goes out at once and each
                // later one waits at least period.
                delay(period)
            }
        }
    )
}

/**
 * Returns a [StateFlow] usable by multiple collectors.
 *
 * This can be seen as subscribing ([subscriptionCount] greater than `0`) as an alternative start
 * in order to do additional work on lazy shared flows only when there are subscribers.
 *
 * @param scope Current [CoroutineScope].
 * @param initialValue Initial value of the [StateFlow].
 * @param producer A [SharedFlowContext] is provided to the [producer] so it can know when there are subscribers.
 * */
fun <T> stateFlow(
    scope: CoroutineScope,
    initialValue: T,
    producer: (SharedFlowContext) -> Flow<T>
): StateFlow<T> {
    // Holds initialValue until the producer emits. Its subscriptionCount is what SharedFlowContext
    // exposes.
    val result = MutableStateFlow(initialValue)
    // The producer is collected in scope straight away, whether or not anyone subscribes, until it
    // completes or scope is cancelled.
    producer(SharedFlowContext(result.subscriptionCount))
        .launchIn(scope, result)
    return result.asStateFlow()
}

/**
 * Collects into the given collector. The returned Job cancels only this collection.
 */
fun <T> Flow<T>.launchIn(
    scope: CoroutineScope,
    collector: FlowCollector<T>
): Job = scope.launch {
    collect(collector)
}
