package cubi.casa.cubicapture

/**
 * Metadata of one color frame as written to arkitData.json. trackingState is 1 when tracking was
 * lost, and trackingInfo then names the reason.
 */
class FrameData(
    val frameNumber: Int,
    val uiInterfaceOrientation: String,
    val trackingState: Int,
    val trackingInfo: String?,
    val colorTimestamp: Int,
    val cameraTransform: Array<FloatArray>,
    val cameraIntrinsics: Array<FloatArray>
)
