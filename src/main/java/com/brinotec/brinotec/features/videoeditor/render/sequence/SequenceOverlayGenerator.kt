/*
 * Renders a sequence overlay into a Bitmap by inflating a view for the video's orientation,
 * binding the overlay's data into it and drawing it off-screen. generateBitmapForSequence gets the
 * overlay from the factory and passes it to generateBitmapForOverlay. That method picks an
 * inflater by the overlay's runtime class, binds on the caller's context, then measures, lays out
 * and draws on the default dispatcher. A sequence or overlay with no matching implementation ends
 * in UnsupportedOperationException.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.core.view.drawToBitmap
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SequenceOverlayGenerator @Inject constructor(
  @ApplicationContext private val context: Context,
  @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
  private val sequenceOverlayFactory: SequenceOverlayFactory,
  private val organisationLogoLoader: OrganisationLogoLoader,
) {
  suspend fun generateBitmapForOverlay(videoOrientation: VideoOrientation, overlay: SequenceOverlay): Bitmap {
    // Inflation and the suspending bind run on the caller's context; only measuring and drawing
    // move to the default dispatcher.
    val binding = inflate(overlay, videoOrientation).apply { bind(overlay) }
    return withContext(defaultDispatcher) {
      binding.root.apply {
        // A freshly inflated view attached to no window is never laid out, and drawToBitmap throws
        // IllegalStateException on a view that is not laid out.
        if (!isLaidOut) {
          // A spec of 0 means UNSPECIFIED with size 0, so the root measures at its own content
          // size, which then becomes the bitmap size.
          measure(0, 0)
          layout(0, 0, measuredWidth, measuredHeight)
        }
      }
        .drawToBitmap()
    }
  }

  suspend fun generateBitmapForSequence(
    project: VideoProject,
    sequence: VideoProjectSequence,
  ) = generateBitmapForOverlay(
    videoOrientation = project.orientation,
    overlay = buildOverlay(project, sequence),
  )

  /**
   * The factory returns null for sequences it cannot turn into an overlay, and that null becomes
   * an exception here.
   */
  private fun buildOverlay(project: VideoProject, sequence: VideoProjectSequence) =
    sequenceOverlayFactory.createSequenceOverlay(project, sequence) ?: throw UnsupportedOperationException("SequenceOverlay not implemented for $sequence")

  private fun <T : SequenceOverlay> inflate(
    overlay: T,
    videoOrientation: VideoOrientation,
  ) = inflater(overlay).inflate(LayoutInflater.from(context), videoOrientation)

  /**
   * The cast holds because each branch pairs an inflater with the overlay class it was matched on.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : SequenceOverlay> inflater(overlay: T): SequenceOverlayInflater<T> = when (overlay) {
    is IntroSequenceOverlay -> IntroSequenceOverlayInflater(organisationLogoLoader)
    is OutroSequenceOverlay -> OutroSequenceOverlayInflater(organisationLogoLoader)
    is PropertySequenceOverlay -> PropertySequenceOverlayInflater()
    is TextSequenceOverlay -> TextSequenceOverlayInflater()
    is VideoSequenceOverlay -> VideoSequenceOverlayInflater(organisationLogoLoader)
    else -> throw UnsupportedOperationException("SequenceOverlayInflater not implemented for $overlay")
  } as SequenceOverlayInflater<T>

}
