/*
 * Represents one photo as a MediaItem that can be passed between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, with enums sent as their names. Equality and hashing use
 * only title.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.util.UUID

/**
 * Every parameter has a default, so a new photo gets a fresh random UUID and an id from
 * TimestampUtils.getCurrentTimestamp() unless these are passed in.
 */
class PhotoEntity(
    var id: String = TimestampUtils.getCurrentTimestamp(),
    val photoUUID: String = UUID.randomUUID().toString(),
    var webID: Int = 0,
    val tag: String? = "",
    var type: HDRType = HDRType.INTERIOR,
    val captureMode: CaptureMode = CaptureMode.BRACKET,
    override var title: String = "",
    override var tourTitle: String = "",
    override var uploadedTimestamp: Long = 0L,
    override var processStatus: MediaItem.ProcessStatus = MediaItem.ProcessStatus.UNUPLOADED,
    override var latitude: Double = 0.0,
    override var longitude: Double = 0.0,
    override var isPurchased: Boolean = false
): MediaItem, Parcelable {

    override val mediaType: MediaItem.MediaType get() = MediaItem.MediaType.PHOTO
    /**
     * The MediaItem uuid and timestamp read photoUUID and id, so reassigning id also changes
     * timestamp.
     */
    override val uuid: String get() = photoUUID
    override val timestamp: String get() = id

    /**
     * Only title is compared, so photos with different ids but the same title are equal. hashCode
     * hashes that same field to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PhotoEntity) {
            return this.title == other.title
        }
        return false
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    companion object {
        const val TABLE_NAME = "photos"

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<PhotoEntity> {
        override fun createFromParcel(parcel: Parcel): PhotoEntity {
            // Reads must follow writeToParcel's order exactly. A null string where !! is used, or
            // an enum name that valueOf does not know, throws.
            return PhotoEntity(
                id = parcel.readString()!!,
                photoUUID = parcel.readString()!!,
                webID = parcel.readInt(),
                tag = parcel.readString(),
                type = HDRType.valueOf(parcel.readString()!!),
                captureMode = CaptureMode.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                tourTitle = parcel.readString()!!,
                uploadedTimestamp = parcel.readLong(),
                processStatus = MediaItem.ProcessStatus.valueOf(parcel.readString()!!),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                isPurchased = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PhotoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(photoUUID)
        dest.writeInt(webID)
        dest.writeString(tag)
        dest.writeString(type.name)
        dest.writeString(captureMode.name)
        dest.writeString(title)
        dest.writeString(tourTitle)
        dest.writeLong(uploadedTimestamp)
        dest.writeString(processStatus.name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(if (isPurchased) 1 else 0)
    }

    enum class HDRType {
        INTERIOR,
        EXTERIOR,
        INTERIOR_WIDE_ANGLE,
        EXTERIOR_WIDE_ANGLE
    }

    enum class CaptureMode {
        BRACKET,
        MOTORIZED,
        NATIVE_INTENT
    }
}
