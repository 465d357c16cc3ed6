/*
 * Represents an operation's outcome as one of five states, so callers can read an error message or
 * transform a success value without unpacking the others.
 */
package com.brinotec.brinotec.api.v4.utils

import com.brinotec.brinotec.core.framework.TextResource

sealed class CResult<out T> {
    data class Success<out R>(val value: R): CResult<R>()
    data class Failure(val message: TextResource?, val code: Int = 0): CResult<Nothing>()
    /**
     * The message defaults to the throwable's text, or null when the throwable has none.
     */
    data class Error(val throwable: Throwable, val message: TextResource? = throwable.message?.let { TextResource.fromText(it) }): CResult<Nothing>()
    data class Loading(val progress: Float = -1.0f): CResult<Nothing>()
    data object Empty : CResult<Nothing>()

    /**
     * Null for every state except Failure and Error.
     */
    val errorMessage: TextResource? get() = when(this) {
        is Failure -> this.message
        is Error -> this.message
        else -> null
    }

    /**
     * Only Success runs f. The other states are CResult<Nothing>, so covariance lets them pass
     * through unchanged as CResult<O>.
     */
    fun <O> map(f: (T) -> O): CResult<O> = when(this) {
        is Success -> Success(f(this.value))
        is Failure -> this as Failure
        is Error -> this
        is Loading -> this
        is Empty -> this
    }
}
