/*
 * Fills a NodesIllustrationFlyup with the welcome title, description, illustration and button text
 * from resources, and hands the caller's callback to the flyup's show event.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.nodes.flyup.NodesIllustrationFlyup

import kotlin.jvm.internal.Lambda

/**
 * Configures the video editor welcome flyup and calls [onShow] once it is shown.
 */
internal class WelcomeDialogLambda(private val onShow: () -> Unit) :
    Lambda<Unit>(1), Function1<NodesIllustrationFlyup, Unit> {
    override fun invoke(flyup: NodesIllustrationFlyup) {
        flyup.apply {
            setTitle(R.string.video_editor_welcome_title)
            setDescription(R.string.video_editor_welcome_description)
            setIllustration(R.drawable.ic_illustration_empty_video_editor)
            setPrimaryButton(R.string.video_editor_welcome_ok)
            // onShow is registered as a listener rather than called here, so it runs when the
            // flyup reports being shown, not during configuration.
            setOnShowListener {
                onShow()
            }
        }
    }
}
