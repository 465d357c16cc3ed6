package cubi.casa.cubicapture

/**
 * FrameData of a frame matched to a depth frame: depthIndex is the frame's index in
 * allDepthFrames.bin and depthTimestamp its time relative to the first color frame.
 */
class FrameDataDepth(
    val frameNumber: Int,
    val uiInterfaceOrientation: String,
    val trackingState: Int,
    val trackingInfo: String?,
    val colorTimestamp: Int,
    val depthIndex: Int,
    val depthTimestamp: Int,
    val cameraTransform: Array<FloatArray>,
    val cameraIntrinsics: Array<FloatArray>
)
