/*
 * Parcelable media entry that adds an id, a purchase flag, coordinates and an upload time to the
 * previewable fields. Implementers that don't override these defaults get purchased true,
 * coordinates 0.0 and upload time 0L.
 */
package com.brinotec.brinotec.framework.pojo

import android.os.Parcelable

interface MediaItem : Parcelable, MediaItemPreviewable {
    val uuid: String
    override val title: String
    override val timestamp: String
    override val tourTitle: String
    override val mediaType: MediaType
    /**
     * Redeclared as var, so every implementer must let the status be changed, although
     * MediaItemPreviewable only exposes it for reading.
     */
    override var processStatus: ProcessStatus
    val isPurchased: Boolean
        get() = true

    val latitude: Double
        get() = 0.0
    val longitude: Double
        get() = 0.0
    val uploadedTimestamp: Long
        get() = 0L

    enum class MediaType {
        PHOTO,
        PANO,
        VIDEO,
        CUBICASA,
        DOCUMENT,
    }

    /**
     * value holds the lowercase string form of each status.
     */
    enum class ProcessStatus(val value: String) {
        UNUPLOADED("unuploaded"),
        UPLOADING("uploading"),
        RENDERING("rendering"),
        RENDERED("rendered"),
        FAILED("failed");
    }
}
