package com.brinotec.brinotec.features.capture.video.domain

// Video capture mode using the front/selfie camera
object FrontLens : VideoLens()
