package com.brinotec.brinotec.features.capture.camera.core

import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Records video into files.
 */
interface VideoCapture {

    /**
     * Represents the progress state of a video recording session.
     *
     * This sealed class is used to report the lifecycle and status of a video capture operation.
     * It transitions through different states: ongoing recording, successful save, or failure.
     */
    sealed class State(val isFinal: Boolean = false)

    /**
     * Indicates that recording is in progress.
     *
     * @param duration The current accumulated duration of the recording.
     */
    data class Recording(val duration: Duration) : State()

    /**
     * Indicates that the video was successfully recorded and saved.
     */
    object Saved : State(isFinal = true)

    /**
     * Indicates that the recording or saving process failed.
     */
    object Failed : State(isFinal = true)

    /**
     * Represents an ongoing video recording session.
     *
     * [state] flow emits updates regarding the recording progress and final outcome.
     */
    interface Session {

        /**
         * Saved and Failed are the only states with isFinal set, so collectors can stop there.
         * Recording is never final. stop() only signals, and the outcome still arrives through
         * this flow.
         */
        val state: Flow<State>

        /**
         * Signals the underlying capture engine to stop the recording as soon as possible.
         */
        fun stop()
    }

    /**
     * Starts video recording to the specified [file].
     *
     * @param file The destination file where the video will be saved.
     * @return A [Session] object that tracks the state of the recording.
     */
    fun captureVideo(file: File): Session
}
