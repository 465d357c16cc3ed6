/*
 * Parcelable store of photos grouped by integer azimuth in a SparseArray, where each azimuth keeps
 * a list of exposure variants. Queries either pick from those lists or flatten them, and lookups
 * go by azimuth, exposure or file name.
 */
package com.brinotec.brinotec.framework

import android.os.Parcelable
import android.util.SparseArray
import androidx.core.util.valueIterator
import kotlinx.parcelize.Parcelize

/** Object used to keep track of each photo and their azimuth.
 * Each azimuth can hold several photos taken at different exposures.
 */
@Parcelize
class AzimuthObject(
    private val photosByAzimuth: SparseArray<MutableList<PhotoObj>> = SparseArray()
) : Parcelable {

    /**
     * A null photo is ignored, and the first photo at an azimuth creates that azimuth's list.
     */
    fun addPhoto(azimuth: Int, photoObj: PhotoObj?) {
        photoObj?.let {
            val list = photosByAzimuth[azimuth]
                ?: mutableListOf<PhotoObj>().also { newList -> photosByAzimuth.put(azimuth, newList) }
            list.add(it)
        }
    }

    fun isEmpty(): Boolean = photosByAzimuth.size() == 0

    val size: Int
        get() = photosByAzimuth.size()

    fun containsBracketedPhotos(): Boolean {
        return photosByAzimuth.valueIterator().asSequence().any { it.size > 1 }
    }

    val masterPhotosList: List<PhotoObj>
        get() = buildList {
            photosByAzimuth.valueIterator().forEach { photos ->
                when {
                    // With several photos, only the one whose exposure is exactly 0.0f is kept,
                    // and if none matches, that azimuth adds nothing. A single photo is kept
                    // whatever its exposure.
                    photos.size > 1 -> photos.find { it.exposure == 0.0f }?.let { add(it) }
                    else -> add(photos[0])
                }
            }
        }

    /**
     * toList returns a copy, so callers cannot change the stored list.
     */
    fun getPhotosAtAzimuth(azimuth: Int): List<PhotoObj> = photosByAzimuth[azimuth]?.toList().orEmpty()

    fun countPhotosAtAzimuth(azimuth: Int): Int = photosByAzimuth[azimuth].orEmpty().size

    fun containsPhoto(azimuth: Int, exposureValue: Float): PhotoObj? {
        return photosByAzimuth[azimuth]?.find { it.exposure == exposureValue }
    }

    /**
     * Azimuths come in ascending key order, as SparseArray iterates them, and the photos within
     * each azimuth are sorted by exposure.
     */
    val photos: List<PhotoObj>
        get() = photosByAzimuth.valueIterator().asSequence().flatMap { photos ->
            photos.sortedBy { it.exposure }.asSequence()
        }.toList()

    fun getPhoto(@Suppress("SpellCheckingInspection") filename: String): PhotoObj? {
        return photosByAzimuth.valueIterator().asSequence().flatMap { it.asSequence() }
            .find { it.fileName == filename }
    }

    fun removePhotos(azimuth: Int) {
        photosByAzimuth.remove(azimuth)
    }

    fun clear() {
        photosByAzimuth.clear()
    }
}
