/*
 * Executors backed by the shared coroutine IO dispatcher, so tasks run on that pool rather than on
 * new threads.
 */
package com.brinotec.brinotec.framework.utils

import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

object DefaultExecutorFactory : ExecutorFactory {

    override fun getIOExecutor(): Executor = Dispatchers.IO.asExecutor()

    /**
     * limitedParallelism rejects values below one, and tasks beyond the cap wait their turn.
     */
    override fun getIOExecutor(maxParallelism: Int): Executor = Dispatchers.IO.limitedParallelism(maxParallelism).asExecutor()
}
