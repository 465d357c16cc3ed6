package com.brinotec.brinotec.features.videoeditor.ui.project.detail

/**
 * Logical sections of the project detail screen.
 */
internal enum class ProjectDetailSection {
    /** Project settings accordion, shown only when the project has at least one sequence. */
    SETTINGS,

    /** Template placeholder button shown only when the project has no sequences. */
    TEMPLATE,

    /** "Add sequence" button shown only when the project has at least one sequence. */
    ADD_SEQUENCE
}
