/*
 * Models a tour media item that is a MediaItem and can be carried in an Android Parcel, with the
 * title as its identity: uuid returns the title, and equality and hashing depend on it alone.
 * writeToParcel and Creator.createFromParcel must handle the six fields in the same order.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus

class CubiEntity(
    override val title: String,

    override val tourTitle: String,

    val longTimestamp: Long,

    override var uploadedTimestamp: Long = 0,

    override var processStatus: ProcessStatus = ProcessStatus.UNUPLOADED,

    var name: String? = null
) : MediaItem, Parcelable {

    /**
     * Gives callers a three-argument form that fills in an upload time of 0, UNUPLOADED status and
     * a null name, the same as the primary constructor's defaults.
     */
    constructor(title: String, tourTitle: String, longTimestamp: Long) :
        this(title, tourTitle, longTimestamp, 0L, ProcessStatus.UNUPLOADED, null)

    companion object {
        const val TABLE_NAME = "cubicasa_floorplan"

        @JvmField
        val CREATOR: Parcelable.Creator<CubiEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CubiEntity> {
        /**
         * The !! calls throw if title, tourTitle or the status name arrive null, and valueOf
         * throws on a status name that no ProcessStatus constant has.
         */
        override fun createFromParcel(parcel: Parcel) = CubiEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            ProcessStatus.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CubiEntity?> = arrayOfNulls(size)
    }

    override val mediaType: MediaType
        get() = MediaType.CUBICASA

    /**
     * Renders the long as decimal text, so 1234L becomes "1234".
     */
    override val timestamp: String
        get() = longTimestamp.toString()

    override val uuid: String
        get() = title

    override fun equals(other: Any?) = other is CubiEntity && title == other.title
    override fun hashCode() = uuid.hashCode()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(tourTitle)
        dest.writeLong(longTimestamp)
        dest.writeLong(uploadedTimestamp)
        // The status travels as its enum name, which the Creator turns back with valueOf.
        dest.writeString(processStatus.name)
        dest.writeString(name)
    }
}
