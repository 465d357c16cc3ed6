@file:JvmName("MediaPickerNavigatorKt")

package com.brinotec.brinotec.core.features.videoeditor

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * Creates a [MediaPickerNavigator] using the provided [MediaPickerNavigator.Factory].
 *
 * Example usage:
 * ```
 * class MainActivity : AppCompatActivity(), MediaPickerNavigator.Factory {
 *   private val navigator = registerMediaPickerNavigator(this) { mediaResult ->
 *     // Handle media result.
 *   }
 * }
 * ```
 *
 * @param factory The factory to create the [MediaPickerNavigator] instance.
 * @param onMediaPicked Callback for when media is picked.
 *
 * @see registerMediaPickerNavigator
 */
fun Fragment.registerMediaPickerNavigator(
    factory: MediaPickerNavigator.Factory,
    onMediaPicked: (MediaResult) -> Unit
): MediaPickerNavigator {
    // The fragment itself is the ActivityResultCaller the factory registers with. AndroidX only
    // allows registration before the fragment is created, so call this during initialisation, as
    // in the example.
    return factory.create(this, onMediaPicked)
}

/**
 * Creates a [MediaPickerNavigator] using the provided [MediaPickerNavigator.Factory].
 *
 * Example usage:
 * ```
 * class MainActivity : AppCompatActivity(), MediaPickerNavigator.Factory {
 *   private val navigator = registerMediaPickerNavigator(this) { mediaResult ->
 *     // Handle media result.
 *   }
 * }
 * ```
 *
 * @param factory The factory to create the [MediaPickerNavigator] instance.
 * @param onMediaPicked Callback for when media is picked.
 *
 * @see registerMediaPickerNavigator
 */
fun ComponentActivity.registerMediaPickerNavigator(
    factory: MediaPickerNavigator.Factory,
    onMediaPicked: (MediaResult) -> Unit
): MediaPickerNavigator {
    // The activity itself is the ActivityResultCaller. AndroidX requires registration before the
    // activity reaches STARTED, so create this as a property initialiser or in onCreate.
    return factory.create(this, onMediaPicked)
}
