/*
 * Provides executor objects to Dagger. It builds a new ExecutorServicePlus.Factory per request,
 * supplies a main-thread Executor tagged with the MainThreadExecutor qualifier, and serves
 * DelayedExecutorFactory with its HandlerImpl class.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brinotec.brinotec.framework.DelayedExecutorFactory;
import com.brinotec.brinotec.framework.utils.ExecutorServicePlus;

import dagger.Provides;

import java.util.concurrent.Executor;

@dagger.Module
public class ExecutorModule {

    @Provides
    public ExecutorServicePlus.Factory executorServicePlusFactory() {
        return new ExecutorServicePlus.Factory();
    }

    @MainThreadExecutor
    @Provides
    public Executor mainThreadExecutor(Context context) {
        // ContextCompat.getMainExecutor runs submitted tasks on the main thread of the given
        // Context.
        return ContextCompat.getMainExecutor(context);
    }

    @Provides
    public DelayedExecutorFactory delayedExecutorFactory(DelayedExecutorFactory.HandlerImpl impl) {
        return impl;
    }
}
