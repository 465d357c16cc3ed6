package com.brinotec.brinotec.framework.aws

import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem
import java.io.File

/**
 * Chooses the bucket name and object key for each upload. ProductionBucketProvider throws for
 * unsupported media items and when no usable user email is stored.
 */
interface BucketProvider {
    /**
     * Returns the upload settings for a given media item.
     *
     * @param tourEntity The tour entity associated with the media item.
     * @param mediaItem The media item for which upload settings are being determined.
     * @param file The file to be uploaded.
     * @return An instance of [BucketUploadSettings] containing the necessary details for uploading the media item.
     */
    fun getMediaItemUploadSettings(
        tourEntity: TourEntity,
        mediaItem: MediaItem,
        file: File
    ): BucketUploadSettings

    /**
     * Retrieves the upload settings for auto assembly files.
     *
     * @param tourTitle The title of the tour associated with the files.
     * @param file The file that needs to be uploaded.
     * @return The upload settings for the specified tour and file.
     */
    fun getAutoAssemblyUploadSettings(
        tourTitle: String,
        file: File,
    ): BucketUploadSettings
}
