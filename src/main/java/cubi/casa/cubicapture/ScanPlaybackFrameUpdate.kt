/*
 * Applies one frame's presentation time to a ScanPlayback screen as a callable. It converts the
 * time to a frame number, updates the active events, and refreshes the time text, frame counter
 * and seek bar.
 */
package cubi.casa.cubicapture

class ScanPlaybackFrameUpdate(
    private val playback: ScanPlayback,
    private val presentationTimeUs: Long
) : () -> Unit {
    override fun invoke() {
        // Skips the update once the screen has no activity or is not added, because the update
        // writes to its views.
        if (playback.activity == null || !playback.isAdded) return
        // For example, 2,000,000 µs at oneFrameMicros 33,333 gives frame 60.
        playback.currentFrameNumber = (presentationTimeUs / playback.oneFrameMicros).toInt()
        playback.updateActiveEvents(playback.currentFrameNumber)
        // The time text refreshes once per fps frames, or on every frame while the player is
        // paused.
        if (playback.currentFrameNumber % playback.fps == 0
            || (playback.exoPlayer?.isPlaying == false)
        ) {
            playback.timeText.text = playback.getString(
                R.string.cc_playback_time_text,
                playback.toTimeString(playback.currentFrameNumber)
            )
        }
        if (playback.totalFrames == 0) return
        playback.frameNumberText.text = playback.getString(
            R.string.cc_playback_frame_text,
            "${playback.currentFrameNumber}/${playback.totalFrames}"
        )
        // Scales the frame to the seek bar range: frame 60 of 600 with max 1000 gives 100. The
        // zero check above prevents division by zero.
        val progress = playback.currentFrameNumber * playback.seekBar.max / playback.totalFrames
        if (progress != playback.seekBar.progress) playback.seekBar.progress = progress
    }
}
