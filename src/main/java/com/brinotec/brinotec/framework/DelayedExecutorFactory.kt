/*
 * Produces Executors that run each submitted command after a fixed delay. The Handler
 * implementation posts commands to the main thread's queue.
 */
package com.brinotec.brinotec.framework

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import javax.inject.Inject

@Deprecated("Use a coroutine dispatcher and delay()")
fun interface DelayedExecutorFactory {
    fun create(delayMillis: Long): Executor

    class HandlerImpl @Inject constructor() : DelayedExecutorFactory {
        companion object {
            /**
             * The Handler lives in the companion, so every executor created here runs its commands
             * on the main looper.
             */
            private val handler: Handler =
                Handler(Looper.getMainLooper())
        }

        override fun create(delayMillis: Long): Executor {
            return Executor { command -> handler.postDelayed(command, delayMillis) }
        }
    }
}
