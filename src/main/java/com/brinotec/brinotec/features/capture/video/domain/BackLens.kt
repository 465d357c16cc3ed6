package com.brinotec.brinotec.features.capture.video.domain

import com.brinotec.brinotec.features.capture.common.domain.RearLens

// Video capture mode using the back camera with a specific lens (wide angle, normal, zoom)
data class BackLens(val rearLens: RearLens = RearLens.NORMAL) : VideoLens()
