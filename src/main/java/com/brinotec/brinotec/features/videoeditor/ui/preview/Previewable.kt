/*
 * Sealed marker for playable preview media, letting toUri's when stay exhaustive.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

sealed interface Previewable
