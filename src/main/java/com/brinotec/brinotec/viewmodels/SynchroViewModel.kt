/*
 * Turns a start request into a download progress state. startDownload sets a flag, and uiState
 * switches to the download use case's flow once the flag is true, staying Empty until then.
 */
package com.brinotec.brinotec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.sync.usecases.DownloadAllToursMediaUseCase

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class SynchroViewModel @Inject constructor(
    internal val downloadAllToursMediaUseCase: DownloadAllToursMediaUseCase,
) : ViewModel() {

    private val isDownloadingFlow = MutableStateFlow(false)

    /**
     * Eagerly collects in viewModelScope from construction, so the download runs without
     * subscribers. A second startDownload writes the same true value, which StateFlow does not
     * re-emit, so transformLatest does not restart the download.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<CResult<Unit>> = isDownloadingFlow
        .transformLatest { shouldSync ->
            emitAll(
                if (shouldSync) downloadAllToursMediaUseCase.startDownload()
                else emptyFlow()
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CResult.Empty)

    fun startDownload() {
        isDownloadingFlow.value = true
    }
}
