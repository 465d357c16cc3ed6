package com.brinotec.brinotec.core.framework.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Polls a [block] at an interval until it returns a non-null result.
 * Cancelled when the enclosing coroutine is cancelled.
 */
suspend fun <T> pollUntilNotNull(
    pollInterval: Duration,
    timeout: Duration = Duration.INFINITE,
    block: suspend () -> T?,
): T = withTimeout(timeout) {
    while (true) {
        block()?.let { return@withTimeout it }
        delay(pollInterval)
    }
    // Only reached for typing: the loop exits solely through the return above or a timeout
    // exception.
    error("Must be unreachable")
}
