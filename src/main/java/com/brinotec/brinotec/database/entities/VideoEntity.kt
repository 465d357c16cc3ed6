/*
 * Describes one video, tied to the table name "videos", as a MediaItem whose timestamp and uuid
 * come from its own id and videoUUID fields and whose media type is always VIDEO. It crosses
 * component boundaries through a Parcel, where writeToParcel and Creator.createFromParcel must
 * keep the same nine-field order.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.util.UUID

class VideoEntity(
    var id: String = TimestampUtils.getCurrentTimestamp(), //single format of timestamp
    val videoUUID: String = UUID.randomUUID().toString(),
    override var duration: Int = 0,
    val isFromVideoEditor: Boolean = false,

    override val title: String = "",
    override val tourTitle: String = "",
    override var processStatus: MediaItem.ProcessStatus = MediaItem.ProcessStatus.UNUPLOADED,
    override val latitude: Double = 0.0,
    override val longitude: Double = 0.0,
) : MediaItem {

    override val mediaType: MediaItem.MediaType
        get() = MediaItem.MediaType.VIDEO

    override val timestamp: String
        get() = id

    override val uuid: String
        get() = videoUUID

    class Creator : Parcelable.Creator<VideoEntity> {
        override fun createFromParcel(source: Parcel): VideoEntity {
            // Arguments are positional and follow the write order. processStatus is rebuilt from
            // its enum name, so a name that ProcessStatus does not know makes valueOf throw.
            return VideoEntity(
                source.readString()!!, // id
                source.readString()!!, // videoUUID
                source.readInt(), // duration
                source.readInt() != 0, // isFromVideoEditor
                source.readString()!!, // title
                source.readString()!!, // tourTitle
                MediaItem.ProcessStatus.valueOf(source.readString()!!), // processStatus
                source.readDouble(), // latitude
                source.readDouble() // longitude
            )
        }

        override fun newArray(size: Int): Array<VideoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEntity> = Creator()

        const val TABLE_NAME = "videos"
    }

    /**
     * Equality and hash use only the title, so two videos with distinct UUIDs but the same title
     * count as one in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return (other is VideoEntity) && (this.title == other.title)
    }

    override fun hashCode(): Int {
        return this.title.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(videoUUID)
            writeInt(duration)
            // Encoded as 1 or 0 and decoded with != 0.
            writeInt(if (isFromVideoEditor) 1 else 0)
            writeString(title)
            writeString(tourTitle)
            writeString(processStatus.name)
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }
}
