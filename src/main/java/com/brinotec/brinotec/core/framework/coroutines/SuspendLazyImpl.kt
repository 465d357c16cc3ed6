package com.brinotec.brinotec.core.framework.coroutines

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [SuspendLazy] whose initializer runs at most once successfully, guarded by a [Mutex].
 */
private class SuspendLazyImpl<T>(private var initializer: (suspend () -> T)?) : SuspendLazy<T> {
    private val mutex = Mutex()

    /**
     * A private sentinel rather than null, so an initializer returning null is still memoized.
     */
    @Volatile
    private var holder: Any? = UNINITIALIZED

    override val isInitialized: Boolean
        get() = holder !== UNINITIALIZED

    override suspend fun getValue(): T {
        if (holder !== UNINITIALIZED) {
            @Suppress("UNCHECKED_CAST")
            return holder as T
        }
        return mutex.withLock {
            // Null when another caller already initialized; if it() throws, initializer is kept
            // and a later call retries.
            initializer?.let {
                holder = it()
                // Clear the referenced initializer so that it can be GC'd
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            holder as T
        }
    }

    companion object {
        private val UNINITIALIZED = Any()
    }
}

/**
 * Creates a [SuspendLazy] whose [initializer] runs on the first [SuspendLazy.getValue] call.
 */
fun <T> suspendLazy(initializer: suspend () -> T): SuspendLazy<T> = SuspendLazyImpl(initializer)
