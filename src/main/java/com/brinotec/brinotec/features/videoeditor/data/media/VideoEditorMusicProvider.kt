/*
 * Supplies the music list for the video editor, filtered by the organisation repository's check.
 */
package com.brinotec.brinotec.features.videoeditor.data.media

import com.brinotec.brinotec.core.features.user.OrganisationRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic

import javax.inject.Inject

class VideoEditorMusicProvider @Inject constructor(
    private val organisationRepository: OrganisationRepository,
) {

    /**
     * When the check returns true, every VideoEditorMusic entry is offered. Otherwise CENTURY_21
     * is removed and the remaining entries keep their declaration order.
     */
    fun provideMusics(): List<VideoEditorMusic>  =
        when (organisationRepository.isCurrentOrganisationCentury21()) {
            true -> VideoEditorMusic.entries
            false -> VideoEditorMusic.entries - VideoEditorMusic.CENTURY_21
        }
}
