/*
 * Reverse-geocodes a latitude and longitude into a list of addresses. getFromLocation is the
 * suspend entry point: from API 33 it uses the listener-based Geocoder call, and below that it
 * runs the blocking deprecated call on the IO dispatcher. getFromLocationAsync wraps the same call
 * in a ListenableFuture for Java callers. An error reported by the API 33 listener reaches the
 * caller as an IOException.
 */
package com.brinotec.brinotec.framework.utils

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.concurrent.futures.SuspendToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object GeocoderCompat {
    @JvmStatic
    fun getFromLocationAsync(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ): ListenableFuture<List<Address>> {
        // launchFuture runs the suspend call in a coroutine and completes the future with its
        // list, or fails it with the thrown exception.
        return SuspendToFutureAdapter.launchFuture {
            getFromLocation(geocoder, latitude, longitude, maxResults)
        }
    }

    /**
     * Gets an array of addresses for a latitude and a longitude.  An
     * empty list indicates no data; always check for this before
     * trying to access any Address yielded within the list.
     */
    @Throws(IOException::class)
    suspend fun getFromLocation(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ): List<Address> {
        // The version threshold matches the RequiresApi(33) on the listener variant, so that
        // variant is never called on older platforms.
        return if (Build.VERSION.SDK_INT >= 33) {
            getFromLocationApi33(geocoder, latitude, longitude, maxResults)
        } else {
            getFromLocationLegacy(geocoder, latitude, longitude, maxResults)
        }
    }

    @RequiresApi(33)
    private suspend fun getFromLocationApi33(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ) = suspendCoroutine<List<Address>> { cont ->
        geocoder.getFromLocation(
            latitude,
            longitude,
            maxResults,
            object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    // The listener reports through either onGeocode or onError, so the
                    // continuation is resumed on one path only.
                    cont.resume(addresses)
                }

                override fun onError(errorMessage: String?) {
                    // errorMessage may be null, in which case the IOException has no message.
                    cont.resumeWithException(IOException(errorMessage))
                }
            }
        )
    }

    @Suppress("DEPRECATION")
    private suspend fun getFromLocationLegacy(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ) = withContext(Dispatchers.IO) {
        // The legacy call can return null; mapping it to an empty list means callers only need to
        // check for emptiness. It blocks, hence the IO dispatcher.
        geocoder.getFromLocation(latitude, longitude, maxResults) ?: emptyList()
    }
}
