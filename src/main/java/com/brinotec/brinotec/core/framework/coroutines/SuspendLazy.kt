package com.brinotec.brinotec.core.framework.coroutines

/**
 * Interface for a lazy-initialised value in a suspend context.
 *
 * Unlike [kotlin.Lazy], whose initialiser is a blocking `() -> T` lambda, this interface is meant
 * for a `suspend () -> T` initialiser, suitable for work that itself requires suspension.
 */
interface SuspendLazy<out T> {
    /**
     * Whether the value has been initialized and memoized.
     */
    val isInitialized: Boolean

    /**
     * Returns the value, initializing it on the first call. Subsequent calls return the
     * memoized value immediately.
     */
    suspend fun getValue(): T
}
