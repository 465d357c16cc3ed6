package com.brinotec.multiplatform.api.v4.models

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private val VideoMakerSequenceResponse.durationOffsets: List<Duration> get() =
	offsetsInMs.map { it.toDuration(DurationUnit.MILLISECONDS) }

val VideoMakerSequenceResponse.trimFrom: Duration get() =
	durationOffsets.firstOrNull() ?: Duration.ZERO

/**
 * With no offsets, trimming spans zero to durationInMs; a single offset makes trimFrom equal
 * trimTo.
 */
val VideoMakerSequenceResponse.trimTo: Duration get() =
	durationOffsets.lastOrNull() ?: durationInMs.toDuration(DurationUnit.MILLISECONDS)
