/*
 * Screen state as idle, loading, a completed result or an error text, with Nothing-typed cases
 * fitting any UiState<T>.
 */
package com.brinotec.brinotec.core.framework.ui

import com.brinotec.brinotec.core.framework.TextResource

sealed interface UiState<out T> {
    data object Idle : UiState<Nothing>
    data object Loading : UiState<Nothing>
    data class Completed<T>(val result: T) : UiState<T>
    data class Error(val message: TextResource) : UiState<Nothing>
}
