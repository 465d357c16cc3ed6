/*
 * Marks sequence content whose length can be changed, so setDuration yields another adjustable
 * content rather than plain SequenceContent.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

sealed interface DurationAdjustableSequenceContent : SequenceContent, DurationAdjustable<DurationAdjustableSequenceContent>
