/*
 * Reasons a project cannot be saved, as reported by getSavingIssues.
 */
package com.brinotec.brinotec.features.videoeditor.domain

enum class VideoProjectSavingIssue {
    PROJECT_IS_EMPTY,
    PROJECT_IS_UNNAMED,
    SOME_ASSETS_ARE_MISSING,
}
