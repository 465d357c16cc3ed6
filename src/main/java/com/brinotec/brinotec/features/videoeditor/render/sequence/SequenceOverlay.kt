/*
 * Sealed marker for overlay data; implementations must share this package and module.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

sealed interface SequenceOverlay
