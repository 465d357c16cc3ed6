package cubi.casa.cubicapture

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Build
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the first back-facing depth camera whose id is not 0, or null if there is none or the id
 * list cannot be read. toInt assumes numeric camera ids.
 */
fun getDepthCameraId(context: Context): String? {
	val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
	val cameraIdList = try {
		manager.cameraIdList
	} catch (_: CameraAccessException) {
		return null
	}
	for (cameraId in cameraIdList) {
		val characteristics = manager.getCameraCharacteristics(cameraId)
		if (isBackFacingDepthCamera(characteristics)) {
			if (cameraId.toInt() == 0) continue
			return cameraId
		}
	}
	return null
}

/**
 * Checks whether a camera is back-facing and supports depth output.
 *
 * @param chars the camera characteristics for the camera to be checked
 * @return true if the camera device supports depth output and is a back-facing camera
 */
fun isBackFacingDepthCamera(chars: CameraCharacteristics): Boolean {
	// Throws if the capabilities key is absent.
	val actualCapabilities = chars.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
	val facing = chars.get(CameraCharacteristics.LENS_FACING)
	// We only want depth cameras that are back facing.
	val isBackFacing = facing != null && facing.toInt() == CameraMetadata.LENS_FACING_BACK
	// Check if the Depth bit is set.
	val hasDepthCapability =
		actualCapabilities.contains(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_DEPTH_OUTPUT)
	return hasDepthCapability && isBackFacing
}

/**
 * The result always has "arCamera". It has "depthCamera" only when depthCapable is true and a
 * back-facing depth camera exists; if several match, the last one wins. Only the first id-list
 * read is guarded. The later read of manager.cameraIdList[0] can still throw
 * CameraAccessException, and it assumes at least one camera exists.
 */
@Throws(CameraAccessException::class, JSONException::class)
fun getCameraIntrinsics(
	depthCapable: Boolean,
	context: Context,
	rgbWidth: Int,
	rgbHeight: Int,
	depthWidth: Int,
	depthHeight: Int,
	focalArray: FloatArray,
	centreArray: FloatArray
): JSONObject? {
	val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
	val cameraIds = try {
		manager.cameraIdList
	} catch (_: CameraAccessException) {
		return null
	}
	// Below API 28 these zeros are kept for both cameras.
	var lensDistortion: FloatArray? = floatArrayOf(0f, 0f, 0f, 0f, 0f)
	var poseTranslation: FloatArray?
	var poseRotation: FloatArray?

	val cameras = JSONObject()
	if (depthCapable) {
		run {
			for (cameraId in cameraIds) {
				val chars = manager.getCameraCharacteristics(cameraId)
				if (isBackFacingDepthCamera(chars)) {
					// Get the camera properties and configuration for the Depth camera
					val lensIntrinsics =
						chars[CameraCharacteristics.LENS_INTRINSIC_CALIBRATION]

					// Depth lens intrinsics are scaled to the depth image height
					val camerasProperties =
						getScaledLensIntrinsics(lensIntrinsics, depthHeight)

					// LENS_DISTORTION requires API 28
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
						// This may still be null on API 28 and above; getCameraObject then
						// substitutes zeros.
						lensDistortion =
							chars[CameraCharacteristics.LENS_DISTORTION]
					}
					poseTranslation = chars[CameraCharacteristics.LENS_POSE_TRANSLATION]
					poseRotation = chars[CameraCharacteristics.LENS_POSE_ROTATION]

					val depthCamera = getCameraObject(
						camerasProperties,
						lensDistortion,
						poseTranslation,
						poseRotation,
						depthWidth,
						depthHeight
					)
					cameras.put("depthCamera", depthCamera)
				}
			}
		}
	}
	// Get the camera properties and configuration for the standard RGB camera
	val chars = manager.getCameraCharacteristics(manager.cameraIdList[0])
	// The camera intrinsics as defined by the manufacturer
	val lensIntrinsics =
		chars[CameraCharacteristics.LENS_INTRINSIC_CALIBRATION]
	// LENS_DISTORTION requires API 28
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
		lensDistortion = chars[CameraCharacteristics.LENS_DISTORTION]
	}
	poseTranslation = chars[CameraCharacteristics.LENS_POSE_TRANSLATION]
	poseRotation = chars[CameraCharacteristics.LENS_POSE_ROTATION]

	// The intrinsics layout is [fx, fy, cx, cy, skew], so index 4 is the skew.
	var skew = 0.00f
	if (lensIntrinsics != null) {
		skew = lensIntrinsics[4]
	}
	// Focal length and centre come from the given arrays; only the skew
	// comes from the camera characteristics
	val rgbCamera = getCameraObject(
		floatArrayOf(
			focalArray[0],
			focalArray[1],
			centreArray[0],
			centreArray[1],
			skew
		),
		lensDistortion,
		poseTranslation,
		poseRotation,
		rgbWidth,
		rgbHeight
	)
	cameras.put("arCamera", rgbCamera)
	return cameras
}

