/*
 * Builds a cold flow that counts down whole seconds.
 */
package com.brinotec.brinotec.core.framework.time

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun secondsCountdown(numberOfSeconds: Int): Flow<Int> {
    require(numberOfSeconds >= 0) { "$numberOfSeconds should be strictly positive!" }
    return flow {
        // Every value down to 0 is emitted, so 3 yields 3, 2, 1, 0 over three seconds, with no
        // delay after the final 0.
        for (i in numberOfSeconds downTo 0) {
            emit(i)
            if (i > 0) {
                delay(1.toDuration(DurationUnit.SECONDS))
            }
        }
    }
}
