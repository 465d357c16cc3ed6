/*
 * Wraps a document identifier string in an inline class that Android can parcel by writing the raw
 * string and reading it back.
 */
package com.brinotec.brinotec.database.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

@JvmInline
value class DocumentId(private val value: String) : Parcelable {
    override fun toString(): String {
        return value
    }

    companion object {
        fun random(): DocumentId = DocumentId(UUID.randomUUID().toString())

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentId> = Creator()
    }

    class Creator : Parcelable.Creator<DocumentId> {
        override fun createFromParcel(parcel: Parcel): DocumentId {
            // Throws if the parcel holds a null string.
            return DocumentId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DocumentId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This single string is exactly what createFromParcel reads back.
        out.writeString(value)
    }
}
