/*
 * Holds one upload state as a StateFlow that upload code drives through the notify methods and
 * observers collect: Idle, then Started and UploadProgress updates, then Idle again on cancel or
 * completion, with consumeUploadComplete clearing the completion flag.
 */
package com.brinotec.brinotec.receivers

import com.brinotec.brinotec.upload.UploadSpeed
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class TransferMediator @Inject constructor() {

    sealed interface State {
        data class Idle(val isComplete: Boolean) : State
        sealed interface Uploading: State
        data object Started : Uploading {
            override fun toString() = "Started"
        }
        data class UploadProgress(val remainingTime: String?, val totalProgressPercent: Int, val uploadSpeed: UploadSpeed) : Uploading
    }

    private val _transferStateFlow = MutableStateFlow<State>(State.Idle(false))
    val transferStateFlow: StateFlow<State> = _transferStateFlow.asStateFlow()


    fun isUploading(): Boolean = transferStateFlow.value is State.Uploading

    fun notifyUploadStarted() {
        _transferStateFlow.update {
            // Keeps an existing UploadProgress, so a repeated start call mid-upload does not reset
            // it to Started.
            if (it is State.Uploading) it else State.Started
        }
    }

    fun notifyUploadProgress(remainingTime: String?, totalProgressPercent: Int, uploadSpeed: UploadSpeed) {
        // Set unconditionally, so a progress report after cancel or completion returns the state
        // to uploading.
        _transferStateFlow.value = State.UploadProgress(remainingTime, totalProgressPercent, uploadSpeed)
    }

    fun notifyUploadCancelled() {
        _transferStateFlow.update {
            // An already idle state, including a pending Idle(true), is left unchanged.
            if (it is State.Idle) it else State.Idle(false)
        }
    }

    fun notifyUploadComplete() {
        _transferStateFlow.value = State.Idle(isComplete = true)
    }

    fun consumeUploadComplete() {
        _transferStateFlow.update {
            // Idle(true) becomes Idle(false); uploading states are left unchanged.
            if (it is State.Idle) it.copy(isComplete = false) else it
        }
    }
}
