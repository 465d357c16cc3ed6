@file:JvmName("VideoCaptureNavigatorKt")

package com.brinotec.brinotec.core.features.capture

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.brinotec.brinotec.core.features.videoeditor.MediaResult

/**
 * Helper function to register the [VideoCaptureNavigator].
 */
fun ComponentActivity.registerVideoCaptureNavigator(
        factory: VideoCaptureNavigator.Factory,
        onMediaReturned: (MediaResult) -> Unit
): VideoCaptureNavigator = factory.create(this, this, onMediaReturned)

/**
 * Helper function to register the [VideoCaptureNavigator].
 */
fun Fragment.registerVideoCaptureNavigator(
        factory: VideoCaptureNavigator.Factory,
        onMediaReturned: (MediaResult) -> Unit
): VideoCaptureNavigator = factory.create(this, this, onMediaReturned)
