package com.brinotec.brinotec.features.capture.video.ui

import com.brinotec.brinotec.features.capture.common.ui.CaptureActivity

/**
 * The capture base under the name the video capture screen's Hilt base extends; all of its
 * behaviour (volume keys trigger a capture) is CaptureActivity's.
 */
abstract class TourActivity : CaptureActivity()
