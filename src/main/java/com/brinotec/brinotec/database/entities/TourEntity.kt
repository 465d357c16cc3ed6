/*
 * Holds one tour record, tied to the table name "tours", with its location, postal address, status
 * and upload flags, and lets Android pass it between components through a Parcel. writeToParcel
 * and Creator.createFromParcel handle all twenty constructor fields in one fixed order and
 * encoding, so any added or moved field must change in both. The derived flags read the mutable
 * fields on each access and are never cached. Equality and hashing look only at the title.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.time.Instant
import java.util.UUID

class TourEntity(
    var ownerEmail: String? = "demo",
    var tourUUID: String = UUID.randomUUID().toString(),
    var title: String = "",
    var name: String = "",
    var timestamp: String = TimestampUtils.getCurrentTimestamp(),
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var webID: Int = 0,
    var isAutoAssembling: Boolean = false,
    var status: Status = Status.ACTIVE,
    var isTransferredOwnership: Boolean = false,
    var publicAccessUrl: String? = null,
    val clientCreatedAt: String? = TimestampUtils.toApiFormat(Instant.now()),
    var createdAt: String? = null,

    //Address>>
    var addressStreet: String? = null,
    var addressNumber: String? = null,
    var addressPostalCode: String? = null,
    var addressCity: String? = null,
    var addressCountry: String? = null,
    //<<Address

    var isUploaded: Boolean = false,
) : Parcelable {

    /**
     * Treats the exact point 0.0, 0.0 as unset: latitude 0.0 with longitude 12.5 still counts as a
     * location, because this is false only when both are zero.
     */
    val hasLocation: Boolean
        get() = (latitude != 0.0) || (longitude != 0.0)

    /**
     * True when at least one address part has non-whitespace text, so a street of "  " on its own
     * leaves this false.
     */
    val hasAddress: Boolean
        get() = !addressStreet.isNullOrBlank() ||
                !addressNumber.isNullOrBlank() ||
                !addressPostalCode.isNullOrBlank() ||
                !addressCity.isNullOrBlank() ||
                !addressCountry.isNullOrBlank()

    val isArchived: Boolean
        get() = status == Status.ARCHIVED

    enum class Status(val value: String) {
        ACTIVE("active"),
        ARCHIVED("archived"),
        PENDING("pending");

        companion object {
            // Unknown values fall back to ACTIVE
            @JvmStatic
            fun fromValue(value: String): Status {
                // Matching is exact against the lowercase value, so "archived" gives ARCHIVED
                // while "Archived" or "ARCHIVED" falls back.
                return entries.firstOrNull { it.value == value } ?: ACTIVE
            }
        }
    }

    class Creator : Parcelable.Creator<TourEntity> {
        override fun createFromParcel(source: Parcel): TourEntity {
            // Reads values in the order writeToParcel wrote them. The not-null assertions hold
            // because those strings are non-null when written. Status is rebuilt with valueOf on
            // the enum name rather than with fromValue.
            return TourEntity(
                source.readString(), // ownerEmail
                source.readString()!!, // tourUUID
                source.readString()!!, // title
                source.readString()!!, // name
                source.readString()!!, // timestamp
                source.readDouble(), // latitude
                source.readDouble(), // longitude
                source.readInt(), // webID
                source.readInt() != 0, // isAutoAssembling
                Status.valueOf(source.readString()!!), // status
                source.readInt() != 0, // isTransferredOwnership
                source.readString(), // publicAccessUrl
                source.readString(), // clientCreatedAt
                source.readString(), // createdAt
                source.readString(), // addressStreet
                source.readString(), // addressNumber
                source.readString(), // addressPostalCode
                source.readString(), // addressCity
                source.readString(), // addressCountry
                source.readInt() != 0, // isUploaded
            )
        }

        override fun newArray(size: Int): Array<TourEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourEntity> = Creator()
        const val TABLE_NAME = "tours"
    }

    /**
     * Two tours with different UUIDs but the same title compare equal, so a set or map keyed on
     * tours keeps only one per title. hashCode uses the same field to keep the equals contract.
     */
    override fun equals(other: Any?): Boolean {
        return (other is TourEntity) && (this.title == other.title)
    }

    override fun hashCode(): Int {
        return this.title.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ownerEmail)
            writeString(tourUUID)
            writeString(title)
            writeString(name)
            writeString(timestamp)
            writeDouble(latitude)
            writeDouble(longitude)
            writeInt(webID)
            // Booleans travel as 1 or 0 ints, and createFromParcel turns them back with != 0.
            writeInt(if (isAutoAssembling) 1 else 0)
            // Writes the constant name, such as ARCHIVED, not the lowercase value, to match
            // Status.valueOf on reading.
            writeString(status.name)
            writeInt(if (isTransferredOwnership) 1 else 0)
            writeString(publicAccessUrl)
            writeString(clientCreatedAt)
            writeString(createdAt)
            writeString(addressStreet)
            writeString(addressNumber)
            writeString(addressPostalCode)
            writeString(addressCity)
            writeString(addressCountry)
            writeInt(if (isUploaded) 1 else 0)
        }
    }
}
