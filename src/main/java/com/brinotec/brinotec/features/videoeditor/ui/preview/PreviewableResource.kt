/*
 * Previewable backed by a raw resource, played through an android.resource Uri.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import androidx.annotation.RawRes

data class PreviewableResource(@RawRes val resId: Int) : Previewable
