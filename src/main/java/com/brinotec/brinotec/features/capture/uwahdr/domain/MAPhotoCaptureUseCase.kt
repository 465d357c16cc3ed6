/*
 * Captures one azimuth's exposure brackets as a flow that emits Capturing first and then either
 * Captured or Error. A reference bracket is shot first. The exposure times for the capture mode
 * are then turned into further brackets copied from that reference, each with its own temp file
 * and tagged with the azimuth. These are captured in one batch.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain

import com.brinotec.brinotec.features.capture.bracket.Bracket
import com.brinotec.brinotec.features.capture.bracket.BracketingCapture
import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.bracket.PhotoBracketing
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGenerator
import com.brinotec.brinotec.features.capture.uwahdr.data.Captured
import com.brinotec.brinotec.features.capture.uwahdr.data.Capturing
import com.brinotec.brinotec.features.capture.uwahdr.data.Error
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.features.capture.uwahdr.data.toAzimuthBracket
import com.brinotec.brinotec.framework.managers.NodalFileManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MAPhotoCaptureUseCase @Inject constructor(
    private val exposureTimesGenerator: ExposureTimesGenerator,
    @PhotoBracketing private val bracketingCapture: BracketingCapture,
    private val nodalFileManager: NodalFileManager
) {
    fun capturePhoto(captureMode: CaptureMode, azimuth: Int): Flow<MultiAnglePhotoCaptureState> =
        flow<MultiAnglePhotoCaptureState> {
                emit(Capturing)
                try {
                    // Index 0 goes to the reference, and the pre-increment below gives the
                    // generated brackets 1, 2, 3 and so on, so no temp file index repeats.
                    var bracketNumber = 0
                    val tempImageFile = nodalFileManager.getTempImageFile(bracketNumber)
                    val referenceBracket = bracketingCapture.captureReferenceBracket(tempImageFile)

                    val exposureTimes =
                        exposureTimesGenerator.generateExposureTimes(captureMode)

                    val completeBrackets = exposureTimes.map { exposureTime ->
                        val file = nodalFileManager.getTempImageFile(++bracketNumber)
                        Bracket.fromReference(
                            referenceBracket = referenceBracket,
                            file = file,
                            exposureTime = exposureTime,
                        ).toAzimuthBracket(azimuth)
                    }

                    val referenceCompleteBracket = referenceBracket.toAzimuthBracket(azimuth)

                    val photoBrackets = completeBrackets.map { it.toBracket() }

                    bracketingCapture.captureBrackets(
                        brackets = photoBrackets
                    )

                    // The reference is appended last, so three exposure times yield four brackets
                    // with the reference in fourth place.
                    val capturedBrackets = completeBrackets + listOf(referenceCompleteBracket)
                    emit(Captured(capturedBrackets))
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collector stops the flow instead of being
                    // reported as an Error state.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, whether in the reference capture, time generation or
                    // batch capture, ends the flow in Error without emitting Captured.
                    emit(Error(e = e))
                }
            }
}
