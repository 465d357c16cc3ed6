/*
 * Combines two LiveData sources into one LiveData whose value a merging function recomputes
 * whenever either source emits, once both sources hold a value. The sources are attached only
 * while the result has active observers. Results are posted through a helper that can skip a value
 * equal to the current one, and combine always turns that skipping on.
 */
package com.brinotec.brinotec.framework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@Suppress("unused")
sealed class MergerLiveData<TargetType>() : MediatorLiveData<TargetType>() {

    class Two<FirstSourceType, SecondSourceType, TargetType>(
        private val firstSource: LiveData<FirstSourceType>,
        private val secondSource: LiveData<SecondSourceType>,
        private val distinctUntilChanged: Boolean = true,
        private val merging: (FirstSourceType, SecondSourceType) -> TargetType
    ) : MediatorLiveData<TargetType>() {

        override fun onActive() {
            super.onActive()

            // Each callback reads the other source's current value and returns early while it is
            // null, so merging never runs with a missing side.
            this.addSource(firstSource) { first ->
                val second = this.secondSource.value ?: return@addSource

                val value = merging(first, second)

                postValue(distinctUntilChanged, value)
            }

            this.addSource(secondSource) { second ->
                val first = this.firstSource.value ?: return@addSource

                val value = merging(first, second)

                postValue(distinctUntilChanged, value)
            }
        }

        /**
         * Sources are detached whenever observers leave, and onActive attaches them again on the
         * next activation.
         */
        override fun onInactive() {
            this.removeSource(this.firstSource)
            this.removeSource(this.secondSource)
            super.onInactive()
        }
    }
}

// Posts the value right away when nothing is set yet, then again unless it equals the current one
private fun <T> MediatorLiveData<T>.postValue(
    distinctUntilChanged: Boolean,
    newValue: T
) {
    val value = this.value ?: this.postValue(newValue)
    if (distinctUntilChanged && value == newValue) return
    this.postValue(newValue)
}

/**
 * Example: a.combine(b) { x, y -> x + y } posts 3 once a holds 1 and b holds 2.
 */
fun <T1, T2, R> LiveData<T1>.combine(
    other: LiveData<T2>,
    transform: (T1, T2) -> R,
) : LiveData<R> = MergerLiveData.Two(this, other, true, transform)
