package com.brinotec.brinotec.di

import android.content.Context
import androidx.core.content.ContextCompat
import com.brinotec.brinotec.framework.DelayedExecutorFactory
import com.brinotec.brinotec.framework.utils.DefaultExecutorFactory
import com.brinotec.brinotec.framework.utils.ExecutorFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executor

@Module
object ExecutorModule {

    @Provides
    fun executorFactory(): ExecutorFactory = DefaultExecutorFactory

    /**
     * The qualifier keeps this Executor apart from other Executor bindings. Injection sites must
     * carry it to receive the main-thread one.
     */
    @MainThreadExecutor
    @Provides
    fun mainThreadExecutor(@ApplicationContext context: Context): Executor =
        ContextCompat.getMainExecutor(context)

    /**
     * Exposes HandlerImpl under the DelayedExecutorFactory type.
     */
    @Provides
    fun delayedExecutorFactory(impl: DelayedExecutorFactory.HandlerImpl): DelayedExecutorFactory = impl
}
