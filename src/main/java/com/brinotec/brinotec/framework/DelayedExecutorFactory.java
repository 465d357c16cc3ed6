/*
 * Makes Executors that run each submitted task on the main thread after a fixed delay.
 */
package com.brinotec.brinotec.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public interface DelayedExecutorFactory {
    Executor create(long delayMillis);

    class HandlerImpl implements DelayedExecutorFactory {
        @Inject
        public HandlerImpl() {}

        @Override
        public Executor create(long delayMillis) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Each create has its own Handler, and every execute posts with the same delay;
            // nothing cancels posted tasks.
            return task -> handler.postDelayed(task, delayMillis);
        }
    }
}
