package com.brinotec.brinotec.features.videoeditor.ui.core

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the video editor's screens; the layout is inflated from contentLayoutId.
 */
abstract class VideoEditorFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId)