/**
 * Rescales the intrinsics so that cy becomes height / 2 (integer division). Example: cy = 960,
 * height = 480 → scale = 960 / 240 = 4, so fx 1800 → 450 and cy → 240. Skew is not scaled. A null
 * input gives all zeros.
 */
private fun getScaledLensIntrinsics(
	lensIntrinsics: FloatArray?,
	height: Int
): FloatArray {
	if (lensIntrinsics == null) {
		return floatArrayOf(0f, 0f, 0f, 0f, 0f)
	}
	val skew = lensIntrinsics[4]
	val depthCy = lensIntrinsics[3]
	// When height is below 2 the divisor is 0, so depthScale is infinite and the scaled values
	// become 0, or NaN when cy is 0.
	val depthScale = depthCy / (height / 2)
	val cameraProperties = floatArrayOf(
		lensIntrinsics[0] / depthScale,
		lensIntrinsics[1] / depthScale,
		lensIntrinsics[2] / depthScale,
		depthCy / depthScale,
		skew
	)
	return cameraProperties
}

/**
 * Missing distortion, translation or rotation is written as zeros, so every key is always present.
 * lensIntrinsics needs at least five entries.
 */
@Throws(JSONException::class)
private fun getCameraObject(
	lensIntrinsics: FloatArray, // lensIntrinsics: [fx, fy, cx, cy, skew]
	lensDistortionN: FloatArray?, // [k1, k2, k3, p1, p2]
	lensPoseTranslationN: FloatArray?, // [x, y, z]
	lensPoseRotationN: FloatArray?, // Quaternions
	width: Int, height: Int
): JSONObject {
	// Fill optional parameters with defaults if they are not available (don't use distortion by default)
	val lensDistortion = lensDistortionN ?: floatArrayOf(0f, 0f, 0f, 0f, 0f)
	val lensPoseTranslation = lensPoseTranslationN ?: floatArrayOf(0f, 0f, 0f)
	val lensPoseRotation = lensPoseRotationN ?: floatArrayOf(0f, 0f, 0f, 0f)
	val cameraObject = JSONObject()
	val size = JSONArray()
	size.put(width)
	size.put(height)
	cameraObject.put("size", size)
	val focalLength = JSONArray()
	focalLength.put(lensIntrinsics[0])
	focalLength.put(lensIntrinsics[1])
	cameraObject.put("focalLength", focalLength)
	val principalPoint = JSONArray()
	principalPoint.put(lensIntrinsics[2])
	principalPoint.put(lensIntrinsics[3])
	cameraObject.put("centre", principalPoint)
	cameraObject.put("skew", lensIntrinsics[4])

	// Radial distortions
	val radialDistortions = JSONArray()
	radialDistortions.put(lensDistortion[0])
	radialDistortions.put(lensDistortion[1])
	radialDistortions.put(lensDistortion[2])
	cameraObject.put("radialDistortionCoefficients", radialDistortions)

	// Tangential distortions
	val tangentialDistortions = JSONArray()
	tangentialDistortions.put(lensDistortion[3])
	tangentialDistortions.put(lensDistortion[4])
	cameraObject.put("tangentialDistortionCoefficients", tangentialDistortions)

	val poseTranslation = JSONArray()
	poseTranslation.put(lensPoseTranslation[0])
	poseTranslation.put(lensPoseTranslation[1])
	poseTranslation.put(lensPoseTranslation[2])
	cameraObject.put("lensPoseTranslation", poseTranslation)

	val poseRotation = JSONArray()
	poseRotation.put(lensPoseRotation[0])
	poseRotation.put(lensPoseRotation[1])
	poseRotation.put(lensPoseRotation[2])
	poseRotation.put(lensPoseRotation[3])
	cameraObject.put("lensPoseRotationQuaternionCoefficients", poseRotation)

	return cameraObject
}
