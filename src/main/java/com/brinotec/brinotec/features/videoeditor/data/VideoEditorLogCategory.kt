/*
 * Builds analytics events for the video editor, with each public function returning one named
 * event that is either a click or a generic event with an action. Private helpers build the shared
 * parameters: the tour id pair, the banner origin, a summary of the project settings, and the
 * timing figures. Photo effects use the base timing set, and video effects and reverse add
 * input-duration figures to it. Nothing is stored between calls, so each event's parameters come
 * only from that call's arguments.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator
import com.brinotec.brinotec.core.framework.logging.LogCategory
import com.brinotec.brinotec.core.framework.logging.LogEvent
import com.brinotec.brinotec.core.framework.logging.LogParams
import com.brinotec.brinotec.core.framework.logging.LogParams.Companion.logParamsOf
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import kotlin.time.Duration

object VideoEditorLogCategory : LogCategory("Video editor") {

    /**
     * The when has no else branch, so adding an Origin value will not compile until it is mapped
     * to a string here.
     */
    fun openVideoEditor(tourId: TourId, origin: VideoEditorNavigator.Origin): LogEvent = click(
        name = "Open",
        params = logParamsOf(
            tourId.toParam(),

            "from" to when (origin) {
                VideoEditorNavigator.Origin.TOOL -> "tool_overview_page"
                VideoEditorNavigator.Origin.OVERVIEW_NEW -> "check_it_overview_page"
                VideoEditorNavigator.Origin.VIDEO_TAB_NEW -> "check_it_video_tab"
            },
        ),
    )

    /**
     * Every tour id parameter is built through this pair, so all events share the same key.
     */
    private fun TourId.toParam() = "tour_id" to this

    /**
     * Takes a raw string and wraps it in TourId before building the pair, unlike the functions
     * that receive a TourId.
     */
    fun shareVideo(tourId: String): LogEvent = click(
        name = "Share video",
        params = logParamsOf(TourId(tourId).toParam()),
    )

    fun deleteVideo(tourId: String): LogEvent = click(
        name = "Delete video",
        params = logParamsOf(TourId(tourId).toParam()),
    )

    fun clickOnContactUs(tourId: TourId): LogEvent = click(
        name = "Contact us button",
        params = logParamsOf(tourId.toParam()),
    )

    /**
     * Private, so callers go through the two wrappers below that fix the origin string instead of
     * passing free text.
     */
    private fun closeBanner(tourId: TourId, from: String): LogEvent = click(
        name = "Close banner",
        params = logParamsOf(
            tourId.toParam(),

            "from" to from,
        ),
    )

    fun closeBannerFromOverviewPage(tourId: TourId) = closeBanner(tourId, "overview_page")

    fun closeBannerFromVideoTab(tourId: TourId) = closeBanner(tourId, "video_tab")

    /**
     * The project summary comes first and the tour id pair is appended to it.
     */
    fun saveFinalVideo(tourId: TourId, videoProject: VideoProject): LogEvent = click(
        name = "Save final",
        params = videoProject.toLogParams() + tourId.toParam(),
    )

    /**
     * The reified type lets the is check test against T at runtime; the result is true when at
     * least one sequence has that type.
     */
    private inline fun <reified T : VideoProjectSequence> VideoProject.hasSequenceOfType() =
        sequences.any { it is T }

    private fun VideoProject.toLogParams(): LogParams {
        // Null when the project has no music.
        val typeOfMusic = music?.name?.lowercase()

        // NONE is turned into null, the same as missing music, so a name is logged only when a
        // real transition is set.
        val typeOfTransition = transition.takeUnless { it == VideoTransition.NONE }?.name?.lowercase()
        val orientation = this.orientation.name.lowercase()

        val totalClips = sequences.size
        // Only video sequences that keep their audio are counted, while total_clips counts every
        // sequence of any type.
        val unmutedClips = sequences.count { it is VideoSequence && it.keepAudio }
        val descriptionColor = colors.backgroundColor.toHexString()

        return logParamsOf(
            ("type_of_music" to typeOfMusic) as Pair<String, Any>,
            ("type_of_transition" to typeOfTransition) as Pair<String, Any>,
            "logo" to isLogoVisible,
            "description" to true,
            "orientation" to orientation,
            "total_clips" to totalClips,
            "unmuted_clips" to unmutedClips,
            "description_color" to descriptionColor,
            "intro" to hasSequenceOfType<IntroSequence>(),
            "outro" to hasSequenceOfType<OutroSequence>(),
            "property_details" to hasSequenceOfType<PropertyDetailsSequence>(),
            "custom_text" to hasSequenceOfType<TextSequence>(),
        )
    }

    fun clickOnBackButton(tourId: TourId): LogEvent = click(
        name = "Back button",
        params = logParamsOf(tourId.toParam()),
    )

    /**
     * Duration divided by Duration gives a Double: a 3 s render for 6 s of output gives 0.5. A
     * zero output duration yields infinity or NaN instead of throwing.
     */
    private fun baseEffectParams(renderDuration: Duration, outputDuration: Duration) = logParamsOf(
        "render_duration_millis" to renderDuration.inWholeMilliseconds,
        "output_duration_millis" to outputDuration.inWholeMilliseconds,
        "render_to_output_duration_ratio" to renderDuration / outputDuration,
    )

    /**
     * Adds the input figures to the shared ones; for example, a 4 s render of an 8 s input gives
     * render_to_input_duration_ratio 0.5.
     */
    private fun baseVideoEffectParams(renderDuration: Duration, inputDuration: Duration, outputDuration: Duration) =
        baseEffectParams(renderDuration, outputDuration) + logParamsOf(
            "input_duration_millis" to inputDuration.inWholeMilliseconds,
            "render_to_input_duration_ratio" to renderDuration / inputDuration,
        )

    /**
     * A null effect is logged as none, so rendering without an effect still produces the event
     * with its timings.
     */
    fun applyPhotoEffect(effect: PhotoEffect?, renderDuration: Duration, outputDuration: Duration): LogEvent = event(
        name = "Apply photo effect",
        action = "apply",
        params = logParamsOf(
            "effect" to when (effect) {
                null -> "none"
                PhotoEffect.ZOOM_IN -> "zoom_in"
                PhotoEffect.ZOOM_OUT -> "zoom_out"
            },
        ) + baseEffectParams(renderDuration, outputDuration),
    )

    fun applyVideoEffect(effect: VideoEffect, renderDuration: Duration, inputDuration: Duration, outputDuration: Duration): LogEvent = event(
        name = "Apply video effect",
        action = "apply",
        params = logParamsOf(
            "effect" to when (effect) {
                VideoEffect.TIMELAPSE -> "timelapse"
                VideoEffect.SLOW_MOTION -> "slow_motion"
                VideoEffect.SPEED_RAMP -> "speed_ramp"
            },
        ) + baseVideoEffectParams(renderDuration, inputDuration, outputDuration),
    )

    /**
     * Reverse carries no effect name, only the timing parameters.
     */
    fun applyReverse(renderDuration: Duration, inputDuration: Duration, outputDuration: Duration): LogEvent = event(
        name = "Apply reverse",
        action = "apply",
        params = baseVideoEffectParams(renderDuration, inputDuration, outputDuration),
    )

    fun createFromTemplate(tourId: TourId): LogEvent = event(
        name = "Create from template",
        action = "click",
        params = logParamsOf(tourId.toParam()),
    )

    /**
     * The asset_type string is passed through unchanged.
     */
    fun importAsset(tourId: TourId, assetType: String): LogEvent = event(
        name = "Import asset",
        action = "click",
        params = logParamsOf(
            tourId.toParam(),
            "asset_type" to assetType,
        ),
    )
}
