package com.brinotec.brinotec.framework.utils

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * A wrapper around an [Executor] that allows you to also track the futures for the things submitted
 * to the executor, and cancel them from the submitter. This allows cancellation for groups of
 * asynchronous work, according to submitters of that work.
 */
class TaskTracker(private val executor: Executor) {

  // Futures that have been submitted and are not yet done; each one removes itself in done().
  private val tasks: MutableCollection<Future<*>> = ArrayDeque()

  fun submit(task: Runnable): Future<*> = submit(Executors.callable(task, null))

  fun <T> submit(task: Runnable, result: T): Future<T> = submit(Executors.callable(task, result))

  fun <T> submit(task: Callable<T>): Future<T> {
    val future = TrackedFutureTask(task)
    // The future is registered before it is executed, so a task that finishes at once still finds
    // itself here for done() to remove.
    synchronized(tasks) {
      tasks += future
    }
    executor.execute(future)
    return future
  }

  fun cancelAll(mayInterruptIfRunning: Boolean) {
    synchronized(tasks) {
      // A copy is iterated because cancel() runs done(), which removes from tasks. The lock is
      // reentrant on the same thread.
      tasks.toList().forEach { it.cancel(mayInterruptIfRunning) }
    }
  }

  fun isAllDone(): Boolean {
    var isEmpty = false
    synchronized(tasks) {
      isEmpty = tasks.isEmpty()
    }
    return isEmpty
  }

  private inner class TrackedFutureTask<V>(callable: Callable<V>) : FutureTask<V>(callable) {
    /**
     * This runs on normal completion, on an exception and on cancellation, so tasks only holds
     * unfinished futures.
     */
    override fun done() {
      synchronized(tasks) {
        tasks -= this
      }
      super.done()
    }
  }
}
