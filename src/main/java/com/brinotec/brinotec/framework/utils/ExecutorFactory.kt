/*
 * Source of IO executors, either unbounded or capped at a given parallelism.
 */
package com.brinotec.brinotec.framework.utils

import java.util.concurrent.Executor

interface ExecutorFactory {
    fun getIOExecutor(): Executor
    fun getIOExecutor(maxParallelism: Int): Executor
}
