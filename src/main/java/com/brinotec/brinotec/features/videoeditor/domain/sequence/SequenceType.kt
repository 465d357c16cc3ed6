/*
 * Category tags that SequenceContent.type assigns, one for each content class.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

enum class SequenceType {
    TEMPLATE, VIDEO, INTRO, OUTRO, PROPERTY_DETAILS, TEXT
}
