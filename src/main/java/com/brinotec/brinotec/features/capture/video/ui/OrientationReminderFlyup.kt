/*
 * Shows a flyup asking the user to rotate the device, with the title and a looping Lottie
 * animation both chosen by the VideoOrientation passed in. All setup happens in init, so the flyup
 * is ready as soon as it is constructed. The two private helpers map each orientation to a
 * resource id.
 */
package com.brinotec.brinotec.features.capture.video.ui

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.capture.databinding.FlyupOrientationReminderBinding
import com.brinotec.nodes.flyup.NodesFlyup

class OrientationReminderFlyup(
    context: Context,
    orientation: VideoOrientation,
) : NodesFlyup(
    context,
) {

    init {
        val binding = FlyupOrientationReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title comes from the core module's strings, while the animation comes from this
        // capture module's raw resources.
        binding.textTitle.setText(getTextRes(orientation))
        binding.lottieAnimation.run {
            // Lottie resolves any image assets the animation refers to from this folder.
            setImageAssetsFolder("raw")
            setAnimation(getAnimationRes(orientation))
            // The animation loops without end while the flyup is shown.
            repeatCount = LottieDrawable.INFINITE
            isVisible = true
            playAnimation()
        }
    }

    private fun getTextRes(orientation: VideoOrientation): Int {
        // Both mappings are exhaustive whens, so adding a VideoOrientation value fails to compile
        // until both helpers handle it.
        return when (orientation) {
            VideoOrientation.LANDSCAPE -> R.string.intro_tutorial_rotate_device
            VideoOrientation.PORTRAIT -> R.string.video_capture_rotate_to_portrait
        }
    }

    private fun getAnimationRes(orientation: VideoOrientation): Int {
        return when (orientation) {
            VideoOrientation.LANDSCAPE -> com.brinotec.brinotec.features.capture.R.raw.animation_rotate_phone
            VideoOrientation.PORTRAIT -> com.brinotec.brinotec.features.capture.R.raw.animation_rotate_to_portrait
        }
    }
}
