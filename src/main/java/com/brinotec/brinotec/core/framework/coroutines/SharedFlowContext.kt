/*
 * Runs an upstream flow only while a subscription count calls for it: the SharingStarted strategy
 * maps the count to START or STOP commands, repeats are dropped, and transformLatest collects the
 * upstream only under the latest START.
 */
package com.brinotec.brinotec.core.framework.coroutines

import kotlin.jvm.JvmInline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

@JvmInline
value class SharedFlowContext(private val subscriptionCount: StateFlow<Int>) {
    /**
     * A new command cancels the branch for the previous one, so STOP cancels the running upstream
     * collection.
     */
    fun <T> Flow<T>.flowWhileShared(started: SharingStarted): Flow<T> = started
        .command(subscriptionCount)
        .distinctUntilChanged()
        .transformLatest { command ->
            when (command) {
                SharingCommand.START -> emitAll(this@flowWhileShared)
                // Both stop commands emit nothing, so replay reset gets no separate handling.
                SharingCommand.STOP, SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> emitAll(emptyFlow())
            }
        }

    val defaultTimeOut: Long
        get() = 5_000L
}
