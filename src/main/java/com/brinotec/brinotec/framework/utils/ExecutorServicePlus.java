package com.brinotec.brinotec.framework.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * An extention of the {@link ThreadPoolExecutor} with added functionality
 * such as a running task list, and the ability to check whether all the current
 * running tasks are complete
 */
public class ExecutorServicePlus extends ThreadPoolExecutor {
    private static final String TAG = "ExecutorServicePlus";

    private long startTime = 0; // Time the first task was added
    /**
     * Holds only futures from runTask; calling submit or execute directly skips this list. stopAll
     * and a successful isAllDone empty it.
     */
    private ArrayList<Future> runningTasks = new ArrayList<>();

    public ExecutorServicePlus() {
        // Fixed pool sized at twice the processor count, e.g. 4 cores give 8 threads. The
        // unbounded queue means extra tasks wait instead of being rejected.
        super(Runtime.getRuntime().availableProcessors() * 2,
                Runtime.getRuntime().availableProcessors() * 2,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public ExecutorServicePlus(int maxCores) {
        super(maxCores, maxCores,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Submits the task and sets the start time when it is the first task added
     */
    public Future runTask(final Runnable task) {

        // startTime is reset only once the list is empty, that is after stopAll or after isAllDone
        // returned true.
        if (runningTasks.size() == 0) {
            startTime = System.currentTimeMillis();
        }
        Future future = super.submit(task);
        runningTasks.add(future);

        return future;
    }

    /**
     * Runs the given {@link BasicFutureTask}'s sequentially one after the other
     */
    public void runChainedTasks(Runnable... tasks) {

        // Set the core pool size of the thread executor to 1 so that the tasks run one after the other
        // sequentially, rather than running in parallel.
        setCorePoolSize(1);
        // The core size is lowered first, because ThreadPoolExecutor rejects a maximum below the
        // current core size. The new size stays in effect for every later task on this executor.
        setMaximumPoolSize(1);

        for (Runnable task : tasks) {

            // Add the next BasicFuture callable to start running only when the
            // previous callable has completed
            runTask(() -> {

                try {
                    // run() on a BasicFutureTask stores a failure instead of throwing it. get()
                    // rethrows it so it reaches the log below.
                    task.run();
                    if (task instanceof BasicFutureTask)
                        ((BasicFutureTask) task).get();
                    Log.i(TAG, "Completed running chained task");
                } catch (Exception e) {
                    Log.e(TAG, "Error while running chained task", e);
                }
            });
        }
    }

    /**
     * Stops all the running tasks on the thread pool
     */
    public void stopAll() {

        for (Future future : runningTasks) {
            try {
                // cancel(true) interrupts a task that is running. A task that is still queued is
                // marked cancelled and does not run when it is dequeued.
                future.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        runningTasks.clear();
    }

    /**
     * @return the duration of time the {@link ExecutorServicePlus} has been running in millis.
     */
    public long getRunningTime() {
        // If no task was ever added, startTime is 0 and this returns the full epoch time in ms.
        return System.currentTimeMillis() - startTime;
    }

    /**
     * Determines if all running tasks are complete
     *
     * @return true if all running tasks are complete, else false
     */
    public boolean isAllDone() {

        boolean allComplete = true;

        for (Future task : runningTasks) {
            if (!task.isDone()) {
                allComplete = false;
                break;
            }
        }

        if (allComplete) {
            // Clearing the list here makes the next runTask start a new startTime.
            runningTasks.clear();
        }

        return allComplete;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // submit wraps each task in a FutureTask that captures its exception, so t arrives null.
        // Calling get() is the way to recover the cause.
        if (t == null && r instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) r;
                // The isDone check keeps get() from blocking the worker thread.
                if (future.isDone())
                    future.get();
            } catch (CancellationException ce) {
                t = ce;
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                // Restores the interrupt flag so the worker thread still sees it.
                Thread.currentThread().interrupt(); // ignore/reset
            }
        }
        if (t != null)
            System.out.println(t);
    }

    public static class Factory {

        /**
         * Build and return a new {@link ExecutorServicePlus} with the number of available cores found
         * @return The build {@link ExecutorServicePlus}
         */
        public ExecutorServicePlus create() {
            return new ExecutorServicePlus();
        }

        /**
         * Build and return a new {@link ExecutorServicePlus} with the number of available cores given
         * @param maxCores The number of thread to be available
         * @return The build {@link ExecutorServicePlus}
         */
        public ExecutorServicePlus create(int maxCores) {
            return new ExecutorServicePlus(maxCores);
        }
    }
}
