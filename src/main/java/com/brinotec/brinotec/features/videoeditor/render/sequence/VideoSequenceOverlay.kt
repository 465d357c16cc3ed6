/*
 * Data for a video sequence overlay: colors and description may be null, and two flags carry the
 * logo and property-detail choices.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors

data class VideoSequenceOverlay(
  val colors: VideoProjectColors?,
  val description: String?,
  val propertyDetails: PropertyDetails,
  val showLogo: Boolean,
  val showPropertyDetails: Boolean,
): SequenceOverlay
