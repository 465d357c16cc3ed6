/*
 * Models a pano media item of a tour, carrying location, purchase and capture flags, and web data.
 * It is a MediaItem and can be carried in an Android Parcel. Its uuid is a separate panoUUID, but
 * equality and hashing use only the title. writeToParcel and Creator.createFromParcel must handle
 * the seventeen fields in the same order. The four Booleans are sent as ints of 1 or 0, and
 * canBeViewedOnWeb is derived from the status and the public URL.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.util.UUID

/**
 * Every field has a default, so a no-argument PanoEntity gets empty strings, the current
 * timestamp, UNUPLOADED status, 0.0 coordinates and a random panoUUID.
 */
class PanoEntity(
    override var title: String = "",

    override var tourTitle: String = "",

    override var timestamp: String = TimestampUtils.getCurrentTimestamp(),

    override var uploadedTimestamp: Long = 0,

    override var processStatus: ProcessStatus = ProcessStatus.UNUPLOADED,

    override var latitude: Double = 0.0,

    override var longitude: Double = 0.0,

    override var isPurchased: Boolean = false,

    var name: String = "",

    val panoUUID: String = UUID.randomUUID().toString(),

    var webID: Int = 0,

    var webPreviewUrl: String? = "",

    var isAEB: Boolean = false,

    var isTheta: Boolean = false,

    var isUwa: Boolean = false,

    var brackets: Int = 0,

    var publicAccessUrl: String? = null,
) : MediaItem, Parcelable {

    companion object {
        const val TABLE_NAME = "panos"

        @JvmField
        val CREATOR: Parcelable.Creator<PanoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<PanoEntity> {
        /**
         * The !! calls throw on null for title, tourTitle, timestamp, the status name, name and
         * panoUUID. webPreviewUrl and publicAccessUrl may be null, since they are read without !!.
         */
        override fun createFromParcel(parcel: Parcel) = PanoEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            ProcessStatus.valueOf(parcel.readString()!!),
            parcel.readDouble(), // Latitude
            parcel.readDouble(), // Longitude
            parcel.readInt() != 0, // To read Boolean, check if int != 0
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0, // To read Boolean, check if int != 0
            parcel.readInt() != 0, // To read Boolean, check if int != 0
            parcel.readInt() != 0, // To read Boolean, check if int != 0
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PanoEntity?> = arrayOfNulls(size)
    }

    override val mediaType: MediaType
        get() = MediaType.PANO

    override val uuid: String
        get() = panoUUID


    /**
     * Only true when both conditions hold: a RENDERED pano with a null publicAccessUrl gives
     * false, and so does a non-null URL under any other status.
     */
    val canBeViewedOnWeb: Boolean
        get() = processStatus == ProcessStatus.RENDERED && publicAccessUrl != null

    /**
     * Matching uses title and not panoUUID, so two instances with equal titles compare equal even
     * when their panoUUIDs differ.
     */
    override fun equals(other: Any?) = other is PanoEntity && title == other.title
    override fun hashCode() = title.hashCode()

    override fun describeContents(): Int = 0
    /**
     * Any field added here must also be read at the same position in Creator.createFromParcel, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(tourTitle)
        dest.writeString(timestamp)
        dest.writeLong(uploadedTimestamp)
        dest.writeString(processStatus.name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(if (isPurchased) 1 else 0) // Write Boolean as int
        dest.writeString(name)
        dest.writeString(panoUUID)
        dest.writeInt(webID)
        dest.writeString(webPreviewUrl)
        dest.writeInt(if (isAEB) 1 else 0) // Write Boolean as int
        dest.writeInt(if (isTheta) 1 else 0) // Write Boolean as int
        dest.writeInt(if (isUwa) 1 else 0) // Write Boolean as int
        dest.writeInt(brackets)
        dest.writeString(publicAccessUrl)
    }
}
