package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation

/**
 * Represents the different options available when creating a new sequence.
 */
enum class SequenceCreationOption {
    /**
     * An option appears only if FlyupSequenceCreation maps a button to it.
     */
    CAPTURE,
    PICKER,
    INTRO,
    OUTRO,
    PROPERTY_DETAILS,
    TEXT,
}
