package com.brinotec.brinotec.features.capture.video.domain

// Represents the camera mode for video capture (back with specific lens or front/selfie)
sealed class VideoLens
