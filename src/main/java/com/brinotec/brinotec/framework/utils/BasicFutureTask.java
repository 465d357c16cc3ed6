package com.brinotec.brinotec.framework.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * {@link FutureTask} that can be run synchronously or on an {@link ExecutorServicePlus} with a callback
 */
public class BasicFutureTask<T> extends FutureTask<T> {

    private BasicCallback<T> defaultBasicCallback;

    /**
     * BasicFutureTask constructor
     *
     * @param task The {@link Callable} to run
     */
    public BasicFutureTask(Callable<T> task) {
        super(task);
    }

    /**
     * Runs a future on the thread that it is called
     * @return The result from the {@link Callable} run
     * @throws ExecutionException
     * @throws InterruptedException
     */
    public T syncRun() throws ExecutionException, InterruptedException {
        // FutureTask runs its callable at most once. A second syncRun does not run it again, and
        // get() returns the first outcome.
        run();
        // Does not block, because run() has already finished on this thread. A failure inside the
        // callable is rethrown here wrapped in ExecutionException.
        return get();
    }

    /**
     * Executes a {@link FutureTask} on the {@link ExecutorServicePlus} and calls the callback on completion
     * @param executorService The {@link ExecutorServicePlus} that will run the {@link FutureTask}
     * @param callback The {@link BasicCallback} that will be executed
     */
    public void asyncRun(ExecutorServicePlus executorService, BasicCallback<T> callback) {

        executorService.runTask(() -> {

            try {
                T result = syncRun();
                // Runs on the pool thread, not on the thread that called asyncRun.
                callback.onCompleted(result);
            }
            catch (Exception e) {
                // Also reached if onCompleted itself throws, so onError can follow onCompleted.
                callback.onError(e);
            }

        });
    }

    /**
     * Executes a {@link FutureTask} on the {@link ExecutorServicePlus} and calls the {@link BasicCallback} callback on completion.
     * This method uses the default callback set by {@link BasicFutureTask#setDefaultBasicCallback(BasicCallback)}
     * @param executorService The {@link ExecutorServicePlus} that will run the {@link FutureTask}
     */
    public void asyncRun(ExecutorServicePlus executorService) {

        executorService.runTask(() -> {

            try {
                T result = syncRun();
                // The default callback is read when the task runs on the pool, so
                // setDefaultBasicCallback must have been called by then.
                defaultBasicCallback.onCompleted(result);
            }
            catch (Exception e) {
                defaultBasicCallback.onError(e);
            }

        });
    }

    /**
     * Set the basic callback for a given {@link FutureTask} so all subsequent calls to
     * {@link BasicFutureTask#asyncRun(ExecutorServicePlus)} call this callback
     * @param defaultBasicCallback the default callback
     */
    public void setDefaultBasicCallback(BasicCallback<T> defaultBasicCallback) {
        this.defaultBasicCallback = defaultBasicCallback;
    }
}
