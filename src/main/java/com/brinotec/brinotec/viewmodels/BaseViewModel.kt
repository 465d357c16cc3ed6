/*
 * Lets view models turn flows into StateFlows collected in viewModelScope, including states mapped
 * from other StateFlows.
 */
package com.brinotec.brinotec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel : ViewModel() {
    /**
     * The initial value is computed synchronously from the source's current value, so no
     * placeholder is ever shown.
     */
    fun <T, K> StateFlow<T>.mapState(transform: (T) -> K) = mapLatest(transform).stateIn(transform(value))
    /**
     * A suspending transform needs a caller-supplied initial value until its first result arrives.
     */
    fun <T, K> StateFlow<T>.mapState(initialValue: K, transform: suspend (T) -> K) =
        mapLatest(transform).stateIn(initialValue)

    /**
     * Eagerly starts collecting immediately.
     */
    fun <T> Flow<T>.stateIn(initialValue: T, started: SharingStarted = SharingStarted.Eagerly) = stateIn(viewModelScope, started, initialValue)
}
