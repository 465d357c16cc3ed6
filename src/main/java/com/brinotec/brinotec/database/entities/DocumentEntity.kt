/*
 * Models a tour media item that is a MediaItem and can be carried in an Android Parcel, identified
 * by an id string that both title and uuid return. Times are kept as Instants and converted on
 * demand: timestamp is formatted from clientCreatedAt, and uploadedTimestamp is turned into epoch
 * milliseconds. writeToParcel and Creator.createFromParcel must handle the eight fields in the
 * same order, with each Instant sent as a Serializable.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.time.Instant
import java.util.UUID

/**
 * Each instance built without an id gets a fresh random UUID string, so two such documents are
 * never equal.
 */
class DocumentEntity(
    val id: String = UUID.randomUUID().toString(),

    override val tourTitle: String,

    val s3Url: String? = null,

    val createdAt: Instant? = null,

    val clientCreatedAt: Instant,

    var uploadedTimestampInstant: Instant? = null,

    override var processStatus: ProcessStatus = ProcessStatus.UNUPLOADED,

    val apiResourceCreatedTimestamp: Instant? = null
) : MediaItem, Parcelable {

    companion object {
        const val TABLE_NAME = "document_scan"

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentEntity> = Creator()
    }

    class Creator : Parcelable.Creator<DocumentEntity> {
        /**
         * Nullable Instants are cast to Instant?, so null survives the round trip, but
         * clientCreatedAt is cast to a non-null Instant and the cast fails if null was written.
         */
        override fun createFromParcel(parcel: Parcel) = DocumentEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as Instant?,
            parcel.readSerializable() as Instant,
            parcel.readSerializable() as Instant?,
            ProcessStatus.valueOf(parcel.readString()!!),
            parcel.readSerializable() as Instant?
        )

        override fun newArray(size: Int): Array<DocumentEntity?> = arrayOfNulls(size)
    }

    override val title: String
        get() = id

    override val mediaType: MediaType
        get() = MediaType.DOCUMENT

    override val timestamp: String
        get() = TimestampUtils.getTimestamp(clientCreatedAt)

    /**
     * A null instant gives 0; otherwise it gives the epoch milliseconds, so an Instant one second
     * after the epoch gives 1000.
     */
    override val uploadedTimestamp: Long
        get() = uploadedTimestampInstant?.toEpochMilli() ?: 0

    override val uuid: String
        get() = id

    /**
     * Builds the tour identifier from tourTitle, so it is recreated on each access.
     */
    val tourId: TourId
        get() = TourId(tourTitle)

    /**
     * Equality and hash both use only id, so copies that differ in status or upload time still
     * match.
     */
    override fun equals(other: Any?) = other is DocumentEntity && id == other.id
    override fun hashCode() = id.hashCode()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(tourTitle)
        dest.writeString(s3Url)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(clientCreatedAt)
        dest.writeSerializable(uploadedTimestampInstant)
        dest.writeString(processStatus.name)
        dest.writeSerializable(apiResourceCreatedTimestamp)
    }
}
