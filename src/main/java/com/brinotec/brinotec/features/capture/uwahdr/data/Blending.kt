/*
 * Singleton capture state with no payload, named in toString by data object.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

data object Blending : MultiAnglePhotoCaptureState()
