/*
 * Holds a single loading flag as a StateFlow that starts false and is switched by markAsLoading
 * and clearLoading. Setting the value it already holds emits nothing new to collectors.
 */
package com.brinotec.brinotec.features.capture.video.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoCaptureLoadingViewModel @Inject constructor() : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean>
        get() = _isLoading

    fun markAsLoading() {
        _isLoading.value = true
    }

    fun clearLoading() {
        _isLoading.value = false
    }
}
