/*
 * Maps sequence content to its SequenceType tag and a static flag, and turns a creation option
 * into fresh content with default durations. The type mapping has no else branch, so every new
 * content class must be added there; isStatic has an else branch and quietly treats unlisted kinds
 * as not static.
 */
@file:JvmName("SequenceContentKt")

package com.brinotec.brinotec.features.videoeditor.domain.sequence

import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption

/**
 * Exhaustive over the sealed hierarchy with no else, so a new SequenceContent subtype will not
 * compile until it gets a branch here.
 */
val SequenceContent.type: SequenceType
    get() = when (this) {
        is TemplateSequenceContent -> SequenceType.TEMPLATE
        is VideoSequenceContent -> SequenceType.VIDEO
        is IntroSequenceContent -> SequenceType.INTRO
        is OutroSequenceContent -> SequenceType.OUTRO
        is PropertyDetailsSequenceContent -> SequenceType.PROPERTY_DETAILS
        is TextSequenceContent -> SequenceType.TEXT
    }

/**
 * Template and video content fall to else and report false, and any later subtype also gets false
 * unless it is listed above.
 */
val SequenceContent.isStatic: Boolean
    get() = when (this) {
        is IntroSequenceContent,
        is OutroSequenceContent,
        is PropertyDetailsSequenceContent,
        is TextSequenceContent -> true
        else -> false
    }

/**
 * Only intro, outro, property details and text options yield content, built with default durations
 * (3 s for intro and outro, 5 s for the other two); every other option returns null.
 */
fun SequenceCreationOption.toSequenceContent(): SequenceContent? = when (this) {
    SequenceCreationOption.INTRO -> IntroSequenceContent()
    SequenceCreationOption.OUTRO -> OutroSequenceContent()
    SequenceCreationOption.PROPERTY_DETAILS -> PropertyDetailsSequenceContent()
    SequenceCreationOption.TEXT -> TextSequenceContent()
    else -> null
}
